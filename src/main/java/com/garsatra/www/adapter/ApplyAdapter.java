/*
 * Turns a list of Apply records into item_apply rows. The row's four TextViews are cached in a
 * Holder stored as the view's tag, so recycled rows skip the lookups. setData only swaps the
 * reference and does not notify the list, so a caller that changes the data refreshes it through
 * notifyDataSetChanged.
 */
package com.garsatra.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garsatra.www.R;
import com.garsatra.www.net.bean.Apply;

import java.util.List;

/**
 * Rows of leave or business-trip applications: process name, applicant, time span and status.
 * Clicks are the caller's.
 */
public class ApplyAdapter extends BaseAdapter {

    private List<Apply> datas;
    private Context mContext;
    private LayoutInflater mInflater;

    public ApplyAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list by reference; a null list shows no rows.
     */
    public void setData(List<Apply> list) {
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
        // A fresh row builds its Holder here, while a recycled row reuses the one in its tag.
        // Reuse works because every row comes from the same layout and is tagged the same way.
        Holder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_apply, parent, false);
            holder = new Holder();
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.emp = (TextView) convertView.findViewById(R.id.tv_emp);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.status = (TextView) convertView.findViewById(R.id.tv_status);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Positions come from the list within getCount(), so datas is non-null by the time this
        // runs.
        Apply data = datas.get(position);
        holder.name.setText(data.getContent());
        holder.emp.setText(data.getEmpname());
        // A null start or end becomes empty rather than the text "null". For example, a record
        // with start "08:30" and no end shows "08:30 - ", and one with neither shows " - ".
        holder.time.setText((data.getStarttime() == null ? "" : data.getStarttime()) + " - "
                + (data.getEndtime() == null ? "" : data.getEndtime()));
        // 0: 办理中, else 已结束, as the detail screen words it
        holder.status.setText(data.getStatus() == 0 ? "办理中" : "已结束");
        return convertView;
    }

    /**
     * The four views found once per inflated row. Each bind overwrites all four, so nothing from
     * an earlier record stays on a recycled row.
     */
    private static class Holder {
        TextView name;
        TextView emp;
        TextView time;
        TextView status;
    }
}
