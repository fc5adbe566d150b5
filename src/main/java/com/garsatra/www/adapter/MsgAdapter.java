/*
 * Binds each MsgBean to an item_msg row showing its name and content text. The list from setData
 * is kept by reference, and both TextViews are looked up on every bind.
 */
package com.garsatra.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import com.garsatra.www.R;
import com.garsatra.www.bean.MsgBean;

import java.util.List;

/**
 * Conversation list: name and last message.
 */
public class MsgAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<MsgBean> datas;

    public MsgAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /** Keeps the caller's list by reference; null gives no rows. */
    public void setData(List<MsgBean> datas) {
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
        // The id is the position and changes whenever the list order does.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // A recycled row is reused. Both texts are overwritten below, so an earlier conversation's
        // text does not remain.
        View view = convertView != null ? convertView
                : mInflater.inflate(R.layout.item_msg, viewGroup, false);
        // Elements must be non-null, since their getters are called without checks.
        MsgBean data = datas.get(position);
        ((TextView) view.findViewById(R.id.tv_name)).setText(data.getName());
        ((TextView) view.findViewById(R.id.tv_content)).setText(data.getContent());
        return view;
    }
}
