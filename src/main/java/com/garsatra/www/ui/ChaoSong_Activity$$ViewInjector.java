/*
 * Binds the screen's single ListView field lv_list from the inflated layout and clears it again in
 * reset.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class ChaoSong_Activity$$ViewInjector<T extends ChaoSong_Activity> implements ButterKnife.Injector<T> {

    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // The lookup fails with the field name if the layout has no lv_list view.
        View view = (View) finder.findRequiredView(source, R.id.lv_list, "field 'lv_list'");
        target.lv_list = (ListView) finder.castView(view, R.id.lv_list, "field 'lv_list'");
    }

    public void reset(T target) {
        target.lv_list = null;
    }
}
