/*
 * Binds four views of a CaiWu_Activity to its fields through ButterKnife's finder and clears them
 * again in reset. Each lookup is a required one, so each id must exist in the inflated layout.
 */
package com.garsatra.www.ui;

import android.view.View;

public class CaiWu_Activity$$ViewInjector<T extends com.garsatra.www.ui.CaiWu_Activity> implements butterknife.ButterKnife.Injector<T> {
    @Override public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, com.garsatra.www.R.id.rg_group, "field 'rg_group'");
        target.rg_group = finder.castView(view, com.garsatra.www.R.id.rg_group, "field 'rg_group'");
        // The rb_newshenqing field is bound to the rb_my_file id, and rb_myshenqing below is bound
        // to rb_fabu.
        view = finder.findRequiredView(source, com.garsatra.www.R.id.rb_my_file, "field 'rb_newshenqing'");
        target.rb_newshenqing = finder.castView(view, com.garsatra.www.R.id.rb_my_file, "field 'rb_newshenqing'");
        view = finder.findRequiredView(source, com.garsatra.www.R.id.rb_fabu, "field 'rb_myshenqing'");
        target.rb_myshenqing = finder.castView(view, com.garsatra.www.R.id.rb_fabu, "field 'rb_myshenqing'");
        view = finder.findRequiredView(source, com.garsatra.www.R.id.ly_container, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, com.garsatra.www.R.id.ly_container, "field 'mViewPager'");
    }

    /**
     * Nulls every bound field so the target no longer holds its views.
     */
    @Override public void reset(T target) {
        target.rg_group = null;
        target.rb_newshenqing = null;
        target.rb_myshenqing = null;
        target.mViewPager = null;
    }
}
