/*
 * Binds OneKey_Talking_Activity's list view by id on inject and clears the reference on reset;
 * injection fails if the layout lacks lv_list.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class OneKey_Talking_Activity$$ViewInjector<T extends OneKey_Talking_Activity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.lv_list, "field 'lv_list'");
        target.lv_list = (ListView) finder.castView(view, R.id.lv_list, "field 'lv_list'");
    }

    @Override
    public void reset(T target) {
        target.lv_list = null;
    }
}
