/*
 * Supplies a three-page ViewPager, building FileGongxiang_Fragment, FileMine_Fragment and
 * FileChuanshu_Fragment for positions 0, 1 and 2 on first request and caching each in a field. The
 * getters let other code reach a page's fragment once it exists, and the setters replace the
 * cached instance.
 */
package com.garsatra.www.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garsatra.www.ui.FileChuanshu_Fragment;
import com.garsatra.www.ui.FileGongxiang_Fragment;
import com.garsatra.www.ui.FileMine_Fragment;

public class ViewPager_FileAdapter extends FragmentPagerAdapter {
    FileGongxiang_Fragment fragment_one = null;
    FileMine_Fragment fragment_two = null;
    FileChuanshu_Fragment fragment_three = null;
    public ViewPager_FileAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                // Creating only when the field is null keeps one instance per position, including
                // one installed through a setter.
                if (fragment_one == null) {
                    fragment_one = new FileGongxiang_Fragment();
                }
                fragment = fragment_one;
                break;
            case 1:
                if (fragment_two == null) {
                    fragment_two = new FileMine_Fragment();
                }
                fragment = fragment_two;
                break;
            case 2:
                if(fragment_three==null){
                    fragment_three = new FileChuanshu_Fragment();
                }
                fragment = fragment_three;
                break;
        }
        // A position outside 0 to 2 returns null.
        return fragment;
    }

    @Override
    public int getCount() {
        // Must equal the three cases in getItem.
        return 3;
    }

    /**
     * Null until getItem has built position 1 or setFragment_two stored one.
     */
    public FileMine_Fragment getFragment_two() {
        return fragment_two;
    }

    /**
     * Replaces what getItem returns for position 1; FragmentPagerAdapter calls getItem only when
     * its FragmentManager holds no fragment for that page, so a page already added keeps its old
     * instance.
     */
    public void setFragment_two(FileMine_Fragment fragment_two) {
        this.fragment_two = fragment_two;
    }

    public FileChuanshu_Fragment getFragment_three() {
        return fragment_three;
    }

    public void setFragment_three(FileChuanshu_Fragment fragment_three) {
        this.fragment_three = fragment_three;
    }

    public FileGongxiang_Fragment getFragment_one() {
        return fragment_one;
    }

    public void setFragment_one(FileGongxiang_Fragment fragment_one) {
        this.fragment_one = fragment_one;
    }
}
