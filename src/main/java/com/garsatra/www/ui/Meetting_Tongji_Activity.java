/*
 * Shows three fragment pages in a ViewPager and keeps them in step with a three-button radio
 * group. initPresenter builds the adapter from the support fragment manager. initView attaches
 * that adapter, wires the radio listener and sets up the title bar with a back action. Page index
 * and button are linked both ways: swiping checks the matching button, and checking a button moves
 * the pager. Pages 0, 1 and 2 pair with rb_myapplication, rb_upcoming and rb_already.
 */
package com.garsatra.www.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.ViewPager_MeettingTongjiAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;

public class Meetting_Tongji_Activity extends BaseActivity {

    @InjectView(R.id.rb_myapplication)
    RadioButton rb_myapplication;
    @InjectView(R.id.rb_upcoming)
    RadioButton rb_upcoming;
    @InjectView(R.id.rb_already)
    RadioButton rb_already;
    @InjectView(R.id.ly_container)
    ViewPager mViewPager;
    @InjectView(R.id.rg_group)
    RadioGroup rg_group;

    private HeaderLayout mTitleBar;

    /**
     * Assigned only in initPresenter, while initViewPager reads it, so initPresenter has to have
     * run first for the pager to get its pages.
     */
    ViewPager_MeettingTongjiAdapter vp_adapter;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_meetting_tongji);
    }

    @Override
    public void initView() {
        initViewPager();
        setListener();
        initTitleBar();
    }

    @Override
    public void initPresenter() {
        vp_adapter = new ViewPager_MeettingTongjiAdapter(getSupportFragmentManager());
    }

    private void initViewPager() {
        mViewPager.setAdapter(vp_adapter);
        // A limit of 3 on each side covers all three pages, so every page stays alive while the
        // user switches tabs.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageSelected(int position) {
                        // Positions outside 0 to 2 leave the buttons alone. This index-to-button
                        // mapping must stay the mirror image of the one in setListener.
                        switch (position) {
                            case 0:
                                rb_myapplication.setChecked(true);
                                break;
                            case 1:
                                rb_upcoming.setChecked(true);
                                break;
                            case 2:
                                rb_already.setChecked(true);
                                break;
                        }
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
    }

    private void initTitleBar() {
        // Looked up by id here rather than injected. setTitleBar gets the title text and the back
        // icon.
        mTitleBar = (HeaderLayout) findViewById(R.id.titleBar);
        mTitleBar.setTitleBar("预定统计", R.drawable.back);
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
                // Ids other than the three buttons leave the pager where it is.
                switch (checkedId) {
                    case R.id.rb_myapplication:
                        mViewPager.setCurrentItem(0);
                        break;
                    case R.id.rb_upcoming:
                        mViewPager.setCurrentItem(1);
                        break;
                    case R.id.rb_already:
                        mViewPager.setCurrentItem(2);
                        break;
                }
            }
        });
    }
}
