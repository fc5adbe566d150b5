/*
 * Shows the activity_zhongchou_pay layout under a title bar whose back icon finishes the activity;
 * initPresenter does nothing.
 */
package com.garsatra.www.ui;

import android.view.View;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;

public class Zhongchou_Pay_Activity extends BaseActivity {

    private HeaderLayout mTitleBar;


    @Override
    public void initContentView() {
        setContentView(R.layout.activity_zhongchou_pay);
    }

    @Override
    public void initView() {
        initTitleBar();
    }

    @Override
    public void initPresenter() {

    }

    private void initTitleBar() {
        // The title bar comes from BaseActivity's getTitleBar and is cast to HeaderLayout to set
        // its text and back listener.
        mTitleBar= (HeaderLayout)getTitleBar();
        mTitleBar.setTitleBar("众筹支付",R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
