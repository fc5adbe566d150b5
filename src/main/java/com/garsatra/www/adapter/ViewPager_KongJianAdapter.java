/*
 * Supplies a two-page ViewPager with a Kongjian_Shenqing_Fragment for position 0 and a
 * Kongjian_ShenqingJilu_Fragment for position 1. Each page's fragment is built the first time
 * getItem asks for it and cached in a field.
 */
package com.garsatra.www.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garsatra.www.ui.Kongjian_ShenqingJilu_Fragment;
import com.garsatra.www.ui.Kongjian_Shenqing_Fragment;

public class ViewPager_KongJianAdapter extends FragmentPagerAdapter {
    Kongjian_Shenqing_Fragment fragment_one = null;
    Kongjian_ShenqingJilu_Fragment fragment_two = null;

    public ViewPager_KongJianAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                // The null check means repeated calls for a position get back the same fragment.
                if (fragment_one == null) {
                    fragment_one = new Kongjian_Shenqing_Fragment();
                }
                fragment = fragment_one;
                break;
            case 1:
                if (fragment_two == null) {
                    fragment_two = new Kongjian_ShenqingJilu_Fragment();
                }
                fragment = fragment_two;
                break;
        }
        // Positions outside 0 and 1 match no case, so null is returned.
        return fragment;
    }

    @Override
    public int getCount() {
        // Kept equal to the two switch cases in getItem.
        return 2;
    }
}
