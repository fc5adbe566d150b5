/*
 * Two-page screen that keeps a ViewPager and a pair of radio buttons in step. initPresenter
 * creates the ViewPager_VCAdapter from the support fragment manager. initView attaches that
 * adapter to the pager and wires two listeners: a page listener that checks the matching button,
 * and a group listener that moves the pager to the matching page. It also sets the title bar and
 * passes the parent view to setupUI. Both listeners use the same mapping: page 0 for the
 * rb_my_file button and page 1 for the rb_fabu button.
 */
package com.garsatra.www.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.ViewPager_VCAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;

/**
 * @ClassName: VC_Activity
 * @PackageName: com.garsatra.www.ui;
 * @Description: VC_Activity
 */

public class VC_Activity extends BaseActivity {

    @InjectView(R.id.rg_group)
    RadioGroup rg_group;
    @InjectView(R.id.rb_my_file)
    RadioButton rb_newshenqing;
    @InjectView(R.id.rb_fabu)
    RadioButton rb_myshenqing;
    @InjectView(R.id.ly_container)
    ViewPager mViewPager;

    /**
     * Created in initPresenter and read by initViewPager; it must exist before initViewPager runs,
     * or the pager gets a null adapter.
     */
    ViewPager_VCAdapter vp_adapter;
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
        vp_adapter = new ViewPager_VCAdapter(getSupportFragmentManager());
    }


    private void initViewPager() {
        mViewPager.setAdapter(vp_adapter);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting page 1 checks rb_myshenqing, whose group listener then calls
                // setCurrentItem(1) on the page already shown. Positions beyond 1 leave the
                // buttons unchanged.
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
        mTitleBar = (HeaderLayout)findViewById(R.id.titleBar);
        mTitleBar.setTitleBar("VC", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VC_Activity.this.finish();
            }
        });
    }

    private void setListener() {
        rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // For example, tapping the rb_fabu button moves the pager to page 1, and the page
                // listener then re-checks the button that is already checked.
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
