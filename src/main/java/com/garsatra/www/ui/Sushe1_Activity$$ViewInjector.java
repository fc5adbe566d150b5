/*
 * Wires click listeners on six views, ss1 to ss6, in the source layout. Each view calls the
 * matching clickss method of Sushe1_Activity through a debouncing listener that suppresses quick
 * repeat taps. No fields are assigned, so only listeners are attached.
 */
package com.garsatra.www.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class Sushe1_Activity$$ViewInjector<T extends Sushe1_Activity> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so all six ids must exist in the layout, or inject fails at that
    // view.
    view = finder.findRequiredView(source, R.id.ss1, "method 'clickss1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickss1();
        }
      }
    );
    // The local view variable is reused for each lookup; each listener captures only target, so
    // reusing view does not affect earlier listeners.
    view = finder.findRequiredView(source, R.id.ss2, "method 'clickss2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickss2();
        }
      }
    );
    view = finder.findRequiredView(source, R.id.ss3, "method 'clickss3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickss3();
        }
      }
    );
    view = finder.findRequiredView(source, R.id.ss4, "method 'clickss4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickss4();
        }
      }
    );
    view = finder.findRequiredView(source, R.id.ss5, "method 'clickss5'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickss5();
        }
      }
    );
    view = finder.findRequiredView(source, R.id.ss6, "method 'clickss6'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickss6();
        }
      }
    );
  }

  /**
   * With no bound fields there is nothing to null out here; the six listeners stay on their views.
   */
  @Override public void reset(T target) {
  }
}
