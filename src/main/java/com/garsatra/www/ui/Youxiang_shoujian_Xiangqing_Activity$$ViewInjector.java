/*
 * Binds the detail screen's seven text fields to their layout ids when inject runs. It also wires
 * the forward and reply views to the target's click methods. reset nulls every bound field.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class Youxiang_shoujian_Xiangqing_Activity$$ViewInjector<T extends com.garsatra.www.ui.Youxiang_shoujian_Xiangqing_Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a missing id stops the binding and reports the quoted
    // description. castView then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.tv_sjrv, "field 'mTv_sjrv'");
    target.mTv_sjrv = finder.castView(view, R.id.tv_sjrv, "field 'mTv_sjrv'");
    view = finder.findRequiredView(source, R.id.tv_fjrv, "field 'mTv_fjrv'");
    target.mTv_fjrv = finder.castView(view, R.id.tv_fjrv, "field 'mTv_fjrv'");
    view = finder.findRequiredView(source, R.id.tv_ztv, "field 'mTv_ztv'");
    target.mTv_ztv = finder.castView(view, R.id.tv_ztv, "field 'mTv_ztv'");
    view = finder.findRequiredView(source, R.id.et_body, "field 'mEt_body'");
    target.mEt_body = finder.castView(view, R.id.et_body, "field 'mEt_body'");
    view = finder.findRequiredView(source, R.id.tv_zycdv, "field 'mTv_zycd'");
    target.mTv_zycd = finder.castView(view, R.id.tv_zycdv, "field 'mTv_zycd'");
    view = finder.findRequiredView(source, R.id.tv_transpond, "field 'mTv_tv_transpond' and method 'clicktv_transpond'");
    target.mTv_tv_transpond = finder.castView(view, R.id.tv_transpond, "field 'mTv_tv_transpond'");
    // ButterKnife's debouncing listener ignores a click that arrives right after one it has just
    // handled, so a double tap opens the forward screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.clicktv_transpond();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reply, "field 'mTv_reply' and method 'clicktv_reply'");
    target.mTv_reply = finder.castView(view, R.id.tv_reply, "field 'mTv_reply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.clicktv_reply();
      }
    });
  }

  /**
   * Clears only the field references. The click listeners stay on the views.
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
