/*
 * Counts one row per canteen bean and returns item_shitang as inflated, never reading the bean, so
 * the list contents only decide how many identical rows appear.
 */
package com.garsatra.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.garsatra.www.R;
import com.garsatra.www.bean.ShitangBean;

import java.util.List;

/**
 * Canteen list: one fixed sample row per bean; the screen handles taps.
 */
public class ShitangAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<ShitangBean> datas;

    public ShitangAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /** Keeps the caller's list by reference; null gives no rows. */
    public void setData(List<ShitangBean> datas) {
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
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // Recycled rows are handed back untouched, which works because no row differs from
        // another. A new row is inflated into the parent without attaching.
        View view = convertView != null ? convertView
                : mInflater.inflate(R.layout.item_shitang, viewGroup, false);
        return view;
    }
}
