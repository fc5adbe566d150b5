/*
 * Binds the four views FileMine_Fragment uses. inject looks up each id in the given source through
 * the ButterKnife finder, casts the view and stores it in the matching package-private field.
 * reset sets those same four fields back to null, so the fragment stops holding the views.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class FileMine_Fragment$$ViewInjector<T extends FileMine_Fragment> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A single local is reused for each lookup, and the text names the field in the error raised
    // when a required view is absent.
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lv_list'");
    target.lv_list = finder.castView(view, R.id.lv_list, "field 'lv_list'");
    view = finder.findRequiredView(source, R.id.rg_group, "field 'rg_group'");
    target.rg_group = finder.castView(view, R.id.rg_group, "field 'rg_group'");
    view = finder.findRequiredView(source, R.id.tv_one, "field 'tv_one'");
    target.tv_one = finder.castView(view, R.id.tv_one, "field 'tv_one'");
    view = finder.findRequiredView(source, R.id.tv_three, "field 'tv_three'");
    target.tv_three = finder.castView(view, R.id.tv_three, "field 'tv_three'");
  }

  @Override public void reset(T target) {
    target.lv_list = null;
    target.rg_group = null;
    target.tv_one = null;
    target.tv_three = null;
  }
}
