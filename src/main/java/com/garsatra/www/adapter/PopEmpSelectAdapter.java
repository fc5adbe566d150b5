/*
 * Draws each colleague with a name and a tick box whose state comes from the bean's check status,
 * and turns a row tap into toggle. toggle flips that status and adds or removes the person in the
 * session's shared name and id lists. Because the selection lives on the beans and in the session
 * singleton, it survives row recycling and can be read later by whoever uses those lists.
 */
package com.garsatra.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garsatra.www.R;
import com.garsatra.www.net.bean.EmployInfo;
import com.garsatra.www.net.controller.SessionHelper;

import java.util.List;

/**
 * Multi-select list of colleagues for the mail recipient picker. Tapping a row toggles its tick and
 * keeps the session's parallel name/id lists (getEmp_str / getEmp_num) in step, entry i of both
 * being the same person; the caller's confirm button joins them.
 */
public class PopEmpSelectAdapter extends BaseAdapter {

    private List<EmployInfo> datas;
    private Context mContext;
    private LayoutInflater mInflater;

    public PopEmpSelectAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /** Keeps the caller's list by reference. */
    public void setData(List<EmployInfo> list) {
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
            convertView = mInflater.inflate(R.layout.item_pop_emp, parent, false);
        }
        final EmployInfo data = datas.get(position);
        final CheckBox check = (CheckBox) convertView.findViewById(R.id.cb_check);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(data == null ? "" : data.getEmpname());
        // The tick is set from the bean on every bind, because a recycled row may still show the
        // previous person's state.
        check.setChecked(data != null && data.getCheckStatus());
        // The listener is replaced on every bind so a recycled row acts on the bean now at its
        // position; after toggling, the tap re-reads the status to update the box.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data != null) {
                    toggle(data);
                    check.setChecked(data.getCheckStatus());
                }
            }
        });
        return convertView;
    }

    private void toggle(EmployInfo info) {
        List<String> names = SessionHelper.getInstance().getEmp_str();
        List<String> ids = SessionHelper.getInstance().getEmp_num();
        if (info.getCheckStatus()) {
            info.setCheckStatus(false);
            // Removal finds the person by id and drops the same index from both lists, which keeps
            // them parallel. An id that is not present removes nothing, and only the first match
            // is removed.
            int index = ids.indexOf(info.getEmpid());
            if (index >= 0) {
                ids.remove(index);
                names.remove(index);
            }
        } else {
            info.setCheckStatus(true);
            names.add(info.getEmpname());
            ids.add(info.getEmpid());
        }
    }
}
