/*
 * Binds the lv_list ListView of Mine_Shenqing_Activity by id, failing if it is absent from source,
 * and reset clears that one field.
 */
package com.garsatra.www.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class Mine_Shenqing_Activity$$ViewInjector<T extends Mine_Shenqing_Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lv_list'");
    target.lv_list = finder.castView(view, R.id.lv_list, "field 'lv_list'");
  }

  @Override public void reset(T target) {
    target.lv_list = null;
  }
}
