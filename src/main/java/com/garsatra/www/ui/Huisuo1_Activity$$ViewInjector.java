/*
 * Binds the back button and the four entry views of Huisuo1_Activity to its fields, and routes
 * each view's clicks to the matching click method. The inject method runs against the inflated
 * layout, and reset undoes the field assignments.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class Huisuo1_Activity$$ViewInjector<T extends Huisuo1_Activity> implements ButterKnife.Injector<T> {
  /**
   * Each id must exist in `source`, because findRequiredView fails when a view is missing. The
   * `view` variable is reused for every binding in turn.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'clickback'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // DebouncingOnClickListener drops a second click that comes in right after the first, so a
    // double tap calls the target method once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickback();
        }
      });
    view = finder.findRequiredView(source, R.id.n1, "field 'mN1' and method 'clickn1'");
    target.mN1 = finder.castView(view, R.id.n1, "field 'mN1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickn1();
        }
      });
    view = finder.findRequiredView(source, R.id.n2, "field 'mN2' and method 'clickn2'");
    target.mN2 = finder.castView(view, R.id.n2, "field 'mN2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickn2();
        }
      });
    view = finder.findRequiredView(source, R.id.n3, "field 'mN3' and method 'clickn3'");
    target.mN3 = finder.castView(view, R.id.n3, "field 'mN3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickn3();
        }
      });
    view = finder.findRequiredView(source, R.id.n4, "field 'mN4' and method 'clickn4'");
    target.mN4 = finder.castView(view, R.id.n4, "field 'mN4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickn4();
        }
      });
  }

  /**
   * Only the field references are cleared; the click listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.mBack = null;
    target.mN1 = null;
    target.mN2 = null;
    target.mN3 = null;
    target.mN4 = null;
  }
}
