/*
 * Binds the eight view fields of a GridMainAdapter.ViewHolder to their ids in a grid cell for
 * ButterKnife, and clears them again. Each lookup goes through findRequiredView, which fails with
 * an error quoting the field description when the id is absent. castView then converts the view to
 * the field's declared type. reset nulls every field that inject set.
 */
package com.garsatra.www.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class GridMainAdapter$ViewHolder$$ViewInjector<T extends GridMainAdapter.ViewHolder> implements ButterKnife.Injector<T>{
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id is looked up and cast in two steps. A field added to the holder needs a matching
    // pair here and a line in reset.
    view = (View) finder.findRequiredView(source, R.id.iv_logo, "field 'iv_logo'");
    target.iv_logo = (ImageView) finder.castView(view, R.id.iv_logo, "field 'iv_logo'");
    view = (View) finder.findRequiredView(source, R.id.iv_del, "field 'iv_del'");
    target.iv_del = (ImageView) finder.castView(view, R.id.iv_del, "field 'iv_del'");
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = (View) finder.findRequiredView(source, R.id.ly_parent, "field 'ly_parent'");
    target.ly_parent = (LinearLayout) finder.castView(view, R.id.ly_parent, "field 'ly_parent'");
    view = (View) finder.findRequiredView(source, R.id.rl_right, "field 'rl_right'");
    target.rl_right = (RelativeLayout) finder.castView(view, R.id.rl_right, "field 'rl_right'");
    view = (View) finder.findRequiredView(source, R.id.rl_left, "field 'rl_left'");
    target.rl_left = (RelativeLayout) finder.castView(view, R.id.rl_left, "field 'rl_left'");
    view = (View) finder.findRequiredView(source, R.id.iv_gengduo, "field 'iv_gengduo'");
    target.iv_gengduo = (ImageView) finder.castView(view, R.id.iv_gengduo, "field 'iv_gengduo'");
    view = (View) finder.findRequiredView(source, R.id.ll_layout, "field 'll_layout'");
    target.ll_layout = (LinearLayout) finder.castView(view, R.id.ll_layout, "field 'll_layout'");
  }

  /**
   * Undoes inject by clearing all eight references on the holder.
   */
  @Override public void reset(T target) {
    target.iv_logo = null;
    target.iv_del = null;
    target.tv_name = null;
    target.ly_parent = null;
    target.rl_right = null;
    target.rl_left = null;
    target.iv_gengduo = null;
    target.ll_layout = null;
  }
}
