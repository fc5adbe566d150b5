/*
 * Screen with only a title bar whose back arrow closes it; the layout is set in initContentView
 * and the bar configured in initView.
 */
package com.garsatra.www.ui;

import android.view.View;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;

/**
 * CityUnion_Activity 城市联盟: title bar with back, nothing else yet.
 */
public class CityUnion_Activity extends BaseActivity {

    private HeaderLayout mTitleBar;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_city_union);
    }

    @Override
    public void initView() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("城市联盟", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Empty: the screen loads no data.
     */
    @Override
    public void initPresenter() {
    }
}
