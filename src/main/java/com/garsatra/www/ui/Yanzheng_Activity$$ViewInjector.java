/*
 * Binds the confirm button of the verification code screen to bt_ok and routes its clicks to
 * clickFinish; reset drops that reference.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class Yanzheng_Activity$$ViewInjector<T extends Yanzheng_Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bt_ok, "field 'bt_ok' and method 'clickFinish'");
    target.bt_ok = finder.castView(view, R.id.bt_ok, "field 'bt_ok'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a double tap does not open MainActivity twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickFinish();
        }
      });
  }

  @Override public void reset(T target) {
    target.bt_ok = null;
  }
}
