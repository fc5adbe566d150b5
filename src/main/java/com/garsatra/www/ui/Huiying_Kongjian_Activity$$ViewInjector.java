/*
 * Binds each view field of the application approval screen to its layout id and wires the approve
 * and reject buttons to the screen's yes_submit and no_submit methods. inject looks every id up in
 * the given source and casts it to the field's type. reset later nulls the same nine fields, so
 * the activity stops referring to the views.
 */
package com.garsatra.www.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class Huiying_Kongjian_Activity$$ViewInjector<T extends com.garsatra.www.ui.Huiying_Kongjian_Activity> implements ButterKnife.Injector<T> {
  /**
   * One local view is reused for every lookup. findRequiredView fails with the quoted description
   * when an id is missing from the source, so a layout without any of these ids stops injection
   * there.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.service_firm, "field 'mService_firm'");
    target.mService_firm = finder.castView(view, R.id.service_firm, "field 'mService_firm'");
    view = finder.findRequiredView(source, R.id.date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.firm_name, "field 'mFirm_name'");
    target.mFirm_name = finder.castView(view, R.id.firm_name, "field 'mFirm_name'");
    view = finder.findRequiredView(source, R.id.firm_address, "field 'mFirm_address'");
    target.mFirm_address = finder.castView(view, R.id.firm_address, "field 'mFirm_address'");
    view = finder.findRequiredView(source, R.id.tel_phone, "field 'mTel_phone'");
    target.mTel_phone = finder.castView(view, R.id.tel_phone, "field 'mTel_phone'");
    view = finder.findRequiredView(source, R.id.demand, "field 'mDemand'");
    target.mDemand = finder.castView(view, R.id.demand, "field 'mDemand'");
    view = finder.findRequiredView(source, R.id.checkComment, "field 'mCheckComment'");
    target.mCheckComment = finder.castView(view, R.id.checkComment, "field 'mCheckComment'");
    // The yes_submit view is both a field and a click target, so its listener is attached before
    // the local is reused for no_submit.
    view = finder.findRequiredView(source, R.id.yes_submit, "field 'mYes' and method 'yes_submit'");
    target.mYes = finder.castView(view, R.id.yes_submit, "field 'mYes'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener ignores clicks that arrive too quickly after one it has just
        // handled, which limits duplicate audit requests from a double tap.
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
   * Clears exactly the fields set in inject. The click listeners stay on the views themselves.
   */
  @Override public void reset(T target) {
    target.mService_firm = null;
    target.mDate = null;
    target.mFirm_name = null;
    target.mFirm_address = null;
    target.mTel_phone = null;
    target.mDemand = null;
    target.mCheckComment = null;
    target.mYes = null;
    target.mNo = null;
  }
}
