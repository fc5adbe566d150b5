/*
 * Binds the six view fields of YouxiangCaoGaoActAdapter.ViewHolder to the child views of a row.
 * ButterKnife calls inject when the holder's constructor runs ButterKnife.inject: each field is
 * found by its id through the Finder and cast to the field's type. reset sets the same fields back
 * to null.
 */
package com.garsatra.www.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class YouxiangCaoGaoActAdapter$ViewHolder$$ViewInjector<T extends com.garsatra.www.adapter.YouxiangCaoGaoActAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field if the layout lacks the id, so
    // every one of these ids must exist in the row layout.
    view = finder.findRequiredView(source, R.id.iv_isurgent, "field 'mIv_isurgent'");
    target.mIv_isurgent = finder.castView(view, R.id.iv_isurgent, "field 'mIv_isurgent'");
    view = finder.findRequiredView(source, R.id.tv_recipient, "field 'mTv_recipient'");
    target.mTv_recipient = finder.castView(view, R.id.tv_recipient, "field 'mTv_recipient'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTv_time'");
    target.mTv_time = finder.castView(view, R.id.tv_time, "field 'mTv_time'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTv_title'");
    target.mTv_title = finder.castView(view, R.id.tv_title, "field 'mTv_title'");
    view = finder.findRequiredView(source, R.id.tv_body, "field 'mTv_body'");
    target.mTv_body = finder.castView(view, R.id.tv_body, "field 'mTv_body'");
    view = finder.findRequiredView(source, R.id.ll_next, "field 'mLl_next'");
    target.mLl_next = finder.castView(view, R.id.ll_next, "field 'mLl_next'");
  }

  /**
   * Drops every view reference the holder took in inject.
   */
  @Override public void reset(T target) {
    target.mIv_isurgent = null;
    target.mTv_recipient = null;
    target.mTv_time = null;
    target.mTv_title = null;
    target.mTv_body = null;
    target.mLl_next = null;
  }
}
