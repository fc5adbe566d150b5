/*
 * Binds the four views of Tongxun_Activity by id into the activity's fields, casting each to the
 * field's type: the tab RadioGroup, its two RadioButtons and the LinearLayout that hosts the
 * fragments. reset nulls the same fields. No click listeners are added here; the activity
 * registers its own checked-change listener after injection.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class Tongxun_Activity$$ViewInjector<T extends Tongxun_Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rg_group, "field 'rg_group'");
    target.rg_group = (RadioGroup) finder.castView(view, R.id.rg_group, "field 'rg_group'");
    view = finder.findRequiredView(source, R.id.rb_lianxiren, "field 'rb_lianxiren'");
    target.rb_lianxiren = (RadioButton) finder.castView(view, R.id.rb_lianxiren, "field 'rb_lianxiren'");
    view = finder.findRequiredView(source, R.id.rb_msg, "field 'rb_msg'");
    target.rb_msg = (RadioButton) finder.castView(view, R.id.rb_msg, "field 'rb_msg'");
    view = finder.findRequiredView(source, R.id.ly_container, "field 'ly_container'");
    target.ly_container = (LinearLayout) finder.castView(view, R.id.ly_container, "field 'ly_container'");
  }

  @Override public void reset(T target) {
    target.rg_group = null;
    target.rb_lianxiren = null;
    target.rb_msg = null;
    target.ly_container = null;
  }
}
