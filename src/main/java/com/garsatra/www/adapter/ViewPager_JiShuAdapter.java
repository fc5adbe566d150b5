/*
 * Supplies a two-page ViewPager, returning a JiShu_Shenqing_Fragment at position 0 and a
 * JiShu_ShenqingJilu_Fragment at position 1. Each fragment is created on first request and held in
 * its field afterwards.
 */
package com.garsatra.www.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garsatra.www.ui.JiShu_ShenqingJilu_Fragment;
import com.garsatra.www.ui.JiShu_Shenqing_Fragment;

public class ViewPager_JiShuAdapter extends FragmentPagerAdapter {
    JiShu_Shenqing_Fragment fragment_one = null;
    JiShu_ShenqingJilu_Fragment fragment_two = null;

    public ViewPager_JiShuAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                // One instance per position: the fragment is created only while its field is null.
                if (fragment_one == null) {
                    fragment_one = new JiShu_Shenqing_Fragment();
                }
                fragment = fragment_one;
                break;
            case 1:
                if (fragment_two == null) {
                    fragment_two = new JiShu_ShenqingJilu_Fragment();
                }
                fragment = fragment_two;
                break;
        }
        // Any position besides 0 and 1 yields null.
        return fragment;
    }

    @Override
    public int getCount() {
        // Has to equal the number of cases in getItem, or the pager would ask for a null page.
        return 2;
    }
}
