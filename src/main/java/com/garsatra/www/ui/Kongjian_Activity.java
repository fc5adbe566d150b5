/*
 * Hosts a two-page ViewPager kept in step with a two-button RadioGroup, under a title bar whose
 * left button closes the screen. Checking rb_my_file or rb_fabu moves the pager to page 0 or 1,
 * and selecting page 0 or 1 checks the matching button, so either control drives the other.
 * vp_adapter is created in initPresenter and attached in initViewPager, so the pager gets its
 * pages only if initPresenter runs before initView.
 */
package com.garsatra.www.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.ViewPager_KongJianAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;

public class Kongjian_Activity extends BaseActivity {
	
	private HeaderLayout mTitleBar;
	
	@InjectView(R.id.rg_group)RadioGroup rg_group;
	ViewPager_KongJianAdapter vp_adapter;

	@InjectView(R.id.rb_my_file)RadioButton rb_newshenqing;
	@InjectView(R.id.rb_fabu)RadioButton rb_myshenqing;
	@InjectView(R.id.ly_container)ViewPager mViewPager;

	@Override
	public void initContentView() {
		setContentView(R.layout.activity_kongjian);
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
		
		vp_adapter = new ViewPager_KongJianAdapter(getSupportFragmentManager());
	}

	private void initViewPager(){
		mViewPager.setAdapter(vp_adapter);
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			public void onPageSelected(int position) {
				// A page position other than 0 or 1 leaves the radio buttons unchanged.
				switch (position) {
				case 0:
					rb_newshenqing.setChecked(true);
					break;
				case 1:
					rb_myshenqing.setChecked(true);
				default:
					break;
				}
			}
			
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				
			}
			
			public void onPageScrollStateChanged(int state) {
				
			}
		});
	}
	
	private void initTitleBar() {
		mTitleBar = (HeaderLayout) findViewById(R.id.titleBar);
		mTitleBar.setTitleBar("HR", R.drawable.back);
		mTitleBar.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void setListener(){
		
		rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// setCurrentItem fires onPageSelected, which checks the button that is already
				// checked, so the two listeners settle after one round.
				switch (checkedId) {
				case R.id.rb_my_file:
					mViewPager.setCurrentItem(0);
					break;
				case R.id.rb_fabu:
					mViewPager.setCurrentItem(1);
					break;
				default:
					break;
				}
			}
		});
	}
}
