/*
 * Shows two pages in a ViewPager under a pair of radio buttons and keeps them in step both ways.
 * Swiping to a page checks its button, and checking a button moves the pager. Page 0 pairs with
 * rb_my_file and page 1 with rb_fabu. initView creates the adapter first because initViewPager
 * sets it on the pager.
 */
package com.garsatra.www.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.ViewPager_ZhongcaiAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;

public class Zhongcai_Activity extends BaseActivity {

    private HeaderLayout mTitleBar;
    @InjectView(R.id.rg_group)
    RadioGroup rg_group;
    @InjectView(R.id.rb_my_file)
    RadioButton rb_my_file;
    @InjectView(R.id.rb_fabu)
    RadioButton rb_fabu;
    @InjectView(R.id.ly_container)
    ViewPager mViewPager;
    ViewPager_ZhongcaiAdapter vp_adapter;

    @Override
    public void initContentView() {
        // This layout must contain the titleBar view that initTitleBar looks up by id, along with
        // the four injected views.
        setContentView(R.layout.activity_luntan);
    }

    @Override
    public void initView() {
        vp_adapter = new ViewPager_ZhongcaiAdapter(getSupportFragmentManager());
        initViewPager();
        setListener();
        initTitleBar();
    }

    @Override
    public void initPresenter() {

    }

    private void initViewPager() {
        mViewPager.setAdapter(vp_adapter);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        rb_my_file.setChecked(true);
                        break;
                    case 1:
                        rb_fabu.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void initTitleBar() {
        // The header is found by id in this screen's layout rather than through getTitleBar.
        mTitleBar = (HeaderLayout) findViewById(R.id.titleBar);
        mTitleBar.setTitleBar("仲裁", R.drawable.back);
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
                // Ids other than the two buttons leave the pager where it is.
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
