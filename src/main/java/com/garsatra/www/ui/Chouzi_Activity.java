/*
 * Shows the activity_zhongchou_chouzi layout under a title bar whose back icon finishes the
 * activity; it loads no data, and its initPresenter does nothing.
 */
package com.garsatra.www.ui;

import android.view.View;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;

public class Chouzi_Activity extends BaseActivity {

	private HeaderLayout mTitleBar;

	@Override
	public void initContentView() {
		
		setContentView(R.layout.activity_zhongchou_chouzi);
		
	}

	@Override
	public void initView() {
		initTitleBar();

	}

	@Override
	public void initPresenter() {
		
	}
	
	private void initTitleBar() {
		mTitleBar = getTitleBar();
		mTitleBar.setTitleBar("筹资", R.drawable.back);

		mTitleBar.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
}
