/*
 * Fills the seven view fields of a FileMineAdapter.ViewHolder from a row view for ButterKnife, and
 * can clear them again. inject looks up each id through the finder, which fails with an error
 * naming the field when the view is missing. It then casts the view to the field's declared type.
 * reset sets every field that inject filled back to null.
 */
package com.garsatra.www.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class FileMineAdapter$ViewHolder$$ViewInjector<T extends FileMineAdapter.ViewHolder> implements ButterKnife.Injector<T>{
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field needs this lookup and cast pair. The description string is what the error shows
    // when the id is absent or the view has the wrong type.
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = (TextView) finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = (View) finder.findRequiredView(source, R.id.tv_size, "field 'tv_size'");
    target.tv_size = (TextView) finder.castView(view, R.id.tv_size, "field 'tv_size'");
    view = (View) finder.findRequiredView(source, R.id.iv_icon, "field 'iv_icon'");
    target.iv_icon = (ImageView) finder.castView(view, R.id.iv_icon, "field 'iv_icon'");
    view = (View) finder.findRequiredView(source, R.id.iv_endicon, "field 'iv_endicon'");
    target.iv_endicon = (ImageView) finder.castView(view, R.id.iv_endicon, "field 'iv_endicon'");
    view = (View) finder.findRequiredView(source, R.id.parent, "field 'parent'");
    target.parent = (LinearLayout) finder.castView(view, R.id.parent, "field 'parent'");
    view = (View) finder.findRequiredView(source, R.id.son, "field 'son'");
    target.son = (LinearLayout) finder.castView(view, R.id.son, "field 'son'");
  }

  /**
   * Undoes inject by clearing all seven references on the holder.
   */
  @Override public void reset(T target) {
    target.tv_name = null;
    target.tv_time = null;
    target.tv_size = null;
    target.iv_icon = null;
    target.iv_endicon = null;
    target.parent = null;
    target.son = null;
  }
}
