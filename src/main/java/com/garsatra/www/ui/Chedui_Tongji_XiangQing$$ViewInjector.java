/*
 * Binds the seven TextView fields of the fleet booking detail screen by view id and clears them on
 * reset. inject casts each found view to the field's TextView type and fails with the quoted field
 * description when an id is missing from source.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class Chedui_Tongji_XiangQing$$ViewInjector<T extends com.garsatra.www.ui.Chedui_Tongji_XiangQing> implements ButterKnife.Injector<T> {
    /**
     * Ids such as starttime and endtime also appear in the application detail injector, and each
     * lookup is confined to the source passed in.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.name, "field 'mName'");
        target.mName = finder.castView(view, R.id.name, "field 'mName'");
        view = finder.findRequiredView(source, R.id.text1, "field 'mText1'");
        target.mText1 = finder.castView(view, R.id.text1, "field 'mText1'");
        view = finder.findRequiredView(source, R.id.starttime, "field 'mStarttime'");
        target.mStarttime = finder.castView(view, R.id.starttime, "field 'mStarttime'");
        view = finder.findRequiredView(source, R.id.endtime, "field 'mEndTime'");
        target.mEndTime = finder.castView(view, R.id.endtime, "field 'mEndTime'");
        view = finder.findRequiredView(source, R.id.num, "field 'mNum'");
        target.mNum = finder.castView(view, R.id.num, "field 'mNum'");
        view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
        target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
        view = finder.findRequiredView(source, R.id.pp_name, "field 'mPP_name'");
        target.mPP_name = finder.castView(view, R.id.pp_name, "field 'mPP_name'");
    }

    /**
     * Drops every view reference so that the views are no longer held after unbinding.
     */
    @Override public void reset(T target) {
        target.mName = null;
        target.mText1 = null;
        target.mStarttime = null;
        target.mEndTime = null;
        target.mNum = null;
        target.mContent = null;
        target.mPP_name = null;
    }
}
