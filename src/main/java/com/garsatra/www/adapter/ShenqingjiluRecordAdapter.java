/*
 * Keeps the row binding for every application-record list in one place. getView asks the
 * subclass's row for a three-string array, writes the strings into name, date and status, then
 * picks the status colour from the status text. Subclasses only map their bean to that array, so
 * the layout and colour table change here for all of them.
 */
package com.garsatra.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garsatra.www.R;

import java.util.List;

/**
 * 部门的申请记录: the row of ShenqingjiluBean_Kongjian_Adapter for any record bean. A subclass
 * names the bean's 申请名称, 申请时间 and 申请状态.
 */
public abstract class ShenqingjiluRecordAdapter<T> extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<T> datas;

    public ShenqingjiluRecordAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<T> datas) {
        this.datas = datas;
    }

    /**
     * @return name, date and status of one record
     */
    protected abstract String[] row(T data);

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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_kongjian_shenqingjilu, parent, false);
        }
        T data = datas.get(position);
        // A null bean gets an array of three nulls, so the row binds with no text and the status
        // colour falls through to black.
        String[] row = data == null ? new String[3] : row(data);
        ((TextView) convertView.findViewById(R.id.name)).setText(row[0]);
        ((TextView) convertView.findViewById(R.id.date)).setText(row[1]);
        TextView status = (TextView) convertView.findViewById(R.id.status);
        status.setText(row[2]);
        int color = android.R.color.black;
        // The null check must come first, because a switch on a null String throws
        // NullPointerException. An unknown or missing status keeps android black; for example,
        // 退回修改 picks zt_xg, while an unlisted text stays black.
        if (row[2] != null) {
            switch (row[2]) {
                case "待审核":
                    color = R.color.zt_dsh;
                    break;
                case "审核通过":
                    color = R.color.zt_shtg;
                    break;
                case "确认结案":
                    color = R.color.zt_ja;
                    break;
                case "审核不通过":
                    color = R.color.zt_shbtg;
                    break;
                case "审核中":
                    color = R.color.zt_shz;
                    break;
                case "退回修改":
                    color = R.color.zt_xg;
                    break;
            }
        }
        status.setTextColor(mContext.getResources().getColor(color));
        return convertView;
    }
}
