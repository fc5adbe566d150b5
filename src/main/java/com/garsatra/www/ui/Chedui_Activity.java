/*
 * Shows a fleet list loaded by the ALLCAR request and lets the user narrow it with three drop-down
 * filters and a start/end time popup. initPresenter sends the first request for the current day.
 * Each filter tap, each valid submit in the time popup and each swipe refresh sends the same
 * request type again, and every response goes to the one listener, which fills lv_list or sends
 * the user to login. The swipe layout is disabled before each request and re-enabled by the
 * listener. pop holds whichever popup was opened last, and the listener dismisses it when a
 * response arrives.
 */
package com.garsatra.www.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garsatra.www.R;
import com.garsatra.www.adapter.CheduiAdapter;
import com.garsatra.www.adapter.PopwindowAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.bean.CarInfo;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.HttpDataResolve;
import com.garsatra.www.net.http.UrlParams;
import com.garsatra.www.net.http.UrlType;
import com.garsatra.www.net.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/*
 * 车队显示页
 * 得到车队信息–车队也可筛选
 */
public class Chedui_Activity extends BaseActivity {
	@InjectView(R.id.lv_list)
	ListView lv_list;
	@InjectView(R.id.tv_type)
	TextView tv_type;
	@InjectView(R.id.tv_year)
	TextView tv_year;
	@InjectView(R.id.tv_statu)
	TextView tv_statu;
	@InjectView(R.id.tv_time)
	TextView tv_time;
	/**
	 * Entry order matters: OnItemClick turns the tapped position back into a filter code, so
	 * reordering or adding entries needs matching cases there.
	 */
	private String[] types = { "不限", "商务轿车", "轿车", "suv", "货车" };
	private String[] years = { "不限", "2015", "2012", "2017", "2020" };
	private String[] status = { "不限", "待出发", "已出发" };
	/**
	 * Both kinds of popup share this field, so the listener can dismiss whichever one is open.
	 */
	private PopupWindow pop;
	/**
	 * Selected positions of the type, year and status menus; they persist between taps, so a new
	 * choice in one menu keeps the other two.
	 */
	private int one = 0;
	private int two = 0;
	private int three = 0;
	/**
	 * Filter codes derived from those positions; position 0, the first entry, gives null so that
	 * filter is not narrowed.
	 */
	private String one_str = null;
	private String two_str = null;
	private String three_str = null;
	private String session;
	/**
	 * Disabled while a request is in flight and re-enabled by listener, so a swipe cannot start
	 * another request before the response arrives.
	 */
	SwipeRefreshLayout refreshLayout;
	private String startTime;
	private String endTime;

	@Override
	public void initContentView() {
		setContentView(R.layout.activity_chedui);
		// The session and the day range read here are reused by later requests; only a submit in
		// the time popup builds its own range.
		session = SessionHelper.getInstance().getSession();
		startTime = TimeUtils.getInstance().getTime3() + " 00:00";
		endTime = TimeUtils.getInstance().getTime3() + " 23:59";

	}

	@Override
	public void initView() {
		initTitleBar();
	}

	private HeaderLayout mTitleBar;

