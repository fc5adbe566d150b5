/*
 * Shows each ChangjingBean as an item_jidi row with an image from a resource id and a title. The
 * inflater comes from the context's system service, and the list from setData is kept by reference
 * and read live.
 */
package com.garsatra.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsatra.www.R;
import com.garsatra.www.bean.ChangjingBean;

import java.util.List;

/**
 * 基地 list of 其他场景: a picture and its caption per row.
 */
public class JidiAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<ChangjingBean> datas;

    public JidiAdapter(Context context) {
        mContext = context;
        // Same inflater that LayoutInflater.from would give, fetched through the layout-inflater
        // system service.
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /** Keeps the caller's list by reference; a null list gives zero rows. */
    public void setData(List<ChangjingBean> datas) {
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
        // A recycled row is reused. Both the image and the title are set again below.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_jidi, viewGroup, false);
        }
        // getImg is passed to setImageResource, so it holds a drawable resource id (an R.drawable
        // value), not a URL or file path.
        ChangjingBean data = datas.get(position);
        ((ImageView) convertView.findViewById(R.id.iv_img)).setImageResource(data.getImg());
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(data.getTitle());
        return convertView;
    }
}
