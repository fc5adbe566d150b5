/*
 * Supplies a three-page ViewPager with Meetting_MyApplication, Meetting_UpComing and
 * Meetting_Already at positions 0, 1 and 2. Each is created on its first getItem call and cached
 * in its field, so repeated calls for one position return one instance.
 */
package com.garsatra.www.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garsatra.www.ui.Meetting_Already;
import com.garsatra.www.ui.Meetting_MyApplication;
import com.garsatra.www.ui.Meetting_UpComing;

public class ViewPager_MeettingTongjiAdapter extends FragmentPagerAdapter {
    Meetting_MyApplication fragment_one = null;
    Meetting_UpComing fragment_two = null;
    Meetting_Already fragment_three = null;
    public ViewPager_MeettingTongjiAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                // Creating only while the field is null keeps one fragment per position.
                if (fragment_one == null) {
                    fragment_one = new Meetting_MyApplication();
                }
                fragment = fragment_one;
                break;
            case 1:
                if (fragment_two == null) {
                    fragment_two = new Meetting_UpComing();
                }
                fragment = fragment_two;
                break;
            case 2:
                if(fragment_three==null){
                    fragment_three = new Meetting_Already();
                }
                fragment = fragment_three;
                break;
        }
        // Positions outside 0 to 2 fall through the switch and return null.
        return fragment;
    }

    @Override
    public int getCount() {
        // Kept equal to the three cases above; a larger count would make the pager request a
        // position that yields null.
        return 3;
    }
}
