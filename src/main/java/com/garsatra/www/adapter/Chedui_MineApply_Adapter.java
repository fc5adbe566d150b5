/*
 * Shows the user's own applications as rows of car name, start date and a colored status, taken
 * from LishiCheduiListBean items. setData stores the list by reference and getCount follows it.
 * getView inflates item_chedui_mineapply once per row view, caches its three text views in a
 * Holder tag, and then fills them. The status color is chosen by matching the exact status string
 * against six fixed values. Rows are redrawn only when the owner calls notifyDataSetChanged after
 * setData.
 */
package com.garsatra.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garsatra.www.R;
import com.garsatra.www.bean.new_bean.LishiCheduiListBean;

import java.util.List;

public class Chedui_MineApply_Adapter extends BaseAdapter {
    private List<LishiCheduiListBean> datas;
    private Context mContext;
    private LayoutInflater mInflater;
    private String car_name;

    public Chedui_MineApply_Adapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(List<LishiCheduiListBean> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // No rows while no list has been set.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // New rows are inflated and their views cached in the tag once; recycled rows reuse the
        // cached Holder.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_chedui_mineapply, parent, false);
            holder = new Holder();
            holder.mName = (TextView) convertView.findViewById(R.id.name);
            holder.mStatus = (TextView) convertView.findViewById(R.id.status);
            holder.mDate = (TextView) convertView.findViewById(R.id.date);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        LishiCheduiListBean data = datas.get(position);
        if (data == null) {
            // A null entry makes getView return null instead of a filled row.
            convertView = null;
        } else {
            // A null name or date is cleared. A null status is skipped, so a recycled row keeps
            // the earlier item's status text.
            if (data.getCarName() != null) {
                holder.mName.setText(data.getCarName());
            } else {
                holder.mName.setText("");
            }
            if (data.getBegindate() != null) {
                // Concatenating with an empty string turns the date value into text, whatever its
                // type.
                holder.mDate.setText(data.getBegindate() + "");
            } else {
                holder.mDate.setText("");
            }
            if (data.getCarStatus() != null) {
                holder.mStatus.setText(data.getCarStatus());
                // A switch on a String compares with equals, so only an exact match of one of the
                // six literals changes the color. Any other status keeps the current text color,
                // which on a recycled row is the previous item's.
                switch (data.getCarStatus()) {
                    case "\u5f85\u5ba1\u6838":
                        // Each case loads a color resource through Resources.getColor and applies
                        // it to the status text only.
                        holder.mStatus.setTextColor(mContext.getResources().getColor(R.color.zt_dsh));
                        break;
                    case "\u5ba1\u6838\u4e2d":
                        holder.mStatus.setTextColor(mContext.getResources().getColor(R.color.zt_shz));
                        break;
                    case "\u5ba1\u6838\u901a\u8fc7":
                        holder.mStatus.setTextColor(mContext.getResources().getColor(R.color.zt_shtg));
                        break;
                    case "\u5ba1\u6838\u4e0d\u901a\u8fc7":
                        holder.mStatus.setTextColor(mContext.getResources().getColor(R.color.zt_shbtg));
                        break;
                    case "\u9000\u56de\u4fee\u6539":
                        holder.mStatus.setTextColor(mContext.getResources().getColor(R.color.zt_xg));
                        break;
                    case "\u786e\u8ba4\u7ed3\u6848":
                        holder.mStatus.setTextColor(mContext.getResources().getColor(R.color.zt_ja));
                        break;

                }
            }
        }
        return convertView;
    }

    private class Holder {
        TextView mName;
        TextView mStatus;
        TextView mDate;
    }
}
