/*
 * First step of registration. It shows a titled screen whose back button closes it and whose
 * confirm button opens Yanzheng_Activity. No request is made when the screen starts.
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

public class Regist_Activity extends BaseActivity {

    @InjectView(R.id.bt_ok)
    Button bt_ok;

    private HeaderLayout mTitleBar;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_regist);
    }

    @Override
    public void initView() {//初始化view
        initTitleBar();

    }

    /**
     * 左上角按钮
     */
    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("注册", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Nothing is loaded on start; all the work of this step happens in clickStep.
     */
    @Override
    public void initPresenter() {

    }

    /**
     * Bound through the generated binder. It starts the next screen without finishing this one, so
     * pressing back returns here.
     */
    @OnClick(R.id.bt_ok)
    public void clickStep() {
        Intent intent = new Intent(this, Yanzheng_Activity.class);
        startActivity(intent);
    }
}
