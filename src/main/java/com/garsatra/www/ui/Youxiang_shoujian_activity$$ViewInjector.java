/*
 * Binds this inbox screen's list view and root layout into the target's fields on inject, and
 * clears both on reset.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class Youxiang_shoujian_activity$$ViewInjector<T extends Youxiang_shoujian_activity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at injection if either id is missing from the inflated layout; the
    // quoted text names the field in that failure.
    view = finder.findRequiredView(source, R.id.lv_renshi, "field 'mLv_huiying'");
    target.mLv_huiying = (ListView) finder.castView(view, R.id.lv_renshi, "field 'mLv_huiying'");
    view = finder.findRequiredView(source, R.id.parent, "field 'mParent'");
    target.mParent = (LinearLayout) finder.castView(view, R.id.parent, "field 'mParent'");
  }

  @Override public void reset(T target) {
    target.mLv_huiying = null;
    target.mParent = null;
  }
}
