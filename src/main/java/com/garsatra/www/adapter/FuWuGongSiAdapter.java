/*
 * Shows each GongSiBean from setData as one item_pop_gongsi row holding the company name. The list
 * is kept by reference, and a null list gives no rows.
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
 * 服务公司 drop-down: one row per company name. Clicks are the caller's.
 */
public class FuWuGongSiAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<GongSiBean> datas;

    public FuWuGongSiAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<GongSiBean> datas) {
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
        // The id is just the position.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are. The TextView is looked up on every bind because no
        // holder is cached.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_pop_gongsi, parent, false);
        }
        // A null element is allowed and shows an empty name instead of throwing.
        GongSiBean data = datas.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(data == null ? "" : data.getCompanyInfoName());
        return convertView;
    }
}
