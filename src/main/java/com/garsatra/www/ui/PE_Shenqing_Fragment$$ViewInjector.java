/*
 * Binds the fragment's seven view fields to views found in the inflated layout, and connects three
 * of those views to the fragment's click handlers; reset clears the references again. Each lookup
 * uses findRequiredView, so a layout that lacks one of these ids fails at injection instead of
 * leaving a field null.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class PE_Shenqing_Fragment$$ViewInjector<T extends PE_Shenqing_Fragment> implements ButterKnife.Injector<T> {
  /**
   * target is final because the anonymous listeners below capture it and call back into it on
   * every click.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.service_firm, "field 'mService_firm' and method 'service_firm'");
    target.mService_firm = finder.castView(view, R.id.service_firm, "field 'mService_firm'");
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before it
    // forwards a click to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.service_firm();
      }
    });
    view = finder.findRequiredView(source, R.id.date, "field 'mDate' and method 'click_calender'");
    target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click_calender();
      }
    });
    view = finder.findRequiredView(source, R.id.person, "field 'mPerson'");
    target.mPerson = finder.castView(view, R.id.person, "field 'mPerson'");
    view = finder.findRequiredView(source, R.id.bt_submit, "field 'mBt_Submit' and method 'clickSubmit'");
    target.mBt_Submit = finder.castView(view, R.id.bt_submit, "field 'mBt_Submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // Only the submit handler receives the clicked view; the company and date handlers take no
        // arguments.
        target.clickSubmit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.firm_name, "field 'mFirm_name'");
    target.mFirm_name = finder.castView(view, R.id.firm_name, "field 'mFirm_name'");
    view = finder.findRequiredView(source, R.id.tel_phone, "field 'mTel_phone'");
    target.mTel_phone = finder.castView(view, R.id.tel_phone, "field 'mTel_phone'");
    view = finder.findRequiredView(source, R.id.demand, "field 'mDemand'");
    target.mDemand = finder.castView(view, R.id.demand, "field 'mDemand'");
  }

  /**
   * Nulls each field that inject assigned, so the target no longer holds references to these
   * views.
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
