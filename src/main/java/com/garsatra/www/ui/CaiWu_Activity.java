/*
 * Finance screen with two pages in a ViewPager that stays in step with two radio buttons: choosing
 * a button moves the pager, and swiping the pager checks the matching button. The pager's adapter
 * is built in initPresenter and attached in initView, and the title bar's left button closes the
 * screen.
 */
package com.garsatra.www.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.ViewPager_CaiwuAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;

public class CaiWu_Activity extends BaseActivity {
    private HeaderLayout mTitleBar;

    @Override
    public void initContentView() {
        // Inflates the activity_jishu layout, which must contain the ids bound by the injector as
        // well as the titleBar and parent views.
        setContentView(R.layout.activity_jishu);
    }

    @InjectView(R.id.rg_group)
    RadioGroup rg_group;
    @InjectView(R.id.rb_my_file)
    RadioButton rb_newshenqing;
    @InjectView(R.id.rb_fabu)
    RadioButton rb_myshenqing;
    @InjectView(R.id.ly_container)
    ViewPager mViewPager;
    ViewPager_CaiwuAdapter vp_adapter;
    /**
     * Relies on vp_adapter already being created by initPresenter; if initView ran first, the
     * pager would be given a null adapter.
     */
    @Override
    public void initView() {
        initViewPager();
        setListener();
        initTitleBar();
        setupUI(findViewById(R.id.parent));
    }

    @Override
    public void initPresenter() {
        vp_adapter=new ViewPager_CaiwuAdapter(getSupportFragmentManager());
    }
    private void initViewPager() {
        mViewPager.setAdapter(vp_adapter);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 checks rb_newshenqing and page 1 checks rb_myshenqing; any other index
                // leaves the checked button unchanged.
                switch (position) {
                    case 0:
                        rb_newshenqing.setChecked(true);
                        break;
                    case 1:
                        rb_myshenqing.setChecked(true);
                        break;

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
        mTitleBar = (HeaderLayout) findViewById(R.id.titleBar);
        // Sets the title text and the back drawable; the left listener below finishes the
        // activity.
        mTitleBar.setTitleBar("财务", R.drawable.back);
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
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps the checked button's id to a page index, the reverse of onPageSelected:
                // rb_my_file goes to page 0 and rb_fabu to page 1.
                switch (i) {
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
