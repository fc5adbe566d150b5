/*
 * Dormitory screen that sets its layout and a title bar whose back button finishes the activity.
 * The list view is bound, but this class gives it no adapter or data, and initPresenter does
 * nothing.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;

//宿舍页面
public class Sushe_Activity extends BaseActivity {
    private HeaderLayout mTitleBar;
    /**
     * The injector fills this field; only after reset has run is it null.
     */
    @InjectView(R.id.lv_list) ListView lv_list;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_sushe);
    }

    @Override
    public void initView() {
        initTitleBar();
    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("宿舍", R.drawable.back);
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
