/*
 * Supplies a two-page ViewPager with a Huanjing_Myfile_Fragment at position 0 and a
 * Luntan_Fabu_Fragment at position 1. Each is built on the first getItem call for its position and
 * cached in a field.
 */
package com.garsatra.www.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garsatra.www.ui.Huanjing_Myfile_Fragment;
import com.garsatra.www.ui.Luntan_Fabu_Fragment;

public class ViewPager_HuanjingAdapter extends FragmentPagerAdapter {
    Huanjing_Myfile_Fragment fragment_one = null;
    Luntan_Fabu_Fragment fragment_two = null;

    public ViewPager_HuanjingAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                // The null check makes later calls for a position return the cached instance.
                if (fragment_one == null) {
                    fragment_one = new Huanjing_Myfile_Fragment();
                }
                fragment = fragment_one;
                break;
            case 1:
                if (fragment_two == null) {
                    fragment_two = new Luntan_Fabu_Fragment();
                }
                fragment = fragment_two;
                break;
        }
        // Positions other than 0 and 1 fall through and return null.
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the two cases in getItem.
        return 2;
    }
}
