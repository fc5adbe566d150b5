/*
 * Binds each of the 32 TextView fields of the personnel detail screen to the view with the
 * matching layout id, and later clears them again. inject looks up each id through the ButterKnife
 * Finder against the given source, casts the result to TextView and stores it on the target. reset
 * sets those same 32 fields back to null. The two methods must stay in step: every field assigned
 * in inject is nulled in reset, so a field added to one must be added to the other. The target's
 * fields are only usable after inject has run, and they are null again after reset.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garsatra.www.R;

/**
 * T is bounded by the activity class so the assignments below can reach its package-private
 * fields; a subclass of that activity is accepted as a target too.
 */
public class RenShi_XiangQing_Activity$$ViewInjector<T extends com.garsatra.www.ui.RenShi_XiangQing_Activity> implements ButterKnife.Injector<T> {
  /**
   * Each pair of statements does the same two steps. findRequiredView fails with the quoted field
   * description, instead of returning null, when the id is absent from source. castView then fails
   * with that same description if the view is not a TextView. The single local view is reused for
   * every lookup, so its value is only meaningful between a find and its cast.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fields are bound in the order they are declared on the activity. A failure here stops
    // injection before any later field is set, leaving all of them unassigned.
    view = finder.findRequiredView(source, R.id.empCode, "field 'empCode'");
    target.empCode = (TextView) finder.castView(view, R.id.empCode, "field 'empCode'");
    view = finder.findRequiredView(source, R.id.empName, "field 'empName'");
    target.empName = (TextView) finder.castView(view, R.id.empName, "field 'empName'");
    view = finder.findRequiredView(source, R.id.empEngname, "field 'empEngname'");
    target.empEngname = (TextView) finder.castView(view, R.id.empEngname, "field 'empEngname'");
    view = finder.findRequiredView(source, R.id.empSex, "field 'empSex'");
    target.empSex = (TextView) finder.castView(view, R.id.empSex, "field 'empSex'");
    view = finder.findRequiredView(source, R.id.empBirthday, "field 'empBirthday'");
    target.empBirthday = (TextView) finder.castView(view, R.id.empBirthday, "field 'empBirthday'");
    view = finder.findRequiredView(source, R.id.identitycard, "field 'identitycard'");
    target.identitycard = (TextView) finder.castView(view, R.id.identitycard, "field 'identitycard'");
    view = finder.findRequiredView(source, R.id.depName, "field 'depName'");
    target.depName = (TextView) finder.castView(view, R.id.depName, "field 'depName'");
    view = finder.findRequiredView(source, R.id.hrmPost, "field 'hrmPost'");
    target.hrmPost = (TextView) finder.castView(view, R.id.hrmPost, "field 'hrmPost'");
    view = finder.findRequiredView(source, R.id.hrmPartPost, "field 'hrmPartPost'");
    target.hrmPartPost = (TextView) finder.castView(view, R.id.hrmPartPost, "field 'hrmPartPost'");
    view = finder.findRequiredView(source, R.id.workArea, "field 'workArea'");
    target.workArea = (TextView) finder.castView(view, R.id.workArea, "field 'workArea'");
    view = finder.findRequiredView(source, R.id.patternName, "field 'patternName'");
    target.patternName = (TextView) finder.castView(view, R.id.patternName, "field 'patternName'");
    view = finder.findRequiredView(source, R.id.empInTime, "field 'empInTime'");
    target.empInTime = (TextView) finder.castView(view, R.id.empInTime, "field 'empInTime'");
    view = finder.findRequiredView(source, R.id.probationTime, "field 'probationTime'");
    target.probationTime = (TextView) finder.castView(view, R.id.probationTime, "field 'probationTime'");
    view = finder.findRequiredView(source, R.id.mobilePhone, "field 'mobilePhone'");
    target.mobilePhone = (TextView) finder.castView(view, R.id.mobilePhone, "field 'mobilePhone'");
    view = finder.findRequiredView(source, R.id.workPhone, "field 'workPhone'");
    target.workPhone = (TextView) finder.castView(view, R.id.workPhone, "field 'workPhone'");
    // The id, the field and the description all use the spelling adderss. The id must match the
    // layout resource and the field name must match the activity field exactly, or this line
    // fails.
    view = finder.findRequiredView(source, R.id.adderss, "field 'adderss'");
    target.adderss = (TextView) finder.castView(view, R.id.adderss, "field 'adderss'");
    view = finder.findRequiredView(source, R.id.nationalityName, "field 'nationalityName'");
    target.nationalityName = (TextView) finder.castView(view, R.id.nationalityName, "field 'nationalityName'");
    view = finder.findRequiredView(source, R.id.politics, "field 'politics'");
    target.politics = (TextView) finder.castView(view, R.id.politics, "field 'politics'");
    view = finder.findRequiredView(source, R.id.bloodTypeName, "field 'bloodTypeName'");
    target.bloodTypeName = (TextView) finder.castView(view, R.id.bloodTypeName, "field 'bloodTypeName'");
    view = finder.findRequiredView(source, R.id.degree, "field 'degree'");
    target.degree = (TextView) finder.castView(view, R.id.degree, "field 'degree'");
    view = finder.findRequiredView(source, R.id.empWeight, "field 'empWeight'");
    target.empWeight = (TextView) finder.castView(view, R.id.empWeight, "field 'empWeight'");
    view = finder.findRequiredView(source, R.id.empHeight, "field 'empHeight'");
    target.empHeight = (TextView) finder.castView(view, R.id.empHeight, "field 'empHeight'");
    view = finder.findRequiredView(source, R.id.school, "field 'school'");
    target.school = (TextView) finder.castView(view, R.id.school, "field 'school'");
    view = finder.findRequiredView(source, R.id.professional, "field 'professional'");
    target.professional = (TextView) finder.castView(view, R.id.professional, "field 'professional'");
    view = finder.findRequiredView(source, R.id.hometown, "field 'hometown'");
    target.hometown = (TextView) finder.castView(view, R.id.hometown, "field 'hometown'");
    view = finder.findRequiredView(source, R.id.familyPhone, "field 'familyPhone'");
    target.familyPhone = (TextView) finder.castView(view, R.id.familyPhone, "field 'familyPhone'");
    view = finder.findRequiredView(source, R.id.familyAddress, "field 'familyAddress'");
    target.familyAddress = (TextView) finder.castView(view, R.id.familyAddress, "field 'familyAddress'");
    view = finder.findRequiredView(source, R.id.marriage, "field 'marriage'");
    target.marriage = (TextView) finder.castView(view, R.id.marriage, "field 'marriage'");
    view = finder.findRequiredView(source, R.id.email, "field 'email'");
    target.email = (TextView) finder.castView(view, R.id.email, "field 'email'");
    // The spelling urgentPreson is shared by the layout id, the activity field and the bean getter
    // used when filling it, so renaming it means changing all three together.
    view = finder.findRequiredView(source, R.id.urgentPreson, "field 'urgentPreson'");
    target.urgentPreson = (TextView) finder.castView(view, R.id.urgentPreson, "field 'urgentPreson'");
    view = finder.findRequiredView(source, R.id.urgentPhone, "field 'urgentPhone'");
    target.urgentPhone = (TextView) finder.castView(view, R.id.urgentPhone, "field 'urgentPhone'");
    // This is the last of the 32 bindings; profile is also the last field that the activity's
    // success callback fills.
    view = finder.findRequiredView(source, R.id.profile, "field 'profile'");
    target.profile = (TextView) finder.castView(view, R.id.profile, "field 'profile'");
  }

  /**
   * This nulls the same fields in the same order as inject, dropping the target's references to
   * its views. Any code that touches these fields after this call will find them null.
   */
  @Override public void reset(T target) {
    target.empCode = null;
    target.empName = null;
    target.empEngname = null;
    target.empSex = null;
    target.empBirthday = null;
    target.identitycard = null;
    target.depName = null;
    target.hrmPost = null;
    target.hrmPartPost = null;
    target.workArea = null;
    target.patternName = null;
    target.empInTime = null;
    target.probationTime = null;
    target.mobilePhone = null;
    target.workPhone = null;
    target.adderss = null;
    target.nationalityName = null;
    target.politics = null;
    target.bloodTypeName = null;
    target.degree = null;
    target.empWeight = null;
    target.empHeight = null;
    target.school = null;
    target.professional = null;
    target.hometown = null;
    target.familyPhone = null;
    target.familyAddress = null;
    target.marriage = null;
    target.email = null;
    target.urgentPreson = null;
    target.urgentPhone = null;
    target.profile = null;
  }
}
