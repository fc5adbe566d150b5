/*
 * Hosts a two-page ViewPager kept in step with a two-button RadioGroup. Selecting a page checks
 * the matching button, and checking a button moves the pager to that page. initPresenter builds
 * the adapter from the support FragmentManager, and initViewPager installs whatever vp_adapter
 * holds, so the pager only gets an adapter if initPresenter has run before initView. The title
 * bar's back button closes the activity.
 */
package com.garsatra.www.ui;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.ViewPager_FalvAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;

public class Falv_Activity extends BaseActivity {
    private HeaderLayout mTitleBar;
    @InjectView(R.id.rg_group)
    RadioGroup rg_group;
    @InjectView(R.id.rb_my_file)
    RadioButton rb_newshenqing;
    @InjectView(R.id.rb_fabu)
    RadioButton rb_myshenqing;
    @InjectView(R.id.ly_container)
    ViewPager mViewPager;
    ViewPager_FalvAdapter vp_adapter;
    FragmentManager fragmentManager;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_falv);
    }

    @Override
    public void initView() {
        // The pager listener is installed before the group listener, so the first page selection
        // can update the buttons.
        initViewPager();
        setListener();
        initTitleBar();
        setupUI(findViewById(R.id.parent));

    }

    @Override
    public void initPresenter() {
        // The adapter uses the support FragmentManager, which matches the android.support.v4
        // ViewPager.
        vp_adapter = new ViewPager_FalvAdapter(getSupportFragmentManager());
    }

    private void initViewPager() {
        mViewPager.setAdapter(vp_adapter);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Checking a button fires the group's listener, which asks the pager for the page it
            // already shows. ViewPager does not fire onPageSelected again for the current item, so
            // the two listeners do not bounce back and forth.
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        rb_newshenqing.setChecked(true);
                        break;
                    case 1:
                        rb_myshenqing.setChecked(true);
                        break;
                    // Positions past 1 leave the buttons as they are.
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTitleBar() {
        // The title bar is looked up by the id titleBar in this activity's own layout.
        mTitleBar = (HeaderLayout) findViewById(R.id.titleBar);
        mTitleBar.setTitleBar("法律", R.drawable.back);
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
                // Case labels compare resource ids, so rb_my_file maps to page 0 and rb_fabu to
                // page 1, the reverse of the mapping in onPageSelected.
                switch (checkedId) {
                    case R.id.rb_my_file:
                        mViewPager.setCurrentItem(0);
                        break;
                    case R.id.rb_fabu:
                        mViewPager.setCurrentItem(1);
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
