/*
 * Supplies the four pages of a ViewPager, returning Fragment_One_Tab through Fragment_Four_Tab for
 * positions 0 to 3. Each fragment is created the first time getItem asks for its position and kept
 * in a field, so later requests for that position return the same instance.
 */
package com.garsatra.www.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garsatra.www.ui.Fragment_Four_Tab;
import com.garsatra.www.ui.Fragment_One_Tab;
import com.garsatra.www.ui.Fragment_Three_Tab;
import com.garsatra.www.ui.Fragment_Two_Tab;

/**
 *首页
 */
public class ViewPager_MainAdapter extends FragmentPagerAdapter {
    Fragment_One_Tab fragment_one = null;
    Fragment_Two_Tab fragment_two = null;
    Fragment_Three_Tab fragment_three=null;
    Fragment_Four_Tab fragment_four=null;
    public ViewPager_MainAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                // The null check limits each position to one instance over the adapter's life.
                if (fragment_one == null) {
                    fragment_one = new Fragment_One_Tab();
                }
                fragment = fragment_one;
                break;
            case 1:
                if (fragment_two == null) {
                    fragment_two = new Fragment_Two_Tab();
                }
                fragment = fragment_two;
                break;
            case 2:
                if(fragment_three==null){
                    fragment_three = new Fragment_Three_Tab();
                }
                fragment = fragment_three;
                break;
            case 3:
                if(fragment_four==null){
                    fragment_four = new Fragment_Four_Tab();
                }
                fragment = fragment_four;
                break;
        }
        // Positions beyond 3 match no case and return null.
        return fragment;
    }

    @Override
    public int getCount() {
        // Has to equal the number of switch cases in getItem, or the pager would request a page
        // that comes back null.
        return 4;
    }
}
