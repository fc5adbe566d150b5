/*
 * Shows a screen with two tabs: one lists two fixed image-and-title items, and the other shows a
 * four-image banner that advances on its own. initPresenter builds the banner pager, starts a
 * background thread for it, and fills the list adapter. It then checks the first radio button so
 * the listener decides which area is visible. The thread sends the current page index to
 * viewHandler, which moves the pager on the main thread, then advances the shared AtomicInteger
 * and sleeps.
 */
package com.garsatra.www.ui;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.JidiAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.ChangjingBean;
import com.garsatra.www.custom.HeaderLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Other_Changing_Activity 其他场景
 */
public class Other_Changing_Activity extends BaseActivity {
	private HeaderLayout mTitleBar;
	@InjectView(R.id.lv_list)
	ListView lv_list;
	@InjectView(R.id.rg_group)
	RadioGroup rg_group;
	@InjectView(R.id.rb_jidi)
	RadioButton rb_jidi;
	@InjectView(R.id.rb_changjing)
	RadioButton rb_changjing;
	private ViewPager adViewPager;
	private List<View> pageView;
	private AdPageAdapter adAdapter;
	@InjectView(R.id.view_pager_content)
	LinearLayout view_pager_content;
	@InjectView(R.id.layout_page)
	RelativeLayout layout_page;
	/** 原子 **/
	private AtomicInteger atomicInteger = new AtomicInteger(0);
	/** 是否继续 **/
	private boolean isContinue = true;
	/** 轮播线程是否结束 **/
	private volatile boolean isStopped = false;
	/** 轮播线程 **/
	private Thread carouselThread;
	/** 数据源 **/
	private int[] urls = { R.drawable.qtchj_banner_1, R.drawable.qtchj_banner_2,
			R.drawable.qtchj_banner_3, R.drawable.qtchj_banner_4 };

	@Override
	public void initContentView() {
		setContentView(R.layout.activity_other_changjing);
	}

	@Override
	public void initView() {
		initTitleBar();
	}

	private void initTitleBar() {
		mTitleBar = getTitleBar();
		mTitleBar.setTitleBar("其他场景", R.drawable.back);
		mTitleBar.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void initPresenter() {
		initViewPager();
		// The adapter and datas are final so the checked-change listener below can capture them;
		// the same two-item list is handed to the adapter each time rb_jidi is checked.
		final JidiAdapter adapter = new JidiAdapter(this);
		lv_list.setAdapter(adapter);
		final List<ChangjingBean> datas = new ArrayList<ChangjingBean>();
		ChangjingBean bean = new ChangjingBean();
		bean.setImg(R.drawable.qtchj_img_1);
		bean.setTitle("交通便利,产业聚集");
		datas.add(bean);
		ChangjingBean bean_1 = new ChangjingBean();
		bean_1.setImg(R.drawable.qtchj_img_2);
		bean_1.setTitle("统一形象,资源共享");
		datas.add(bean_1);
		rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
				case R.id.rb_jidi:
					// The rb_jidi tab hides the banner area and shows the list; rb_changjing does
					// the reverse and leaves the list's data as it is.
					layout_page.setVisibility(View.GONE);
					lv_list.setVisibility(View.VISIBLE);
					adapter.setData(datas);
					adapter.notifyDataSetChanged();
					break;
				case R.id.rb_changjing:
					layout_page.setVisibility(View.VISIBLE);
					lv_list.setVisibility(View.GONE);
					break;

				}

			}
		});

		// The listener is registered first, so when this call changes the selection it runs the
		// rb_jidi branch and the screen opens on the filled list.
		rg_group.check(rb_jidi.getId());

	}

	/**
	 * 初始化viewpager
	 */
	private void initViewPager() {
		view_pager_content = (LinearLayout) findViewById(R.id.view_pager_content);
		adViewPager = new ViewPager(this);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The pager spans the full screen width and 3/13 of its height in integer pixels; for
		// example, a 1920-pixel-high display gives 1920 * 3 / 13 = 443.
		adViewPager.setLayoutParams(new ViewGroup.LayoutParams(
				dm.widthPixels, dm.heightPixels * 3 / 13));
		view_pager_content.addView(adViewPager);
		initPageAdapter();
		adViewPager.setAdapter(adAdapter);
		adViewPager.setOnPageChangeListener(new AdPageChangeListener());
		// 开始轮播效果
		carouselThread = new Thread(new Runnable() {
			public void run() {
				// Runs off the main thread until onDestroy sets the volatile isStopped; isContinue
				// decides whether a pass sends a page change.
				while (!isStopped) {
					if (isContinue) {
						// The index is sent before it is advanced, so pages go 0, 1, 2, 3, 0 with
						// one step per 2.5-second sleep in atomicOption.
						viewHandler.sendEmptyMessage(atomicInteger.get());
						atomicOption();
					}
				}
			}
		});
		carouselThread.start();
	}

	/**
	 * 初始化Adapter
	 */
	private void initPageAdapter() {
		pageView = new ArrayList<View>();
		for (int i = 0; i < urls.length; i++) {
			ImageView img = new ImageView(this);
			img.setScaleType(ImageView.ScaleType.FIT_XY);
			img.setBackgroundResource(urls[i]);
			pageView.add(img);
		}
		adAdapter = new AdPageAdapter(pageView);
	}

	/**
	 * 每次+1
	 */
	private void atomicOption() {
		// Wraps the index into 0..urls.length-1: with four images, 3 becomes 4, which exceeds 3,
		// and adding -4 brings it back to 0.
		atomicInteger.incrementAndGet();
		if (atomicInteger.get() > urls.length - 1) {
			atomicInteger.getAndAdd(-urls.length);
		}
		try {
			// The sleep sets the carousel interval. An interrupt from onDestroy ends it early, the
			// exception is ignored, and the loop then sees isStopped and exits.
			Thread.sleep(2500);
		} catch (InterruptedException e) {
		}
	}

	@Override
	protected void onDestroy() {
		isStopped = true;
		if (carouselThread != null) {
			carouselThread.interrupt();
		}
		// Removing queued messages keeps a page index sent just before destruction from reaching
		// adViewPager afterwards.
		viewHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/**
	 * 每隔固定时间切换广告栏图片
	 */
	@SuppressLint("HandlerLeak")
	private final Handler viewHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The Handler is created with the activity on the main thread, so this runs there;
			// msg.what carries the page index from the carousel thread.
			adViewPager.setCurrentItem(msg.what);
			super.handleMessage(msg);
		}

	};

	/**
	 * 切换的监听器
	 */
	private final class AdPageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageSelected(int position) {

		}
	}

	/**
	 * 适配器
	 */
	private final class AdPageAdapter extends PagerAdapter {
		/** 界面列表 **/
		private List<View> views = null;

		public AdPageAdapter(List<View> views) {
			this.views = views;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(views.get(position));
		}

		@Override
		public int getCount() {
			return views.size();
		}

		/**
		 * Each page's view is itself returned as the page key, which is why isViewFromObject
		 * compares by identity and destroyItem removes the view stored at that position.
		 */
		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(views.get(position), 0);
			return views.get(position);
		}

		@Override
		public boolean isViewFromObject(View view, Object arg1) {
			return view == arg1;
		}
	}

}
