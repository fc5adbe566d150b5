/*
 * Binds the radio group, its two radio buttons and the page container of Huanjing_Activity from
 * the layout by id, and sets all four fields back to null on reset. Any missing id stops binding
 * with an exception that names the field.
 */
package com.garsatra.www.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class Huanjing_Activity$$ViewInjector<T extends Huanjing_Activity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rg_group, "field 'rg_group'");
        target.rg_group = finder.castView(view, R.id.rg_group, "field 'rg_group'");
        view = finder.findRequiredView(source, R.id.rb_my_file, "field 'rb_my_file'");
        target.rb_my_file = finder.castView(view, R.id.rb_my_file, "field 'rb_my_file'");
        view = finder.findRequiredView(source, R.id.rb_fabu, "field 'rb_fabu'");
        target.rb_fabu = finder.castView(view, R.id.rb_fabu, "field 'rb_fabu'");
        // The view with id ly_container is stored in mViewPager, so the field name and the id
        // differ only here.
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
