/*
 * Shows three placeholder forum entries that share one post name and binds a submit button through
 * ButterKnife. The inject call in onCreateView wires the @OnClick method against the freshly
 * inflated view. The list is looked up in onActivityCreated, after getView() is available, then
 * filled and given its adapter.
 */
package com.garsatra.www.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsatra.www.R;
import com.garsatra.www.adapter.LuntanBeanAdapter;
import com.garsatra.www.bean.new_bean.LuntanBean;

import java.util.ArrayList;
import java.util.List;

public class Luntan_Colect_Fragment extends Fragment {
	private ListView lv_list;
	private List<LuntanBean> datas;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fm_luntan_colect, container,
				false);
		// This binds against this fragment's inflated layout.
		ButterKnife.inject(this, view);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		lv_list = (ListView) getView().findViewById(R.id.lv_list);

		datas = new ArrayList<LuntanBean>();

		// Three entries are built and only the post name is set on each, so any other field the
		// adapter shows keeps its default value.
		for (int i = 0; i < 3; i++) {
			LuntanBean msg1 = new LuntanBean();
			msg1.setPostName("论坛");
			datas.add(msg1);
		}
		// As in the other lists, the adapter is attached first, then given data and told to
		// refresh.
		LuntanBeanAdapter adapter = new LuntanBeanAdapter(getActivity());
		lv_list.setAdapter(adapter);
		adapter.setData(datas);
		adapter.notifyDataSetChanged();

		// 设置选择项目的监听器
		lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
			}
		});
	}

	/**
	 * ButterKnife calls this when the bt_submit view in the inflated layout is clicked, which
	 * depends on the inject call in onCreateView.
	 */
	@OnClick(R.id.bt_submit)
	public void clickSubmit() {

	}

}
