/*
 * Binds lv_list and tv_type into a Kequn_Activity, routes taps on tv_type to its click_type
 * method, and nulls both fields on reset.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class Kequn_Activity$$ViewInjector<T extends Kequn_Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lv_list'");
    target.lv_list = finder.castView(view, R.id.lv_list, "field 'lv_list'");
    // The view found for tv_type is reused as the click source, so the field and the listener
    // always refer to the same widget.
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'click_type'");
    target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click_type();
      }
    });
  }

  @Override public void reset(T target) {
    target.lv_list = null;
    target.tv_type = null;
  }
}
