/*
 * Binds the login screen's views and clicks onto a Login_Activity. inject finds the three required
 * text fields by id and casts them into the target's fields. It then attaches debounced click
 * listeners that forward the login button to clickLogin1 and the root layout to clickparent. reset
 * clears only the three field references, and the click listeners stay attached to their views.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class Login_Activity$$ViewInjector<T extends Login_Activity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from source, and the quoted text names the
        // member in that failure message.
        view = finder.findRequiredView(source, R.id.username, "field 'userText'");
        target.userText = finder.castView(view, R.id.username, "field 'userText'");
        view = finder.findRequiredView(source, R.id.password, "field 'passText'");
        target.passText = finder.castView(view, R.id.password, "field 'passText'");
        view = finder.findRequiredView(source, R.id.ccode, "field 'ccodeText'");
        target.ccodeText = finder.castView(view, R.id.ccode, "field 'ccodeText'");
        view = finder.findRequiredView(source, R.id.bt_login, "method 'clickLogin1'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.clickLogin1();
                    }
                });
        view = finder.findRequiredView(source, R.id.parent, "method 'clickparent'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.clickparent(p0);
                    }
                });
    }

    @Override public void reset(T target) {
        target.userText = null;
        target.passText = null;
        target.ccodeText = null;
    }
}
