/*
 * Binds the activity's four TextView fields to their views by id through ButterKnife's Finder, and
 * clears them again in reset; inject must run before the activity reads those fields.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class DuanXin_XiangQing_Activity$$ViewInjector<T extends DuanXin_XiangQing_Activity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when no view has this id, and the quoted field name is used in
        // that error message.
        view = (View) finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = (TextView) finder.castView(view, R.id.content, "field 'content'");
        view = (View) finder.findRequiredView(source, R.id.senderName, "field 'senderName'");
        target.senderName = (TextView) finder.castView(view, R.id.senderName, "field 'senderName'");
        view = (View) finder.findRequiredView(source, R.id.sendTime, "field 'sendTime'");
        target.sendTime = (TextView) finder.castView(view, R.id.sendTime, "field 'sendTime'");
        view = (View) finder.findRequiredView(source, R.id.smsType, "field 'smsType'");
        target.smsType = (TextView) finder.castView(view, R.id.smsType, "field 'smsType'");
    }

    /**
     * Nulls every injected field so the target stops holding references to its views.
     */
    @Override public void reset(T target) {
        target.content = null;
        target.senderName = null;
        target.sendTime = null;
        target.smsType = null;
    }
}
