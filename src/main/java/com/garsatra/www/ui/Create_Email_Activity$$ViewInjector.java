/*
 * Binds Create_Email_Activity's views and clicks. inject looks up each view by id in the source,
 * casts it into the matching activity field, and hooks four click handlers to activity methods.
 * reset later nulls those fields. inject must run after the activity's layout is set, because
 * every lookup is required.
 */
package com.garsatra.www.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class Create_Email_Activity$$ViewInjector<T extends Create_Email_Activity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, rather than returning null, when the id is absent; the quoted string
    // names the field or method in that error message.
    view = finder.findRequiredView(source, R.id.tv_sjrv, "field 'mTv_sjrv'");
    target.mTv_sjrv = finder.castView(view, R.id.tv_sjrv, "field 'mTv_sjrv'");
    view = finder.findRequiredView(source, R.id.tv_fjrv, "field 'mTv_fjrv'");
    target.mTv_fjrv = finder.castView(view, R.id.tv_fjrv, "field 'mTv_fjrv'");
    view = finder.findRequiredView(source, R.id.tv_ztv, "field 'mTv_ztv'");
    target.mTv_ztv = finder.castView(view, R.id.tv_ztv, "field 'mTv_ztv'");
    view = finder.findRequiredView(source, R.id.et_body, "field 'mEt_body'");
    target.mEt_body = finder.castView(view, R.id.et_body, "field 'mEt_body'");
    view = finder.findRequiredView(source, R.id.tv_zycdv, "field 'mTv_zycd' and method 'service_firm'");
    target.mTv_zycd = finder.castView(view, R.id.tv_zycdv, "field 'mTv_zycd'");
    // The same view feeds both the mTv_zycd field and the click binding. DebouncingOnClickListener
    // drops clicks that arrive in quick succession, so one double tap does not open the priority
    // popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.service_firm();
      }
    });
    view = finder.findRequiredView(source, R.id.is_receipt, "field 'mIs_receipt'");
    target.mIs_receipt = finder.castView(view, R.id.is_receipt, "field 'mIs_receipt'");
    view = finder.findRequiredView(source, R.id.is_savesendsox, "field 'mIs_saveBox'");
    target.mIs_saveBox = finder.castView(view, R.id.is_savesendsox, "field 'mIs_saveBox'");
    // Buttons bound only to methods get no field, so reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.bt_submit, "method 'bt_submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.bt_submit();
      }
    });
    view = finder.findRequiredView(source, R.id.bt_caogao, "method 'bt_caogao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.bt_caogao();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more, "method 'iv_more'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.iv_more();
      }
    });
  }

  /**
   * Nulls only the seven view fields; the click listeners set by inject stay on their views.
   */
  @Override public void reset(T target) {
    target.mTv_sjrv = null;
    target.mTv_fjrv = null;
    target.mTv_ztv = null;
    target.mEt_body = null;
    target.mTv_zycd = null;
    target.mIs_receipt = null;
    target.mIs_saveBox = null;
  }
}
