/*
 * Binds the seven TextView fields of NewKongjian_TongjiXiangqing_Activity to views looked up by id
 * in the given source, and reset clears the same fields. The activity's initOtherView writes text
 * into every one of these fields, so they must be bound before it runs.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garsatra.www.R;

/**
 * Field binding for NewKongjian_TongjiXiangqing_Activity. Injects the views
 * of the fields annotated with {@link butterknife.InjectView @InjectView}.
 */
public class NewKongjian_TongjiXiangqing_Activity$$ViewInjector<T extends NewKongjian_TongjiXiangqing_Activity> implements ButterKnife.Injector<T> {
	/**
	 * Each lookup goes through findRequiredView, which fails with the quoted field description
	 * when the id is absent from the layout; castView then converts the view to the field's type.
	 * The id start_time fills mDate and apply_emp fills mEmp.
	 */
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.service_firm, "field 'mService_firm'");
		target.mService_firm = finder.castView(view, R.id.service_firm, "field 'mService_firm'");
		view = finder.findRequiredView(source, R.id.start_time, "field 'mDate'");
		target.mDate = finder.castView(view, R.id.start_time, "field 'mDate'");
		view = finder.findRequiredView(source, R.id.end_time, "field 'mEnd_time'");
		target.mEnd_time = finder.castView(view, R.id.end_time, "field 'mEnd_time'");
		view = finder.findRequiredView(source, R.id.firm_name, "field 'mFirm_name'");
		target.mFirm_name = finder.castView(view, R.id.firm_name, "field 'mFirm_name'");
		view = finder.findRequiredView(source, R.id.tel_phone, "field 'mTel_phone'");
		target.mTel_phone = finder.castView(view, R.id.tel_phone, "field 'mTel_phone'");
		view = finder.findRequiredView(source, R.id.room_id, "field 'mRoom_id'");
		target.mRoom_id = finder.castView(view, R.id.room_id, "field 'mRoom_id'");
		view = finder.findRequiredView(source, R.id.apply_emp, "field 'mEmp'");
		target.mEmp = finder.castView(view, R.id.apply_emp, "field 'mEmp'");
	}

	/**
	 * Nulls every field bound in inject, so the target no longer holds the views.
	 */
	@Override public void reset(T target) {
		target.mService_firm = null;
		target.mDate = null;
		target.mEnd_time = null;
		target.mFirm_name = null;
		target.mTel_phone = null;
		target.mRoom_id = null;
		target.mEmp = null;
	}
}
