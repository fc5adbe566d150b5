/*
 * Renders the replies to one post from Luntan_Xiangqing_HuifuBean: author, a floor number taken
 * from list order, the time, an HTML body and an author photo through Picasso. Rows reuse a tagged
 * ViewHolder, and each bind rewrites every view. The photo is either cancelled back to the default
 * drawable or requested anew, so images never carry over between recycled rows.
 */
package com.garsatra.www.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsatra.www.R;
import com.garsatra.www.bean.new_bean.Luntan_Xiangqing_HuifuBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 帖子的回复列表: author, floor, time and the reply body (HTML).
 */
public class LuntanXiangQingHuifuBeanAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<Luntan_Xiangqing_HuifuBean> datas;

    public LuntanXiangQingHuifuBeanAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /** Keeps the caller's list by reference; a null list gives zero rows. */
    public void setData(List<Luntan_Xiangqing_HuifuBean> datas) {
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
     * The views of one item_luntan_huifu row, found once when the row is inflated.
     */
    static class ViewHolder {
        ImageView mPhoto;
        TextView mEmp;
        TextView mFloor;
        TextView mTime;
        TextView mContent;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A fresh row gets a holder now, and a recycled row takes the one stored as its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_luntan_huifu, viewGroup, false);
            holder = new ViewHolder();
            holder.mPhoto = (ImageView) convertView.findViewById(R.id.iv_photo);
            holder.mEmp = (TextView) convertView.findViewById(R.id.tv_name);
            holder.mFloor = (TextView) convertView.findViewById(R.id.tv_floor);
            holder.mTime = (TextView) convertView.findViewById(R.id.tv_time);
            holder.mContent = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Luntan_Xiangqing_HuifuBean data = datas.get(position);
        holder.mEmp.setText(data.getPostEmp() == null ? "" : data.getPostEmp());
        // The floor comes from the position, not the bean: position 0 shows "1楼" and position 4
        // shows "5楼". The numbering therefore follows whatever order the caller's list has.
        holder.mFloor.setText((position + 1) + "楼");
        holder.mTime.setText(data.getPostTime() == null ? "" : data.getPostTime());
        // The body is parsed as HTML into styled text, so tags are rendered rather than shown. A
        // null body gives an empty string.
        holder.mContent.setText(data.getPostContent() == null ? "" : Html.fromHtml(data.getPostContent()));
        // Cancelling first keeps a slow load for an earlier reply from overwriting the default
        // image on this reused view.
        if (TextUtils.isEmpty(data.getEmpPhoto())) {
            Picasso.with(mContext).cancelRequest(holder.mPhoto);
            holder.mPhoto.setImageResource(R.drawable.bg_set_photo);
        } else {
            // The placeholder is shown during loading and the error drawable on failure.
            Picasso.with(mContext).load(data.getEmpPhoto()).placeholder(R.drawable.bg_set_photo)
                    .error(R.drawable.bg_set_photo).into(holder.mPhoto);
        }
        return convertView;
    }
}
