/*
 * Binds views from a layout into a Youxiang_Activity and routes clicks to it, in Butter Knife's
 * injector form. inject finds four clickable row layouts and four text views by resource id,
 * stores each in its target field, and gives each row a listener that calls the target method of
 * the same name. reset clears all eight fields again.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class Youxiang_Activity$$ViewInjector<T extends Youxiang_Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this description when the id is absent, so a
    // layout without rl_sjx stops injection here rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.rl_sjx, "field 'mRl_sjx' and method 'mRl_sjx'");
    target.mRl_sjx = finder.castView(view, R.id.rl_sjx, "field 'mRl_sjx'");
    // The listener goes on the view just found, before view is reassigned below; the debouncing
    // base class drops a repeat click that arrives while one is still being handled.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.mRl_sjx();
        }
      });
    // The count text views get no listener; only the rl_ rows are clickable.
    view = finder.findRequiredView(source, R.id.tv_sjxnum, "field 'mTv_sjxnum'");
    target.mTv_sjxnum = finder.castView(view, R.id.tv_sjxnum, "field 'mTv_sjxnum'");
    view = finder.findRequiredView(source, R.id.rl_cgx, "field 'mRl_cgx' and method 'mRl_cgx'");
    target.mRl_cgx = finder.castView(view, R.id.rl_cgx, "field 'mRl_cgx'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.mRl_cgx();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_cgxnum, "field 'mTv_cgxnum'");
    target.mTv_cgxnum = finder.castView(view, R.id.tv_cgxnum, "field 'mTv_cgxnum'");
    view = finder.findRequiredView(source, R.id.rl_yfs, "field 'mRl_yfs' and method 'mRl_yfs'");
    target.mRl_yfs = finder.castView(view, R.id.rl_yfs, "field 'mRl_yfs'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.mRl_yfs();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_yfsnum, "field 'mTv_yfsnum'");
    target.mTv_yfsnum = finder.castView(view, R.id.tv_yfsnum, "field 'mTv_yfsnum'");
    view = finder.findRequiredView(source, R.id.rl_ljx, "field 'mRl_ljx' and method 'mRl_ljx'");
    target.mRl_ljx = finder.castView(view, R.id.rl_ljx, "field 'mRl_ljx'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.mRl_ljx();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_ljxnum, "field 'mTv_ljxnum'");
    target.mTv_ljxnum = finder.castView(view, R.id.tv_ljxnum, "field 'mTv_ljxnum'");
  }

  /**
   * Nulls exactly the eight fields that inject filled; the click listeners stay on the views.
   */
  @Override public void reset(T target) {
    target.mRl_sjx = null;
    target.mTv_sjxnum = null;
    target.mRl_cgx = null;
    target.mTv_cgxnum = null;
    target.mRl_yfs = null;
    target.mTv_yfsnum = null;
    target.mRl_ljx = null;
    target.mTv_ljxnum = null;
  }
}
