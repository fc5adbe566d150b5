/*
 * Binds the radio group, its two radio buttons and the pager of Falv_Activity from their view ids,
 * and nulls the same four fields in reset. Each view must exist and have the cast type, or
 * ButterKnife throws.
 */
package com.garsatra.www.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class Falv_Activity$$ViewInjector<T extends Falv_Activity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rg_group, "field 'rg_group'");
        target.rg_group = (RadioGroup) finder.castView(view, R.id.rg_group, "field 'rg_group'");
        // The field names and ids differ: rb_newshenqing takes the view with id rb_my_file, and
        // the quoted string names the field, not the id.
        view = (View) finder.findRequiredView(source, R.id.rb_my_file, "field 'rb_newshenqing'");
        target.rb_newshenqing = (RadioButton) finder.castView(view, R.id.rb_my_file, "field 'rb_newshenqing'");
        view = (View) finder.findRequiredView(source, R.id.rb_fabu, "field 'rb_myshenqing'");
        target.rb_myshenqing = (RadioButton) finder.castView(view, R.id.rb_fabu, "field 'rb_myshenqing'");
        // The view with id ly_container must be a ViewPager, or castView fails on the cast.
        view = (View) finder.findRequiredView(source, R.id.ly_container, "field 'mViewPager'");
        target.mViewPager = (ViewPager) finder.castView(view, R.id.ly_container, "field 'mViewPager'");
    }

    @Override public void reset(T target) {
        target.rg_group = null;
        target.rb_newshenqing = null;
        target.rb_myshenqing = null;
        target.mViewPager = null;
    }
}
