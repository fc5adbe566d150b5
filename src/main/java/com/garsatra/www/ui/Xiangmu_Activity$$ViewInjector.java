/*
 * Binds the radio group, its two radio buttons and the ViewPager of the project screen to the
 * activity's fields, and nulls them on reset. The pager is looked up under the id ly_container.
 */
package com.garsatra.www.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class Xiangmu_Activity$$ViewInjector<T extends com.garsatra.www.ui.Xiangmu_Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup fails with the quoted field name if the id is missing, and castView fails if the
    // view is not of the field's type.
    view = (View) finder.findRequiredView(source, R.id.rg_group, "field 'rg_group'");
    target.rg_group = (RadioGroup) finder.castView(view, R.id.rg_group, "field 'rg_group'");
    view = (View) finder.findRequiredView(source, R.id.rb_my_file, "field 'rb_my_file'");
    target.rb_my_file = (RadioButton) finder.castView(view, R.id.rb_my_file, "field 'rb_my_file'");
    view = (View) finder.findRequiredView(source, R.id.rb_fabu, "field 'rb_fabu'");
    target.rb_fabu = (RadioButton) finder.castView(view, R.id.rb_fabu, "field 'rb_fabu'");
    view = (View) finder.findRequiredView(source, R.id.ly_container, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.ly_container, "field 'mViewPager'");
  }

  @Override public void reset(T target) {
    target.rg_group = null;
    target.rb_my_file = null;
    target.rb_fabu = null;
    target.mViewPager = null;
  }
}
