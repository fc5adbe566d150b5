/*
 * Binds the mail detail screen's seven views to the activity's fields, casting each one, the body
 * included, to TextView. The forward and reply views are bound as fields and also get debounced
 * click listeners that call the activity's handler methods. reset nulls all seven fields, while
 * the listeners stay on the views.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class Youxiang_lajixiang_Xiangqing_Activity$$ViewInjector<T extends com.garsatra.www.ui.Youxiang_lajixiang_Xiangqing_Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_sjrv, "field 'mTv_sjrv'");
    target.mTv_sjrv = (TextView) finder.castView(view, R.id.tv_sjrv, "field 'mTv_sjrv'");
    view = finder.findRequiredView(source, R.id.tv_fjrv, "field 'mTv_fjrv'");
    target.mTv_fjrv = (TextView) finder.castView(view, R.id.tv_fjrv, "field 'mTv_fjrv'");
    view = finder.findRequiredView(source, R.id.tv_ztv, "field 'mTv_ztv'");
    target.mTv_ztv = (TextView) finder.castView(view, R.id.tv_ztv, "field 'mTv_ztv'");
    view = finder.findRequiredView(source, R.id.et_body, "field 'mEt_body'");
    target.mEt_body = (TextView) finder.castView(view, R.id.et_body, "field 'mEt_body'");
    view = finder.findRequiredView(source, R.id.tv_zycdv, "field 'mTv_zycd'");
    target.mTv_zycd = (TextView) finder.castView(view, R.id.tv_zycdv, "field 'mTv_zycd'");
    // The forward view is kept as a field and also triggers clicktv_transpond.
    view = finder.findRequiredView(source, R.id.tv_transpond, "field 'mTv_tv_transpond' and method 'clicktv_transpond'");
    target.mTv_tv_transpond = (TextView) finder.castView(view, R.id.tv_transpond, "field 'mTv_tv_transpond'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clicktv_transpond();
        }
      });
    // The reply view is kept as a field and also triggers clicktv_reply.
    view = finder.findRequiredView(source, R.id.tv_reply, "field 'mTv_reply' and method 'clicktv_reply'");
    target.mTv_reply = (TextView) finder.castView(view, R.id.tv_reply, "field 'mTv_reply'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clicktv_reply();
        }
      });
  }

  /**
   * All seven view fields are cleared here, including the two that carry click handlers.
   */
  @Override public void reset(T target) {
    target.mTv_sjrv = null;
    target.mTv_fjrv = null;
    target.mTv_ztv = null;
    target.mEt_body = null;
    target.mTv_zycd = null;
    target.mTv_tv_transpond = null;
    target.mTv_reply = null;
  }
}
