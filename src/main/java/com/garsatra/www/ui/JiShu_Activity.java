/*
 * Hosts a two-page ViewPager under the title "技术" and keeps it in step with a pair of radio
 * buttons. Checking a radio button moves the pager, and swiping the pager checks the matching
 * button, so both controls show the same page. The page fragments come from
 * ViewPager_JiShuAdapter, built over the support fragment manager in initPresenter.
 */
package com.garsatra.www.ui;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.ViewPager_JiShuAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;

public class JiShu_Activity extends BaseActivity  {
	@InjectView(R.id.rg_group)
	RadioGroup rg_group;
	@InjectView(R.id.rb_my_file)
	RadioButton rb_newshenqing;
	@InjectView(R.id.rb_fabu)
	RadioButton rb_myshenqing;
	@InjectView(R.id.ly_container)
	ViewPager mViewPager;
	FragmentManager fragmentManager;
	ViewPager_JiShuAdapter vp_adapter;

	private HeaderLayout mTitleBar;


	@Override
	public void initContentView() {
		setContentView(R.layout.activity_jishu);
	}

	@Override
	public void initView() {
		initViewPager();
		setListener();
		initTitleBar();
		setupUI(findViewById(R.id.parent));
	}

	@Override
	public void initPresenter() {
		vp_adapter = new ViewPager_JiShuAdapter(getSupportFragmentManager());
	}

	private void initViewPager() {
		// 將Fragment控件放進Viewpager
		mViewPager.setAdapter(vp_adapter);
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {

				// 监听滑动结果，同步选中的单选按钮
				switch (arg0) {
				case 0:
					rb_newshenqing.setChecked(true);
					break;
				case 1:
					rb_myshenqing.setChecked(true);
					break;

				default:
					break;
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
	}
	
	private void initTitleBar() {
		mTitleBar=(HeaderLayout) findViewById(R.id.titleBar);
		mTitleBar.setTitleBar("技术", R.drawable.back);
		mTitleBar.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish() ;
			}
		});
	}

	private void setListener() {

		rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkId) {
				// Reverse of the pager mapping; a button checked from onPageSelected also lands
				// here and asks for the page already shown.
				switch (checkId) {

				case R.id.rb_my_file:
					mViewPager.setCurrentItem(0);
					break;
				case R.id.rb_fabu:
					mViewPager.setCurrentItem(1);
					break;
				}
			}
		});

	}

}
