/*
 * Binds six views from the activity's layout onto its package-private fields, and later clears
 * them. inject finds each id under source through the finder, then castView converts the view to
 * the field's declared type. findRequiredView raises an error naming the quoted field when an id
 * is absent. reset sets the same six fields back to null so the activity no longer holds those
 * views.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.garsatra.www.R;

/**
 * Dont modify !!! This code was generated automatically by ButterKnife.
 */
public class Other_Changing_Activity$$ViewInjector<T extends Other_Changing_Activity> implements ButterKnife.Injector<T> {

   @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup-and-cast pair reuses the local view and touches only its own field, so the six
    // pairs can run in any order.
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lv_list'");
    target.lv_list = finder.castView(view, R.id.lv_list, "field 'lv_list'");
    view = finder.findRequiredView(source, R.id.rg_group, "field 'rg_group'");
    target.rg_group = finder.castView(view, R.id.rg_group, "field 'rg_group'");
    view = finder.findRequiredView(source, R.id.rb_jidi, "field 'rb_jidi'");
    target.rb_jidi = finder.castView(view, R.id.rb_jidi, "field 'rb_jidi'");
    view = finder.findRequiredView(source, R.id.rb_changjing, "field 'rb_changjing'");
    target.rb_changjing = finder.castView(view, R.id.rb_changjing, "field 'rb_changjing'");
    view = finder.findRequiredView(source, R.id.view_pager_content, "field 'view_pager_content'");
    target.view_pager_content = finder.castView(view, R.id.view_pager_content, "field 'view_pager_content'");
    view = finder.findRequiredView(source, R.id.layout_page, "field 'layout_page'");
    target.layout_page = finder.castView(view, R.id.layout_page, "field 'layout_page'");
  }

   @Override
  public void reset(T target) {
    target.lv_list = null;
    target.rg_group = null;
    target.rb_jidi = null;
    target.rb_changjing = null;
    target.view_pager_content = null;
    target.layout_page = null;
  }
}
