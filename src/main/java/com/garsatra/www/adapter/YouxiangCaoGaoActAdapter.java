/*
 * Fills rows of the mailbox drafts list from YouXiangCGXBean items given to setData. getView
 * inflates item_yx_cg_act for a new row, keeps a ViewHolder in the view's tag and reuses it when
 * the list passes the view back, then shows the urgency icon, recipient names, title and body from
 * the bean. Until setData supplies a list, getCount reports zero and no row is built.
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
import com.garsatra.www.bean.new_bean.YouXiangCGXBean;
import com.garsatra.www.net.util.HtmlUtil;

import java.util.ArrayList;

/**
 *  信箱-草稿箱列表Adapter
 */
public class YouxiangCaoGaoActAdapter extends BaseAdapter{
    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * The caller's list itself, not a copy, so later changes to it show up in rows built after
     * those changes.
     */
    private ArrayList<YouXiangCGXBean> datas;

    /**
     * Keeps a row's child views so a recycled row is bound without looking them up again;
     * ButterKnife fills the fields through the generated ViewInjector.
     */
    static class ViewHolder{
        @InjectView(R.id.iv_isurgent)       ImageView mIv_isurgent;
        @InjectView(R.id.tv_recipient)      TextView mTv_recipient;
        @InjectView(R.id.tv_time)           TextView mTv_time;
        @InjectView(R.id.tv_title)          TextView mTv_title;
        @InjectView(R.id.tv_body)           TextView mTv_body;
        @InjectView(R.id.ll_next)           LinearLayout mLl_next;
        public ViewHolder(View view){ButterKnife.inject(this, view); }
    }

    public YouxiangCaoGaoActAdapter(Context context){
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Does not refresh the list by itself; the caller must call notifyDataSetChanged for rows
     * already shown to update.
     */
    public void setData(ArrayList<YouXiangCGXBean> datas){
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never reached before setData.
        return datas == null ? 0:datas.size();
    }

    @Override
    public Object getItem(int i) {
        // Every row reports a null item and an id of 0, so callers cannot look a bean up through
        // the adapter.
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
        // its holder in its tag.
        if(null == view){
            view = mInflater.inflate(R.layout.item_yx_cg_act, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }

        // position is below getCount, so it is in range for the list.
        YouXiangCGXBean data = datas.get(position);
        if (null == data){
            // A null entry returns the row without binding anything to it.
            return view;
        }else{
            // Urgency values 1 to 4 each pick their own icon. Any other value clears the image
            // view.
            switch (data.getSendIsurgent()){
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

            // A null field clears the TextView rather than leaving whatever it showed before.
            if(data.getSendEmpNames() != null){
                holder.mTv_recipient.setText(data.getSendEmpNames());
            } else {
                holder.mTv_recipient.setText("");
            }

            if (data.getSendTitle() != null){
                holder.mTv_title.setText(data.getSendTitle());
            } else {
                holder.mTv_title.setText("");
            }

            if (data.getSendContent() != null){
                // The body text goes through HtmlUtil.delHTMLTag before it is shown.
                holder.mTv_body.setText(HtmlUtil.delHTMLTag(data.getSendContent()));
            } else {
                holder.mTv_body.setText("");
            }

        }
        return view;
    }
}
