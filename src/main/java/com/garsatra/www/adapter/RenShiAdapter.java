/*
 * Fills item_renshi rows from staff beans through the text helper, which writes an empty string
 * for any null field. A null bean is replaced by a fresh empty one so the row still binds, and the
 * coded sex value is mapped to a character before display.
 */
package com.garsatra.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garsatra.www.R;
import com.garsatra.www.bean.new_bean.RenshiBean;

import java.util.List;

/**
 * Company staff list: name, department, code and sex (男 / 女) per row. Clicks are the caller's.
 */
public class RenShiAdapter extends BaseAdapter {

    private List<RenshiBean> datas;
    private Context mContext;
    private LayoutInflater mInflater;

    public RenShiAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /** Keeps the caller's list by reference. */
    public void setData(List<RenshiBean> list) {
        datas = list;
    }

    @Override
    public int getCount() {
        return (datas == null) ? 0 : datas.size();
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
            convertView = mInflater.inflate(R.layout.item_renshi, parent, false);
        }
        RenshiBean data = datas.get(position);
        if (data == null) {
            // A null entry becomes a new empty bean so the getters below can be called without a
            // null check on each.
            data = new RenshiBean();
        }
        text(convertView, R.id.tv_name, data.getHrmEmployeeName());
        text(convertView, R.id.tv_dep, data.getHrmDepName());
        text(convertView, R.id.tv_code, data.getHrmEmployeeCode());
        // As the colleague's file shows it: "2" is 女, anything else 男.
        text(convertView, R.id.tv_sex, "2".equals(data.getHrmEmployeeSex()) ? "女" : "男");
        return convertView;
    }

    /**
     * Looks the view up in the given row each time and writes an empty string for null, so a
     * recycled row never keeps old text.
     */
    private static void text(View row, int id, String value) {
        ((TextView) row.findViewById(id)).setText(value == null ? "" : value);
    }
}
