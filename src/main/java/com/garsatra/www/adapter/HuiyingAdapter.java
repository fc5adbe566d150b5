/*
 * Fills item_huiying rows from HuiYingBean, setting the title, apply type and user name on every
 * bind. The list is kept by reference from setData and read on each getCount and getView, so the
 * caller refreshes the view after changing it.
 */
package com.garsatra.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garsatra.www.R;
import com.garsatra.www.bean.new_bean.HuiYingBean;

import java.util.List;

/**
 * 回应: pending applications and messages, one row each with title, type and requester.
 */
public class HuiyingAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<HuiYingBean> datas;

    public HuiyingAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list by reference. A null list gives zero rows.
     */
    public void setData(List<HuiYingBean> datas) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are reused when the list hands one back. The three TextViews are found again on
        // each bind because no holder is kept.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_huiying, parent, false);
        }
        // Each element is expected to be non-null. Its three texts replace whatever the recycled
        // row showed.
        HuiYingBean data = datas.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(data.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_type)).setText(data.getApplytype());
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(data.getUserName());
        return convertView;
    }
}
