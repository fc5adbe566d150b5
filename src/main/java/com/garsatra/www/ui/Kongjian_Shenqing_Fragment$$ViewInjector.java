/*
 * Binds the fragment's seven view fields to views found by id in the inflated layout and connects
 * three of them to the fragment's click handlers; reset drops those references again. inject must
 * run after the layout exists, because every lookup is required and fails when its id is absent.
 * The text argument names the field or method, so such a failure points at the binding that broke.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class Kongjian_Shenqing_Fragment$$ViewInjector<T extends Kongjian_Shenqing_Fragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.service_firm, "field 'mService_firm' and method 'service_firm'");
    target.mService_firm = finder.castView(view, R.id.service_firm, "field 'mService_firm'");
    // Debounced listener: taps in quick succession are collapsed into one call, so a fast double
    // tap does not run service_firm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.service_firm();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.date, "field 'mDate' and method 'click_calender'");
    target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click_calender();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.person, "field 'mPerson'");
    target.mPerson = finder.castView(view, R.id.person, "field 'mPerson'");
    view = (View) finder.findRequiredView(source, R.id.bt_submit, "field 'mBt_Submit' and method 'clickSubmit'");
    target.mBt_Submit = finder.castView(view, R.id.bt_submit, "field 'mBt_Submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // The submit button is the only binding whose handler receives the clicked view; p0 is
        // passed straight through to clickSubmit.
        target.clickSubmit(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.firm_name, "field 'mFirm_name'");
    target.mFirm_name = finder.castView(view, R.id.firm_name, "field 'mFirm_name'");
    view = (View) finder.findRequiredView(source, R.id.tel_phone, "field 'mTel_phone'");
    target.mTel_phone = finder.castView(view, R.id.tel_phone, "field 'mTel_phone'");
    view = (View) finder.findRequiredView(source, R.id.demand, "field 'mDemand'");
    target.mDemand = finder.castView(view, R.id.demand, "field 'mDemand'");
  }

  /**
   * Nulls every bound field so the fragment stops holding views from a layout that is gone; these
   * fields must not be read again until inject runs.
   */
  @Override public void reset(T target) {
    target.mService_firm = null;
    target.mDate = null;
    target.mPerson = null;
    target.mBt_Submit = null;
    target.mFirm_name = null;
    target.mTel_phone = null;
    target.mDemand = null;
  }
}
