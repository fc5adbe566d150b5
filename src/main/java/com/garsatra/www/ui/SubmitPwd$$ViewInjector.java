/*
 * Binds the three password inputs on the password-change layout to the SubmitPwd instance. It also
 * sends taps on the submit view to clickpwd_submit through a debouncing listener, so rapid repeat
 * taps are suppressed. reset sets the three field references back to null but leaves the button's
 * listener in place.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class SubmitPwd$$ViewInjector<T extends SubmitPwd> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when an id is absent, so the layout must
    // contain pwd1, pwd2, pwd3 and pwd_submit.
    view = finder.findRequiredView(source, R.id.pwd1, "field 'mPwd1'");
    target.mPwd1 = finder.castView(view, R.id.pwd1, "field 'mPwd1'");
    view = finder.findRequiredView(source, R.id.pwd2, "field 'mPwd2'");
    target.mPwd2 = finder.castView(view, R.id.pwd2, "field 'mPwd2'");
    view = finder.findRequiredView(source, R.id.pwd3, "field 'mPwd3'");
    target.mPwd3 = finder.castView(view, R.id.pwd3, "field 'mPwd3'");
    view = finder.findRequiredView(source, R.id.pwd_submit, "method 'clickpwd_submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickpwd_submit();
        }
      }
    );
  }

  @Override public void reset(T target) {
    target.mPwd1 = null;
    target.mPwd2 = null;
    target.mPwd3 = null;
  }
}
