/*
 * Binds the list view with id lv_list into Huanjing_Comment_old_Activity's lv_list field, throwing
 * when it is missing, and sets that field back to null on reset.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class Huanjing_Comment_old_Activity$$ViewInjector<T extends Huanjing_Comment_old_Activity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_list, "field 'lv_list'");
        target.lv_list = finder.castView(view, R.id.lv_list, "field 'lv_list'");
    }

    @Override
    public void reset(T target) {
        target.lv_list = null;
    }
}
