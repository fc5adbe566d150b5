/*
 * Binds the required lv_list ListView of a ShiTang_Activity through ButterKnife's Finder, failing
 * in inject if the id is missing, and nulls the field again in reset.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class ShiTang_Activity$$ViewInjector<T extends ShiTang_Activity> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lv_list'");
    target.lv_list = finder.castView(view, R.id.lv_list, "field 'lv_list'");
  }

  @Override public void reset(T target) {
    target.lv_list = null;
  }
}
