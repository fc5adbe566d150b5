/*
 * Shows the activity_kequn_add layout and leaves view setup and presenter start-up empty, so the
 * screen adds no behaviour of its own.
 */
package com.garsatra.www.ui;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;

public class New_Kequn_Activity extends BaseActivity {
    @Override
    public void initContentView() {
        setContentView(R.layout.activity_kequn_add);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {

    }
}
