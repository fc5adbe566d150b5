/*
 * Binds the four views that FileGongxiang_Fragment marks with @InjectView to their layout ids, and
 * clears them again on reset.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garsatra.www.R;

/**
 * ButterKnife injector for com.garsatra.www.ui.FileGongxiang_Fragment
 */
public class FileGongxiang_Fragment$$ViewInjector<T extends FileGongxiang_Fragment> implements ButterKnife.Injector<T> {
  /**
   * Each view is looked up as required, so a layout lacking any of these ids fails here; castView
   * then converts the found view to the field's declared type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lv_list'");
    target.lv_list = finder.castView(view, R.id.lv_list, "field 'lv_list'");
    view = finder.findRequiredView(source, R.id.rg_group, "field 'rg_group'");
    target.rg_group = finder.castView(view, R.id.rg_group, "field 'rg_group'");
    view = finder.findRequiredView(source, R.id.tv_one, "field 'tv_one'");
    target.tv_one = finder.castView(view, R.id.tv_one, "field 'tv_one'");
    view = finder.findRequiredView(source, R.id.tv_three, "field 'tv_three'");
    target.tv_three = finder.castView(view, R.id.tv_three, "field 'tv_three'");
  }

  /**
   * Nulls the same four fields, so the fragment holds no views after reset.
   */
  @Override public void reset(T target) {
    target.lv_list = null;
    target.rg_group = null;
    target.tv_one = null;
    target.tv_three = null;
  }
}
