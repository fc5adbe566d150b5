/*
 * Binds the six view fields of YouxiangShoujianActAdapter.ViewHolder to the child views of a row.
 * inject runs when the holder's constructor calls ButterKnife.inject: each field is looked up by
 * id through the Finder and cast to its declared type. reset clears the same fields to null.
 */
package com.garsatra.www.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class YouxiangShoujianActAdapter$ViewHolder$$ViewInjector<T extends YouxiangShoujianActAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field if the id is missing from the row
    // layout, so all six ids must be present there.
    view = finder.findRequiredView(source, R.id.iv_isread, "field 'mIv_IsRead'");
    target.mIv_IsRead = finder.castView(view, R.id.iv_isread, "field 'mIv_IsRead'");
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
    target.mIv_IsRead = null;
    target.mTv_recipient = null;
    target.mTv_time = null;
    target.mTv_title = null;
    target.mTv_body = null;
    target.mLl_next = null;
  }
}
