/*
 * Shows GridMainBean tiles as item_more_jiaohu rows with an icon resource, a name and an add sign
 * that is visible only when isDel() is true. Each row's click hands its position to the CallBack
 * given to the constructor, and the caller resolves it against its own list.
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
import com.garsatra.www.bean.GridMainBean;

import java.util.List;

/**
 * The tiles of one main-screen grid, those the user removed (isDel) first and marked with an add sign.
 * Tapping a row reports its position.
 */
public class MoreJiaohuAdapter extends BaseAdapter {

    /**
     * Receives the position of the tapped row, counted in the list currently set through setData.
     */
    public interface CallBack {
        void callBack(int position);
    }

    private List<GridMainBean> datas;
    private final LayoutInflater mInflater;
    private final CallBack callBack;

    public MoreJiaohuAdapter(Context context, CallBack callBack) {
        this.callBack = callBack;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list by reference. A null list gives zero rows.
     */
    public void setData(List<GridMainBean> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_more_jiaohu, parent, false);
        }
        GridMainBean data = datas.get(position);
        ((ImageView) convertView.findViewById(R.id.iv_icon)).setImageResource(data.getIcon());
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(data.getName());
        // INVISIBLE rather than GONE, so the sign keeps its space and rows with and without it
        // line up.
        convertView.findViewById(R.id.iv_add).setVisibility(data.isDel() ? View.VISIBLE : View.INVISIBLE);
        // The whole row is the click target. Its listener is replaced on every bind, so a recycled
        // row reports its new position and not the one it was first built for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null callback is allowed; taps then do nothing.
                if (callBack != null) {
                    callBack.callBack(position);
                }
            }
        });
        return convertView;
    }
}
