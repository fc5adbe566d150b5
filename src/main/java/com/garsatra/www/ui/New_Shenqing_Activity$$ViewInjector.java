/*
 * Wires New_Shenqing_Activity to its layout. inject finds each view by resource id in source,
 * casts it to the field's widget type and stores it on target. It also attaches click listeners
 * that forward to clicktv_start, clicktv_end and clickTijiao. reset sets the same seven fields
 * back to null, so the target stops holding the views. inject must run after the activity's layout
 * is set, because every lookup here is required.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class New_Shenqing_Activity$$ViewInjector<T extends New_Shenqing_Activity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is not in the
        // layout, so a layout missing any of these views stops injection instead of leaving a null
        // field.
        view = (View) finder.findRequiredView(source, R.id.sp_type, "field 'mType_spinner'");
        target.mType_spinner = (Spinner) finder.castView(view, R.id.sp_type, "field 'mType_spinner'");
        view = (View) finder.findRequiredView(source, R.id.et_body, "field 'mBody_editText'");
        target.mBody_editText = (EditText) finder.castView(view, R.id.et_body, "field 'mBody_editText'");
        view = (View) finder.findRequiredView(source, R.id.tv_timestart, "field 'mTimeStart_tv' and method 'clicktv_start'");
        target.mTimeStart_tv = (TextView) finder.castView(view, R.id.tv_timestart, "field 'mTimeStart_tv'");
        // The listener goes on the looked-up view itself, and DebouncingOnClickListener ignores
        // clicks that arrive in quick succession, so a double tap does not open two date dialogs.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.clicktv_start();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.tv_timeend, "field 'mTimeEnd_tv' and method 'clicktv_end'");
        target.mTimeEnd_tv = (TextView) finder.castView(view, R.id.tv_timeend, "field 'mTimeEnd_tv'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.clicktv_end();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.iv_put, "field 'mPut_iv' and method 'clickTijiao'");
        target.mPut_iv = (ImageView) finder.castView(view, R.id.iv_put, "field 'mPut_iv'");
        // The submit image gets the same debounced forwarding, which keeps a rapid double tap from
        // calling clickTijiao twice in a row.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.clickTijiao();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.sp_employee, "field 'mEmployee_et'");
        target.mEmployee_et = (Spinner) finder.castView(view, R.id.sp_employee, "field 'mEmployee_et'");
        view = (View) finder.findRequiredView(source, R.id.et_site, "field 'mSite_et'");
        target.mSite_et = (EditText) finder.castView(view, R.id.et_site, "field 'mSite_et'");
    }

    @Override
    public void reset(T target) {
        target.mType_spinner = null;
        target.mBody_editText = null;
        target.mTimeStart_tv = null;
        target.mTimeEnd_tv = null;
        target.mPut_iv = null;
        target.mEmployee_et = null;
        target.mSite_et = null;
    }
}
