/*
 * Binds the meeting approval screen's view fields to their layout ids and routes the approve and
 * reject buttons to yes_submit and no_submit on the target. inject must run against a source that
 * holds every listed id. reset nulls the same nine fields so the screen no longer refers to its
 * views.
 */
package com.garsatra.www.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class Huiying_Meetting$$ViewInjector<T extends com.garsatra.www.ui.Huiying_Meetting> implements ButterKnife.Injector<T> {
  /**
   * Each pair looks an id up, failing with the quoted description if it is absent, then casts the
   * view to the field's declared type. The single local view is overwritten by each lookup.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.service_firm, "field 'mService_firm'");
    target.mService_firm = finder.castView(view, R.id.service_firm, "field 'mService_firm'");
    view = finder.findRequiredView(source, R.id.date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.mob_phone, "field 'mMob_phone'");
    target.mMob_phone = finder.castView(view, R.id.mob_phone, "field 'mMob_phone'");
    view = finder.findRequiredView(source, R.id.tel_phone, "field 'mTel_phone'");
    target.mTel_phone = finder.castView(view, R.id.tel_phone, "field 'mTel_phone'");
    view = finder.findRequiredView(source, R.id.demand, "field 'mDemand'");
    target.mDemand = finder.castView(view, R.id.demand, "field 'mDemand'");
    view = finder.findRequiredView(source, R.id.end_time, "field 'mEnd_time'");
    target.mEnd_time = finder.castView(view, R.id.end_time, "field 'mEnd_time'");
    view = finder.findRequiredView(source, R.id.checkComment, "field 'mCheckComment'");
    target.mCheckComment = finder.castView(view, R.id.checkComment, "field 'mCheckComment'");
    // The view is a field and also a click target, so its listener is set on it before the next
    // lookup replaces the local.
    view = finder.findRequiredView(source, R.id.yes_submit, "field 'mYes' and method 'yes_submit'");
    target.mYes = finder.castView(view, R.id.yes_submit, "field 'mYes'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // The debouncing listener drops a click that follows an already handled one too closely,
        // which guards against sending the same audit twice.
        @Override public void doClick(
          View p0
        ) {
          target.yes_submit();
        }
      });
    view = finder.findRequiredView(source, R.id.no_submit, "field 'mNo' and method 'no_submit'");
    target.mNo = finder.castView(view, R.id.no_submit, "field 'mNo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.no_submit();
        }
      });
  }

  /**
   * Nulls every field that inject assigned. The listeners remain attached to the views.
   */
  @Override public void reset(T target) {
    target.mService_firm = null;
    target.mDate = null;
    target.mMob_phone = null;
    target.mTel_phone = null;
    target.mDemand = null;
    target.mEnd_time = null;
    target.mCheckComment = null;
    target.mYes = null;
    target.mNo = null;
  }
}
