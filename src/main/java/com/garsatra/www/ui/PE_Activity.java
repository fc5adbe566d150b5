/*
 * Shows a two-page pager under a title bar, kept in step with a two-button radio group. Selecting
 * page 0 or 1 checks rb_newshenqing or rb_myshenqing, and checking rb_my_file or rb_fabu moves the
 * pager to page 0 or 1. A swipe therefore checks a button whose listener then asks for the page
 * already shown. The pages come from ViewPager_PEAdapter, built on the support fragment manager in
 * initPresenter.
 */
package com.garsatra.www.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.ViewPager_PEAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;

/**
 * PE
 */
public class PE_Activity extends BaseActivity {

    @InjectView(R.id.rb_my_file)
    RadioButton rb_newshenqing;
    @InjectView(R.id.rb_fabu)
    RadioButton rb_myshenqing;
    @InjectView(R.id.rg_group)
    RadioGroup rg_group;
    @InjectView(R.id.ly_container)
    ViewPager mViewPager;
    private HeaderLayout mTitleBar;
     ViewPager_PEAdapter vp_adapter;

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
        vp_adapter=new ViewPager_PEAdapter(getSupportFragmentManager());
    }

    private void initViewPager() {
        // setAdapter receives whatever vp_adapter holds at the moment initView runs; that field is
        // assigned only in initPresenter.
        mViewPager.setAdapter(vp_adapter);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 are mapped; any other position leaves the radio group
                // unchanged.
                switch (position) {
                    case 0: {
                        rb_newshenqing.setChecked(true);
                        break;
                    }
                    case 1: {
                        rb_myshenqing.setChecked(true);
                        break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTitleBar() {
        // The title bar is looked up by id in this activity's layout, and its left button closes
        // the screen.
        mTitleBar = (HeaderLayout) findViewById(R.id.titleBar);
        mTitleBar.setTitleBar("PE", R.drawable.back);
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
                // The checked id is matched rather than the injected fields, so rb_my_file maps to
                // page 0 and rb_fabu to page 1.
                switch (checkedId) {
                    case R.id.rb_my_file: {
                        mViewPager.setCurrentItem(0);
                        break;
                    }
                    case R.id.rb_fabu: {
                        mViewPager.setCurrentItem(1);
                        break;
                    }
                }
            }
        });
    }
}
