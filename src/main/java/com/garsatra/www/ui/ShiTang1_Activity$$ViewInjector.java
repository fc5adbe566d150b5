/*
 * Wires the eight views st1 to st8 of a ShiTang1_Activity to its methods clickst1 to clickst8
 * through ButterKnife's Finder. Each view must exist in source. Each one gets a
 * DebouncingOnClickListener that calls the matching method, and none of the views is kept in a
 * field.
 */
package com.garsatra.www.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class ShiTang1_Activity$$ViewInjector<T extends ShiTang1_Activity> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single view variable is reused for every id; the listeners close over target, which is
    // why target is final.
    view = finder.findRequiredView(source, R.id.st1, "method 'clickst1'");
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // finished being handled on the main thread, so rapid taps call the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickst1();
      }
    });
    view = finder.findRequiredView(source, R.id.st2, "method 'clickst2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickst2();
      }
    });
    view = finder.findRequiredView(source, R.id.st3, "method 'clickst3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickst3();
      }
    });
    view = finder.findRequiredView(source, R.id.st4, "method 'clickst4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickst4();
      }
    });
    view = finder.findRequiredView(source, R.id.st5, "method 'clickst5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickst5();
      }
    });
    view = finder.findRequiredView(source, R.id.st6, "method 'clickst6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickst6();
      }
    });
    view = finder.findRequiredView(source, R.id.st7, "method 'clickst7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickst7();
      }
    });
    view = finder.findRequiredView(source, R.id.st8, "method 'clickst8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickst8();
      }
    });
  }

  /**
   * reset is empty because inject stores no fields; the listeners stay on the views.
   */
  @Override public void reset(T target) {
  }
}
