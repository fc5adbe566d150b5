/*
 * Serves chat messages with two row layouts. getItemViewType maps each bean's type to 0 or 1, and
 * getView inflates the matching bubble layout only when no recycled row is given. getView looks up
 * the same three ids, name, content and date, in either layout.
 */
package com.garsatra.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garsatra.www.R;
import com.garsatra.www.bean.ChatBean;

import java.util.List;

/**
 * Chat bubbles of the sample chat screens: type 2 (own message) on the right, any other type on
 * the left.
 */
public class TalkingChatAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<ChatBean> datas;

    public TalkingChatAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /** Keeps the caller's list by reference; null gives no rows. */
    public void setData(List<ChatBean> datas) {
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
    public int getViewTypeCount() {
        // Two view types make the list keep separate recycle pools, so a left bubble is never
        // offered for a right-side message.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 maps to 1, the right layout, and types 0, 1 or any other value map to 0, the
        // left. Returned values must stay below getViewTypeCount.
        return datas.get(position).getType() == 2 ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View view = convertView;
        if (view == null) {
            view = mInflater.inflate(getItemViewType(position) == 1
                    ? R.layout.item_chat_right : R.layout.item_chat_left, viewGroup, false);
        }
        ChatBean data = datas.get(position);
        ((TextView) view.findViewById(R.id.tv_name)).setText(data.getName());
        ((TextView) view.findViewById(R.id.tv_content)).setText(data.getContent());
        ((TextView) view.findViewById(R.id.tv_date)).setText(data.getDate());
        return view;
    }
}
