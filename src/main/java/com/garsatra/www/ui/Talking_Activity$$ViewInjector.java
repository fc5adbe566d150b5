/*
 * Binds Talking_Activity's single list view: inject finds the required lv_list view in the source
 * and casts it into the field, and reset clears that field again.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class Talking_Activity$$ViewInjector<T extends Talking_Activity> implements ButterKnife.Injector<T> {
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.lv_list, "field 'lv_list'");
        target.lv_list = (ListView) finder.castView(view, R.id.lv_list, "field 'lv_list'");
    }

    public void reset(T target) {
        target.lv_list = null;
    }
}
