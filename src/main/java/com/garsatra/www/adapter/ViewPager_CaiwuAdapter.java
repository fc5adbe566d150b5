/*
 * Supplies a two-page ViewPager, returning a Caiwu_Shenqing_Fragment for position 0 and a
 * Caiwu_ShenqingJilu_Fragment for position 1. Each fragment is built the first time getItem asks
 * for its position and cached in a field.
 */
package com.garsatra.www.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garsatra.www.ui.Caiwu_ShenqingJilu_Fragment;
import com.garsatra.www.ui.Caiwu_Shenqing_Fragment;

public class ViewPager_CaiwuAdapter extends FragmentPagerAdapter {
    Caiwu_Shenqing_Fragment fragment_one = null;
    Caiwu_ShenqingJilu_Fragment fragment_two = null;

    public ViewPager_CaiwuAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                // The null check keeps one instance per position, so repeated calls return the
                // same fragment.
                if (fragment_one == null) {
                    fragment_one = new Caiwu_Shenqing_Fragment();
                }
                fragment = fragment_one;
                break;
            case 1:
                if (fragment_two == null) {
                    fragment_two = new Caiwu_ShenqingJilu_Fragment();
                }
                fragment = fragment_two;
                break;
        }
        // Any position other than 0 or 1 falls through the switch and returns null.
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the switch cases in getItem; a larger count would let the pager request a
        // null page.
        return 2;
    }
}
