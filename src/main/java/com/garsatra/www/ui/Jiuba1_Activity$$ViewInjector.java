/*
 * Connects six clickable views of a Jiuba1_Activity to its clickjb1 through clickjb6 handlers.
 * inject finds each view by id through ButterKnife's Finder, which throws when a required view is
 * missing, and then attaches a DebouncingOnClickListener that passes the click to the matching
 * target method. reset does nothing because inject sets no fields on the target.
 */
package com.garsatra.www.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class Jiuba1_Activity$$ViewInjector<T extends Jiuba1_Activity> implements ButterKnife.Injector<T> {
  /**
   * target is final so the anonymous listeners can capture it. The single view local is reused for
   * every lookup, which is safe because each listener is attached before the next lookup
   * overwrites the local.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the Finder's error message when R.id.jb1 is absent
    // from source.
    view = finder.findRequiredView(source, R.id.jb1, "method 'clickjb1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.clickjb1();
        }
      });
    view = finder.findRequiredView(source, R.id.jb2, "method 'clickjb2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.clickjb2();
        }
      });
    view = finder.findRequiredView(source, R.id.jb3, "method 'clickjb3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.clickjb3();
        }
      });
    view = finder.findRequiredView(source, R.id.jb4, "method 'clickjb4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.clickjb4();
        }
      });
    view = finder.findRequiredView(source, R.id.jb5, "method 'clickjb5'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.clickjb5();
        }
      });
    view = finder.findRequiredView(source, R.id.jb6, "method 'clickjb6'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.clickjb6();
        }
      });
  }

  /**
   * Only listeners were attached, so there are no target fields to clear.
   */
  @Override public void reset(T target) {
  }
}
