/*
 * Binds thirteen views of the car-request review screen into the activity's fields, and wires the
 * two submit buttons to the activity's yes_submit and no_submit methods. inject needs the layout
 * already set, since every lookup is required. reset nulls each bound field so the activity holds
 * no view references afterwards.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsatra.www.R;

public class Huiying_Chedui_Activity$$ViewInjector<T extends com.garsatra.www.ui.Huiying_Chedui_Activity>
        implements ButterKnife.Injector<T>
{

    @Override
    public void inject( ButterKnife.Finder finder, final T target, Object source )
    {

        // One variable holds each looked-up view in turn; each lookup throws with its quoted
        // description if the id is absent, and each cast fails if the view has another type.
        View view;
        view = finder.findRequiredView( source, R.id.service_firm, "field 'mService_firm'" );
        target.mService_firm = (TextView) finder.castView( view, R.id.service_firm, "field 'mService_firm'" );
        view = finder.findRequiredView( source, R.id.mob_phone, "field 'mMob_phone'" );
        target.mMob_phone = (TextView) finder.castView( view, R.id.mob_phone, "field 'mMob_phone'" );
        view = finder.findRequiredView( source, R.id.tel_phone, "field 'mTel_phone'" );
        target.mTel_phone = (TextView) finder.castView( view, R.id.tel_phone, "field 'mTel_phone'" );
        view = finder.findRequiredView( source, R.id.demand, "field 'mDemand'" );
        target.mDemand = (TextView) finder.castView( view, R.id.demand, "field 'mDemand'" );
        view = finder.findRequiredView( source, R.id.end_time, "field 'mEnd_time'" );
        target.mEnd_time = (TextView) finder.castView( view, R.id.end_time, "field 'mEnd_time'" );
        view = finder.findRequiredView( source, R.id.dianhua, "field 'mDianhua'" );
        target.mDianhua = (TextView) finder.castView( view, R.id.dianhua, "field 'mDianhua'" );
        view = finder.findRequiredView( source, R.id.renshu, "field 'mRenshu'" );
        target.mRenshu = (TextView) finder.castView( view, R.id.renshu, "field 'mRenshu'" );
        view = finder.findRequiredView( source, R.id.goumaishijian, "field 'mGoumaishijian'" );
        target.mGoumaishijian = (TextView) finder.castView( view, R.id.goumaishijian, "field 'mGoumaishijian'" );
        view = finder.findRequiredView( source, R.id.chepaihao, "field 'mChepaihao'" );
        target.mChepaihao = (TextView) finder.castView( view, R.id.chepaihao, "field 'mChepaihao'" );
        view = finder.findRequiredView( source, R.id.cheliangmingcheng, "field 'mCheliangmingcheng'" );
        target.mCheliangmingcheng = (TextView) finder.castView( view, R.id.cheliangmingcheng, "field 'mCheliangmingcheng'" );
        view = finder.findRequiredView( source, R.id.checkComment, "field 'mCheckComment'" );
        // The only editable field; its text is read when either button is clicked.
        target.mCheckComment = (EditText) finder.castView( view, R.id.checkComment, "field 'mCheckComment'" );
        // The description names both a field and a method because this one view feeds a field
        // binding and a click binding.
        view = finder.findRequiredView( source, R.id.yes_submit, "field 'mYes' and method 'yes_submit'" );
        target.mYes = (Button) finder.castView( view, R.id.yes_submit, "field 'mYes'" );
        // The debouncing listener ignores further clicks until its re-enable has run on the main
        // thread, so a rapid double tap calls yes_submit once.
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View p0 )
            {

                target.yes_submit();
            }
        } );
        view = finder.findRequiredView( source, R.id.no_submit, "field 'mNo' and method 'no_submit'" );
        target.mNo = (Button) finder.castView( view, R.id.no_submit, "field 'mNo'" );
        // Same debounced binding for the second button, calling no_submit.
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View p0 )
            {

                target.no_submit();
            }
        } );
    }


    @Override
    public void reset( T target )
    {

        // Clears every field set in inject, both buttons included; the click listeners set on the
        // views are not removed here.
        target.mService_firm = null;
        target.mMob_phone = null;
        target.mTel_phone = null;
        target.mDemand = null;
        target.mEnd_time = null;
        target.mDianhua = null;
        target.mRenshu = null;
        target.mGoumaishijian = null;
        target.mChepaihao = null;
        target.mCheliangmingcheng = null;
        target.mCheckComment = null;
        target.mYes = null;
        target.mNo = null;
    }
}
