/*
 * Binds the five views of Meetting_Tongji_Activity. inject looks up each id in source through the
 * finder and casts the view to the target field's type. reset clears the same five fields.
 */
package com.garsatra.www.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class Meetting_Tongji_Activity$$ViewInjector<T extends Meetting_Tongji_Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from source, and the quoted text names the field
    // in that failure.
    view = finder.findRequiredView(source, R.id.rg_group, "field 'rg_group'");
    target.rg_group = finder.castView(view, R.id.rg_group, "field 'rg_group'");
    view = finder.findRequiredView(source, R.id.rb_myapplication, "field 'rb_myapplication'");
    target.rb_myapplication = finder.castView(view, R.id.rb_myapplication, "field 'rb_myapplication'");
    view = finder.findRequiredView(source, R.id.rb_upcoming, "field 'rb_upcoming'");
    target.rb_upcoming = finder.castView(view, R.id.rb_upcoming, "field 'rb_upcoming'");
    view = finder.findRequiredView(source, R.id.rb_already, "field 'rb_already'");
    target.rb_already = finder.castView(view, R.id.rb_already, "field 'rb_already'");
    // The ly_container id fills mViewPager, so the field name and the id differ here.
    view = finder.findRequiredView(source, R.id.ly_container, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.ly_container, "field 'mViewPager'");
  }

  @Override public void reset(T target) {
    target.rg_group = null;
    target.rb_myapplication = null;
    target.rb_upcoming = null;
    target.rb_already = null;
    target.mViewPager = null;
  }
}
