/*
 * Shows a paged list of application-history records and opens a detail screen for a tapped row.
 * One listener handles two request types. ZCLISHILIST loads the first page and replaces the list,
 * both at start-up and on pull-to-refresh. ZCLISHILISTs appends the next page when scrolling stops
 * on the last row. The start and page fields are the paging window both requests share, and a
 * failed append rolls start back so the same page is asked for again. Success is judged by
 * SessionHelper's status code, not by the response body.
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
import com.garsatra.www.adapter.ShenqingjiluBeanZC_JiuLishiList_Adapter;
import com.garsatra.www.bean.new_bean.LishiListZCBean;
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

public class Zhongchou_ShenqingJilu_Fragment extends Fragment {
	private ListView lv_list;
	/**
	 * Rows used by the item-click lookup and by page appends; each successful first-page load
	 * replaces this list outright.
	 */
	private List<LishiListZCBean> datas;
	ShenqingjiluBeanZC_JiuLishiList_Adapter adapter;
	/**
	 * Offset of the latest requested page; page is the page size, so start moves in steps of 20.
	 */
	private int start = 0;
	private int page = 20;
	SwipeRefreshLayout refreshLayout;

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
		lv_list = (ListView) getView().findViewById(R.id.lv_list);
		datas = new ArrayList<LishiListZCBean>();
		adapter = new ShenqingjiluBeanZC_JiuLishiList_Adapter(getActivity());
		lv_list.setAdapter(adapter);
		lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The position indexes datas directly, so the tapped row comes from the list the
				// listener last stored.
				LishiListZCBean data = datas.get(position);
				Intent intent = new Intent(getActivity(),Zhongchou_Shenqingjilu_Xiangqing_Activity.class);
				Bundle bundle = new Bundle();
				// The whole record goes to the detail activity under the key "data", so
				// LishiListZCBean must stay Serializable.
				bundle.putSerializable("data", data);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
		lv_list.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				switch (scrollState) {
				case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
					break;
				case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
					// load the next page once the list has come to rest on its last item
					if (view.getLastVisiblePosition() == view.getCount() - 1
							&& view.getCount() >= 20) {
						// Example: with 20 rows loaded and the last one visible at rest, start
						// goes from 0 to 20 and the request asks for offset 20, size 20. Fewer
						// than 20 rows means the first page was short, so no further page is
						// requested.
						start += page;
						Controller
								.getInstance()
								.doRequestGet(
										getActivity(),
										UrlType.ZCLISHILISTs,
										listener,
										UrlParams
												.lishiList2(
														start,
														page,
														SessionHelper
																.getInstance()
																.getApiKey()));
					}
					break;
				case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
					break;
				}
			}

			@Override
			public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			}
		});
		initRefreshlayout();
		// Initial first-page fill, using the current start, which is 0 unless an append has
		// already moved it.
		Controller.getInstance().doRequestGet(
				getActivity(),
				UrlType.ZCLISHILIST,
				listener,
				UrlParams.lishiList2(start, page, SessionHelper.getInstance()
						.getApiKey()));
	}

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
						// Disabling the layout blocks another pull while this reload is pending.
						// Any ZCLISHILIST response or error re-enables it.
						refreshLayout.setRefreshing(true);
						refreshLayout.setEnabled(false);
						// Resetting both values makes the reload fetch offset 0 again, and later
						// appends count on from there.
						start = 0;
						page = 20;
						Controller
								.getInstance()
								.doRequestGet(
										getActivity(),
										UrlType.ZCLISHILIST,
										listener,
										UrlParams
												.lishiList2(
														start,
														page,
														SessionHelper
																.getInstance()
																.getApiKey()));
					}
				});
	}

	private ErrorListener listener = new ErrorListener() {
		@Override
		public void onError(UrlType type, ErrorCode code) {
			if (type == UrlType.ZCLISHILISTs) {
				// Undoes the advance made before the append request, so the next stop at the
				// bottom retries the same offset.
				start -= page;
			} else if (type == UrlType.ZCLISHILIST) {
				refreshLayout.setRefreshing(false);
				refreshLayout.setEnabled(true);
			}
		}

		@Override
		public void onSuccess(UrlType type, String json) {
			switch (type) {
			case ZCLISHILISTs:
				if (SessionHelper.getInstance().getStatusCode() == 200) {
					Gson gson = new Gson();
					List<LishiListZCBean> list =gson.fromJson(json,new TypeToken<List<LishiListZCBean>>() {}.getType());
					// Keeps the existing rows and adds the new page after them.
					datas.addAll(list);
					adapter.notifyDataSetChanged();
				} else {
					start -= page;
				}
				break;
			case ZCLISHILIST:
				if (SessionHelper.getInstance().getStatusCode() == 200) {
					Gson gson = new Gson();
					// Replaces the whole list and drops any rows appended earlier; the adapter is
					// handed the new list.
					datas=gson.fromJson(json,new TypeToken<List<LishiListZCBean>>() {}.getType());
					adapter.setData(datas);
					adapter.notifyDataSetChanged();
				}
				// Runs whatever the status code, so the spinner always stops and pull-to-refresh
				// is always re-enabled after a reload reply.
				refreshLayout.setRefreshing(false);
				refreshLayout.setEnabled(true);

				break;
			}

		}
	};
}
