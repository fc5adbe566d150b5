/*
 * Binds the list view with id lv_renshi into the field mLv_huiying of RenShi_Activity and clears
 * it on reset. The id and the field name differ, and the binder names each explicitly.
 */
package com.garsatra.www.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class RenShi_Activity$$ViewInjector<T extends com.garsatra.www.ui.RenShi_Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_renshi, "field 'mLv_huiying'");
    target.mLv_huiying = finder.castView(view, R.id.lv_renshi, "field 'mLv_huiying'");
  }

  @Override public void reset(T target) {
    target.mLv_huiying = null;
  }
}
