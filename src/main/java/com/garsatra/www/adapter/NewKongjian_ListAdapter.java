/*
 * Fills one list row per space bean. getView inflates item_newkongjian_list only when no recycled
 * row is offered, then rewrites all five texts from the bean at that position, so a recycled row
 * never keeps an earlier space's values. The list given to setData is read on every call, so the
 * caller changes rows by editing it and notifying the adapter.
 */
package com.garsatra.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garsatra.www.R;
import com.garsatra.www.bean.new_bean.NewKongjianListBean;

import java.util.List;

/**
 * The spaces of one price tier: name, number, price, head count and whether it is free
 * (roomFlag 1) on the chosen days. Clicks are the caller's.
 */
public class NewKongjian_ListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<NewKongjianListBean> datas;

    public NewKongjian_ListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /** Keeps the caller's list by reference. */
    public void setData(List<NewKongjianListBean> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // A list that was never set counts as empty, so the view asks for no rows before setData.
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
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_newkongjian_list, viewGroup, false);
        }
        // A missing head count gives an empty text, otherwise the number with 人 appended, so 8
        // shows 8人. Status reads 空闲 only for roomFlag 1, and any other value reads 已预定.
        NewKongjianListBean data = datas.get(position);
        ((TextView) convertView.findViewById(R.id.name)).setText(data.getRoomName());
        ((TextView) convertView.findViewById(R.id.card)).setText(data.getRoomCards());
        ((TextView) convertView.findViewById(R.id.spec)).setText(data.getSpec());
        ((TextView) convertView.findViewById(R.id.num)).setText(data.getMaxNum() == null ? "" : data.getMaxNum() + "人");
        ((TextView) convertView.findViewById(R.id.status)).setText(data.getRoomFlag() == 1 ? "空闲" : "已预定");
        return convertView;
    }
}