	private void initTitleBar() {
		mTitleBar = getTitleBar();
		mTitleBar.setTitleBarRightText("车队", "统计", R.drawable.back);
		mTitleBar.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		mTitleBar.setRightTvListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(Chedui_Activity.this, Chedui_Tongji_Activity.class);
				startActivity(intent);
			}
		});

	}

	@Override
	public void initPresenter() {
		// Must run first, since refreshLayout stays null until initRefreshlayout looks the view
		// up.
		initRefreshlayout();
		showProgress(true, "正在获取车队信息");
		refreshLayout.setEnabled(false);
		// The three-argument carInfo sends no filter codes, so the first load shows the unfiltered
		// list for the day.
		Controller.getInstance().doRequest(this, UrlType.ALLCAR, listener, UrlParams.carInfo(session, startTime, endTime));

	}

	/**
	 * Builds a drop-down list popup from arr under tv; taps go to an OnItemClick bound to tv,
	 * whose id decides which filter the position updates. All three menus take tv_type's width.
	 */
	private void showWindow(String[] arr, TextView tv, int type) {
		View layout = LayoutInflater.from(this).inflate(R.layout.pop_dialog, null);
		pop = new PopupWindow(layout, tv_type.getWidth(), LayoutParams.WRAP_CONTENT);
		ListView lv = (ListView) layout.findViewById(R.id.lv_list);
		PopwindowAdapter adapter = new PopwindowAdapter(this);
		lv.setAdapter(adapter);
		List<String> datas = new ArrayList<String>();
		for (int i = 0; i < arr.length; i++) {
			datas.add(arr[i]);
		}
		adapter.setData(datas);
		OnItemClick itemClick = new OnItemClick(tv);
		lv.setOnItemClickListener(itemClick);
		// With a background set, setOutsideTouchable lets a touch outside the popup dismiss it,
		// and setFocusable lets it receive key events such as back.
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setFocusable(true);
		pop.setOutsideTouchable(true);
		pop.showAsDropDown(tv);
	}

	@OnClick(R.id.tv_type)
	public void click_type() {
		showWindow(types, tv_type, 1);
	}

	@OnClick(R.id.tv_year)
	public void click_year() {
		showWindow(years, tv_year, 2);
	}

	@OnClick(R.id.tv_statu)
	public void click_statu() {
		showWindow(status, tv_statu, 3);
	}

	@OnClick(R.id.tv_time)
	public void click_time() {
		showWindowTime(tv_time, 4);
	}

	TextView mStart1, mEnd1, mSubmit;
	EditText mStart2, mStart3, mEnd2, mEnd3;
	/**
	 * Dates used by the time popup, set to today when the activity object is created; months are
	 * 1-based, and the values last across popup openings until a swipe refresh resets them.
	 */
	int year_start = Integer.parseInt(TimeUtils.getInstance().getTimeYear());
	int month_start = Integer.parseInt(TimeUtils.getInstance().getTimeMonth());
	int day_start = Integer.parseInt(TimeUtils.getInstance().getTimeDay());
	int year_end = Integer.parseInt(TimeUtils.getInstance().getTimeYear());
	int month_end = Integer.parseInt(TimeUtils.getInstance().getTimeMonth());
	int day_end = Integer.parseInt(TimeUtils.getInstance().getTimeDay());

	private void showWindowTime(TextView tv, int type) {
		View view = LayoutInflater.from(this).inflate(R.layout.pop_chedui_activity_time, null);
		// Unlike the filter menus, this popup spans the full width.
		pop = new PopupWindow(view, LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		mStart1 = (TextView) view.findViewById(R.id.tv_starttime1);
		// One-digit values get a leading zero, e.g. month 3 becomes "03" while 12 stays "12",
		// giving a yyyy-MM-dd label.
		String month_starts = "" + month_start;
		if (month_start - 10 < 0) {
			month_starts = "0" + (month_starts);
		}
		String day_starts = "" + day_start;
		if (day_start - 10 < 0) {
			day_starts = "0" + (day_starts);
		}

		mStart1.setText(year_start + "-" + (month_starts) + "-" + (day_starts));
		mStart2 = (EditText) view.findViewById(R.id.tv_starttime2);
		// Hour and minute fields are refilled from the stored strings, which is how earlier
		// entries reappear.
		mStart2.setText(start2);
		mStart3 = (EditText) view.findViewById(R.id.tv_starttime3);
		mStart3.setText(start3);
		mEnd1 = (TextView) view.findViewById(R.id.tv_endtime1);
		String month_ends = "" + month_end;
		if (month_end - 10 < 0) {
			month_ends = "0" + (month_ends);
		}
		String day_ends = "" + day_end;
		if (day_end - 10 < 0) {
			day_ends = "0" + (day_ends);
		}
		mEnd1.setText(year_end + "-" + (month_ends) + "-" + (day_ends));
		mEnd2 = (EditText) view.findViewById(R.id.tv_endtime2);
		mEnd2.setText(end2);
		mEnd3 = (EditText) view.findViewById(R.id.tv_endtime3);
		mEnd3.setText(end3);
		mSubmit = (TextView) view.findViewById(R.id.tv_submit);
		// The listeners use the view fields assigned above, so this call must follow the lookups.
		initPopListener();
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setFocusable(true);
		pop.setOutsideTouchable(true);
		pop.showAsDropDown(tv);
	}

	private DatePickerDialog.OnDateSetListener mDateSetListenerStart =
			new DatePickerDialog.OnDateSetListener() {

				@Override
				public void onDateSet(DatePicker view, int year, int monthOfYear,
						int dayOfMonth) {
					// DatePicker months are 0-based: monthOfYear 2 becomes "03", and parseInt
					// turns that back into 3, so the stored fields stay unpadded and 1-based.
					String monthOfYears = (monthOfYear + 1) + "";
					if (((monthOfYear + 1) - 10) < 0) {
						monthOfYears = "0" + (monthOfYear + 1);
					}
					String dayOfMonths = dayOfMonth + "";
					if ((dayOfMonth - 10) < 0) {
						dayOfMonths = "0" + dayOfMonth;
					}
					year_start = year;
					month_start = Integer.parseInt(monthOfYears);
					day_start = Integer.parseInt(dayOfMonths);
					String date = year + "-" + (monthOfYears) + "-" + (dayOfMonths);
					mStart1.setText(date);
				}
			};

	/**
	 * Same steps as the start listener, but writes the end fields and label; neither listener
	 * sends a request, because the range is only used on submit.
	 */
	private DatePickerDialog.OnDateSetListener mDateSetListenerEnd =
			new DatePickerDialog.OnDateSetListener() {

				@Override
				public void onDateSet(DatePicker view, int year, int monthOfYear,
						int dayOfMonth) {
					String monthOfYears = (monthOfYear + 1) + "";
					if (((monthOfYear + 1) - 10) < 0) {
						monthOfYears = "0" + (monthOfYear + 1);
					}
					String dayOfMonths = dayOfMonth + "";
					if ((dayOfMonth - 10) < 0) {
						dayOfMonths = "0" + dayOfMonth;
					}
					year_end = year;
					month_end = Integer.parseInt(monthOfYears);
					day_end = Integer.parseInt(dayOfMonths);
					String date = year + "-" + (monthOfYears) + "-" + (dayOfMonths);
					mEnd1.setText(date);
				}
			};
	/**
	 * These defaults cover a whole day and match startTime/endTime. The popup reloads them each
	 * time it opens, so typed values carry over once a field has lost focus or on submit.
	 */
	String start2 = "00";
	String start3 = "00";
	String end2 = "23";
	String end3 = "59";

	private void initPopListener() {
		mStart1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// month_start is 1-based, DatePickerDialog expects 0-based
				new DatePickerDialog(Chedui_Activity.this, mDateSetListenerStart,
						year_start, month_start - 1, day_start).show();
			}
		});
		// Opens a picker seeded from the stored end date, applying the same 1-based to 0-based
		// month shift.
		mEnd1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new DatePickerDialog(Chedui_Activity.this, mDateSetListenerEnd,
						year_end, month_end - 1, day_end).show();
			}
		});
		// A view keeps one click listener, so the submit listener set further down replaces this
		// one.
		mSubmit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showToast("提交");
			}
		});

		// Each focus listener copies its field into the stored string when focus leaves, so the
		// value is kept even if the popup closes without a submit.
		mStart2.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					start2 = mStart2.getText().toString();
				}
			}
		});
		mStart3.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					start3 = mStart3.getText().toString();
				}
			}
		});
		mEnd2.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					end2 = mEnd2.getText().toString();
				}
			}
		});
		mEnd3.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					end3 = mEnd3.getText().toString();
				}
			}
		});

		mSubmit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The padded date parts come from whatever the pickers last stored, or from today
				// if no date was picked.
				String month_starts = "" + month_start;
				if (month_start - 10 < 0) {
					month_starts = "0" + month_starts;

				}
				String day_starts = "" + day_start;
				if (day_start - 10 < 0) {
					day_starts = "0" + day_starts;

				}
				String month_ends = "" + month_end;
				if (month_end - 10 < 0) {
					month_ends = "0" + month_ends;

				}
				String day_ends = "" + day_end;
				if (day_end - 10 < 0) {
					day_ends = "0" + day_ends;

				}

				// Empty hour text, in either stored string or either field, is rejected before any
				// parsing; minutes are checked only after the hours pass.
				if ((start2.equals("") || start2 == null) || (end2.equals("") || end2 == null | mStart2.getText().toString() == null | mStart2.getText().toString().equals(""))
						| (mEnd2.getText().toString().equals("") | mEnd2.getText().toString() == null)) {
					showToast("小时不能为空");

				} else if ((start3.equals("") || start3 == null) || (end3.equals("") || end3 == null) | (mStart3.getText().toString().equals("") | mStart3.getText().toString() == null)
						| (mEnd3.getText().toString().equals("") | mEnd3.getText().toString() == null)) {
					showToast("分钟不能为空");
				} else {
					// The stored strings take the raw field text first; since this happens before
					// the range checks, a rejected value such as 25 stays stored and reappears on
					// the next open.
					Chedui_Activity.this.start2 = mStart2.getText().toString();
					Chedui_Activity.this.start3 = mStart3.getText().toString();
					Chedui_Activity.this.end2 = mEnd2.getText().toString();
					Chedui_Activity.this.end3 = mEnd3.getText().toString();
					// Single-digit values are padded: "7" parses to 7 and is stored as "07", "0"
					// becomes "00", while "00" and "07" end up unchanged.
					int start2 = Integer.parseInt(mStart2.getText().toString());
					if (start2 - 10 < 0) {
						if (!Chedui_Activity.this.start2.equals("00")) {
							Chedui_Activity.this.start2 = "0" + start2;
						}

					}
					// Each range check returns early with a toast, so the request is sent only
					// when all four values pass.
					if (start2 > 23) {
						showToast("请输入正确的小时");
						return;
					}
					int start3 = Integer.parseInt(mStart3.getText().toString());
					if (start3 - 10 < 0) {
						if (!Chedui_Activity.this.start3.equals("00")) {
							Chedui_Activity.this.start3 = "0" + start3;
						}

					}
					if (start3 > 59) {
						showToast("请输入正确的分钟");
						return;
					}
					int end2 = Integer.parseInt(mEnd2.getText().toString());
					if ((end2 - 10) < 0) {

						if (!Chedui_Activity.this.end2.equals("00")) {
							Chedui_Activity.this.end2 = "0" + end2;
						}
					}
					if (end2 > 23) {
						showToast("请输入正确的小时");
						return;
					}
					int end3 = Integer.parseInt(mEnd3.getText().toString());
					if ((end3 - 10) < 0) {
						if (!Chedui_Activity.this.end3.equals("00")) {
							Chedui_Activity.this.end3 = "0" + end3;
						}
					}
					if (end3 > 59) {
						showToast("请输入正确的分钟");
						return;
					}
					showProgress(true, "正在刷新车队信息");
					// Sends the chosen yyyy-MM-dd HH:mm range with the current filter codes,
					// unlike the other requests, which use the fixed day range.
					String startTimeApp = year_start + "-" + (month_starts) + "-" + (day_starts) + " " + Chedui_Activity.this.start2 + ":" + Chedui_Activity.this.start3;
					String endTimeApp = year_end + "-" + (month_ends) + "-" + (day_ends) + " " + Chedui_Activity.this.end2 + ":" + Chedui_Activity.this.end3;
					refreshLayout.setEnabled(false);
					Controller.getInstance().doRequest(Chedui_Activity.this, UrlType.ALLCAR, listener,
							UrlParams.carInfo(session, startTimeApp, endTimeApp,
									one_str, two_str, three_str));
				}
			}

		});
	}

	/**
	 * Shared callback for every ALLCAR request; every path hides the progress and re-enables
	 * refreshLayout.
	 */
	ErrorListener listener = new ErrorListener() {
		@Override
		public void onSuccess(UrlType type, String response) {
			hideProgress();
			Log.d("===========", "" + response);
			switch (type) {
			case ALLCAR:
				try {
					JSONObject json = new JSONObject(response);
					// "200" replaces the list adapter with one holding the cars read from
					// SessionHelper once HttpDataResolve.getAllCars has taken the data string;
					// "500" opens Login_Activity in a cleared task with type 2; other codes leave
					// the screen unchanged.
					if (json.getString("result").equals("200")) {
						HttpDataResolve.getAllCars(json.getString("data"));
						List<CarInfo> cis = SessionHelper.getInstance().getCars();
						CheduiAdapter adapter = new CheduiAdapter(Chedui_Activity.this);
						lv_list.setAdapter(adapter);
						adapter.setData(cis);
					} else if (json.getString("result").equals("500")) {
						Intent intent = new Intent(Chedui_Activity.this, Login_Activity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						intent.putExtra("type", 2);
						startActivity(intent);
					}
				} catch (Exception e) {
					// Parse failures are only printed; the popup is still dismissed and refreshing
					// re-enabled below.
					e.printStackTrace();
				}
				// Item taps do not close the filter popup themselves; it closes here once the
				// response arrives.
				if (pop != null) {
					pop.dismiss();
				}
				// falls through and re-enables refreshing
			default:
				refreshLayout.setEnabled(true);
				break;
			}
		}

		@Override
		public void onError(UrlType type, ErrorCode code) {
			// On error, refreshing is turned back on and any open popup is dismissed.
			hideProgress();
			if (pop != null) {
				pop.dismiss();
			}
			refreshLayout.setEnabled(true);
		}
	};

	/**
	 * Click handler for one filter menu; it keeps that menu's anchor view so it can tell which
	 * filter a position belongs to.
	 */
	private class OnItemClick implements AdapterView.OnItemClickListener {
		TextView tv = null;

		OnItemClick(TextView tv) {
			this.tv = tv;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			showProgress(true, "正在刷新车队信息");
			// Only the tapped menu's position changes; the other two keep their earlier choices.
			switch (tv.getId()) {
			case R.id.tv_type:
				one = position;
				break;
			case R.id.tv_year:
				two = position;
				break;
			case R.id.tv_statu:
				three = position;
				break;
			}
			// All three codes are recomputed on each tap. Type positions map to fixed codes from
			// this table, year positions map to the same text shown in years (position 3 gives
			// "2017"), and status positions map to their own number as text.
			switch (one) {
			case 0:
				one_str = null;
				break;
			case 1:
				one_str = "2360";
				break;
			case 2:
				one_str = "2183";
				break;
			case 3:
				one_str = "2326";
				break;
			case 4:
				one_str = "2184";
				break;
			}
			switch (two) {
			case 0:
				two_str = null;
				break;
			case 1:
				two_str = "2015";
				break;
			case 2:
				two_str = "2012";
				break;
			case 3:
				two_str = "2017";
				break;
			case 4:
				two_str = "2020";
				break;
			}
			switch (three) {
			case 0:
				three_str = null;
				break;
			case 1:
				three_str = "1";
				break;
			case 2:
				three_str = "2";
				break;
			}
			refreshLayout.setEnabled(false);
			// Uses the day range from initContentView, not times chosen in the time popup.
			Controller.getInstance().doRequest(Chedui_Activity.this, UrlType.ALLCAR, listener, UrlParams.carInfo(session, startTime, endTime, one_str, two_str, three_str));
		}
	}

	private void initRefreshlayout() {
		// Looks up the swipe layout and installs the refresh listener; initPresenter calls this
		// before it touches refreshLayout.
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
		refreshLayout.setColorSchemeResources(android.R.color.holo_red_dark,
				android.R.color.holo_green_dark, android.R.color.holo_blue_dark,
				android.R.color.holo_orange_light);
		refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {// 刷新监听器
					@Override
					public void onRefresh() {
						refreshLayout.setRefreshing(true);
						refreshLayout.setEnabled(false);
						// A swipe resets the time popup to today and the whole-day defaults, then
						// requests the day range without filter codes, although one, two and three
						// keep their positions.
						start2 = "00";
						start3 = "00";
						end2 = "23";
						end3 = "59";
						year_start = Integer.parseInt(TimeUtils.getInstance().getTimeYear());
						month_start = (Integer.parseInt(TimeUtils.getInstance().getTimeMonth()));
						day_start = (Integer.parseInt(TimeUtils.getInstance().getTimeDay()));

						year_end = Integer.parseInt(TimeUtils.getInstance().getTimeYear());
						month_end = (Integer.parseInt(TimeUtils.getInstance().getTimeMonth()));
						day_end = (Integer.parseInt(TimeUtils.getInstance().getTimeDay()));
						Controller.getInstance().doRequest(Chedui_Activity.this, UrlType.ALLCAR, listener, UrlParams.carInfo(session, startTime, endTime));
						// Runs as soon as doRequest returns, so the spinner hides at once, while
						// the layout stays disabled until listener handles the response.
						refreshLayout.setRefreshing(false);

					}
				});
	}
}
