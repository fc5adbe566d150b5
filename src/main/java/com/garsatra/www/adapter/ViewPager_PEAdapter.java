/*
 * Supplies a two-page ViewPager with fragments: page 0 is a PE_Shenqing_Fragment and page 1 a
 * PE_ShenqingJilu_Fragment. getItem creates each fragment on its first request and keeps it in a
 * field, so later requests for the same position return that same instance.
 */
package com.garsatra.www.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garsatra.www.ui.PE_ShenqingJilu_Fragment;
import com.garsatra.www.ui.PE_Shenqing_Fragment;

public class ViewPager_PEAdapter extends FragmentPagerAdapter {
    /**
     * Cached page fragments, each null until getItem first asks for its position.
     */
    PE_Shenqing_Fragment fragment_one = null;
    PE_ShenqingJilu_Fragment fragment_two = null;

    public ViewPager_PEAdapter(FragmentManager fm) {
        super(fm);

    }


    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                if (fragment_one == null) {
                    fragment_one = new PE_Shenqing_Fragment();
                }
                fragment = fragment_one;
                break;

            case 1:
                if (fragment_two == null) {
                    fragment_two = new PE_ShenqingJilu_Fragment();
                }
                fragment = fragment_two;
                break;

            // Any position other than 0 or 1 returns null; with getCount at 2 the pager asks only
            // for 0 and 1.
            default:
                break;
        }
        return fragment;
    }



    @Override
    public int getCount() {
        return 2;
    }


}
