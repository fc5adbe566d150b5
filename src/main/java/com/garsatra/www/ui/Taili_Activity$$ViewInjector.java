/*
 * Binds Taili_Activity's five views from its layout and hooks three of them (the date button and
 * the previous-day and next-day labels) to the activity's click handlers. reset clears the same
 * five fields.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class Taili_Activity$$ViewInjector<T extends Taili_Activity> implements ButterKnife.Injector<T> {
    /**
     * Each view is looked up in source, cast and stored on target. The quoted text names the field
     * and method and appears in ButterKnife's error if the id is missing from the layout.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The same view both fills bt_date and receives the click listener, so one lookup serves
        // the @InjectView and the @OnClick.
        view = finder.findRequiredView(source, R.id.bt_date, "field 'bt_date' and method 'click_calender'");
        target.bt_date = finder.castView(view, R.id.bt_date, "field 'bt_date'");
        // DebouncingOnClickListener debounces taps so a quick double tap does not start the
        // handler twice.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.click_calender();
                    }
                });
        view = finder.findRequiredView(source, R.id.day_before, "field 'mDay_before' and method 'clickday_before'");
        target.mDay_before = finder.castView(view, R.id.day_before, "field 'mDay_before'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.clickday_before();
                    }
                });
        view = finder.findRequiredView(source, R.id.day_after, "field 'mDay_after' and method 'clickday_after'");
        target.mDay_after = finder.castView(view, R.id.day_after, "field 'mDay_after'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.clickday_after();
                    }
                });
        // tv_name and lv_richeng are only bound and get no listener.
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mTv_name'");
        target.mTv_name = finder.castView(view, R.id.tv_name, "field 'mTv_name'");
        view = finder.findRequiredView(source, R.id.lv_richeng, "field 'mLv_richeng'");
        target.mLv_richeng = finder.castView(view, R.id.lv_richeng, "field 'mLv_richeng'");
    }

    /**
     * Nulls every bound field so the activity no longer holds its views.
     */
    @Override public void reset(T target) {
        target.bt_date = null;
        target.mDay_before = null;
        target.mDay_after = null;
        target.mTv_name = null;
        target.mLv_richeng = null;
    }
}
