/*
 * Binds the detail screen's six read-only text views to their ids so the activity can fill them
 * from the loaded record; no click handlers are attached here. inject needs the content view in
 * place first, since every id lookup is required.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class Kongjian_Shenqingjilu_Xiangqing_Activity$$ViewInjector<T extends Kongjian_Shenqingjilu_Xiangqing_Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.service_firm, "field 'mService_firm'");
    target.mService_firm = finder.castView(view, R.id.service_firm, "field 'mService_firm'");
    view = (View) finder.findRequiredView(source, R.id.date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
    view = (View) finder.findRequiredView(source, R.id.firm_name, "field 'mFirm_name'");
    target.mFirm_name = finder.castView(view, R.id.firm_name, "field 'mFirm_name'");
    view = (View) finder.findRequiredView(source, R.id.tel_phone, "field 'mTel_phone'");
    target.mTel_phone = finder.castView(view, R.id.tel_phone, "field 'mTel_phone'");
    view = (View) finder.findRequiredView(source, R.id.demand, "field 'mDemand'");
    target.mDemand = finder.castView(view, R.id.demand, "field 'mDemand'");
    view = (View) finder.findRequiredView(source, R.id.apply_emp, "field 'mEmp'");
    target.mEmp = finder.castView(view, R.id.apply_emp, "field 'mEmp'");
  }

  /**
   * Clears all six references so the views of a discarded layout are not kept.
   */
  @Override public void reset(T target) {
    target.mService_firm = null;
    target.mDate = null;
    target.mFirm_name = null;
    target.mTel_phone = null;
    target.mDemand = null;
    target.mEmp = null;
  }
}
