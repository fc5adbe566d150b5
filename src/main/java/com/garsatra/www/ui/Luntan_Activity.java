/*
 * Hosts the forum screen as a two-page ViewPager kept in step with a two-button radio group.
 * BaseActivity drives the setup through initContentView and initView. initView builds the adapter
 * before the pager uses it, then wires the listeners and the title bar. Swiping checks the
 * matching radio button, and checking a button moves the pager, so each side follows the other.
 */
package com.garsatra.www.ui;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.ViewPager_LuntanAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;

public class Luntan_Activity extends BaseActivity {

    private HeaderLayout mTitleBar;
    @InjectView(R.id.rg_group) RadioGroup rg_group;
    @InjectView(R.id.rb_my_file) RadioButton rb_my_file;
    @InjectView(R.id.rb_fabu)RadioButton rb_fabu;
    @InjectView(R.id.ly_container)
    ViewPager mViewPager;

    FragmentManager fragmentManager;
    ViewPager_LuntanAdapter vp_adapter;
    @Override
    public void initContentView() {
        setContentView(R.layout.activity_luntan);
    }

    @Override
    public void initView() {
        // The adapter must exist before initViewPager sets it on the pager, and it gets the
        // support fragment manager for its pages.
        vp_adapter = new ViewPager_LuntanAdapter(getSupportFragmentManager());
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
                // Page 0 maps to rb_my_file and page 1 to rb_fabu, mirroring setListener; any
                // other position changes nothing.
                switch (position){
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
        mTitleBar = (HeaderLayout) findViewById(R.id.titleBar);
        // The title bar is looked up directly rather than injected, and its left button closes
        // this screen.
        mTitleBar.setTitleBar("论坛", R.drawable.back);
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
                // Moving the pager fires onPageSelected, which checks the same button again;
                // checking a button that is already checked changes nothing, so the two listeners
                // do not loop.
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
