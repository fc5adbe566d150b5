/*
 * Binds the required lv_list view into a Kaoqin_Tongji_Activity on inject and nulls the reference
 * on reset.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class Kaoqin_Tongji_Activity$$ViewInjector<T extends Kaoqin_Tongji_Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with the quoted description if the layout has no R.id.lv_list.
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lv_list'");
    target.lv_list = finder.castView(view, R.id.lv_list, "field 'lv_list'");
  }

  @Override public void reset(T target) {
    target.lv_list = null;
  }
}
