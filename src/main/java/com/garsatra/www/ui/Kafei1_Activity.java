/*
 * Shows a coffee screen, titled 咖啡, with a three-page image pager and ten buttons that each only
 * show a no-permission toast. initViewPager looks up the pager in the layout set by
 * initContentView, so it must run after that layout is set. The generated injector wires the
 * @OnClick methods.
 */
package com.garsatra.www.ui;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;

import java.util.ArrayList;

public class Kafei1_Activity extends BaseActivity{

	ViewPager viewPager;
	/**
	 * Holds the three pages in swipe order. getCount, instantiateItem and destroyItem all index
	 * into this list by position.
	 */
	private ArrayList<View> pageview;
	private HeaderLayout mTitleBar;

	@Override
	public void initContentView() {
		setContentView(R.layout.activity_kafei1);
	}
	@Override
	public void initView() {
		initTitleBar();
		initViewPager();
	}
	/**
	 * Pages are inflated with a null parent so they stay detached until the adapter adds them to
	 * the ViewPager on demand.
	 */
	public void initViewPager() {

		viewPager = (ViewPager)findViewById(R.id.viewpager);

		LayoutInflater inflater = getLayoutInflater();

		//初始化3个Pager
		View pager1 = inflater.inflate(R.layout.pic_kaf_1, null);
		View pager2 = inflater.inflate(R.layout.pic_kaf_2, null);
		View pager3 = inflater.inflate(R.layout.pic_kaf_3, null);

		//为Adapter准备数据
		pageview = new ArrayList<View>();
		pageview.add(pager1);
		pageview.add(pager2);
		pageview.add(pager3);

		//创建适配器
		PagerAdapter mPagerAdapter = new PagerAdapter(){

			//获取当前窗体界面数
			@Override
			public int getCount() {
				return pageview.size();
			}

			//判断是否由对象生成界面
			@Override
			public boolean isViewFromObject(View arg0, Object arg1) {
				// Works because instantiateItem returns the page view itself as the key.
				return arg0==arg1;
			}
			//销毁Item
			@Override
			public void destroyItem(View container, int position, Object object) {
				((ViewPager) container).removeView(pageview.get(position));
			}
			//实例化Item
			@Override
			public Object instantiateItem(View container, int position) {
				((ViewPager)container).addView(pageview.get(position));
				// Returning the page as its own key keeps isViewFromObject's identity check valid.
				return pageview.get(position);
			}
		};

		//绑定适配器
		viewPager.setAdapter(mPagerAdapter);
	}

	/**
	 * Sets the 咖啡 title. The left button finishes the activity.
	 */
	private void initTitleBar() {
		mTitleBar = getTitleBar();
		mTitleBar.setTitleBar("咖啡", R.drawable.back);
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

    /**
     * Handlers kf1 through kf10 all behave the same way and only show the shared toast.
     */
    @OnClick(R.id.kf1)
    public void clickkf1(){

		getShotToast();
    }
    @OnClick(R.id.kf2)
    public void clickkf2(){

		getShotToast();
    }
    @OnClick(R.id.kf3)
    public void clickkf3(){

		getShotToast();
    }
    @OnClick(R.id.kf4)
    public void clickkf4(){

		getShotToast();
    }
    @OnClick(R.id.kf5)
    public void clickkf5(){

		getShotToast();
    }
    @OnClick(R.id.kf6)
    public void clickkf6(){

		getShotToast();
    }
    @OnClick(R.id.kf7)
    public void clickkf7(){

		getShotToast();
    }
    @OnClick(R.id.kf8)
    public void clickkf8(){

		getShotToast();
    }
    @OnClick(R.id.kf9)
    public void clickkf9(){

		getShotToast();
    }
    @OnClick(R.id.kf10)
    public void clickkf10(){

		getShotToast();
    }
	
	/**
	 * Every handler goes through this one method, so one edit changes the message for all ten
	 * buttons.
	 */
	private void getShotToast(){
		showToast("无权限,请联系管理员");
	}
	
}
