/*
 * Binds the six text views of Meetting_Tongji_XiangQing by id. inject looks each one up in source,
 * failing if it is absent, and casts it to the field's type. reset sets all six fields back to
 * null so the activity keeps no view references.
 */
package com.garsatra.www.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class Meetting_Tongji_XiangQing$$ViewInjector<T extends Meetting_Tongji_XiangQing> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.text1, "field 'mText1'");
    target.mText1 = finder.castView(view, R.id.text1, "field 'mText1'");
    view = finder.findRequiredView(source, R.id.starttime, "field 'mStarttime'");
    target.mStarttime = finder.castView(view, R.id.starttime, "field 'mStarttime'");
    view = finder.findRequiredView(source, R.id.endtime, "field 'mEndTime'");
    target.mEndTime = finder.castView(view, R.id.endtime, "field 'mEndTime'");
    // The content id fills mContent, which the activity uses to show the applicant's employee
    // name.
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.type, "field 'mType'");
    target.mType = finder.castView(view, R.id.type, "field 'mType'");
  }

  @Override public void reset(T target) {
    target.mName = null;
    target.mText1 = null;
    target.mStarttime = null;
    target.mEndTime = null;
    target.mContent = null;
    target.mType = null;
  }
}
