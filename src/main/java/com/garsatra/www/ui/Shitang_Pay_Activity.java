/*
 * Shows the activity_shitang_pay layout under a title bar whose left button finishes the activity.
 * initPresenter adds no behaviour, so the screen only displays its layout.
 */
package com.garsatra.www.ui;

import android.view.View;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;

public class Shitang_Pay_Activity extends BaseActivity {
	private HeaderLayout mTitleBar;
	@Override
	public void initContentView() {
		setContentView(R.layout.activity_shitang_pay);
	}

	@Override
	public void initView() {
		initTitleBar();

	}

	private void initTitleBar() {
		mTitleBar = getTitleBar();
		mTitleBar.setTitleBar("订单结算", R.drawable.back);
		mTitleBar.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}

	@Override
	public void initPresenter() {

	}

}
