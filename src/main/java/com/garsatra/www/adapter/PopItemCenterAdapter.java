/*
 * Binds each company bean's name into the single text of item_pop_center, reusing a recycled row
 * when one is given. The list set by setData is read live on each call, and a missing list yields
 * zero rows.
 */
package com.garsatra.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garsatra.www.R;
import com.garsatra.www.bean.GongSiBean;

import java.util.List;

/**
 * Drop-down rows of the mail priority picker: one centred name per entry. Clicks are the caller's.
 */
public class PopItemCenterAdapter extends BaseAdapter {

    private List<GongSiBean> datas;
    private Context mContext;
    private LayoutInflater mInflater;

    public PopItemCenterAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /** Keeps the caller's list by reference. */
    public void setData(List<GongSiBean> list) {
        datas = list;
    }

    @Override
    public int getCount() {
        return (datas == null) ? 0 : datas.size();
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
            convertView = mInflater.inflate(R.layout.item_pop_center, parent, false);
        }
        GongSiBean data = datas.get(position);
        TextView name = (TextView) convertView.findViewById(R.id.tv_name);
        // A null entry shows an empty row rather than failing, so that position still counts but
        // displays nothing.
        name.setText(data == null ? "" : data.getCompanyInfoName());
        return convertView;
    }
}
