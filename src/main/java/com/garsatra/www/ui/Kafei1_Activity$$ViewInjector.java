/*
 * Connects ten clickable views of a Kafei1_Activity, with ids kf1 to kf10, to the target's
 * clickkf1 through clickkf10 handlers. inject requires each view by id through ButterKnife's
 * Finder, which throws if one is missing, and then attaches a DebouncingOnClickListener that
 * passes the click to the matching method. Because each view is paired with its own handler,
 * adding a button needs both a layout id and a new block here.
 */
package com.garsatra.www.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class Kafei1_Activity$$ViewInjector<T extends Kafei1_Activity> implements ButterKnife.Injector<T> {
  /**
   * target is final so the anonymous listeners can capture it. The reused view local is
   * overwritten only after each listener has already been attached.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string appears only in the error thrown when R.id.kf1 is missing from
    // source.
    view = finder.findRequiredView(source, R.id.kf1, "method 'clickkf1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.clickkf1();
        }
      });
    view = finder.findRequiredView(source, R.id.kf2, "method 'clickkf2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.clickkf2();
        }
      });
    view = finder.findRequiredView(source, R.id.kf3, "method 'clickkf3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.clickkf3();
        }
      });
    view = finder.findRequiredView(source, R.id.kf4, "method 'clickkf4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.clickkf4();
        }
      });
    view = finder.findRequiredView(source, R.id.kf5, "method 'clickkf5'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.clickkf5();
        }
      });
    view = finder.findRequiredView(source, R.id.kf6, "method 'clickkf6'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.clickkf6();
        }
      });
    view = finder.findRequiredView(source, R.id.kf7, "method 'clickkf7'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.clickkf7();
        }
      });
    view = finder.findRequiredView(source, R.id.kf8, "method 'clickkf8'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.clickkf8();
        }
      });
    view = finder.findRequiredView(source, R.id.kf9, "method 'clickkf9'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.clickkf9();
        }
      });
    // This is the last binding. A layout without kf10 fails here after the first nine listeners
    // are already attached.
    view = finder.findRequiredView(source, R.id.kf10, "method 'clickkf10'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.clickkf10();
        }
      });
  }

  /**
   * Nothing is cleared, because inject assigns no target fields.
   */
  @Override public void reset(T target) {
  }
}
