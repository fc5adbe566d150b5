/*
 * Binds the PE screen's radio group, two radio buttons and pager to the activity's fields by id,
 * and resets them to null. The field names differ from the ids: rb_newshenqing comes from
 * rb_my_file, rb_myshenqing from rb_fabu, and mViewPager from ly_container. The quoted text gives
 * the field name in the error findRequiredView raises when an id is absent.
 */
package com.garsatra.www.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.garsatra.www.R;

/**
 * Dont modify !!! This code was generated automatically by ButterKnife.
 */
public class PE_Activity$$ViewInjector<T extends PE_Activity> implements ButterKnife.Injector<T> {

   @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rg_group, "field 'rg_group'");
    target.rg_group = finder.castView(view, R.id.rg_group, "field 'rg_group'");
    view = finder.findRequiredView(source, R.id.rb_my_file, "field 'rb_newshenqing'");
    target.rb_newshenqing = finder.castView(view, R.id.rb_my_file, "field 'rb_newshenqing'");
    view = finder.findRequiredView(source, R.id.rb_fabu, "field 'rb_myshenqing'");
    target.rb_myshenqing = finder.castView(view, R.id.rb_fabu, "field 'rb_myshenqing'");
    view = finder.findRequiredView(source, R.id.ly_container, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.ly_container, "field 'mViewPager'");
  }

   @Override
  public void reset(T target) {
    target.rg_group = null;
    target.rb_newshenqing = null;
    target.rb_myshenqing = null;
    target.mViewPager = null;
  }
}
