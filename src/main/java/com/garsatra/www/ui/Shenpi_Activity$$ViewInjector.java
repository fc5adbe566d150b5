/*
 * Binds the views and click handlers of a Shenpi_Activity through ButterKnife's Finder, and clears
 * the stored fields again on reset. inject looks up each view by id in source and casts it into
 * the matching target field. The three layouts and iv_new each get a DebouncingOnClickListener
 * that forwards the click to the activity's handler method.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class Shenpi_Activity$$ViewInjector<T extends Shenpi_Activity> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.ry_tome, "field 'ry_tome' and method 'clickChaosong'");
    target.ry_tome = finder.castView(view, R.id.ry_tome, "field 'ry_tome'");
    // The listener closes over target, which is why the parameter is declared final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickChaosong();
      }
    });
    view = finder.findRequiredView(source, R.id.ly_mine, "field 'ly_mine' and method 'clickMine'");
    target.ly_mine = finder.castView(view, R.id.ly_mine, "field 'ly_mine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickMine();
      }
    });
    view = finder.findRequiredView(source, R.id.ry_myshenpi, "field 'ry_myshenpi' and method 'clickMineShenpi'");
    target.ry_myshenpi = finder.castView(view, R.id.ry_myshenpi, "field 'ry_myshenpi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickMineShenpi();
      }
    });
    view = finder.findRequiredView(source, R.id.shenpi, "field 'shenpText'");
    target.shenpText = finder.castView(view, R.id.shenpi, "field 'shenpText'");
    view = finder.findRequiredView(source, R.id.shenqing, "field 'shenqText'");
    target.shenqText = finder.castView(view, R.id.shenqing, "field 'shenqText'");
    // iv_new is looked up only to attach its click listener; no field keeps it, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_new, "method 'clickNew'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickNew();
      }
    });
  }

  /**
   * reset nulls only the five stored fields and does not touch the listeners already set on the
   * views.
   */
  @Override public void reset(T target) {
    target.ry_tome = null;
    target.ly_mine = null;
    target.ry_myshenpi = null;
    target.shenpText = null;
    target.shenqText = null;
  }
}
