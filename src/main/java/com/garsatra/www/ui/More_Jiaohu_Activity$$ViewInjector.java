/*
 * Looks up the required view with id lv_item in the source and assigns it, cast to ListView, to
 * the target's mLv_item field; reset sets that field back to null.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class More_Jiaohu_Activity$$ViewInjector<T extends More_Jiaohu_Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_item, "field 'mLv_item'");
    target.mLv_item = finder.castView(view, R.id.lv_item, "field 'mLv_item'");
  }

  @Override public void reset(T target) {
    target.mLv_item = null;
  }
}
