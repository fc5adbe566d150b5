/*
 * Groups the session's employees by department into an expandable list, leaving out the logged-in
 * employee, and starts a RongIM private chat when a person is tapped. Employees come from
 * SessionHelper and are bucketed in a HashMap keyed by department id as a string. The map is then
 * flattened into two parallel lists, department keys and member lists at the same index. The
 * adapter shows those lists, and the child-click listener reads the member lists by the same group
 * and child positions, so a tap resolves to the EmployInfo shown in that row.
 */
package com.garsatra.www.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.NewBumenAdapter;
import com.garsatra.www.bean.LianxirenBean;
import com.garsatra.www.net.bean.EmployInfo;
import com.garsatra.www.net.controller.SessionHelper;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class Lianxiren_Fragment extends Fragment {
	private List<LianxirenBean> datas;
	ExpandableListView expandablelistview;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fm_bumen, container, false);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		List<EmployInfo> emplyees = SessionHelper.getInstance().getEmploys();
		
		HashMap<String, List<EmployInfo>> lianxiren = new HashMap<String, List<EmployInfo>>();
		for (int i = 0; i < emplyees.size(); i++) {
			// Department ids become map keys as text, for example deptid 12 becomes "12". Within a
			// department, employees keep the order SessionHelper returned them in.
			String depart = Integer.toString(emplyees.get(i).getDeptid());
			
			String employid = emplyees.get(i).getEmpid();
			String empname = emplyees.get(i).getEmpname();
			String imageUrl = "";
			try {
				imageUrl = emplyees.get(i).getDetailInfo().getString("photo");
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// The comparison ignores case, and the skip happens before any bucketing, so a
			// department whose only member is the current user gets no group at all.
			if (employid.equalsIgnoreCase(SessionHelper.getInstance().getEmpid())) {
				continue;
			}
			// The first employee of a department creates its list and later ones append to it, so
			// each map value is always an ArrayList.
			if (lianxiren.containsKey(depart)) {
				lianxiren.get(depart).add(emplyees.get(i));
			} else {
				List<EmployInfo> data = new ArrayList<EmployInfo>();
				data.add(emplyees.get(i));
				lianxiren.put(depart, data);
			}
		}

		final ArrayList<ArrayList<EmployInfo>> datas = new ArrayList<ArrayList<EmployInfo>>();
		ArrayList<String> departs = new ArrayList<String>();

		// HashMap iteration order is not defined, so groups need not appear in department id
		// order. departs and datas are filled in the same loop, which keeps index i in both
		// pointing at the same department.
		Iterator<String> iter = lianxiren.keySet().iterator(); 
		while (iter.hasNext()) { 
			String key = iter.next(); 
			// The cast holds because every value put into the map is created as an ArrayList.
			ArrayList<EmployInfo> data = (ArrayList<EmployInfo>) lianxiren.get(key); 
			datas.add(data);
			departs.add(key);
		}

		expandablelistview = (ExpandableListView) getView().findViewById(R.id.lv_list);
		// Passing null removes the default expand/collapse indicator drawn next to each group.
		expandablelistview.setGroupIndicator(null);
		ExpandableListAdapter adapter = new NewBumenAdapter(getActivity(),departs, datas);
		expandablelistview.setAdapter(adapter);
		
		expandablelistview.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
					public void onGroupExpand(int groupPosition) {

					}
				});
		expandablelistview.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
					public void onGroupCollapse(int groupPosition) {

					}
				});
		expandablelistview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
					public boolean onChildClick(ExpandableListView parent,
							View v, int groupPosition, int childPosition,
							long id) {
		 			
		    		// groupPosition and childPosition index straight into the datas list handed to
		    		// the adapter, which is what ties the tapped row to its employee id and name.
		    		String id1 = datas.get(groupPosition).get(childPosition).getEmpid();
		    		String name = datas.get(groupPosition).get(childPosition).getEmpname();
		    		
		    	     // 这里填要聊天的用户ID，以及用户名
		    		RongIM.getInstance().startPrivateChat(getActivity(), id1, name);
		    		
					// Returning false reports the click as not consumed, so the list's default
					// child-click handling still runs.
					return false;
				}
		});
	}

}
