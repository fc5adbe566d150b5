/*
 * Dormitory intro screen. It shows three inflated picture pages in a ViewPager and six tappable
 * items. initView sets up a title bar whose back action finishes the activity, then builds the
 * pager with an adapter over a fixed list of page views. Each of the six handlers shows the same
 * no-permission toast through getShotToast.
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

//宿舍简介
public class Sushe1_Activity extends BaseActivity{
    private HeaderLayout mTitleBar;
    ViewPager viewPager;
    /**
     * Holds the three page views that the adapter reads by position; it must be filled before
     * setAdapter runs.
     */
    private ArrayList<View> pageview;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_sushe1);
    }

    @Override
    public void initView() {
        initTitleBar();
        initViewPager();
    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("宿舍", R.drawable.back);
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

    public void initViewPager() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        LayoutInflater inflater = getLayoutInflater();
        // Pages are inflated with a null parent, so they have no parent until instantiateItem adds
        // them to the pager.
        View view1 = inflater.inflate(R.layout.pic_ssh_1, null);
        View view2 = inflater.inflate(R.layout.pic_ssh_2, null);
        View view3 = inflater.inflate(R.layout.pic_ssh_3, null);
        pageview = new ArrayList<>();
        pageview.add(view1);
        pageview.add(view2);
        pageview.add(view3);
        // 数据适配器
        PagerAdapter mPagerAdapter = new PagerAdapter() {

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // The adapter returns the page view itself as the key, so an identity comparison
                // pairs a view with its key.
                return arg0 == arg1;
            }

            @Override
            public int getCount() {
                // The count is fixed at 3 once initViewPager has run.
                return pageview.size();
            }

            @Override
            public void destroyItem(View container, int position, Object object) {
                ((ViewPager) container).removeView(pageview.get(position));
            }

            @Override
            public Object instantiateItem(View container, int position) {
                ((ViewPager) container).addView(pageview.get(position));
                // The same view instance from pageview is reused each time a position is
                // instantiated again after destroyItem removed it.
                return pageview.get(position);
            }
        };
        viewPager.setAdapter(mPagerAdapter);
    }

    @OnClick(R.id.ss1)
    public void clickss1(){
        getShotToast();
    }
    @OnClick(R.id.ss2)
    public void clickss2(){
        getShotToast();
    }
    @OnClick(R.id.ss3)
    public void clickss3(){
        getShotToast();
    }
    @OnClick(R.id.ss4)
    public void clickss4(){
        getShotToast();
    }
    @OnClick(R.id.ss5)
    public void clickss5(){
        getShotToast();
    }
    @OnClick(R.id.ss6)
    public void clickss6(){
        getShotToast();
    }

    /**
     * The six handlers share this one toast, telling the user there is no permission and to
     * contact the administrator.
     */
    private void getShotToast(){
        showToast("无权限,请联系管理员");
    }
}
