/*
 * A three-page screen whose ViewPager and three-button RadioGroup are kept in step, each following
 * the other's changes. initViewPager installs vp_adapter, so initPresenter must have built the
 * adapter before initView runs. Back handling checks two popups in a fixed order: fragment two's
 * bottom popup first, then fragment one's top popup. If one is showing, that fragment's
 * BackPressed callback is run. The hardware back key and the header's left button leave the screen
 * only when neither popup is showing. Starting a swipe runs the same popup check but never leaves.
 */
package com.garsatra.www.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.ViewPager_FileAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;

public class FileMainActivity extends BaseActivity {

    @InjectView(R.id.rg_group)
    RadioGroup rg_group;
    @InjectView(R.id.one)
    RadioButton mOne;
    @InjectView(R.id.two)
    RadioButton mTwo;
    @InjectView(R.id.three)
    RadioButton mThree;
    @InjectView(R.id.ly_container)
    ViewPager mViewPager;

    private HeaderLayout mTitleBar;
    ViewPager_FileAdapter vp_adapter;
    /**
     * Overwritten with a fragment's callback each time a popup is found showing; nothing depends
     * on its earlier value.
     */
    BackPressed backPressed;//回退接口

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_file_main);
    }

    @Override
    public void initView() {
        initViewPager();
        setListener();
        initTitleBar();
    }

    @Override
    public void initPresenter() {
        vp_adapter = new ViewPager_FileAdapter(getSupportFragmentManager());
    }

    private void initViewPager() {
        mViewPager.setAdapter(vp_adapter);
        // Keeps up to three pages on each side of the current one alive, so the three pages tied
        // to the radio buttons are not destroyed while swiping.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            int num;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Checking a button also fires the group's listener, which sets the pager back to
                // this same position.
                switch (position) {
                    case 0:
                        mOne.setChecked(true);
                        break;
                    case 1:
                        mTwo.setChecked(true);
                        break;
                    case 2:
                        mThree.setChecked(true);
                        break;
                }
                num = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Value 1 is ViewPager.SCROLL_STATE_DRAGGING, so an open popup is closed as soon
                // as the user starts dragging.
                if (state == 1) {
                    // The bottom popup has priority; if both popups are showing, only fragment
                    // two's callback runs for this event.
                    if (    vp_adapter.getFragment_two().getmPopBottom()!=null &&
                            vp_adapter.getFragment_two().getmPopBottom().isShowing()) {
                        backPressed = vp_adapter.getFragment_two().getBackPressed();
                        if (backPressed != null) {
                            backPressed.backPressed();
                        }
                    }else if (vp_adapter.getFragment_one().getmPopTop()!=null
                            && vp_adapter.getFragment_one().getmPopTop().isShowing()) {
                        backPressed = vp_adapter.getFragment_one().getBackPressed();
                        if (backPressed != null) {
                            backPressed.backPressed();
                        }
                    }
                }
            }
        });
    }

    private void initTitleBar() {
        mTitleBar = (HeaderLayout) findViewById(R.id.titleBar);
        // Sets the header title and a back icon on its left button.
        mTitleBar.setTitleBar("文档", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same order as onBackPressed. When no popup is showing, it finishes the
                // activity directly instead of going through the superclass.
                if (     vp_adapter.getFragment_two().getmPopBottom()!=null
                        && vp_adapter.getFragment_two().getmPopBottom().isShowing()) {
                    backPressed = vp_adapter.getFragment_two().getBackPressed();
                    if (backPressed != null) {
                        backPressed.backPressed();
                    }
                }else if (  vp_adapter.getFragment_one().getmPopTop() != null &&
                            vp_adapter.getFragment_one().getmPopTop().isShowing()) {
                    backPressed = vp_adapter.getFragment_one().getBackPressed();
                    if (backPressed != null) {
                        backPressed.backPressed();
                    }
                } else {
                    finish();
                }
            }
        });
    }

    private void setListener() {
        rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Buttons one, two and three map to pages 0, 1 and 2; any other id leaves the
                // pager unchanged.
                switch (checkedId) {
                    case R.id.one:
                        mViewPager.setCurrentItem(0);
                        break;
                    case R.id.two:
                        mViewPager.setCurrentItem(1);
                        break;
                    case R.id.three:
                        mViewPager.setCurrentItem(2);
                        break;
                }
            }
        });
    }

    /**
     * When a popup is showing but its fragment returns a null callback, the press does nothing at
     * all: the popup stays open and the activity stays.
     */
    @Override
    public void onBackPressed() {
        if (vp_adapter.getFragment_two().getmPopBottom()!=null &&
                vp_adapter.getFragment_two().getmPopBottom().isShowing()) {
            backPressed = vp_adapter.getFragment_two().getBackPressed();
            if (backPressed != null) {
                backPressed.backPressed();
            }
        } else if (vp_adapter.getFragment_one().getmPopTop()!=null &&
                vp_adapter.getFragment_one().getmPopTop().isShowing()) {
            backPressed = vp_adapter.getFragment_one().getBackPressed();
            if (backPressed != null) {
                backPressed.backPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The callback a fragment returns from getBackPressed; this activity calls it to have the
     * fragment close its open popup.
     */
    public interface BackPressed {
        void backPressed();
    }

    /**
     * Returns null until initPresenter has created the adapter.
     */
    public ViewPager_FileAdapter getVp_adapter() {
        return vp_adapter;
    }
}
