/*
 * Screen titled 考勤 whose title bar has a back button that finishes the activity and a right-hand
 * text button, 统计, that opens Kaoqin_Tongji_Activity. Beyond the layout and these two listeners,
 * it does no other setup.
 */
package com.garsatra.www.ui;

import android.content.Intent;
import android.view.View;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;

public class Kaoqin_Activity extends BaseActivity{

	private HeaderLayout mTitleBar;

	@Override
	public void initContentView() {
		setContentView(R.layout.activity_kaoqin);
	}

	@Override
	public void initView() {
		initTitleBar();
	}
	private void initTitleBar() {
		mTitleBar = getTitleBar();
		// Takes the title, the right-side text and the left drawable in that order.
		mTitleBar.setTitleBarRightText("考勤", "统计",R.drawable.back);
		mTitleBar.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mTitleBar.setRightTvListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Starts the new screen on top of this one without finishing it, so going back
				// returns here.
				Intent intent=new Intent(Kaoqin_Activity.this,Kaoqin_Tongji_Activity.class);
				startActivity(intent);
			}
		});
	}
	@Override
	public void initPresenter() {

	}
	
}
