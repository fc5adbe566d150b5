/*
 * Shows a fixed two-entry message list and opens the chat screen when any row is tapped.
 * onCreateView only inflates the layout, and onActivityCreated finds the ListView, builds the
 * entries in memory and attaches the adapter and click listener. This split works because
 * getView() is non-null only after onCreateView has returned.
 */
package com.garsatra.www.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.MsgAdapter;
import com.garsatra.www.bean.MsgBean;
import com.garsatra.www.ui.Tongxun_Talking_Activity;

import java.util.ArrayList;
import java.util.List;

public class ConversationList_Fragment extends Fragment {
	private ListView lv_list;
	private List<MsgBean> datas;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fm_bumen, container, false);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		lv_list = (ListView) getView().findViewById(R.id.lv_list);

		// A new list is made on each onActivityCreated call, so running it again replaces the
		// entries instead of appending to them.
		datas = new ArrayList<MsgBean>();
		
				MsgBean msg1 = new MsgBean();
				msg1.setName("小痘痘");
				msg1.setContent("国庆去哪里玩了？");
				datas.add(msg1);
				
				MsgBean msg2 = new MsgBean();
				msg2.setName("小王");
				msg2.setContent("无聊无聊！");
				datas.add(msg2);

		// The adapter is attached before it gets its data, so notifyDataSetChanged is what makes
		// the ListView redraw with the two entries.
		MsgAdapter adapter = new MsgAdapter(getActivity());
		lv_list.setAdapter(adapter);
		adapter.setData(datas);
		adapter.notifyDataSetChanged();

		// 设置选择项目的监听器
		lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Every row starts the same activity with no extras, so position and id play no
				// part in where the tap leads.
				Intent intent = new Intent(getActivity(),
						Tongxun_Talking_Activity.class);
				startActivity(intent);
			}
		});
	}

}
