/*
 * Shows a two-page ViewPager kept in step with a radio group: selecting a page checks its button,
 * and checking a button moves the pager to its page. The views come from the injector by ID.
 * initViewPager sets vp_adapter, which initPresenter creates, so initPresenter has to have run
 * before initView. The title bar's left tap closes the activity.
 */
package com.garsatra.www.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.ViewPager_XingzhengAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;

public class Xingzheng_Activity extends BaseActivity {
    ViewPager_XingzhengAdapter vp_adapter;

    /**
     * These fields are package-visible because the injector assigns them directly.
     */
    @InjectView(R.id.rg_group)
    RadioGroup rg_group;
    @InjectView(R.id.rb_my_file)
    RadioButton rb_newshenqing;
    @InjectView(R.id.rb_fabu)
    RadioButton rb_myshenqing;
    @InjectView(R.id.ly_container)
    ViewPager mViewPager;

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
        vp_adapter = new ViewPager_XingzhengAdapter(getSupportFragmentManager());
    }

    private void initViewPager() {
        mViewPager.setAdapter(vp_adapter);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only pages 0 and 1 are handled; checking the button fires the group's listener,
                // which asks the pager for the page it already shows.
                switch (position) {
                    case 0:
                        rb_newshenqing.setChecked(true);
                        break;
                    case 1:
                        rb_myshenqing.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void initTitleBar() {
        mTitleBar = (HeaderLayout) findViewById(R.id.titleBar);
        // Title with a back icon.
        mTitleBar.setTitleBar("行政", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void setListener() {
        rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other ID leaves the pager where it is.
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
