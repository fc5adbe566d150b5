/*
 * Fills rows of the mailbox inbox list from YouXiangSJXBean items given to setData. getView
 * inflates item_yx_sj_act for a new row, stores a ViewHolder in the view's tag for reuse, then
 * reads the bean's inbox entry to show the read icon, sender name, date, title and body. Every
 * field is either set or cleared, so a recycled row keeps nothing from its last item. Until
 * setData is called, getCount is zero.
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
import com.garsatra.www.bean.new_bean.YouXiangSJXBean;
import com.garsatra.www.net.util.HtmlUtil;

import java.util.ArrayList;

/**
 *  信箱-收件箱列表Adapter
 */
public class YouxiangShoujianActAdapter extends BaseAdapter{
    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * The caller's list itself, not a copy; rows built later read whatever it holds then.
     */
    private ArrayList<YouXiangSJXBean> datas;

    static class ViewHolder{
        @InjectView(R.id.iv_isread)         ImageView mIv_IsRead;     //是否已读
        @InjectView(R.id.tv_recipient)      TextView mTv_recipient;   //发件人
        @InjectView(R.id.tv_time)           TextView mTv_time;        //时间
        @InjectView(R.id.tv_title)          TextView mTv_title;       //标题
        @InjectView(R.id.tv_body)           TextView mTv_body;        //正文内容
        @InjectView(R.id.ll_next)           LinearLayout mLl_next;    //下一个
        public ViewHolder(View view){ButterKnife.inject(this, view); }
    }

    public YouxiangShoujianActAdapter(Context context){
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Does not call notifyDataSetChanged, so the caller must do so for rows already shown to
     * update.
     */
    public void setData(ArrayList<YouXiangSJXBean> datas){
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is not reached before setData.
        return datas == null ? 0:datas.size();
    }

    @Override
    public Object getItem(int i) {
        // Every row reports a null item and an id of 0.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Only a new row inflates the layout and creates a holder; a recycled view already carries
        // its holder in the tag.
        if(null == view){
            view = mInflater.inflate(R.layout.item_yx_sj_act, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }

        YouXiangSJXBean data = datas.get(position);
        if (null == data){
            return view;
        }else{

            // All text comes from the nested inbox entry; without one the row is returned unbound.
            YouXiangSJXBean.InboxEntity box = data.getInbox();
            if (box == null){
                return view;
            }

            //IsRead
            if (data.getIsRead() == 1){
                // Only IsRead == 1 sets the read icon. Other values clear it.
                holder.mIv_IsRead.setImageResource(R.drawable.ic_yidu);
            } else {
                holder.mIv_IsRead.setImageDrawable(null);
            }

            //SendName
            if (box.getSendName() != null){
                // The sender's name goes into the view whose field is named mTv_recipient.
                holder.mTv_recipient.setText(box.getSendName());
            } else {
                holder.mTv_recipient.setText("");
            }


            //SendTime   yyyy-MM-dd
            if (box.getSendTime() != null){
                String time = box.getSendTime();
                // The text must be at least ten characters in yyyy-MM-dd form: characters 0–3, 5–6
                // and 8–9 become year, month and day followed by 年, 月 and 日. A shorter string
                // throws StringIndexOutOfBoundsException.
                holder.mTv_time.setText(time.substring(0, 4) + "年" + time.substring(5, 7) + "月" + time.substring(8, 10) + "日");
            } else {
                holder.mTv_time.setText("");
            }

            //Title
            if (box.getTitle() != null){
                holder.mTv_title.setText(box.getTitle());
            } else {
                holder.mTv_title.setText("");
            }

            //Content
            if (box.getContent() != null){
                // The body text goes through HtmlUtil.delHTMLTag before it is shown.
                holder.mTv_body.setText(HtmlUtil.delHTMLTag(box.getContent()));
            } else {
                holder.mTv_body.setText("");
            }

        }
        return view;
    }
}
