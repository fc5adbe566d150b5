/*
 * Supplies a two-page ViewPager with a Falv_Shenqing_Fragment at position 0 and a
 * Falv_ShenqingJilu_Fragment at position 1. Each page is created on its first getItem call and
 * kept in its field for later calls.
 */
package com.garsatra.www.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garsatra.www.ui.Falv_ShenqingJilu_Fragment;
import com.garsatra.www.ui.Falv_Shenqing_Fragment;

public class ViewPager_FalvAdapter extends FragmentPagerAdapter {
    Falv_Shenqing_Fragment fragment_one = null;
    Falv_ShenqingJilu_Fragment fragment_two = null;

    public ViewPager_FalvAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                // Creating only while the field is null means one fragment per position over the
                // adapter's life.
                if (fragment_one == null) {
                    fragment_one = new Falv_Shenqing_Fragment();
                }
                fragment = fragment_one;
                break;
            case 1:
                if (fragment_two == null) {
                    fragment_two = new Falv_ShenqingJilu_Fragment();
                }
                fragment = fragment_two;
                break;
        }
        // Positions other than 0 and 1 match no case and return null.
        return fragment;
    }

    @Override
    public int getCount() {
        // Has to stay equal to the number of cases handled in getItem.
        return 2;
    }
}
