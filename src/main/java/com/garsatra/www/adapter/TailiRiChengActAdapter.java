/*
 * Builds each schedule row from a calendar bean. The start and end are cut to their time parts by
 * time and joined with a dash, and the other four fields go through text, which blanks nulls. A
 * null bean is replaced by an empty one, and every field is rewritten on each bind so recycled
 * rows keep nothing.
 */
package com.garsatra.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garsatra.www.R;
import com.garsatra.www.bean.new_bean.TailiRichengListBean;

import java.util.List;

/**
 * 日程-当天日程列表Adapter: time span, content, level, type and status per entry.
 */
public class TailiRiChengActAdapter extends BaseAdapter {

    private List<TailiRichengListBean> datas;
    private Context mContext;
    private LayoutInflater mInflater;

    public TailiRiChengActAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /** Keeps the caller's list by reference. */
    public void setData(List<TailiRichengListBean> list) {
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
            convertView = mInflater.inflate(R.layout.item_taili_richeng, parent, false);
        }
        TailiRichengListBean data = datas.get(position);
        if (data == null) {
            data = new TailiRichengListBean();
        }
        // With a start of "X 09:00" and an end of "X 10:30" the row reads 09:00 - 10:30. A missing
        // end gives "09:00 - " because time returns an empty string for null.
        text(convertView, R.id.tv_time, time(data.getOaCalenderStart()) + " - " + time(data.getOaCalenderEnd()));
        text(convertView, R.id.tv_content, data.getOaCalenderContent());
        text(convertView, R.id.tv_level, data.getOaCalenderLevel());
        text(convertView, R.id.tv_type, data.getOaCalenderType());
        text(convertView, R.id.tv_status, data.getOaCalenderStatus());
        return convertView;
    }

    /** The time part of "yyyy-MM-dd HH:mm[:ss]", or the text as it is. */
    private static String time(String dateTime) {
        if (dateTime == null) {
            return "";
        }
        int space = dateTime.indexOf(' ');
        // Only the first space splits, so everything after it is kept, seconds included. Text with
        // no space, such as 09:00 alone, comes back unchanged.
        return space < 0 ? dateTime : dateTime.substring(space + 1);
    }

    private static void text(View row, int id, String value) {
        ((TextView) row.findViewById(id)).setText(value == null ? "" : value);
    }
}
