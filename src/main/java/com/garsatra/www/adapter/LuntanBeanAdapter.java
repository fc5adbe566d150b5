/*
 * Builds forum-post rows from LuntanBean: a title with a prefix for boutique posts, the author,
 * the time, a read count and the author's photo loaded by Picasso. A ViewHolder tagged on each
 * inflated row avoids repeated lookups. Every field is rewritten on each bind, and the photo view
 * either has its pending Picasso request cancelled or is given a new one, so a recycled row never
 * keeps an earlier post's image.
 */
package com.garsatra.www.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsatra.www.R;
import com.garsatra.www.bean.new_bean.LuntanBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 论坛帖子列表: one row per post, in the caller's order.
 */
public class LuntanBeanAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<LuntanBean> datas;

    public LuntanBeanAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /** Keeps the caller's list by reference; a null list gives zero rows. */
    public void setData(List<LuntanBean> datas) {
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

    /**
     * The five child views of one item_luntan row, found once at inflation and stored as the row's
     * tag.
     */
    static class ViewHolder {
        ImageView mPhoto;
        TextView mTitle;
        TextView mEmp;
        TextView mTime;
        TextView mRead;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row gets a holder, while a recycled one reuses its tag. This depends on every row
        // coming from item_luntan.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_luntan, viewGroup, false);
            holder = new ViewHolder();
            holder.mPhoto = (ImageView) convertView.findViewById(R.id.iv_photo);
            holder.mTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.mEmp = (TextView) convertView.findViewById(R.id.tv_name);
            holder.mTime = (TextView) convertView.findViewById(R.id.tv_time);
            holder.mRead = (TextView) convertView.findViewById(R.id.tv_count);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LuntanBean data = datas.get(position);
        //精华帖前加"精"
        String title = data.getPostName() == null ? "" : data.getPostName();
        // Only the exact string "1" counts as boutique; null, "0" or anything else leaves the
        // title plain. For example, post name "公告" with flag "1" shows "[精] 公告", and a null name
        // with flag "1" shows "[精] ".
        holder.mTitle.setText("1".equals(data.getOaIsBoutique()) ? "[精] " + title : title);
        holder.mEmp.setText(data.getPostEmp() == null ? "" : data.getPostEmp());
        holder.mTime.setText(data.getPostTime() == null ? "" : data.getPostTime());
        // The read count is left blank whenever the post id is null, whatever getReadCount holds.
        // Otherwise the number is shown as text.
        holder.mRead.setText(data.getPostId() == null ? "" : String.valueOf(data.getReadCount()));
        // A recycled ImageView may still have a load running for an earlier post. Cancelling it
        // stops that image from landing after the default picture is set.
        if (TextUtils.isEmpty(data.getEmpPhoto())) {
            Picasso.with(mContext).cancelRequest(holder.mPhoto);
            holder.mPhoto.setImageResource(R.drawable.bg_set_photo);
        } else {
            // The placeholder shows while loading, and the error drawable shows if the load fails.
            // Loading into the view also replaces any earlier request aimed at it.
            Picasso.with(mContext).load(data.getEmpPhoto()).placeholder(R.drawable.bg_set_photo)
                    .error(R.drawable.bg_set_photo).into(holder.mPhoto);
        }
        return convertView;
    }
}
