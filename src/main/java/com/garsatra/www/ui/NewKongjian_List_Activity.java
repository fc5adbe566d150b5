/*
 * Shows the list of spaces for one price tier, fetched for the current day and filtered on the
 * client. initContentView reads the tier code from the intent extra "data" into typeStr. initView
 * then builds the title bar, computes the day window, wires the list and sends one GET whose reply
 * reaches listener. listener parses the JSON into datas, keeps in datas2 only the items whose spec
 * contains typeStr, and hands datas2 to the adapter. Item clicks index datas2, and a result of 1
 * from the detail screen repeats the same request.
 */
package com.garsatra.www.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.NewKongjian_ListAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.new_bean.NewKongjianListBean;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlParams;
import com.garsatra.www.net.http.UrlType;
import com.garsatra.www.net.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class NewKongjian_List_Activity extends BaseActivity{

	@InjectView(R.id.lv_list)
	ListView lv_list;

	private HeaderLayout mTitleBar;
	private int years;
	private int months;
	private int days;
	private int yeare;
	private int monthe;
	private int daye;
	private String uploadStartTime;
	private long compareStartTime;
	private long compareEndTime;
	private String uploadEndTime;
	AlertDialog alertDialog;
	List<NewKongjianListBean> datas;
	List<NewKongjianListBean> datas2;
	NewKongjian_ListAdapter adapter;
	private String typeStr;
	/**
	 * Fixed value sent as the last parameter of every list request, both the first one and the
	 * reload after the detail screen.
	 */
	private String gongsi = "32";

	@Override
	public void initContentView() {
		setContentView(R.layout.activity_newkongjianlist);
		String type = getIntent().getStringExtra("data");
		// Codes "1" to "8" each map to a price label that is later matched against item specs; any
		// other code leaves typeStr unset.
		switch (type) {
		case "1":
			typeStr = "60元";
			break;
		case "2":
			typeStr = "80元";
			break;
		case "3":
			typeStr = "110元";
			break;
		case "4":
			typeStr = "130元";
			break;
		case "5":
			typeStr = "190元";
			break;
		case "6":
			typeStr = "240元";
			break;
		case "7":
			typeStr = "320元";
			break;
		case "8":
			typeStr = "390元";
			break;
		}
	}

	@Override
	public void initView() {
		initTitleBar();
		initTime();
		initListView();
		// The progress indicator started here is hidden in both listener callbacks, on success and
		// on error.
		showProgress(true , "正在获取...");
		Controller.getInstance().doRequestGet(this,
				UrlType.NEWKONGJIANLIST, listener,
				UrlParams.newKongjianList(SessionHelper.getInstance()
						.getApiKey(), uploadStartTime, uploadEndTime,gongsi));
	}
	
	/**
	 * 初始化时间
	 */
	private void initTime() {
		// Start and end are both read from TimeUtils at the same moment, so the request covers a
		// single day; the upload strings go to the server, and the compare values hold the same
		// day as yyyyMMdd numbers.
		setSystemTimes();
		compareStartTime = getCompareTime(years, months, days);
		uploadStartTime = getDisplayTime(years, months, days);
		setSystemTimee();
		compareEndTime = getCompareTime(yeare, monthe, daye);
		uploadEndTime = getDisplayTime(yeare, monthe, daye);
	}

	private void setSystemTimes() {
		this.years = TimeUtils.getInstance().getTimeYearInt();
		this.months = TimeUtils.getInstance().getTimeMonthInt();
		this.days = TimeUtils.getInstance().getTimeDayInt();
	}

	private void setSystemTimee() {
		this.yeare = TimeUtils.getInstance().getTimeYearInt();
		this.monthe = TimeUtils.getInstance().getTimeMonthInt();
		this.daye = TimeUtils.getInstance().getTimeDayInt();
	}

	/**
	 * Adds one to month, so callers pass a zero-based month; month 0 and day 5 give "-01-05" after
	 * the year, with both parts padded to two digits.
	 */
	public String getDisplayTime(int year, int month, int day) {
		String time = year + "-"
				+ ((month + 1) < 10 ? "0" + (month + 1) : "" + (month + 1))
				+ "-" + (day < 10 ? "0" + day : "" + day);

		return time;
	}

	/**
	 * Builds the same digits as getDisplayTime without the separators and parses them, so month 8
	 * and day 3 end the number with 0903, and later days compare as larger numbers.
	 */
	public long getCompareTime(int year, int month, int day) {
		String time = year
				+ ""
				+ ((month + 1) < 10 ? "0" + (month + 1) : ""
						+ (month + 1))
				+ "" + (day < 10 ? "0" + day : "" + day);
		return Long.parseLong(time);
	}

	@Override
	public void initPresenter() {
	}

	private void initListView() {
		adapter = new NewKongjian_ListAdapter(this);
		lv_list.setAdapter(adapter);
		lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(NewKongjian_List_Activity.this,NewKongjian_xiangqing_Activity.class);
				Bundle bundle = new Bundle();
				// Position indexes datas2, the filtered list given to the adapter, not the raw
				// datas.
				NewKongjianListBean data = datas2.get(position);
				// Only items with roomFlag 1 open the detail screen, and taps on other items do
				// nothing; request code 0 is matched in onActivityResult.
				if(data.getRoomFlag()==1){
					bundle.putSerializable("data", data);
					intent.putExtras(bundle);
					startActivityForResult(intent, 0);
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reloads only when the detail screen returns result code 1, reusing the day window
		// computed in initTime.
		if (requestCode == 0 && resultCode == 1) {
			showProgress(true , "正在获取...");
			Controller.getInstance().doRequestGet(this,
					UrlType.NEWKONGJIANLIST, listener,
					UrlParams.newKongjianList(SessionHelper.getInstance()
							.getApiKey(), uploadStartTime, uploadEndTime,gongsi));
		}
	}

	private void initTitleBar() {
		mTitleBar = getTitleBar();
		mTitleBar.setTitleBar("空间列表", R.drawable.back);
		mTitleBar.setLeftListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}

	public void showDialog() {
		alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.show();
		// AlertDialog installs its own layout when first shown, so the custom layout is set on the
		// window after show() to replace it.
		Window window = alertDialog.getWindow();
		window.setContentView(R.layout.dailog_meetting);
		TextView yes = (TextView) window.findViewById(R.id.yes);
		yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
			}
		});
	}

	ErrorListener listener = new ErrorListener() {
		@Override
		public void onSuccess(UrlType type, String json) {
			hideProgress();
			switch (type) {
			case NEWKONGJIANLIST:
				// The status is read from SessionHelper rather than the callback; 403, 404 and 500
				// show a toast and leave the list unchanged, and other codes do nothing.
				if (SessionHelper.getInstance().getStatusCode() == 200) {
					Gson gson = new Gson();
					datas = gson.fromJson(json,
							new TypeToken<List<NewKongjianListBean>>() {
							}.getType());
					datas2 = new ArrayList<NewKongjianListBean>();
					// Filtering is a plain substring test against spec, so every item whose spec
					// contains the tier label is kept.
					for(int i=0;i<datas.size();i++){
						NewKongjianListBean data = datas.get(i);
						if(data.getSpec().contains(typeStr)){
							datas2.add(data);
						}
					}
					adapter.setData(datas2);
					adapter.notifyDataSetChanged();
				} else if (SessionHelper.getInstance().getStatusCode() == 403) {
					hideProgress();
					showToast("无权限");
				} else if (SessionHelper.getInstance().getStatusCode() == 404) {
					hideProgress();
					showToast("接口不存在");
				} else if (SessionHelper.getInstance().getStatusCode() == 500) {
					hideProgress();
					showToast("接口异常");
				}
				break;
			}

		}

		@Override
		public void onError(UrlType type, ErrorCode code) {
			hideProgress();
		}
	};

}
