/*
 * Binds the radio group, its join and publish buttons and the LinearLayout fragment container of
 * the older project screen to the activity's fields. reset sets the same four fields back to null.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class Xiangmu_Activity_old$$ViewInjector<T extends com.garsatra.www.ui.Xiangmu_Activity_old> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A missing id or a view of another type fails here with the field name in the message, before
    // the activity uses any field.
    view = (View) finder.findRequiredView(source, R.id.rg_group, "field 'rg_group'");
    target.rg_group = (RadioGroup) finder.castView(view, R.id.rg_group, "field 'rg_group'");
    view = (View) finder.findRequiredView(source, R.id.rb_join, "field 'rb_join'");
    target.rb_join = (RadioButton) finder.castView(view, R.id.rb_join, "field 'rb_join'");
    view = (View) finder.findRequiredView(source, R.id.rb_fabu, "field 'rb_fabu'");
    target.rb_fabu = (RadioButton) finder.castView(view, R.id.rb_fabu, "field 'rb_fabu'");
    view = (View) finder.findRequiredView(source, R.id.ly_container, "field 'ly_container'");
    target.ly_container = (LinearLayout) finder.castView(view, R.id.ly_container, "field 'ly_container'");
  }

  @Override public void reset(T target) {
    target.rg_group = null;
    target.rb_join = null;
    target.rb_fabu = null;
    target.ly_container = null;
  }
}
