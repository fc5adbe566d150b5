/*
 * Binds the views of MainActivity's layout into its fields and wires its click handlers. For each
 * id, inject looks the view up in source through the Finder, casts it to the field's declared type
 * and assigns it to target. For ids tied to a method, it attaches a debouncing click listener that
 * calls that method on target. reset later nulls the twelve view fields.
 */
package com.garsatra.www.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class MainActivity$$ViewInjector<T extends com.garsatra.www.ui.MainActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails when an id is absent from source, so every id listed here must exist in
   * the inflated layout; each description string only names the field or method in that failure's
   * message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for every lookup and cast that follows.
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.rb_one, "field 'mRb_one'");
    target.mRb_one = finder.castView(view, R.id.rb_one, "field 'mRb_one'");
    view = finder.findRequiredView(source, R.id.rb_two, "field 'mRb_two'");
    target.mRb_two = finder.castView(view, R.id.rb_two, "field 'mRb_two'");
    view = finder.findRequiredView(source, R.id.rb_three, "field 'mRb_three'");
    target.mRb_three = finder.castView(view, R.id.rb_three, "field 'mRb_three'");
    view = finder.findRequiredView(source, R.id.rb_four, "field 'mRb_four'");
    target.mRb_four = finder.castView(view, R.id.rb_four, "field 'mRb_four'");
    view = finder.findRequiredView(source, R.id.rg_group, "field 'mRg_group'");
    target.mRg_group = finder.castView(view, R.id.rg_group, "field 'mRg_group'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.drawer_layout, "field 'mDrawerLayout'");
    view = finder.findRequiredView(source, R.id.parent, "field 'mParent'");
    target.mParent = finder.castView(view, R.id.parent, "field 'mParent'");
    view = finder.findRequiredView(source, R.id.ll_two, "field 'mLl_two'");
    target.mLl_two = finder.castView(view, R.id.ll_two, "field 'mLl_two'");
    // tv_exit is both a field and a click target, so the same view is cast into mTv_exit and also
    // gets a listener.
    view = finder.findRequiredView(source, R.id.tv_exit, "field 'mTv_exit' and method 'mTv_exit'");
    target.mTv_exit = finder.castView(view, R.id.tv_exit, "field 'mTv_exit'");
    ((android.view.View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View view) {
        target.mTv_exit();
      }
    });
    view = finder.findRequiredView(source, R.id.user_input, "field 'user_input'");
    target.user_input = finder.castView(view, R.id.user_input, "field 'user_input'");
    view = finder.findRequiredView(source, R.id.ll_user, "field 'mLl_user' and method 'clickis_editor'");
    target.mLl_user = finder.castView(view, R.id.ll_user, "field 'mLl_user'");
    ((android.view.View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View view) {
        target.clickis_editor();
      }
    });
    // personal_info, submit_pwd, help and me have no field, only a listener, so reset has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.personal_info, "method 'clickPersonal_info'");
    ((android.view.View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View view) {
        target.clickPersonal_info();
      }
    });
    view = finder.findRequiredView(source, R.id.submit_pwd, "method 'clickpwd_submit'");
    ((android.view.View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View view) {
        target.clickpwd_submit();
      }
    });
    view = finder.findRequiredView(source, R.id.help, "method 'clickhelp'");
    ((android.view.View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View view) {
        target.clickhelp();
      }
    });
    view = finder.findRequiredView(source, R.id.me, "method 'clickme'");
    ((android.view.View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View view) {
        target.clickme();
      }
    });
  }

  /**
   * Only the field references are dropped here; the click listeners set in inject stay on the
   * views.
   */
  @Override public void reset(T target) {
    target.mViewPager = null;
    target.mRb_one = null;
    target.mRb_two = null;
    target.mRb_three = null;
    target.mRb_four = null;
    target.mRg_group = null;
    target.mDrawerLayout = null;
    target.mParent = null;
    target.mLl_two = null;
    target.mTv_exit = null;
    target.user_input = null;
    target.mLl_user = null;
  }
}
