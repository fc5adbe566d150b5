/*
 * Shows a canteen screen with a title bar, a three-page image pager and eight buttons. initView
 * sets up the title bar and then fills the ViewPager with three inflated layouts held in pageview.
 * The adapter adds and removes those same View objects as pages are created and destroyed. Every
 * st button click shows the same fixed toast message.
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

public class ShiTang1_Activity extends BaseActivity {
    private HeaderLayout mTitleBar;
    @Override
    public void initContentView() {
        setContentView(R.layout.activity_shitang1);
    }

    @Override
    public void initView() {
        initTitleBar();
        // initViewPager calls findViewById, so it relies on the layout set in initContentView.
        initViewPager();
    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("食堂", R.drawable.back);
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

    ViewPager viewPager;

    private ArrayList<View> pageview;

    public void initViewPager() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        LayoutInflater inflater = getLayoutInflater();
        // Each page is inflated once here, and the adapter reuses these objects instead of
        // inflating a new view per page.
        View view1 = inflater.inflate(R.layout.pic_shit_top_1, null);
        View view2 = inflater.inflate(R.layout.pic_shit_top_2, null);
        View view3 = inflater.inflate(R.layout.pic_shit_top_3, null);

        pageview = new ArrayList<View>();
        pageview.add(view1);
        pageview.add(view2);
        pageview.add(view3);


        PagerAdapter mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return pageview.size();
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // This identity check works because instantiateItem returns the page View itself
                // as the key object.
                return arg0 == arg1;
            }

            // Removes the page at position from the pager but keeps it in pageview, so it can be
            // added again when the user swipes back to it.
            @Override
            public void destroyItem(View container, int position, Object object) {
                ((ViewPager) container).removeView(pageview.get(position));
            }

            @Override
            public Object instantiateItem(View container, int position) {
                ((ViewPager) container).addView(pageview.get(position));
                return pageview.get(position);
            }
        };
        viewPager.setAdapter(mPagerAdapter);

    }
    /**
     * All eight handlers do the same thing, delegating to getShotToast.
     */
    @OnClick(R.id.st1)
    public void clickst1(){
        getShotToast();
    }
    @OnClick(R.id.st2)
    public void clickst2(){
        getShotToast();
    }
    @OnClick(R.id.st3)
    public void clickst3(){
        getShotToast();
    }
    @OnClick(R.id.st4)
    public void clickst4(){
        getShotToast();
    }
    @OnClick(R.id.st5)
    public void clickst5(){
        getShotToast();
    }
    @OnClick(R.id.st6)
    public void clickst6(){
        getShotToast();
    }
    @OnClick(R.id.st7)
    public void clickst7(){
        getShotToast();
    }
    @OnClick(R.id.st8)
    public void clickst8(){
        getShotToast();
    }
    /**
     * showToast is inherited from BaseActivity.
     */
    private void getShotToast(){
        showToast("无权限,请联系管理员");
    }
}
