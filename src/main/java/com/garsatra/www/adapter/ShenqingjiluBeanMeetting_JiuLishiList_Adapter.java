/*
 * Binds meeting applications into the same item_kongjian_shenqingjilu row the record adapters use,
 * but reads the bean directly: name, a start-to-end span, and a status coloured by its text. Every
 * field, including the colour, is rewritten on each bind, so a recycled row carries nothing over.
 */
package com.garsatra.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garsatra.www.R;
import com.garsatra.www.bean.new_bean.LishiMeettingBean;

import java.util.List;

/**
 * 会议的申请记录: name, span and status of each meeting application.
 */
public class ShenqingjiluBeanMeetting_JiuLishiList_Adapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<LishiMeettingBean> datas;

    public ShenqingjiluBeanMeetting_JiuLishiList_Adapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /** Keeps the caller's list by reference. */
    public void setData(List<LishiMeettingBean> datas) {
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

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_kongjian_shenqingjilu, viewGroup, false);
        }
        // The span is the start, a dash and the end. With no start the whole text is empty even if
        // an end exists, while a start with no end is joined by string concatenation as it stands.
        LishiMeettingBean data = datas.get(position);
        ((TextView) convertView.findViewById(R.id.name)).setText(data.getApplyName());
        ((TextView) convertView.findViewById(R.id.date)).setText(data.getApplyStarDate() == null ? ""
                : data.getApplyStarDate() + " - " + data.getApplyEndDate());
        TextView status = (TextView) convertView.findViewById(R.id.status);
        status.setText(data.getApplyStatus());
        // The colour starts as zt_dsh, so any status other than the three checked here, including
        // null, is coloured like a pending one. equals is called on the literals, so a null status
        // does not throw.
        int color = R.color.zt_dsh;
        if ("审核通过".equals(data.getApplyStatus())) {
            color = R.color.zt_shtg;
        } else if ("审核不通过".equals(data.getApplyStatus())) {
            color = R.color.zt_shbtg;
        } else if ("审核中".equals(data.getApplyStatus())) {
            color = R.color.zt_shz;
        }
        status.setTextColor(mContext.getResources().getColor(color));
        return convertView;
    }
}
