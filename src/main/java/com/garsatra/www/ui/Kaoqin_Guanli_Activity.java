/*
 * Screen titled 考勤管理 that shows activity_kaoqin_guanli. Its only behaviour is a title-bar back
 * button that finishes the activity.
 */
package com.garsatra.www.ui;

import android.view.View;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;

public class Kaoqin_Guanli_Activity extends BaseActivity{

	private HeaderLayout mTitleBar;

	@Override
	public void initContentView() {
		setContentView(R.layout.activity_kaoqin_guanli);
	}

	@Override
	public void initView() {
		initTitleBar();
	}
	private void initTitleBar() {
		mTitleBar = getTitleBar();
		// Uses the three-argument setTitleBar overload and passes 0 as the last argument.
		mTitleBar.setTitleBar("考勤管理", R.drawable.back, 0);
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
