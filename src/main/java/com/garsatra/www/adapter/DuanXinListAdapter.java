/*
 * Binds DuanXinListBean messages to item_duanxin rows that show a type label, content, send time,
 * sender and a read marker. getView creates a ViewHolder for each new row, fills its fields with
 * findViewById and stores it in the row tag, so recycled rows reuse those lookups. setData only
 * stores the list reference, and the caller refreshes the view.
 */
package com.garsatra.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garsatra.www.R;
import com.garsatra.www.bean.new_bean.DuanXinListBean;

import java.util.List;

public class DuanXinListAdapter extends BaseAdapter {
    private List<DuanXinListBean> datas;
    private Context mContext;
    private LayoutInflater mInflater;

    public DuanXinListAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(List<DuanXinListBean> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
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
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_duanxin, parent, false);
            // The holder's fields carry no injection annotations, so the findViewById calls that
            // follow are what fill them.
            holder = new ViewHolder(convertView);
            holder.smsType = (TextView) convertView.findViewById(R.id.smsType);
            holder.content = (TextView) convertView.findViewById(R.id.content);
            holder.sendTime = (TextView) convertView.findViewById(R.id.sendTime);
            holder.senderName = (TextView) convertView.findViewById(R.id.senderName);
            holder.isRead = (ImageView) convertView.findViewById(R.id.isRead);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        DuanXinListBean data = datas.get(position);
        if (data == null) {
            // A null entry makes getView return null instead of a filled row.
            convertView = null;
        } else {
            // Type 1 gets the first label, and every other value, including 0, gets the second.
            if (data.getSmsType() == 1) {
                holder.smsType.setText("个人短信");
            } else {
                holder.smsType.setText("系统提醒");
            }
            // Null text fields are shown empty, so a recycled row never keeps the previous message's
            // text there.
            if (data.getContent() != null) {
                holder.content.setText(data.getContent());
            } else {
                holder.content.setText("");
            }
            if (data.getSendTime() != null) {
                // Appending an empty string turns the send time value into text, whatever its
                // type.
                holder.sendTime.setText(data.getSendTime() + "");
            } else {
                holder.sendTime.setText("");
            }
            if (data.getSenderName() != null) {
                holder.senderName.setText(data.getSenderName() + "");
            } else {
                holder.senderName.setText("");
            }
            // A read flag of 1 shows dx_ready and any other value shows dx_readn. Both branches
            // set an image, so a recycled row never keeps the old marker.
            if (data.getIsRead() == 1) {
                holder.isRead.setImageResource(R.drawable.dx_ready);
            } else {
                holder.isRead.setImageResource(R.drawable.dx_readn);
            }
        }
        return convertView;
    }

    static class ViewHolder {
        TextView smsType;
        TextView content;
        TextView sendTime;
        TextView senderName;
        ImageView isRead;

        public ViewHolder(View view) {
            // Runs ButterKnife injection on this holder against the row view.
            ButterKnife.inject(this, view);
        }

    }
}
