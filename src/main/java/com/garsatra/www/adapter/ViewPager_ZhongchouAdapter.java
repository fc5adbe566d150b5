/*
 * Supplies a two-page ViewPager with fragments: page 0 is a Zhongchou_Shenqing_Fragment and page 1
 * a Zhongchou_ShenqingJilu_Fragment. getItem builds each fragment the first time its position is
 * requested and caches it in a field, so repeated requests return the same instance.
 */
package com.garsatra.www.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garsatra.www.ui.Zhongchou_ShenqingJilu_Fragment;
import com.garsatra.www.ui.Zhongchou_Shenqing_Fragment;

public class ViewPager_ZhongchouAdapter extends FragmentPagerAdapter {
    /**
     * Cached page fragments, each null until getItem first asks for its position.
     */
    Zhongchou_Shenqing_Fragment fragment_one = null;
    Zhongchou_ShenqingJilu_Fragment fragment_two = null;

    public ViewPager_ZhongchouAdapter(FragmentManager fm) {
        super(fm);

    }


    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                if (fragment_one == null) {
                    fragment_one = new Zhongchou_Shenqing_Fragment();
                }
                fragment = fragment_one;
                break;

            case 1:
                if (fragment_two == null) {
                    fragment_two = new Zhongchou_ShenqingJilu_Fragment();
                }
                fragment = fragment_two;
                break;

            // Any other position returns null; the pager asks only for positions below getCount,
            // which is 2.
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
