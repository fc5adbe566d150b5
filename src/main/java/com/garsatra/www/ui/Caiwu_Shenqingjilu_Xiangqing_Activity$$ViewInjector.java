/*
 * Binds the six read-only text fields of the finance detail screen from the inflated layout.
 * inject looks up, casts and stores each view on the target, and reset nulls all six. No click
 * handlers are attached.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class Caiwu_Shenqingjilu_Xiangqing_Activity$$ViewInjector<T extends Caiwu_Shenqingjilu_Xiangqing_Activity> implements ButterKnife.Injector<T> {

    /**
     * Each lookup fails with the quoted field name when the id is absent from source, so the
     * detail layout must define all six ids, including apply_emp.
     */
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.service_firm, "field 'mService_firm'");
        target.mService_firm = (TextView) finder.castView(view, R.id.service_firm, "field 'mService_firm'");

        view = (View) finder.findRequiredView(source, R.id.date, "field 'mDate'");
        target.mDate = (TextView) finder.castView(view, R.id.date, "field 'mDate'");

        view = (View) finder.findRequiredView(source, R.id.firm_name, "field 'mFirm_name'");
        target.mFirm_name = (TextView) finder.castView(view, R.id.firm_name, "field 'mFirm_name'");

        view = (View) finder.findRequiredView(source, R.id.tel_phone, "field 'mTel_phone'");
        // tel_phone and demand are cast to TextView here, so the layout may hold either plain text
        // views or edit fields under these ids.
        target.mTel_phone = (TextView) finder.castView(view, R.id.tel_phone, "field 'mTel_phone'");

        view = (View) finder.findRequiredView(source, R.id.demand, "field 'mDemand'");
        target.mDemand = (TextView) finder.castView(view, R.id.demand, "field 'mDemand'");

        view = (View) finder.findRequiredView(source, R.id.apply_emp, "field 'mEmp'");
        target.mEmp = (TextView) finder.castView(view, R.id.apply_emp, "field 'mEmp'");
    }

    public void reset(T target) {
        target.mService_firm = null;
        target.mDate = null;
        target.mFirm_name = null;
        target.mTel_phone = null;
        target.mDemand = null;
        target.mEmp = null;
    }
}
