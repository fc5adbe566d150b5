/*
 * Binds the list view with id lv_huiying into the activity's lv_huiying field on inject, and
 * clears that field again on reset.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.garsatra.www.R;

public class Huiying_Activity$$ViewInjector<T extends com.garsatra.www.ui.Huiying_Activity>
        implements ButterKnife.Injector<T>
{

    @Override
    public void inject( ButterKnife.Finder finder, final T target, Object source )
    {

        View view;
        view = finder.findRequiredView( source, R.id.lv_huiying, "field 'lv_huiying'" );
        // The lookup fails with the quoted field description if the id is missing, or if the view
        // is not a ListView.
        target.lv_huiying = (ListView) finder.castView( view, R.id.lv_huiying, "field 'lv_huiying'" );
    }


    @Override
    public void reset( T target )
    {

        target.lv_huiying = null;
    }
}
