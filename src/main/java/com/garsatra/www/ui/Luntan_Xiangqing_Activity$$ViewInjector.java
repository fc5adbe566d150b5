/*
 * Binds the activity's reply list and reply input fields to their layout views, and routes clicks
 * on the submit view to the activity's submit method through a debouncing listener that drops
 * rapid repeat taps.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class Luntan_Xiangqing_Activity$$ViewInjector<T extends Luntan_Xiangqing_Activity> implements ButterKnife.Injector<T>{
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lv_list'");
    target.lv_list = finder.castView(view, R.id.lv_list, "field 'lv_list'");
    view = finder.findRequiredView(source, R.id.et_huitie, "field 'mEt_huitie'");
    target.mEt_huitie = finder.castView(view, R.id.et_huitie, "field 'mEt_huitie'");
    // The submit view is looked up only to attach the listener; it is not kept in a field.
    view = finder.findRequiredView(source, R.id.tv_huitie_submit, "method 'tv_huitie_submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.tv_huitie_submit();
        }
      });
  }

  /**
   * Only the two view fields are cleared; the click listener set in inject stays on the view.
   */
  @Override public void reset(T target) {
    target.lv_list = null;
    target.mEt_huitie = null;
  }
}
