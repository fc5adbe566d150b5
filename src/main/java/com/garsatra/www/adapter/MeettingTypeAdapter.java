package com.garsatra.www.adapter;

import android.content.Context;

import java.util.Arrays;

/**
 * The meeting types of the booking screen's pop-up, one per row; clicks are the caller's.
 */
public class MeettingTypeAdapter extends PopwindowAdapter {

    public MeettingTypeAdapter(Context context) {
        super(context);
    }

    public void setData(String[] types) {
        setData(types == null ? null : Arrays.asList(types));
    }
}
