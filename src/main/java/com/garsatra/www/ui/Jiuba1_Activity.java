/*
 * Shows a bar screen, titled 酒吧, with a three-page swipeable image pager and six buttons that each
 * only pop a no-permission toast. initView depends on the layout that initContentView sets,
 * because initViewPager looks the pager up by id. The generated injector, not this class, attaches
 * the listeners for the @OnClick handlers.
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

public class Jiuba1_Activity extends BaseActivity{

	ViewPager viewPager;
	/**
	 * Holds the three inflated pages in swipe order. The adapter's count and every position index
	 * read directly from this list.
	 */
	private ArrayList<View> pageview;
	private HeaderLayout mTitleBar;

	@Override
	public void initContentView() {
		setContentView(R.layout.activity_jiuba1);
	}
	@Override
	public void initView() {
		initTitleBar();
		initViewPager();
	}
	/**
	 * The left header button finishes the activity, which returns to the previous screen.
	 */
	private void initTitleBar() {
		mTitleBar = getTitleBar();
		mTitleBar.setTitleBar("酒吧", R.drawable.back);
		mTitleBar.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * The pages are inflated with a null parent, so they stay unattached until the adapter adds
	 * them to the pager.
	 */
	public void initViewPager() {

		viewPager = (ViewPager)findViewById(R.id.viewpager);

		LayoutInflater inflater = getLayoutInflater();

		//初始化3个Pager
		View pager1 = inflater.inflate(R.layout.pic_jiub_top1, null);
		View pager2 = inflater.inflate(R.layout.pic_jiub_top2, null);
		View pager3 = inflater.inflate(R.layout.pic_jiub_top3, null);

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
				// Always 3, because the list is filled once and never changes.
				return pageview.size();
			}

			//判断是否由对象生成界面
			@Override
			public boolean isViewFromObject(View arg0, Object arg1) {
				// instantiateItem returns the page view itself as its key, so an identity
				// comparison is enough to match a page to its key.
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
				// The view doubles as the key object that the pager later passes to
				// isViewFromObject and destroyItem.
				return pageview.get(position);
			}
		};

		//绑定适配器
		viewPager.setAdapter(mPagerAdapter);
	}
	@Override
	public void initPresenter() {
		
	}

	/**
	 * Each of the six handlers, jb1 through jb6, behaves the same way and only shows the shared
	 * toast.
	 */
	@OnClick(R.id.jb1)
    public void clickjb1(){

		getShotToast();
    }
    @OnClick(R.id.jb2)
    public void clickjb2(){

		getShotToast();
    }
    @OnClick(R.id.jb3)
    public void clickjb3(){

		getShotToast();
    }
    @OnClick(R.id.jb4)
    public void clickjb4(){

		getShotToast();
    }
    @OnClick(R.id.jb5)
    public void clickjb5(){

		getShotToast();
    }
    @OnClick(R.id.jb6)
    public void clickjb6(){

		getShotToast();
    }

	
	/**
	 * Every click handler calls this, so changing the message here changes it for all six buttons.
	 */
	private void getShotToast(){
		showToast("无权限,请联系管理员");
	}
}
