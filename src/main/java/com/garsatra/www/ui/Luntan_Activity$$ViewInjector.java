/*
 * Binds Luntan_Activity's radio group, two radio buttons and ViewPager from the layout into the
 * target's fields by id, casting each view to its field's type. All four views are required, so a
 * missing id fails during inject. reset nulls all four references.
 */
package com.garsatra.www.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class Luntan_Activity$$ViewInjector<T extends Luntan_Activity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rg_group, "field 'rg_group'");
        target.rg_group = finder.castView(view, R.id.rg_group, "field 'rg_group'");
        view = finder.findRequiredView(source, R.id.rb_my_file, "field 'rb_my_file'");
        target.rb_my_file = finder.castView(view, R.id.rb_my_file, "field 'rb_my_file'");
        view = finder.findRequiredView(source, R.id.rb_fabu, "field 'rb_fabu'");
        target.rb_fabu = finder.castView(view, R.id.rb_fabu, "field 'rb_fabu'");
        // The pager field is filled from the container id ly_container.
        view = finder.findRequiredView(source, R.id.ly_container, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.ly_container, "field 'mViewPager'");
    }

    @Override
    public void reset(T target) {
        target.rg_group = null;
        target.rb_my_file = null;
        target.rb_fabu = null;
        target.mViewPager = null;
    }
}
