/*
 * Detail screen that shows activity_juti_detail under a title bar whose back button finishes the
 * activity. No data is loaded, because initPresenter is empty.
 */
package com.garsatra.www.ui;

import android.view.View;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;

public class Juti_Xinxi_1_Activity extends BaseActivity {

    /**
     * View Components
     */
    private HeaderLayout mTitleBar;


    @Override
    public void initContentView() {
        setContentView(R.layout.activity_juti_detail);
    }

    @Override
    public void initView() {
        initTitleBar();
    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        // The title text is 具体信息, shown with the back drawable on the left.
        mTitleBar.setTitleBar("具体信息", R.drawable.back);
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
}
