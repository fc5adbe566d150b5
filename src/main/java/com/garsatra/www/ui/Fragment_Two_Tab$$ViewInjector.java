/*
 * Binds the grid view with id gv_goods from a fragment's layout into its gv_goods field, and sets
 * that field back to null on reset.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class Fragment_Two_Tab$$ViewInjector<T extends Fragment_Two_Tab> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the field when the layout has no view with
        // this id, so the field is never left silently null.
        view = finder.findRequiredView(source, R.id.gv_goods, "field 'gv_goods'");
        target.gv_goods = finder.castView(view, R.id.gv_goods, "field 'gv_goods'");
    }

    @Override
    public void reset(T target) {
        target.gv_goods = null;
    }
}
