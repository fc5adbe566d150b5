/*
 * Binds each array element into the tv_name text of the same item_pop_center layout the priority
 * picker uses, inflating only when no recycled row is offered. A null array counts as zero rows.
 */
package com.garsatra.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garsatra.www.R;

/**
 * Popup rows showing one string each. Clicks are the caller's.
 */
public class Pop_SimpleAdapter extends BaseAdapter {

    private String[] datas;
    private Context mContext;
    private LayoutInflater mInflater;

    public Pop_SimpleAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /** Keeps the caller's array by reference. */
    public void setData(String[] data) {
        datas = data;
    }

    @Override
    public int getCount() {
        // Uses the array's length at call time, so a null element still makes a row and is passed
        // to setText as it is.
        return (datas == null) ? 0 : datas.length;
    }

    @Override
    public Object getItem(int position) {
        return datas[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_pop_center, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(datas[position]);
        return convertView;
    }
}
