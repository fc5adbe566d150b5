/*
 * Binds the reply screen's layout views to the activity's fields and attaches its click handlers.
 * inject looks up each view by id in source, casts it to the field's type and assigns it to
 * target, and reset clears those fields again. ButterKnife's findRequiredView throws if a view id
 * is absent, so the layout must contain every id used here.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class Youxiang_huifu_Activity$$ViewInjector<T extends com.garsatra.www.ui.Youxiang_huifu_Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_sjrv, "field 'mTv_sjrv'");
    target.mTv_sjrv = (TextView) finder.castView(view, R.id.tv_sjrv, "field 'mTv_sjrv'");
    view = finder.findRequiredView(source, R.id.tv_fjrv, "field 'mTv_fjrv'");
    target.mTv_fjrv = (TextView) finder.castView(view, R.id.tv_fjrv, "field 'mTv_fjrv'");
    view = finder.findRequiredView(source, R.id.tv_ztv, "field 'mTv_ztv'");
    target.mTv_ztv = (EditText) finder.castView(view, R.id.tv_ztv, "field 'mTv_ztv'");
    view = finder.findRequiredView(source, R.id.et_body, "field 'mEt_body'");
    target.mEt_body = (EditText) finder.castView(view, R.id.et_body, "field 'mEt_body'");
    // The priority field is bound both as a field and as a click target, so the same view is cast
    // and also given a listener.
    view = finder.findRequiredView(source, R.id.tv_zycdv, "field 'mTv_zycd' and method 'service_firm'");
    target.mTv_zycd = (TextView) finder.castView(view, R.id.tv_zycdv, "field 'mTv_zycd'");
    // DebouncingOnClickListener collapses rapid repeat taps, so one burst of taps opens the
    // priority popup only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.service_firm();
        }
      });
    // The submit and draft buttons are only wired to methods, so the activity keeps no field for
    // them.
    view = finder.findRequiredView(source, R.id.bt_submit, "method 'bt_submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.bt_submit();
        }
      });
    view = finder.findRequiredView(source, R.id.bt_caogao, "method 'bt_caogao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.bt_caogao();
        }
      });
  }

  /**
   * Only the five view fields are cleared; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.mTv_sjrv = null;
    target.mTv_fjrv = null;
    target.mTv_ztv = null;
    target.mEt_body = null;
    target.mTv_zycd = null;
  }
}
