/*
 * Shows ShenqingJilu_KongjianBean records from the server in pages of 20, with pull-to-refresh and
 * more rows loaded when the list is scrolled to the bottom. onActivityCreated wires the list, its
 * listeners and the refresh layout, then requests the first page. Replies reach one shared
 * listener, and the UrlType decides the effect: KONGJIANSUBMITJILU replaces datas, and
 * KONGJIANSUBMITJILUs appends to it. start holds the offset and page the size sent with each
 * request.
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
import com.garsatra.www.adapter.ShenqingjiluBean_Kongjian_Adapter;
import com.garsatra.www.bean.new_bean.ShenqingJilu_KongjianBean;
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

public class Kongjian_ShenqingJilu_Fragment extends Fragment {

	ShenqingjiluBean_Kongjian_Adapter adapter;
	private List<ShenqingJilu_KongjianBean> datas;
	
	private ListView lv_list;
	SwipeRefreshLayout refreshLayout;

	/**
	 * Example: the first request sends start 0, one load-more then sends 20, and the next sends
	 * 40.
	 */
	private int start = 0, page = 20;

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_kongjian_shenqingjilu,
				container, false);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		lv_list = (ListView)getView().findViewById(R.id.lv_list);
		datas = new ArrayList<ShenqingJilu_KongjianBean>();
		adapter = new ShenqingjiluBean_Kongjian_Adapter(getActivity());
		lv_list.setAdapter(adapter);
		
		lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The tapped bean is taken from datas by position and sent whole as a Serializable
				// extra under the key ShenqingJilu_KongjianBean.
				ShenqingJilu_KongjianBean KongjianShenqingJiluBean = datas.get(position);
				Intent intent = new Intent(getActivity(),Kongjian_Shenqingjilu_Xiangqing_Activity.class) ;
				Bundle bundle = new Bundle();
				bundle.putSerializable("ShenqingJilu_KongjianBean", KongjianShenqingJiluBean);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});

		lv_list.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				switch (scrollState) {
				// Checked only when scrolling stops. The next page is requested only if the last
				// row is visible and at least one full page is loaded; with 15 rows, 15 >= 20
				// fails and no request goes out.
				case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
					// 滚动到底部时加载下一页
					if (view.getLastVisiblePosition() == view.getCount() - 1
							&& view.getCount() >= page) {
						// start moves forward before the request is sent, and a failed or non-200
						// reply subtracts page again. For example, start goes from 0 to 20 and
						// falls back to 0, so the next scroll retries that offset.
						start = start + page;
						Controller.getInstance().doRequest1(
								getActivity(),
								UrlType.KONGJIANSUBMITJILUs, listener,
								UrlParams.kongjian_ShenqingJilu("" + start, "" + page,
										SessionHelper.getInstance().getApiKey()));
					}
					break;

				default:
					break;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

			}
		});

		// 下拉刷新
		initRefreshlayout();
		// Uses KONGJIANSUBMITJILU so that this reply replaces the list instead of appending to it.
		Controller.getInstance().doRequest1(getActivity(),
				UrlType.KONGJIANSUBMITJILU,listener,
				UrlParams.kongjian_ShenqingJilu(""+start, ""+page, SessionHelper.getInstance().getApiKey()));
	}
	private void initRefreshlayout() {
		refreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.swipeLayout);
		refreshLayout.setColorSchemeResources(
				android.R.color.holo_red_dark
				, android.R.color.holo_green_dark
				, android.R.color.holo_blue_dark
				, android.R.color.holo_orange_light);
		refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
					public void onRefresh() {
						// Refresh stays disabled until a first-page reply with status 200
						// or a failed first-page request re-enables it. This blocks overlapping reloads.
						refreshLayout.setRefreshing(true);
						refreshLayout.setEnabled(false);
						// Both are reset so the reload asks for the first 20 rows and later scroll
						// loads continue from 20.
						start = 0;
						page = 20;
						// 重新初始化
						Controller.getInstance().doRequest1(getActivity(),
								UrlType.KONGJIANSUBMITJILU,listener,
								UrlParams.kongjian_ShenqingJilu(""+start, ""+page, SessionHelper.getInstance().getApiKey()));
						refreshLayout.setRefreshing(false);
					}
				});
	}
	private ErrorListener listener = new ErrorListener() {
		@Override
		public void onSuccess(UrlType type, String json) {
			switch (type) {
			case KONGJIANSUBMITJILU:
				//第一次请求
				if(SessionHelper.getInstance().getStatusCode() == 200){
					Gson gson = new Gson();
					// The parsed list replaces datas, dropping any pages appended earlier.
					datas = gson.fromJson(json, new TypeToken<List<ShenqingJilu_KongjianBean>>(){}.getType());
					adapter.setData(datas);
					adapter.notifyDataSetChanged();
					refreshLayout.setEnabled(true);
				}
				break;
			case KONGJIANSUBMITJILUs:
				//加载更多
				if(SessionHelper.getInstance().getStatusCode() == 200){
					Gson gson = new Gson();
					List<ShenqingJilu_KongjianBean> findalldatas =  gson.fromJson(json, new TypeToken<List<ShenqingJilu_KongjianBean>>(){}.getType());
					datas.addAll(findalldatas);
					adapter.notifyDataSetChanged();
				} else {
					start = start - page;
				}
				break;
			default:
				break;
			}
		}
		@Override
		public void onError(UrlType type, ErrorCode code) {
			// A failed first-page request stops the spinner and re-enables pulling, so the user
			// can try again.
			if (type == UrlType.KONGJIANSUBMITJILU) {
				refreshLayout.setRefreshing(false);
				refreshLayout.setEnabled(true);
			} else if (type == UrlType.KONGJIANSUBMITJILUs) {
				start = start - page;
			}
		}
		
	};
}
