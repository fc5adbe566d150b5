/*
 * Binds the eighteen views of the personal-info screen into the matching fields of a PersonalInfo
 * activity, and clears them again. inject is called with source being the activity or view to
 * search. Each field is found by its resource id, cast to the field's declared type and stored in
 * the target. reset sets every bound field back to null, so the target no longer holds the views.
 */
package com.garsatra.www.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.garsatra.www.R;

/**
 * The type parameter lets the same binder serve PersonalInfo or any subclass of it, since the
 * fields are reached only through target.
 */
public class PersonalInfo$$ViewInjector<T extends com.garsatra.www.ui.PersonalInfo> implements ButterKnife.Injector<T> {
  /**
   * Fields are bound in declaration order. The shared view variable is reused for each lookup, so
   * each find must be followed by its cast before the next find.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This is a required lookup. If the id is absent from source, the library throws, and the
    // quoted description names the field in the message. A layout missing any of these ids
    // therefore fails here at injection rather than later.
    view = finder.findRequiredView(source, R.id.photo, "field 'mPhoto'");
    // castView casts to the type inferred from the assignment, here a CircleImageView. A view of
    // another class under this id fails here with the same description.
    target.mPhoto = finder.castView(view, R.id.photo, "field 'mPhoto'");
    view = finder.findRequiredView(source, R.id.empName, "field 'empName'");
    target.empName = finder.castView(view, R.id.empName, "field 'empName'");
    view = finder.findRequiredView(source, R.id.empSex, "field 'empSex'");
    target.empSex = finder.castView(view, R.id.empSex, "field 'empSex'");
    view = finder.findRequiredView(source, R.id.empCode, "field 'empCode'");
    target.empCode = finder.castView(view, R.id.empCode, "field 'empCode'");
    view = finder.findRequiredView(source, R.id.depName, "field 'depName'");
    target.depName = finder.castView(view, R.id.depName, "field 'depName'");
    view = finder.findRequiredView(source, R.id.hrmPost, "field 'hrmPost'");
    target.hrmPost = finder.castView(view, R.id.hrmPost, "field 'hrmPost'");
    view = finder.findRequiredView(source, R.id.empInTime, "field 'empInTime'");
    target.empInTime = finder.castView(view, R.id.empInTime, "field 'empInTime'");
    view = finder.findRequiredView(source, R.id.probationTime, "field 'probationTime'");
    target.probationTime = finder.castView(view, R.id.probationTime, "field 'probationTime'");
    view = finder.findRequiredView(source, R.id.patternName, "field 'patternName'");
    target.patternName = finder.castView(view, R.id.patternName, "field 'patternName'");
    view = finder.findRequiredView(source, R.id.mobilePhone, "field 'mobilePhone'");
    target.mobilePhone = finder.castView(view, R.id.mobilePhone, "field 'mobilePhone'");
    view = finder.findRequiredView(source, R.id.nationalityName, "field 'nationalityName'");
    target.nationalityName = finder.castView(view, R.id.nationalityName, "field 'nationalityName'");
    view = finder.findRequiredView(source, R.id.bloodTypeName, "field 'bloodTypeName'");
    target.bloodTypeName = finder.castView(view, R.id.bloodTypeName, "field 'bloodTypeName'");
    view = finder.findRequiredView(source, R.id.degree, "field 'degree'");
    target.degree = finder.castView(view, R.id.degree, "field 'degree'");
    view = finder.findRequiredView(source, R.id.politics, "field 'politics'");
    target.politics = finder.castView(view, R.id.politics, "field 'politics'");
    view = finder.findRequiredView(source, R.id.school, "field 'school'");
    target.school = finder.castView(view, R.id.school, "field 'school'");
    view = finder.findRequiredView(source, R.id.professional, "field 'professional'");
    target.professional = finder.castView(view, R.id.professional, "field 'professional'");
    view = finder.findRequiredView(source, R.id.empBirthday, "field 'empBirthday'");
    target.empBirthday = finder.castView(view, R.id.empBirthday, "field 'empBirthday'");
    view = finder.findRequiredView(source, R.id.identitycard, "field 'identitycard'");
    target.identitycard = finder.castView(view, R.id.identitycard, "field 'identitycard'");
  }

  /**
   * Every field set in inject is cleared here, so the two lists must be kept in step when a field
   * is added or removed.
   */
  @Override public void reset(T target) {
    target.mPhoto = null;
    target.empName = null;
    target.empSex = null;
    target.empCode = null;
    target.depName = null;
    target.hrmPost = null;
    target.empInTime = null;
    target.probationTime = null;
    target.patternName = null;
    target.mobilePhone = null;
    target.nationalityName = null;
    target.bloodTypeName = null;
    target.degree = null;
    target.politics = null;
    target.school = null;
    target.professional = null;
    target.empBirthday = null;
    target.identitycard = null;
  }
}
