/*
 * Shows a detail layout under a titled header whose back control finishes the activity. No data is
 * requested, because initPresenter has an empty body, so the screen shows only what the layout
 * itself contains.
 */
package com.garsatra.www.ui;

import android.view.View;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;

public class KqTongji_Detail_Activity extends BaseActivity{

    private HeaderLayout mTitleBar;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_kqtongji_detail);
    }

    @Override
    public void initView() {
        initTitleBar();
    }

    private void initTitleBar() {
        mTitleBar = (HeaderLayout) getTitleBar();
        mTitleBar.setTitleBar("统计详情", R.drawable.back, 0);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KqTongji_Detail_Activity.this.finish();
            }
        });
    }

    @Override
    public void initPresenter() {

    }
}
