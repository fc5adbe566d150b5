/*
 * Supplies a two-page ViewPager with a Luntan_Myfile_Fragment at position 0 and a
 * Luntan_Fabu_Fragment at position 1. Each fragment is created the first time its position is
 * requested and cached in a field.
 */
package com.garsatra.www.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garsatra.www.ui.Luntan_Fabu_Fragment;
import com.garsatra.www.ui.Luntan_Myfile_Fragment;

public class ViewPager_LuntanAdapter extends FragmentPagerAdapter {

    Luntan_Myfile_Fragment fragment_one = null;
    Luntan_Fabu_Fragment fragment_two = null;

    public ViewPager_LuntanAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                // Creating only when the field is null keeps a single instance per position.
                if (fragment_one == null) {
                    fragment_one = new Luntan_Myfile_Fragment();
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
        // A position other than 0 or 1 returns null.
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the two cases in getItem.
        return 2;
    }
}
