/*
 * Binds the four view fields of Zhongchou_Activity for ButterKnife. inject looks up each required
 * id in the source, casts the view to the field's type and stores it. reset sets the same fields
 * back to null.
 */
package com.garsatra.www.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class Zhongchou_Activity$$ViewInjector<T extends com.garsatra.www.ui.Zhongchou_Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rg_group, "field 'rg_group'");
    target.rg_group = finder.castView(view, R.id.rg_group, "field 'rg_group'");
    // Ids and field names differ here; the quoted field name is what ButterKnife reports if the
    // view is missing or of the wrong type.
    view = (View) finder.findRequiredView(source, R.id.rb_my_file, "field 'rb_newshenqing'");
    target.rb_newshenqing = finder.castView(view, R.id.rb_my_file, "field 'rb_newshenqing'");
    view = (View) finder.findRequiredView(source, R.id.rb_fabu, "field 'rb_myshenqing'");
    target.rb_myshenqing = finder.castView(view, R.id.rb_fabu, "field 'rb_myshenqing'");
    view = (View) finder.findRequiredView(source, R.id.ly_container, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.ly_container, "field 'mViewPager'");
  }

  @Override public void reset(T target) {
    target.rg_group = null;
    target.rb_newshenqing = null;
    target.rb_myshenqing = null;
    target.mViewPager = null;
  }
}
