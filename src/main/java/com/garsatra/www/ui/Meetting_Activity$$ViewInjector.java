/*
 * Binds the meeting-room screen to its layout: inject looks up the list and the start, end and
 * submit text views by id in the source, stores each into the target's field, and gives the three
 * text views debouncing click listeners that call the target's matching click method; reset nulls
 * the four fields again.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class Meetting_Activity$$ViewInjector<T extends Meetting_Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes a description of the binding, which ButterKnife uses to name the field or
    // method when the required view cannot be found.
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lv_list'");
    target.lv_list = (ListView) finder.castView(view, R.id.lv_list, "field 'lv_list'");
    view = finder.findRequiredView(source, R.id.tv_start, "field 'mTv_start' and method 'clicktv_start'");
    target.mTv_start = (TextView) finder.castView(view, R.id.tv_start, "field 'mTv_start'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clicktv_start();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_end, "field 'mTv_end' and method 'clicktv_end'");
    target.mTv_end = (TextView) finder.castView(view, R.id.tv_end, "field 'mTv_end'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clicktv_end();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTv_submit' and method 'clicktv_submit'");
    target.mTv_submit = (TextView) finder.castView(view, R.id.tv_submit, "field 'mTv_submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clicktv_submit();
        }
      });
  }

  /**
   * Only the field references are cleared; the click listeners set by inject stay on the views.
   */
  @Override public void reset(T target) {
    target.lv_list = null;
    target.mTv_start = null;
    target.mTv_end = null;
    target.mTv_submit = null;
  }
}
