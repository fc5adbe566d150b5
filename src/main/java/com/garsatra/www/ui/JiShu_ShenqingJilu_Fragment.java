/*
 * Shows the user's technical application records as a paged list with pull-to-refresh and
 * load-more on scroll. The first load and each refresh use the JISHUSUBMITJILU request type, whose
 * response replaces datas, while reaching the bottom sends JISHUSUBMITJILUs for the next page,
 * whose response is appended. start and page are the offset and page size shared by all three
 * request paths, and tapping a row opens the detail screen with that row's record.
 */
package com.garsatra.www.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.ShenqingjiluBean_JiShu_Adapter;
import com.garsatra.www.bean.new_bean.ShenqingJilu_JiShuBean;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlParams;
import com.garsatra.www.net.http.UrlType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class JiShu_ShenqingJilu_Fragment extends Fragment{
	private  ListView lv_list;
	private List<ShenqingJilu_JiShuBean> datas ;
	ShenqingjiluBean_JiShu_Adapter adapter;
	SwipeRefreshLayout refreshLayout;
	
	/**
	 * Offset of the next page and the page size; start grows by page on each load-more and goes
	 * back to 0 on refresh.
	 */
	private int start = 0 ,page=20 ;	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.fragment_kongjian_shenqingjilu, container, false);
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Views are looked up here through getView(), which returns the layout onCreateView
		// inflated.
		lv_list=(ListView) getView().findViewById(R.id.lv_list);
		datas = new ArrayList<ShenqingJilu_JiShuBean>() ; 
		adapter = new ShenqingjiluBean_JiShu_Adapter(getActivity()) ; 
		lv_list.setAdapter(adapter) ; 
		/**
		 * 条目点击事件
		 */
		lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				// Reads datas by list position, so datas must hold the rows in the order the
				// adapter shows them.
				ShenqingJilu_JiShuBean data = datas.get(position) ; 
				Intent intent = new Intent(getActivity() , JiShu_Shenqingjilu_Xiangqing_Activity.class) ; 
				Bundle bundle = new Bundle() ; 
				// The whole record goes as a Serializable extra under "data" for the detail
				// activity to read.
				bundle.putSerializable("data", data);
				intent.putExtras(bundle) ; 
				startActivity(intent) ; 
			}
		});
		/** 
		 * Listview 滑动时加载数据
		 */
		lv_list.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				switch (scrollState) {
					case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:		
						// Loads more only when scrolling has stopped on the last row and the list
						// holds at least 20 rows, so a first page shorter than 20 asks for nothing
						// more. Example: 20 rows, last visible position 19, so start goes from 0
						// to 20 and rows 20 to 39 are requested.
						if (view.getLastVisiblePosition() == view.getCount() - 1&&view.getCount()>=20) {
							start=start+page;
							Controller.getInstance().doRequest1(getActivity() , UrlType.JISHUSUBMITJILUs, listener ,
									UrlParams.kongjian_ShenqingJilu(start+"", page+"", SessionHelper.getInstance().getApiKey())) ; 
						}
						break;
					default:
						break;
				}
			}
			@Override
			public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {}
		});
		// Must run before the first request, because the response handler uses refreshLayout.
		initRefreshlayout() ; 
		Controller.getInstance().doRequest1(getActivity(), UrlType.JISHUSUBMITJILU, listener,
				UrlParams.kongjian_ShenqingJilu(start+"", page+"", SessionHelper.getInstance().getApiKey())) ; 
	}
	
	/**
	 * SwipeRefreshLayout刷新
	 */
	private void initRefreshlayout() {
		refreshLayout = (SwipeRefreshLayout) getView().findViewById(
				R.id.swipeLayout);
		refreshLayout.setColorSchemeResources(
				android.R.color.holo_red_dark,
				android.R.color.holo_green_dark,
				android.R.color.holo_blue_dark,
				android.R.color.holo_orange_light);
		refreshLayout
				.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
					@Override
					public void onRefresh() {
						refreshLayout.setRefreshing(true);
						// Disabling the layout keeps a second pull from starting until the
						// response or error handler enables it again.
						refreshLayout.setEnabled(false);
						// Resets paging so the refresh fetches the first page again and its
						// response replaces the list.
						start = 0 ; 
						page =20 ; 				
						Controller.getInstance().doRequest1(getActivity(), UrlType.JISHUSUBMITJILU, listener,
								UrlParams.kongjian_ShenqingJilu(start+"", page+"", SessionHelper.getInstance().getApiKey())) ; 
					}
				});
	}
	
	private ErrorListener listener = new ErrorListener() {
		@Override
		public void onSuccess(UrlType urlType ,String json) {
			switch (urlType) {
			case JISHUSUBMITJILU:
				if (SessionHelper.getInstance().getStatusCode()==200) {
					Gson gson = new Gson() ; 
					datas = gson.fromJson(json, new TypeToken<List<ShenqingJilu_JiShuBean>>(){}.getType()); 				
					adapter.setData(datas) ; 
					adapter.notifyDataSetChanged() ; 
				}
				// Runs whether or not the status was 200, and also after the initial load, which
				// shares this request type.
				refreshLayout.setRefreshing(false);
				refreshLayout.setEnabled(true);
				break;
			case JISHUSUBMITJILUs:				
				if (SessionHelper.getInstance().getStatusCode()==200) {
					Gson gson = new Gson() ; 
					List<ShenqingJilu_JiShuBean> results = gson.fromJson(json, new TypeToken<List<ShenqingJilu_JiShuBean>>(){}.getType()); 
					// Appends the new page to datas, after the rows already shown.
					datas.addAll(results) ; 				
					adapter.notifyDataSetChanged() ; 
				}
				break;
			default:
				break;
			}							
		}
		
		@Override
		public void onError(UrlType urlType, ErrorCode code) {
			if (urlType == UrlType.JISHUSUBMITJILUs) {
				// Undoes the offset bump of a failed load-more, for example 20 back to 0, so the
				// same page is requested on the next try.
				start = start - page;
			}
			refreshLayout.setRefreshing(false);
			refreshLayout.setEnabled(true);
		}
	};

}
