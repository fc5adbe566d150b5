/*
 * Shows each KequnBean as an item_kequn row with its name and date. The list comes from setData by
 * reference, and the two TextViews are found again on every bind.
 */
package com.garsatra.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import com.garsatra.www.R;
import com.garsatra.www.bean.KequnBean;

import java.util.List;

/**
 * Customer-group list: name and date.
 */
public class KequnAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<KequnBean> datas;

    public KequnAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /** Keeps the caller's list by reference; null gives no rows. */
    public void setData(List<KequnBean> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position and is not stable across list changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // A recycled view is reused. Both texts are overwritten, so an earlier group's values do
        // not remain.
        View view = convertView != null ? convertView
                : mInflater.inflate(R.layout.item_kequn, viewGroup, false);
        // The element must be non-null, since its getters are called directly.
        KequnBean data = datas.get(position);
        ((TextView) view.findViewById(R.id.tv_name)).setText(data.getName());
        ((TextView) view.findViewById(R.id.tv_date)).setText(data.getDate());
        return view;
    }
}
