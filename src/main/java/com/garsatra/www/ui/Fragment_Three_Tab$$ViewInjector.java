/*
 * Binds the grid view of Fragment_Three_Tab, which is the one view the fragment keeps, and clears
 * it again on reset.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class Fragment_Three_Tab$$ViewInjector<T extends Fragment_Three_Tab> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_goods, "field 'gv_goods'");
    // castView turns the found View into the field's GridView type and fails binding if the view
    // is some other type.
    target.gv_goods = finder.castView(view, R.id.gv_goods, "field 'gv_goods'");
  }

  @Override public void reset(T target) {
    // Dropping the reference keeps the fragment from holding a view that has been torn down.
    target.gv_goods = null;
  }
}
