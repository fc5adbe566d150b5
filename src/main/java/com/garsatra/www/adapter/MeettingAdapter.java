/*
 * Lists MeetRoom entries with name, capacity and a free or booked label, and one booking button
 * per row. The button is disabled when status is 2. Otherwise it starts Meetting_Yvding_Activity
 * with the room as a Serializable under "data" and the texts of the two TextViews given to the
 * constructor under "start" and "end". Those two views are held by reference, so their text is
 * read only inside the click.
 */
package com.garsatra.www.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.garsatra.www.R;
import com.garsatra.www.net.bean.MeetRoom;
import com.garsatra.www.ui.Meetting_Yvding_Activity;

import java.util.List;

/**
 * The meeting rooms for the chosen span, each with a button that opens Meetting_Yvding_Activity
 * for that room and the span shown in the two time views at the moment of the click.
 */
public class MeettingAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Views owned by the screen. Only their current text is read here, never set.
     */
    private TextView mStart;
    private TextView mEnd;
    private List<MeetRoom> datas;

    public MeettingAdapter(Context context, TextView start, TextView end) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mStart = start;
        mEnd = end;
    }

    /** Keeps the caller's list by reference. */
    public void setData(List<MeetRoom> datas) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_meetting, parent, false);
        }
        final MeetRoom room = datas.get(position);
        ((TextView) convertView.findViewById(R.id.name)).setText(room.getName());
        ((TextView) convertView.findViewById(R.id.capacity)).setText(room.getCapacity() + "人");
        // status 2: the room is booked in the span
        boolean taken = room.getStatus() == 2;
        ((TextView) convertView.findViewById(R.id.status)).setText(taken ? "已预定" : "空闲");
        Button order = (Button) convertView.findViewById(R.id.bt_order);
        // A disabled button delivers no clicks, so the listener below only acts for rooms whose
        // status is not 2.
        order.setEnabled(!taken);
        // A new listener is set on every bind and captures this row's final room. A recycled
        // button therefore never books the room it showed before.
        order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, Meetting_Yvding_Activity.class);
                Bundle bundle = new Bundle();
                // putSerializable only compiles because MeetRoom is Serializable. The booking
                // screen reads it back under the key "data".
                bundle.putSerializable("data", room);
                bundle.putString("start", mStart.getText().toString());
                bundle.putString("end", mEnd.getText().toString());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }
}
