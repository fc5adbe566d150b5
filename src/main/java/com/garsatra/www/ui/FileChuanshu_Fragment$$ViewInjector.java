/*
 * Binds the download list container and its parent layout into the file transfer fragment's
 * fields, and clears both in reset.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class FileChuanshu_Fragment$$ViewInjector<T extends FileChuanshu_Fragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_load, "field 'mLl_load'");
    target.mLl_load = finder.castView(view, R.id.ll_load, "field 'mLl_load'");
    view = finder.findRequiredView(source, R.id.parent, "field 'mParent'");
    target.mParent = finder.castView(view, R.id.parent, "field 'mParent'");
  }

  @Override public void reset(T target) {
    target.mLl_load = null;
    target.mParent = null;
  }
}
