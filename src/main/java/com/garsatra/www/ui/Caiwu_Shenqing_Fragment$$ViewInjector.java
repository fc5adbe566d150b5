/*
 * Binds the fragment's seven view fields from an inflated layout and wires three of them to click
 * handlers. inject looks up each id in source through the finder, casts the view to the field's
 * type and stores it on the target, while reset nulls the same seven fields so the target stops
 * holding the views. The fragment's handlers can only use these fields between inject and reset.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class Caiwu_Shenqing_Fragment$$ViewInjector<T extends Caiwu_Shenqing_Fragment> implements ButterKnife.Injector<T> {

    /**
     * The description string passed with each lookup names the field and method, and it appears in
     * the error the finder raises when the id is missing from source or the view has the wrong
     * type.
     */
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.service_firm, "field 'mService_firm' and method 'service_firm'");
        target.mService_firm = (TextView) finder.castView(view, R.id.service_firm, "field 'mService_firm'");
        // The debouncing listener passes a click on only while no other debounced click is
        // pending, so a quick double tap calls service_firm once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.service_firm();
            }
        });

        view = (View) finder.findRequiredView(source, R.id.date, "field 'mDate' and method 'click_calender'");
        target.mDate = (TextView) finder.castView(view, R.id.date, "field 'mDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.click_calender();
            }
        });

        view = (View) finder.findRequiredView(source, R.id.person, "field 'mPerson'");
        target.mPerson = (TextView) finder.castView(view, R.id.person, "field 'mPerson'");

        view = (View) finder.findRequiredView(source, R.id.bt_submit, "field 'mBt_Submit' and method 'clickSubmit'");
        target.mBt_Submit = (Button) finder.castView(view, R.id.bt_submit, "field 'mBt_Submit'");
        // Only this handler forwards the clicked view, which matches clickSubmit's View parameter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.clickSubmit(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.firm_name, "field 'mFirm_name'");
        target.mFirm_name = (TextView) finder.castView(view, R.id.firm_name, "field 'mFirm_name'");

        view = (View) finder.findRequiredView(source, R.id.tel_phone, "field 'mTel_phone'");
        target.mTel_phone = (EditText) finder.castView(view, R.id.tel_phone, "field 'mTel_phone'");

        view = (View) finder.findRequiredView(source, R.id.demand, "field 'mDemand'");
        target.mDemand = (EditText) finder.castView(view, R.id.demand, "field 'mDemand'");
    }

    public void reset(T target) {
        target.mService_firm = null;
        target.mDate = null;
        target.mPerson = null;
        target.mBt_Submit = null;
        target.mFirm_name = null;
        target.mTel_phone = null;
        target.mDemand = null;
    }
}
