/*
 * Shows NewKongjianTongjiBean records as item_newkongjian_tongji rows with room cards, applicant,
 * a time span and service name. Views are found again on each bind. The list from setData is kept
 * by reference and read live.
 */
package com.garsatra.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garsatra.www.R;
import com.garsatra.www.bean.new_bean.NewKongjianTongjiBean;

import java.util.List;

/**
 * The space applications: space, applicant, days and service company. Clicks are the caller's.
 */
public class NewKongjianTongji_Adapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<NewKongjianTongjiBean> datas;

    public NewKongjianTongji_Adapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /** Keeps the caller's list by reference. */
    public void setData(List<NewKongjianTongjiBean> datas) {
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
        // The id is the position alone.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // A recycled row is reused. All four texts are rewritten below.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_newkongjian_tongji, viewGroup, false);
        }
        // The span depends on the start only: a null start gives an empty text, and otherwise
        // start and end are joined. For example, "08:00" and "17:00" give "08:00 - 17:00".
        NewKongjianTongjiBean data = datas.get(position);
        ((TextView) convertView.findViewById(R.id.card)).setText(data.getRoomCards());
        ((TextView) convertView.findViewById(R.id.name)).setText(data.getApplyUser());
        ((TextView) convertView.findViewById(R.id.date)).setText(data.getStartTime() == null ? ""
                : data.getStartTime() + " - " + data.getEndTime());
        ((TextView) convertView.findViewById(R.id.service)).setText(data.getApplyServiceName());
        return convertView;
    }
}
