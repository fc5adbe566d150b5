/*
 * Shows booking statistics as a paged list, 40 records per request. initPresenter asks for the
 * first page at offset 0. When the user stops scrolling on the last row of a list holding at least
 * 40 rows, the scroll listener advances start by page and asks for the next page under a second
 * URL type. listener replaces datas with the first page and appends later pages to it. onError
 * undoes the offset step of a failed next-page request, so the same page is requested again the
 * next time.
 */
package com.garsatra.www.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.NewKongjianTongji_Adapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.new_bean.NewKongjianTongjiBean;
import com.garsatra.www.custom.HeaderLayout;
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

public class NewKongjian_Tongji_Activity extends BaseActivity{

	@InjectView(R.id.lv_list)
	ListView lv_list;

	private HeaderLayout mTitleBar;
	List<NewKongjianTongjiBean> datas;
	NewKongjianTongji_Adapter adapter;
	/**
	 * Offset of the most recently requested page; it moves forward by page for each next-page
	 * request and back again if that request fails.
	 */
	private int start = 0;
	/**
	 * Page size, sent with each request; the scroll check uses the same 40 as its threshold.
	 */
	private int page = 40;

	@Override
	public void initContentView() {
		setContentView(R.layout.activity_chedui_tongji);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void initView() {
		initTitleBar();
		initListView();
	}

	@Override
	public void initPresenter() {
		showProgress(true , "正在查看预定的空间");
		Controller.getInstance().doRequest1(this,
				UrlType.NEWKONGJIANTONGJI, listener,
				UrlParams.lishiList2(start,page,SessionHelper.getInstance()
						.getApiKey()));
	}


	private void initListView() {
		adapter = new NewKongjianTongji_Adapter(this);
		lv_list.setAdapter(adapter);
		// datas is replaced by the parsed list on the first successful reply; clicks and appends
		// use whichever list is current.
		datas = new ArrayList<NewKongjianTongjiBean>();
		lv_list.setAdapter(adapter);
		lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Position indexes datas, and the bean is passed under "data" to the detail
				// screen.
				NewKongjianTongjiBean data = datas.get(position);
				Intent intent = new Intent(NewKongjian_Tongji_Activity.this,NewKongjian_TongjiXiangqing_Activity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("data", data);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
		lv_list.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				switch (scrollState) {
				// State 0 is AbsListView.SCROLL_STATE_IDLE, so the load check runs only when
				// scrolling stops.
				case 0:
					// at rest on the last row of a full page: load the next page
					if ((view.getLastVisiblePosition() == view.getCount() - 1
							&& view.getCount() >= 40)) {
						// After the first page, start goes from 0 to 40, then to 80 the next time
						// the bottom is reached; a list that has fewer than 40 rows never asks for
						// more.
						start += page;
						Controller
								.getInstance()
								.doRequest1(
										NewKongjian_Tongji_Activity.this,
										UrlType.NEWKONGJIANTONGJIs,
										listener,
										UrlParams.lishiList2(start,page,
												SessionHelper.getInstance().getApiKey()));
					}
					break;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
			}
		});
	}


	ErrorListener listener = new ErrorListener() {
		@Override
		public void onSuccess(UrlType type, String json) {
			hideProgress();
			switch (type) {
			case NEWKONGJIANTONGJI:
				if (SessionHelper.getInstance().getStatusCode() == 200) {
					Gson gson = new Gson();
					datas = gson.fromJson(json,
							new TypeToken<List<NewKongjianTongjiBean>>() {
							}.getType());
					adapter.setData(datas);
					adapter.notifyDataSetChanged();
				}

				break;
			case NEWKONGJIANTONGJIs:
				if (SessionHelper.getInstance().getStatusCode() == 200) {
					Gson gson = new Gson();
					List<NewKongjianTongjiBean> datas2 = gson.fromJson(json,
							new TypeToken<List<NewKongjianTongjiBean>>() {
							}.getType());
					// Appends to datas, the list last passed to setData, then notifies the
					// adapter. An empty reply adds nothing, yet start still advances the next time
					// the bottom is reached.
					datas.addAll(datas2);
					adapter.notifyDataSetChanged();

				}
				break;

			}

		}

		@Override
		public void onError(UrlType type, ErrorCode code) {
			hideProgress();
			// Only the next-page request moves start, so only its failure steps back; a failed
			// request at offset 80 returns start to 40.
			if (type == UrlType.NEWKONGJIANTONGJIs) {
				start -= page;
			}
		}
	};

	private void initTitleBar() {
		mTitleBar = getTitleBar();
		mTitleBar.setTitleBar("预定统计", R.drawable.back);
		mTitleBar.setLeftListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}

}
