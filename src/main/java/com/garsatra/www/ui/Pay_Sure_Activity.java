/*
 * Payment confirmation screen that shows its fixed layout under a titled header whose back control
 * closes the activity; it sends no requests.
 */
package com.garsatra.www.ui;

import android.view.View;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;

public class Pay_Sure_Activity extends BaseActivity {
    private HeaderLayout mTitleBar;
    @Override
    public void initContentView() {
        setContentView(R.layout.activity_pay_sure);
    }

    @Override
    public void initView() {
        initTitleBar();
    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("支付确认", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Empty because this screen loads no data.
     */
    @Override
    public void initPresenter() {

    }
}
