/*
 * Wires eight views, n1 to n8, of NewKongjian_Activity to its handlers clickn1 to clickn8. inject
 * looks up each id through the ButterKnife Finder, fails with the quoted method description if a
 * view is missing, and attaches a debounced listener that calls the matching handler without the
 * clicked view. No fields are bound, so reset has nothing to clear.
 */
package com.garsatra.www.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class NewKongjian_Activity$$ViewInjector<T extends NewKongjian_Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names only the method, because this view is not stored in any field.
    view = finder.findRequiredView(source, R.id.n1, "method 'clickn1'");
    // target is final so that each anonymous listener can call it when a tap happens later.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The tapped view p0 is dropped, since the handlers take no arguments.
          target.clickn1();
        }
      });
    view = finder.findRequiredView(source, R.id.n2, "method 'clickn2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickn2();
        }
      });
    view = finder.findRequiredView(source, R.id.n3, "method 'clickn3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickn3();
        }
      });
    view = finder.findRequiredView(source, R.id.n4, "method 'clickn4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickn4();
        }
      });
    view = finder.findRequiredView(source, R.id.n5, "method 'clickn5'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickn5();
        }
      });
    view = finder.findRequiredView(source, R.id.n6, "method 'clickn6'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickn6();
        }
      });
    view = finder.findRequiredView(source, R.id.n7, "method 'clickn7'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickn7();
        }
      });
    view = finder.findRequiredView(source, R.id.n8, "method 'clickn8'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickn8();
        }
      });
  }

  /**
   * Empty because inject only adds listeners; the views keep them after reset.
   */
  @Override public void reset(T target) {
  }
}
