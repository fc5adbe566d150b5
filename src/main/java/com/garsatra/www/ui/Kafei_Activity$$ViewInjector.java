/*
 * Fills the list, radio group and two radio-button fields of a Kafei_Activity by id, requiring
 * each view and casting it to its field type through ButterKnife's Finder. reset clears all four
 * fields.
 */
package com.garsatra.www.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class Kafei_Activity$$ViewInjector<T extends Kafei_Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lv_list'");
    // castView throws if the view at R.id.lv_list is not a ListView.
    target.lv_list = finder.castView(view, R.id.lv_list, "field 'lv_list'");
    view = finder.findRequiredView(source, R.id.rg_group, "field 'rg_group'");
    target.rg_group = finder.castView(view, R.id.rg_group, "field 'rg_group'");
    view = finder.findRequiredView(source, R.id.rb_activity, "field 'rb_activity'");
    target.rb_activity = finder.castView(view, R.id.rb_activity, "field 'rb_activity'");
    view = finder.findRequiredView(source, R.id.rb_order, "field 'rb_order'");
    target.rb_order = finder.castView(view, R.id.rb_order, "field 'rb_order'");
  }

  /**
   * Clearing the fields lets the views be released after the target is unbound.
   */
  @Override public void reset(T target) {
    target.lv_list = null;
    target.rg_group = null;
    target.rb_activity = null;
    target.rb_order = null;
  }
}
