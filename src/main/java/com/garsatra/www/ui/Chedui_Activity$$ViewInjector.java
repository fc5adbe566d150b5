/*
 * Binds the activity's list and four filter text views from source into target's fields, and
 * routes clicks on the four text views to the matching click methods on target. Each view is
 * looked up by id, cast to the field's type and assigned in one pass. reset clears the same five
 * fields again.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class Chedui_Activity$$ViewInjector<T extends com.garsatra.www.ui.Chedui_Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so a layout missing
    // any of these views fails here rather than later with a null field.
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lv_list'");
    target.lv_list = finder.castView(view, R.id.lv_list, "field 'lv_list'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'click_type'");
    target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    // The debouncing listener drops clicks that arrive in quick succession, so one tap opens one
    // popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click_type();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_year, "field 'tv_year' and method 'click_year'");
    target.tv_year = finder.castView(view, R.id.tv_year, "field 'tv_year'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click_year();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_statu, "field 'tv_statu' and method 'click_statu'");
    target.tv_statu = finder.castView(view, R.id.tv_statu, "field 'tv_statu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click_statu();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'click_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click_time();
      }
    });
  }

  /**
   * Nulls each bound field so the target keeps no references to views from a discarded layout.
   */
  @Override public void reset(T target) {
    target.lv_list = null;
    target.tv_type = null;
    target.tv_year = null;
    target.tv_statu = null;
    target.tv_time = null;
  }
}
