/*
 * Binds the nine TextView fields of the application detail screen from a view hierarchy and clears
 * them again. inject looks up each id in source and casts the view to the field's type, and reset
 * sets every field back to null so the views are no longer held.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class Chaosong_Detail_Activity$$ViewInjector<T extends com.garsatra.www.ui.Chaosong_Detail_Activity> implements ButterKnife.Injector<T> {
    /**
     * Each findRequiredView fails with the quoted field description if the id is absent from
     * source, so every one of these ids must exist in the layout being bound.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.shenq, "field 'shenq'");
        target.shenq = finder.castView(view, R.id.shenq, "field 'shenq'");
        view = finder.findRequiredView(source, R.id.type2, "field 'mType2'");
        target.mType2 = finder.castView(view, R.id.type2, "field 'mType2'");
        view = finder.findRequiredView(source, R.id.type1, "field 'mType1'");
        target.mType1 = finder.castView(view, R.id.type1, "field 'mType1'");
        view = finder.findRequiredView(source, R.id.starttime, "field 'starttime'");
        target.starttime = finder.castView(view, R.id.starttime, "field 'starttime'");
        view = finder.findRequiredView(source, R.id.endtime, "field 'endtime'");
        target.endtime = finder.castView(view, R.id.endtime, "field 'endtime'");
        view = finder.findRequiredView(source, R.id.content2, "field 'mContent2'");
        target.mContent2 = finder.castView(view, R.id.content2, "field 'mContent2'");
        view = finder.findRequiredView(source, R.id.content1, "field 'mContent1'");
        target.mContent1 = finder.castView(view, R.id.content1, "field 'mContent1'");
        view = finder.findRequiredView(source, R.id.status, "field 'status'");
        target.status = finder.castView(view, R.id.status, "field 'status'");
        view = finder.findRequiredView(source, R.id.applytime, "field 'mApplytime'");
        target.mApplytime = finder.castView(view, R.id.applytime, "field 'mApplytime'");
    }

    /**
     * Undoes inject field by field, so the fields must be bound again with inject before they are
     * used.
     */
    @Override public void reset(T target) {
        target.shenq = null;
        target.mType2 = null;
        target.mType1 = null;
        target.starttime = null;
        target.endtime = null;
        target.mContent2 = null;
        target.mContent1 = null;
        target.status = null;
        target.mApplytime = null;
    }
}
