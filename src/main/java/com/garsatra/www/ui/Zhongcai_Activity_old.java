/*
 * Shows the activity_zhongcai layout under a header titled 仲裁, whose back button closes the
 * screen; it loads no data.
 */
package com.garsatra.www.ui;

import android.view.View;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;

public class Zhongcai_Activity_old extends BaseActivity {

    private HeaderLayout mTitleBar;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_zhongcai);
    }

    @Override
    public void initView() {
        initTitleBar();
    }

    @Override
    public void initPresenter() {

    }


    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("仲裁", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
