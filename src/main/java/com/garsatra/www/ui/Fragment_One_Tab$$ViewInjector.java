/*
 * Binds Fragment_One_Tab's eight tappable layout items to its click methods when ButterKnife
 * injects the fragment. Each id is looked up in the inflated view, and a debounced listener
 * forwards taps to the fragment method of the same purpose. No fields are assigned, so nothing
 * needs undoing on reset.
 */
package com.garsatra.www.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class Fragment_One_Tab$$ViewInjector<T extends Fragment_One_Tab> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only appears in the error raised when the id is missing from the
    // layout. It names the method that could not be bound.
    view = finder.findRequiredView(source, R.id.ly_renshi, "method 'clickRenshi'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickRenshi();
        }
      });
    view = finder.findRequiredView(source, R.id.ly_youxiang, "method 'clickYouxiang'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickYouxiang();
        }
      });
    view = finder.findRequiredView(source, R.id.ly_taili, "method 'clickTaili'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickTaili();
        }
      });
    view = finder.findRequiredView(source, R.id.ly_file, "method 'clickFile'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickFile();
        }
      });
    // The layout id and the method name differ here, ly_taolun against clickTalk. Keep this
    // pairing if either one is renamed.
    view = finder.findRequiredView(source, R.id.ly_taolun, "method 'clickTalk'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickTalk();
        }
      });
    view = finder.findRequiredView(source, R.id.ly_shenpi, "method 'clickShenpi'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickShenpi();
        }
      });
    // Debouncing means a quick second tap on any of these items is ignored while the first click
    // is handled, so no duplicate activities start.
    view = finder.findRequiredView(source, R.id.ly_kequn, "method 'clickKequn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickKequn();
        }
      });
    view = finder.findRequiredView(source, R.id.ly_huiying, "method 'clickHuiying'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickHuiying();
        }
      });
  }

  /**
   * Empty because inject only set listeners and stored no view references on the target.
   */
  @Override public void reset(T target) {
  }
}
