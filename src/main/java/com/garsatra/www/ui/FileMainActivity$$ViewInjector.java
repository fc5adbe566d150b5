/*
 * Binds five views of FileMainActivity from layout ids into its fields, and clears them again.
 * inject looks up each id in the source with findRequiredView, casts the view to the field's
 * declared type with castView, and stores it. reset nulls those same fields.
 */
package com.garsatra.www.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class FileMainActivity$$ViewInjector<T extends FileMainActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text names the target field, for the error raised when the id is missing or
        // the view has the wrong type.
        view = finder.findRequiredView(source, R.id.rg_group, "field 'rg_group'");
        target.rg_group = finder.castView(view, R.id.rg_group, "field 'rg_group'");
        view = finder.findRequiredView(source, R.id.one, "field 'mOne'");
        target.mOne = finder.castView(view, R.id.one, "field 'mOne'");
        view = finder.findRequiredView(source, R.id.two, "field 'mTwo'");
        target.mTwo = finder.castView(view, R.id.two, "field 'mTwo'");
        view = finder.findRequiredView(source, R.id.three, "field 'mThree'");
        target.mThree = finder.castView(view, R.id.three, "field 'mThree'");
        view = finder.findRequiredView(source, R.id.ly_container, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.ly_container, "field 'mViewPager'");
    }

    @Override
    public void reset(T target) {
        // Nulls the same five fields that inject sets, so the activity drops its view references.
        target.rg_group = null;
        target.mOne = null;
        target.mTwo = null;
        target.mThree = null;
        target.mViewPager = null;
    }
}
