/*
 * Binds the views of NewKongjian_xiangqing_Activity. inject looks up nine views in the source by
 * resource id, casts each one to its field's type and stores it on the target. It also attaches
 * click handlers on four of them that forward to the target's methods. reset clears the same nine
 * fields, so it is the counterpart to inject once the views are no longer needed.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class NewKongjian_xiangqing_Activity$$ViewInjector<T extends com.garsatra.www.ui.NewKongjian_xiangqing_Activity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails when an id is absent, and the quoted description names the field or
   * method in that failure. A layout lacking any of these ids therefore stops injection at that
   * view.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.service_firm, "field 'mService_firm' and method 'service_firm'");
    target.mService_firm = (TextView) finder.castView(view, R.id.service_firm, "field 'mService_firm'");
    // DebouncingOnClickListener ignores a repeated click that arrives before the previous one has
    // been handled, so rapid taps reach the target method once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.service_firm();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.date, "field 'mDate' and method 'clicktv_start'");
    target.mDate = (TextView) finder.castView(view, R.id.date, "field 'mDate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clicktv_start();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.person, "field 'mPerson'");
    target.mPerson = (TextView) finder.castView(view, R.id.person, "field 'mPerson'");
    view = (View) finder.findRequiredView(source, R.id.bt_submit, "field 'mBt_Submit' and method 'clickSubmit'");
    target.mBt_Submit = (Button) finder.castView(view, R.id.bt_submit, "field 'mBt_Submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Only the submit handler passes the clicked view on; the other three handlers call
          // methods that take no arguments.
          target.clickSubmit(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.firm_name, "field 'mFirm_name'");
    target.mFirm_name = (TextView) finder.castView(view, R.id.firm_name, "field 'mFirm_name'");
    view = (View) finder.findRequiredView(source, R.id.mob_phone, "field 'mMob_phone'");
    target.mMob_phone = (EditText) finder.castView(view, R.id.mob_phone, "field 'mMob_phone'");
    view = (View) finder.findRequiredView(source, R.id.demand, "field 'mDemand'");
    target.mDemand = (EditText) finder.castView(view, R.id.demand, "field 'mDemand'");
    view = (View) finder.findRequiredView(source, R.id.kongjian, "field 'mKongjian'");
    target.mKongjian = (TextView) finder.castView(view, R.id.kongjian, "field 'mKongjian'");
    view = (View) finder.findRequiredView(source, R.id.end_date, "field 'mEnd_date' and method 'clicktv_end'");
    target.mEnd_date = (TextView) finder.castView(view, R.id.end_date, "field 'mEnd_date'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clicktv_end();
        }
      });
  }

  /**
   * Nulls every field that inject set, so the activity no longer holds the views; the click
   * listeners stay on the views themselves.
   */
  @Override public void reset(T target) {
    target.mService_firm = null;
    target.mDate = null;
    target.mPerson = null;
    target.mBt_Submit = null;
    target.mFirm_name = null;
    target.mMob_phone = null;
    target.mDemand = null;
    target.mKongjian = null;
    target.mEnd_date = null;
  }
}
