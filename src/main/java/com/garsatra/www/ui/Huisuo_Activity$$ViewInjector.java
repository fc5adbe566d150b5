/*
 * Binds the list, the radio group and its two radio buttons of Huisuo_Activity to fields, with no
 * click handlers; reset clears those four references.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class Huisuo_Activity$$ViewInjector<T extends Huisuo_Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lv_list'");
    target.lv_list = finder.castView(view, R.id.lv_list, "field 'lv_list'");
    view = finder.findRequiredView(source, R.id.rg_group, "field 'rg_group'");
    target.rg_group = finder.castView(view, R.id.rg_group, "field 'rg_group'");
    view = finder.findRequiredView(source, R.id.rb_activity, "field 'rb_activity'");
    target.rb_activity = finder.castView(view, R.id.rb_activity, "field 'rb_activity'");
    view = finder.findRequiredView(source, R.id.rb_order, "field 'rb_order'");
    target.rb_order = finder.castView(view, R.id.rb_order, "field 'rb_order'");
  }

  /**
   * Nulls the four fields so that the views are no longer referenced by the activity.
   */
  @Override public void reset(T target) {
    target.lv_list = null;
    target.rg_group = null;
    target.rb_activity = null;
    target.rb_order = null;
  }
}
