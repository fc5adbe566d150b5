/*
 * Feeds a list of CarInfo items into a list view: setData stores the list, getCount sizes the view
 * from it, and getView inflates or recycles an item_chedui row, fills its texts and switches the
 * order controls by status. Each row's order button gets an MListener that holds that row's
 * CarInfo. A click on it opens Chedui_Yuding_Activity with the item in the intent extras. setData
 * keeps the list by reference and never calls notifyDataSetChanged, so the caller must refresh the
 * view after setting or changing the list.
 */
package com.garsatra.www.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsatra.www.R;
import com.garsatra.www.net.bean.CarInfo;
import com.garsatra.www.ui.Chedui_Yuding_Activity;

import java.util.List;

public class CheduiAdapter extends BaseAdapter {

    /**
     * Null until setData is called; getCount then returns 0, so getView is not asked for any row.
     */
    private List<CarInfo> datas;
    private Context mContext;
    private LayoutInflater mInflater;

    public CheduiAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(List<CarInfo> list) {
        datas = list;
    }

    @Override
    public int getCount() {
        return (datas == null) ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // The child views are looked up once, when a row is first inflated, and cached in its tag,
        // so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_chedui, parent, false);
            holder = new Holder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.des = (TextView) convertView.findViewById(R.id.des);
            holder.card = (TextView) convertView.findViewById(R.id.card);
            holder.book = (TextView) convertView.findViewById(R.id.book);
            holder.order = (Button) convertView.findViewById(R.id.bt_order);
            holder.book2 = (TextView) convertView.findViewById(R.id.book2);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // The list view asks only for positions below getCount(), so datas is non-null and the
        // index is in range whenever this runs.
        final CarInfo data = datas.get(position);
        MListener mlistener = new MListener(data);
        if (data == null) {
            // A null entry makes getView return null instead of a filled row.
            convertView = null;
        } else {
            holder.name.setText(data.getName());
            holder.des.setText(data.getDes());
            holder.card.setText(data.getCarCard());
            // status 2: the car is already booked
            if (data.getStatus() == 2 ) {
                holder.book.setVisibility(View.GONE);
                holder.book2.setVisibility(View.VISIBLE);
                // A disabled button delivers no clicks, so a booked car cannot be ordered even
                // though the listener below is still attached.
                holder.order.setEnabled(false);
            } else {
                holder.book2.setVisibility(View.GONE);
                holder.book.setVisibility(View.VISIBLE);
                holder.order.setEnabled(true);
            }

            // A new listener is bound on every call, so a recycled button always carries the
            // CarInfo of its current position.
            holder.order.setOnClickListener(mlistener);

        }
        return convertView;
    }


    private class Holder {

        TextView name;
        TextView des;
        TextView card;
        TextView book;
        Button order;
        ImageView pic;
        TextView book2;
    }

    /**
     * Captures one CarInfo, so a click hands exactly that row's item to the booking screen.
     */
    private class MListener implements View.OnClickListener {

        CarInfo data = null;

        public MListener(CarInfo data) {
            this.data = data;
        }

        @Override
        public void onClick(View v) {


            Intent intent = new Intent(mContext, Chedui_Yuding_Activity.class);
            Bundle bundle = new Bundle();
            Log.d("111==begin", "data:" + data.toString());
            // putSerializable takes only Serializable values, so CarInfo must stay Serializable
            // for this to compile. The started activity must read the item under the same key
            // "data".
            bundle.putSerializable("data", data);
            Log.d("222==begin", "data:" + data.toString());
            intent.putExtras(bundle);
            Log.d("333==begin", "data:" + data.toString());
            mContext.startActivity(intent);
        }
    }
}
