/*
 * A two-page ViewPager under a title bar, with a radio group whose two buttons stay in step with
 * the current page in both directions. The annotated fields are filled by the generated injector.
 * initView relies on initPresenter having run first, because initViewPager installs vp_adapter.
 */
package com.garsatra.www.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.ViewPager_ZhongchouAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;

public class Zhongchou_Activity extends BaseActivity{


    @InjectView(R.id.rg_group)
    RadioGroup rg_group;
    @InjectView(R.id.rb_my_file)
    RadioButton rb_newshenqing;
    @InjectView(R.id.rb_fabu)
    RadioButton rb_myshenqing;
    @InjectView(R.id.ly_container)
    ViewPager mViewPager;
    ViewPager_ZhongchouAdapter vp_adapter;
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
        vp_adapter=new ViewPager_ZhongchouAdapter(getSupportFragmentManager());
    }

    private void initViewPager() {
        mViewPager.setAdapter(vp_adapter);
        // Page 0 checks rb_my_file and page 1 checks rb_fabu; any other position leaves the
        // buttons unchanged.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {

                switch (position){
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
        mTitleBar= (HeaderLayout)this.findViewById(R.id.titleBar);
        // Title text with a back icon on the left; tapping it closes the activity.
        mTitleBar.setTitleBar("众筹",R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setListener() {
        // The reverse of the page listener: checking a button moves the pager to its page, so
        // swipes and taps keep both views in step.
        rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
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
