/*
 * Binds the chat screen's message ListView and send ImageView by id into Tongxun_Talking_Activity,
 * casting each to its field type, and nulls both fields in reset.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class Tongxun_Talking_Activity$$ViewInjector<T extends Tongxun_Talking_Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lv_list'");
    target.lv_list = (ListView) finder.castView(view, R.id.lv_list, "field 'lv_list'");
    view = finder.findRequiredView(source, R.id.iv_send, "field 'iv_send'");
    target.iv_send = (ImageView) finder.castView(view, R.id.iv_send, "field 'iv_send'");
  }

  /**
   * Only clears the fields; the views and any adapter set on the list are left as they are.
   */
  @Override public void reset(T target) {
    target.lv_list = null;
    target.iv_send = null;
  }
}
