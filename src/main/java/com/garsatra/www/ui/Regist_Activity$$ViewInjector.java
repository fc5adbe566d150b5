/*
 * Binds the confirm button of the registration screen into Regist_Activity and routes its clicks
 * to clickStep; reset drops the reference.
 */
package com.garsatra.www.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class Regist_Activity$$ViewInjector<T extends com.garsatra.www.ui.Regist_Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bt_ok, "field 'bt_ok' and method 'clickStep'");
    target.bt_ok = finder.castView(view, R.id.bt_ok, "field 'bt_ok'");
    // The debouncing listener ignores clicks that follow too closely after one it has just
    // handled, so a fast double tap opens the next screen once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickStep();
        }
      });
  }

  @Override public void reset(T target) {
    target.bt_ok = null;
  }
}
