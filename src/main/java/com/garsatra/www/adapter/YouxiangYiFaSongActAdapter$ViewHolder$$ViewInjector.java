/*
 * Binds the six views of one adapter row to the matching ViewHolder fields, then clears them again
 * on reset. inject looks up each id in the source view, casts the view to the field's declared
 * type and stores it in the target. reset sets the same six fields back to null, so the holder
 * stops referring to that row's views.
 */
package com.garsatra.www.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class YouxiangYiFaSongActAdapter$ViewHolder$$ViewInjector<T extends YouxiangYiFaSongActAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the given field description when the id is absent, so every id
    // bound here must exist in the inflated row layout.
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

  @Override public void reset(T target) {
    target.mIv_isurgent = null;
    target.mTv_recipient = null;
    target.mTv_time = null;
    target.mTv_title = null;
    target.mTv_body = null;
    target.mLl_next = null;
  }
}
