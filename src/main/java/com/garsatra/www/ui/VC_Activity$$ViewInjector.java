/*
 * Binds VC_Activity's RadioGroup, its two RadioButtons and the ViewPager by id, and clears all
 * four fields in reset.
 */
package com.garsatra.www.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class VC_Activity$$ViewInjector<T extends VC_Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rg_group, "field 'rg_group'");
    target.rg_group = (RadioGroup) finder.castView(view, R.id.rg_group, "field 'rg_group'");
    // The field names differ from the ids: rb_newshenqing is the view with id rb_my_file,
    // rb_myshenqing the view with id rb_fabu, and mViewPager the view with id ly_container. The
    // layout must have a ViewPager at that id or castView fails.
    view = finder.findRequiredView(source, R.id.rb_my_file, "field 'rb_newshenqing'");
    target.rb_newshenqing = (RadioButton) finder.castView(view, R.id.rb_my_file, "field 'rb_newshenqing'");
    view = finder.findRequiredView(source, R.id.rb_fabu, "field 'rb_myshenqing'");
    target.rb_myshenqing = (RadioButton) finder.castView(view, R.id.rb_fabu, "field 'rb_myshenqing'");
    view = finder.findRequiredView(source, R.id.ly_container, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.ly_container, "field 'mViewPager'");
  }

  @Override public void reset(T target) {
    target.rg_group = null;
    target.rb_newshenqing = null;
    target.rb_myshenqing = null;
    target.mViewPager = null;
  }
}
