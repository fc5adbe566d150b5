/*
 * Binds the radio group, the two radio buttons and the ViewPager of a Kongjian_Activity, and
 * clears all four fields on reset.
 */
package com.garsatra.www.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class Kongjian_Activity$$ViewInjector<T extends Kongjian_Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rg_group, "field 'rg_group'");
    target.rg_group = finder.castView(view, R.id.rg_group, "field 'rg_group'");
    // rb_newshenqing is bound to R.id.rb_my_file and rb_myshenqing to R.id.rb_fabu; the page
    // switching in Kongjian_Activity relies on these same pairings.
    view = finder.findRequiredView(source, R.id.rb_my_file, "field 'rb_newshenqing'");
    target.rb_newshenqing = finder.castView(view, R.id.rb_my_file, "field 'rb_newshenqing'");
    view = finder.findRequiredView(source, R.id.rb_fabu, "field 'rb_myshenqing'");
    target.rb_myshenqing = finder.castView(view, R.id.rb_fabu, "field 'rb_myshenqing'");
    // mViewPager comes from R.id.ly_container, which must be a ViewPager in the layout for
    // castView to succeed.
    view = finder.findRequiredView(source, R.id.ly_container, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.ly_container, "field 'mViewPager'");
  }

  @Override public void reset(T target) {
    target.rg_group = null;
    target.rb_newshenqing = null;
    target.rb_myshenqing = null;
    target.mViewPager = null;
  }
}
