/*
 * Supplies a two-page ViewPager with fragments: page 0 is a Xiangmu_Myfile_Fragment and page 1 a
 * Luntan_Fabu_Fragment. getItem creates each fragment lazily and keeps it in a field, so repeated
 * requests for a position reuse one instance per adapter.
 */
package com.garsatra.www.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garsatra.www.ui.Luntan_Fabu_Fragment;
import com.garsatra.www.ui.Xiangmu_Myfile_Fragment;

public class ViewPager_XiangmuAdapter extends FragmentPagerAdapter {
    /**
     * Cached page fragments, each null until getItem first asks for its position.
     */
    Xiangmu_Myfile_Fragment fragment_one = null;
    Luntan_Fabu_Fragment fragment_two = null;

    public ViewPager_XiangmuAdapter(FragmentManager fm) {

        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                if (fragment_one == null) {
                    fragment_one = new Xiangmu_Myfile_Fragment();
                }
                fragment = fragment_one;
                break;

            case 1:
                if (fragment_two == null) {
                    fragment_two = new Luntan_Fabu_Fragment();
                }
                fragment = fragment_two;
                break;

            // Positions other than 0 and 1 return null; getCount keeps the pager to those two.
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
