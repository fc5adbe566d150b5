/*
 * Binds the views of TongXun_AddPerson_Activity from its layout into the activity's fields, and
 * clears them again in reset. inject looks up each id with findRequiredView, casts the view with
 * castView to the field's widget type, and stores it on the target. The description string names
 * the field, so a failed lookup or cast can report which field it was. The submit button also gets
 * a debouncing click listener that forwards to clickBt_submit.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class TongXun_AddPerson_Activity$$ViewInjector<T extends TongXun_AddPerson_Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user, "field 'mUser'");
    target.mUser = (EditText) finder.castView(view, R.id.user, "field 'mUser'");
    view = finder.findRequiredView(source, R.id.pass, "field 'mPass'");
    target.mPass = (EditText) finder.castView(view, R.id.pass, "field 'mPass'");
    // This lookup is described as serving both the field and the click method, because a missing
    // view breaks both.
    view = finder.findRequiredView(source, R.id.bt_submit, "field 'mBt_submit' and method 'clickBt_submit'");
    target.mBt_submit = (Button) finder.castView(view, R.id.bt_submit, "field 'mBt_submit'");
    // DebouncingOnClickListener ignores any click that arrives before it re-enables itself after
    // an accepted click, so rapid taps reach clickBt_submit once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickBt_submit();
        }
      });
    view = finder.findRequiredView(source, R.id.user1, "field 'mUser1'");
    target.mUser1 = (EditText) finder.castView(view, R.id.user1, "field 'mUser1'");
    view = finder.findRequiredView(source, R.id.pass1, "field 'mPass1'");
    target.mPass1 = (EditText) finder.castView(view, R.id.pass1, "field 'mPass1'");
    view = finder.findRequiredView(source, R.id.new_message, "field 'mNew_message'");
    target.mNew_message = (TextView) finder.castView(view, R.id.new_message, "field 'mNew_message'");
    view = finder.findRequiredView(source, R.id.pass2, "field 'mPass2'");
    target.mPass2 = (EditText) finder.castView(view, R.id.pass2, "field 'mPass2'");
    view = finder.findRequiredView(source, R.id.user2, "field 'mUser2'");
    target.mUser2 = (EditText) finder.castView(view, R.id.user2, "field 'mUser2'");
  }

  /**
   * Clears exactly the eight fields that inject set. The click listener stays on the view itself.
   */
  @Override public void reset(T target) {
    target.mUser = null;
    target.mPass = null;
    target.mBt_submit = null;
    target.mUser1 = null;
    target.mPass1 = null;
    target.mNew_message = null;
    target.mPass2 = null;
    target.mUser2 = null;
  }
}
