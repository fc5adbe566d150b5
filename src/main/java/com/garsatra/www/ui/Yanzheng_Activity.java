/*
 * Screen for entering a verification code whose only action is the confirm button: pressing it
 * opens MainActivity and closes this screen, while the back control in the title bar just closes
 * it.
 */
package com.garsatra.www.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;

public class Yanzheng_Activity extends BaseActivity {

    @InjectView(R.id.bt_ok)
    Button bt_ok;

    private HeaderLayout mTitleBar;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_yanzhengma);
    }

    @Override
    public void initView() {
        initTitleBar();
    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("填写验证码", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void initPresenter() {

    }

    /**
     * Calling finish after startActivity removes this screen from the back stack, so pressing back
     * in MainActivity does not return here.
     */
    @OnClick(R.id.bt_ok)
    public void clickFinish(){
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }


}
