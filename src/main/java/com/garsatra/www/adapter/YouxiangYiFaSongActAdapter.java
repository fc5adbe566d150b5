/*
 * Fills list rows from a list of YouXiangYFSBean items handed in through setData. getCount reads
 * that list. getView inflates a row only when no view is recycled, keeps its views in a ViewHolder
 * stored as the row's tag, and writes an icon, the recipients, the date, the title and the body
 * text into them. setData only stores the list reference and calls no notify method.
 */
package com.garsatra.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.bean.new_bean.YouXiangYFSBean;
import com.garsatra.www.net.util.HtmlUtil;

import java.util.ArrayList;

public class YouxiangYiFaSongActAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Null until setData runs; getCount treats that as zero rows, so getView is not reached before
     * data arrives.
     */
    private ArrayList<YouXiangYFSBean> datas;

    public YouxiangYiFaSongActAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(ArrayList<YouXiangYFSBean> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int i) {
        // Every position yields null here and 0 from getItemId, so list click callbacks get no
        // item or distinct id from this adapter.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled view brings back the holder set as its tag, so every field below must be
        // rewritten, or the old row's content would stay visible.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_yx_yfs_act, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null entry blanks the four text fields and returns early, skipping the icon switch.
        YouXiangYFSBean data = datas.get(position);
        if (data == null) {
            holder.mTv_recipient.setText("");
            holder.mTv_title.setText("");
            holder.mTv_body.setText("");
            holder.mTv_time.setText("");
            return convertView;
        } else {
            // Codes 1 to 4 each pick an icon. Any other code clears it.
            switch (data.getSendIsurgent()) {
                case 1:
                    holder.mIv_isurgent.setImageResource(R.drawable.ic_caogx_super_zhongyao);
                    break;
                case 2:
                    holder.mIv_isurgent.setImageResource(R.drawable.ic_caogx_jinji);
                    break;
                case 3:
                    holder.mIv_isurgent.setImageResource(R.drawable.ic_caogx_zhongyao);
                    break;
                case 4:
                    holder.mIv_isurgent.setImageResource(R.drawable.ic_caogx_yiban);
                    break;
                default:
                    holder.mIv_isurgent.setImageDrawable(null);
                    break;
            }
            // A null field clears its text, so a recycled row does not keep showing the earlier
            // row's value.
            if (data.getSendEmpNames() != null) {
                holder.mTv_recipient.setText(data.getSendEmpNames());
            } else {
                holder.mTv_recipient.setText("");
            }
            // SendTime is yyyy-MM-dd...; its date is shown as year, month and day, as in the inbox.
            if (data.getSendTime() != null) {
                String time = data.getSendTime();
                // The indices 0 to 4, 5 to 7 and 8 to 10 skip the separators at positions 4 and 7,
                // so yyyy-MM-dd becomes yyyy年MM月dd日. A value shorter than ten characters throws
                // StringIndexOutOfBoundsException.
                holder.mTv_time.setText(time.substring(0, 4) + "年" + time.substring(5, 7) + "月" + time.substring(8, 10) + "日");
            } else {
                holder.mTv_time.setText("");
            }
            if (data.getSendTitle() != null) {
                holder.mTv_title.setText(data.getSendTitle());
            } else {
                holder.mTv_title.setText("");
            }
            if (data.getSendContent() != null) {
                holder.mTv_body.setText(HtmlUtil.delHTMLTag(data.getSendContent()));
            } else {
                holder.mTv_body.setText("");
            }
        }
        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.iv_isurgent)
        ImageView mIv_isurgent;
        @InjectView(R.id.tv_recipient)
        TextView mTv_recipient;
        @InjectView(R.id.tv_time)
        TextView mTv_time;
        @InjectView(R.id.tv_title)
        TextView mTv_title;
        @InjectView(R.id.tv_body)
        TextView mTv_body;
        @InjectView(R.id.ll_next)
        LinearLayout mLl_next;

        public ViewHolder(View paramView) {
            ButterKnife.inject(this, paramView);
        }
    }
}
