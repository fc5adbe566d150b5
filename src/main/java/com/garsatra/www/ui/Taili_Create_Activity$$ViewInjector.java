/*
 * Binds the six views that Taili_Create_Activity declares with @InjectView and sends their clicks
 * to its handler methods. inject looks up each id in the given source, casts the view to the
 * field's declared type and stores it on the target. For five of the views it then attaches a
 * debouncing listener that calls the matching method. The content EditText gets no listener. reset
 * nulls the same six fields so the target no longer holds the views.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class Taili_Create_Activity$$ViewInjector<T extends Taili_Create_Activity> implements ButterKnife.Injector<T> {
    /**
     * target is final because each anonymous listener below captures it. The string passed to
     * findRequiredView and castView names the field and method, and it describes the binding in
     * the error raised when the id is absent or has the wrong type.
     */
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_end, "field 'mTv_end' and method 'clicktv_end'");
        target.mTv_end = (TextView) finder.castView(view, R.id.tv_end, "field 'mTv_end'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktv_end();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_start, "field 'mTv_start' and method 'clicktv_start'");
        target.mTv_start = (TextView) finder.castView(view, R.id.tv_start, "field 'mTv_start'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktv_start();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.bt_submit, "field 'mBt_submit' and method 'clickbt_submit'");
        // The submit control is bound as a TextView, matching the field's declared type.
        target.mBt_submit = (TextView) finder.castView(view, R.id.bt_submit, "field 'mBt_submit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickbt_submit();
            }
        });
        // The content field gets no click handler; its text is read only when the form is
        // submitted.
        view = (View) finder.findRequiredView(source, R.id.et_content, "field 'mEt_content'");
        target.mEt_content = (EditText) finder.castView(view, R.id.et_content, "field 'mEt_content'");
        view = (View) finder.findRequiredView(source, R.id.tv_levelid, "field 'mTv_levelid' and method 'click_dialog'");
        target.mTv_levelid = (TextView) finder.castView(view, R.id.tv_levelid, "field 'mTv_levelid'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click_dialog();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_typeid, "field 'mTv_typeid' and method 'clicktvtypeid'");
        target.mTv_typeid = (TextView) finder.castView(view, R.id.tv_typeid, "field 'mTv_typeid'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvtypeid();
            }
        });
    }

    public void reset(T target) {
        target.mTv_end = null;
        target.mTv_start = null;
        target.mBt_submit = null;
        target.mEt_content = null;
        target.mTv_levelid = null;
        target.mTv_typeid = null;
    }
}
