/*
 * Shows each string in the platform's simple_list_item_1 layout, whose single text view is
 * android.R.id.text1, so no app layout is needed. Recycled rows are reused and only their text is
 * rewritten.
 */
package com.garsatra.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * One text per row for the filter pop-ups of the car list; clicks are the caller's.
 */
public class PopwindowAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<String> datas;

    public PopwindowAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /** Keeps the caller's list by reference. */
    public void setData(List<String> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with attachToRoot false lets the list, not the inflater, add the row,
            // while the parent's layout params still apply.
            convertView = mInflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(datas.get(position));
        return convertView;
    }
}
