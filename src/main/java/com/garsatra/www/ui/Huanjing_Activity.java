/*
 * Shows two pages in a ViewPager under the title "环境评价" and keeps them in step with a pair of
 * radio buttons. Selecting a page checks the matching button, and checking a button moves the
 * pager to the matching page. After either a swipe or a tap, both show the same index.
 */
package com.garsatra.www.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.ViewPager_HuanjingAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;

public class Huanjing_Activity extends BaseActivity {

	@InjectView(R.id.rg_group)
	RadioGroup rg_group;
	
	@InjectView(R.id.rb_my_file)
	RadioButton rb_my_file;
	
	@InjectView(R.id.rb_fabu)
	RadioButton rb_fabu;
	@InjectView(R.id.ly_container)
	ViewPager mViewPager;// 页面容器
	
	
	ViewPager_HuanjingAdapter vp_adapter;
	private HeaderLayout mTitleBar;

	@Override
	public void initContentView() {
		setContentView(R.layout.activity_luntan);
	}

	@Override
	public void initView() {
		
		// The adapter is created before initViewPager attaches it; reversing these two steps would
		// attach null.
		vp_adapter=new ViewPager_HuanjingAdapter(getSupportFragmentManager());
		initViewPager();
		setListener();
		initTitleBar();
	}

	@Override
	public void initPresenter() {
		
	}

	/********************************************
	 * 初始化ViewPager
	 **************************************/
	private void initViewPager() {
		mViewPager.setAdapter(vp_adapter);

		// 页面切换，设置RadioGroup对应状态
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {
			}

			@Override
			public void onPageSelected(int i) {
				// Only pages 0 and 1 are mapped; any other index leaves the buttons as they are.
				switch (i) {
				case 0:
					rb_my_file.setChecked(true);
					break;
				case 1:
					rb_fabu.setChecked(true);
					break;
				}
			}

			@Override
			public void onPageScrollStateChanged(int i) {
			}
		});
	}

	private void initTitleBar() {
		// Looks the header up by id in the layout instead of calling getTitleBar.
		mTitleBar=(HeaderLayout)findViewById(R.id.titleBar);
		mTitleBar.setTitleBar("环境评价",R.drawable.back);
		mTitleBar.setLeftListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Huanjing_Activity.this.finish();
			}
		});
	}
	
	/********************************************
	 * 设置RadioGroup监听
	 **************************************/
	private void setListener() {
		rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Button ids map to page indices in the same order as onPageSelected: rb_my_file
				// to 0, rb_fabu to 1.
				switch (checkedId) {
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
