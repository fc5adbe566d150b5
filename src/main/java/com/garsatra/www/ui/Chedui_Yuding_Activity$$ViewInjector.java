/*
 * Binds the booking activity's views for ButterKnife. inject looks up thirteen required views in
 * source by resource id, casts each one to the declared field type and stores it on the target. It
 * also attaches debounced click listeners to the submit button and the two date labels, which
 * forward to the target's clickt, tv_starttime and tv_endtime methods. reset undoes the binding by
 * nulling those same thirteen fields. Injection must run after the layout is set, because each
 * lookup is required and fails when the id is absent from source.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class Chedui_Yuding_Activity$$ViewInjector<T extends Chedui_Yuding_Activity> implements ButterKnife.Injector<T> {

	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup; each findRequiredView result is kept only long
		// enough to cast it and, for the clickable views, to attach a listener.
		View view;
		// The description string only names the field in the error ButterKnife raises when the id
		// is missing.
		view = (View) finder.findRequiredView(source, R.id.tv_leixing, "field 'mLeixing'");
		target.mLeixing = finder.castView(view, R.id.tv_leixing, "field 'mLeixing'");
		view = (View) finder.findRequiredView(source, R.id.tv_chexing, "field 'mChexing'");
		target.mChexing = finder.castView(view, R.id.tv_chexing, "field 'mChexing'");
		view = (View) finder.findRequiredView(source, R.id.bt_submit, "field 'mSubmit' and method 'clickt'");
		// castView returns the view typed as a Button for mSubmit, and the listener below is
		// attached to that same view.
		target.mSubmit = finder.castView(view, R.id.bt_submit, "field 'mSubmit'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {

			// DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
			// clickt once rather than sending the request twice.
			@Override
			public void doClick(View p0) {
				target.clickt();
			}

		});
		view = (View) finder.findRequiredView(source, R.id.tv_user, "field 'mTv_user'");
		target.mTv_user = finder.castView(view, R.id.tv_user, "field 'mTv_user'");
		view = (View) finder.findRequiredView(source, R.id.et_personnum, "field 'mEt_personnum'");
		target.mEt_personnum = finder.castView(view, R.id.et_personnum, "field 'mEt_personnum'");
		// The start and end date labels follow the same pattern: a click opens a date picker
		// through the target method rather than editing the text directly.
		view = (View) finder.findRequiredView(source, R.id.tv_starttime, "field 'mTv_starttime' and method 'tv_starttime'");
		target.mTv_starttime = finder.castView(view, R.id.tv_starttime, "field 'mTv_starttime'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.tv_starttime();
			}

		});
		view = (View) finder.findRequiredView(source, R.id.tv_endtime, "field 'mTv_endtime' and method 'tv_endtime'");
		target.mTv_endtime = finder.castView(view, R.id.tv_endtime, "field 'mTv_endtime'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.tv_endtime();
			}
		});
		view = (View) finder.findRequiredView(source, R.id.et_phone, "field 'mEt_phone'");
		target.mEt_phone = finder.castView(view, R.id.et_phone, "field 'mEt_phone'");
		view = (View) finder.findRequiredView(source, R.id.et_dec, "field 'mEt_dec'");
		target.mEt_dec = finder.castView(view, R.id.et_dec, "field 'mEt_dec'");
	      // The four hour and minute fields are plain required lookups with no listeners; clickt
	      // reads their text directly when submitting.
	      view = (View) finder.findRequiredView(source, R.id.et_starttime2, "field 'mEt_starttime2'");
	      target.mEt_starttime2 = finder.castView(view, R.id.et_starttime2, "field 'mEt_starttime2'");
	      view = (View) finder.findRequiredView(source, R.id.et_starttime3, "field 'mEt_starttime3'");
	      target.mEt_starttime3 = finder.castView(view, R.id.et_starttime3, "field 'mEt_starttime3'");
	      view = (View) finder.findRequiredView(source, R.id.et_endtime2, "field 'mEt_endtime2'");
	      target.mEt_endtime2 = finder.castView(view, R.id.et_endtime2, "field 'mEt_endtime2'");
	      view = (View) finder.findRequiredView(source, R.id.et_endtime3, "field 'mEt_endtime3'");
	      target.mEt_endtime3 = finder.castView(view, R.id.et_endtime3, "field 'mEt_endtime3'");
	}

	/**
	 * Clears only the field references; the click listeners set in inject stay attached to the
	 * views.
	 */
	@Override
	public void reset(T target) {
		target.mLeixing = null;
		target.mChexing = null;
		target.mSubmit = null;
		target.mTv_user = null;
		target.mEt_personnum = null;
		target.mTv_starttime = null;
		target.mTv_endtime = null;
		target.mEt_phone = null;
		target.mEt_dec = null;
	      target.mEt_starttime2 = null;
	      target.mEt_starttime3 = null;
	      target.mEt_endtime2 = null;
	      target.mEt_endtime3 = null;
	}

}
