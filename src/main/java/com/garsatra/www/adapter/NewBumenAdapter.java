/*
 * Drives an expandable list from two parallel lists given once to the constructor and kept by
 * reference: group keys in groups, and each group's EmployInfo members in children at the same
 * index. Group headers show an arrow for the expanded state and a department title taken from the
 * first member's detail object. Child rows show the member's name and a photo loaded through
 * Picasso. There is no setter, so the caller changes the lists it passed in and then notifies the
 * adapter.
 */
package com.garsatra.www.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsatra.www.R;
import com.garsatra.www.net.bean.EmployInfo;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人按部门分组: group i is groups.get(i), its colleagues are children.get(i).
 */
public class NewBumenAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<String> groups;
    /**
     * Must be the same size as groups and hold a non-null list at every index, since it is indexed
     * without checks.
     */
    private ArrayList<ArrayList<EmployInfo>> children;

    public NewBumenAdapter(Context context, ArrayList<String> groups, ArrayList<ArrayList<EmployInfo>> children) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.groups = groups;
        this.children = children;
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Unlike getGroupCount, this does not guard against null.
        return children.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is only unique within its group. hasStableIds returning false tells the
        // list not to rely on ids.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_bumen_group, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tv_name);
        // the group key is the department id; its members' detail carries the department's name
        String title = groups.get(groupPosition);
        List<EmployInfo> members = children.get(groupPosition);
        // Only the first member is consulted. optString falls back to the key when depName is
        // missing. For example, key "d1" with a first member whose depName is "财务部" shows "▼ 财务部"
        // when expanded, while an empty group shows "▶ d1".
        if (!members.isEmpty() && members.get(0).getDetailInfo() != null) {
            title = members.get(0).getDetailInfo().optString("depName", title);
        }
        name.setText((isExpanded ? "▼ " : "▶ ") + title);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_bumen_child, parent, false);
        }
        EmployInfo info = children.get(groupPosition).get(childPosition);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(info.getEmpname());
        ImageView photo = (ImageView) convertView.findViewById(R.id.iv_photo);
        // The url is null when the member has no detail object or the detail has no photo entry.
        String url = info.getDetailInfo() == null ? null : info.getDetailInfo().optString("photo", null);
        // Cancelling stops a pending load for the colleague this view showed before from replacing
        // the default picture.
        if (TextUtils.isEmpty(url)) {
            Picasso.with(mContext).cancelRequest(photo);
            photo.setImageResource(R.drawable.bg_set_photo);
        } else {
            // The placeholder shows during loading and the error drawable on failure.
            Picasso.with(mContext).load(url).placeholder(R.drawable.bg_set_photo)
                    .error(R.drawable.bg_set_photo).into(photo);
        }
        return convertView;
    }

    /** Colleagues must be selectable, or the caller's child click (private chat) never fires. */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
