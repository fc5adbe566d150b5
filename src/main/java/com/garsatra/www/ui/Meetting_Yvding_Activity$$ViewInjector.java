/*
 * Binds the seven views of Meetting_Yvding_Activity and attaches its two click handlers: bt_submit
 * calls clickSubmit with the clicked view, and type calls type(). Each lookup fails if the id is
 * missing from source. reset nulls the fields but leaves the listeners on the views.
 */
package com.garsatra.www.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class Meetting_Yvding_Activity$$ViewInjector<T extends Meetting_Yvding_Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.room, "field 'mRoom'");
    target.mRoom = finder.castView(view, R.id.room, "field 'mRoom'");
    view = finder.findRequiredView(source, R.id.bt_submit, "field 'mSubmit' and method 'clickSubmit'");
    target.mSubmit = finder.castView(view, R.id.bt_submit, "field 'mSubmit'");
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a rapid double tap runs the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickSubmit(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_starttime, "field 'mTv_starttime'");
    target.mTv_starttime = finder.castView(view, R.id.tv_starttime, "field 'mTv_starttime'");
    view = finder.findRequiredView(source, R.id.tv_endtime, "field 'mTv_endtime'");
    target.mTv_endtime = finder.castView(view, R.id.tv_endtime, "field 'mTv_endtime'");
    // The same view serves both as mType's display and as the trigger for the type picker.
    view = finder.findRequiredView(source, R.id.type, "field 'mType' and method 'type'");
    target.mType = finder.castView(view, R.id.type, "field 'mType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.type();
        }
      });
    // degree is a RadioGroup whose change listener the activity sets itself.
    view = finder.findRequiredView(source, R.id.degree, "field 'mDegree'");
    target.mDegree = finder.castView(view, R.id.degree, "field 'mDegree'");
    view = finder.findRequiredView(source, R.id.describe, "field 'mDescribe'");
    target.mDescribe = finder.castView(view, R.id.describe, "field 'mDescribe'");
  }

  @Override public void reset(T target) {
    target.mRoom = null;
    target.mSubmit = null;
    target.mTv_starttime = null;
    target.mTv_endtime = null;
    target.mType = null;
    target.mDegree = null;
    target.mDescribe = null;
  }
}
