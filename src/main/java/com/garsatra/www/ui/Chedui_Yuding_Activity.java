/*
 * Lets the session's user book the vehicle passed in through the launching intent. The screen
 * shows the vehicle name and type label, the user's real name and two date labels, and it collects
 * passenger count, phone, description, and start and end hours and minutes. The two date pickers
 * write zero-padded year, month and day strings into per-side fields, which start from the values
 * TimeUtils returns. On submit, clickt checks the required inputs in order, pads single-digit
 * hours and minutes, builds two date-time strings and sends them with the other inputs as a
 * REQUESTCAR request. listener then either opens Chedui_Activity and closes this screen or shows
 * the error.
 */
package com.garsatra.www.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.bean.CarInfo;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlParams;
import com.garsatra.www.net.http.UrlType;
import com.garsatra.www.net.util.JsonCreate;
import com.garsatra.www.net.util.TimeUtils;

public class Chedui_Yuding_Activity extends BaseActivity {
	private HeaderLayout mTitleBar;

	@InjectView(R.id.tv_leixing)
	TextView mLeixing;
	@InjectView(R.id.tv_chexing)
	TextView mChexing;
	@InjectView(R.id.bt_submit)
	Button mSubmit;
	@InjectView(R.id.tv_user)
	TextView mTv_user;
	@InjectView(R.id.et_personnum)
	EditText mEt_personnum;
	@InjectView(R.id.tv_starttime)
	TextView mTv_starttime;
	@InjectView(R.id.tv_endtime)
	TextView mTv_endtime;
	@InjectView(R.id.et_phone)
	EditText mEt_phone;
	@InjectView(R.id.et_dec)
	EditText mEt_dec;
	@InjectView(R.id.et_starttime2)
	EditText mEt_starttime2;
	@InjectView(R.id.et_starttime3)
	EditText mEt_starttime3;
	@InjectView(R.id.et_endtime2)
	EditText mEt_endtime2;
	@InjectView(R.id.et_endtime3)
	EditText mEt_endtime3;
	// 车辆信息
	private CarInfo data = null;

	/**
	 * Reads the CarInfo stored under the extra key "data"; initCar dereferences it, so this must
	 * run before initView.
	 */
	@Override
	public void initContentView() {
		setContentView(R.layout.activity_chedui_yuding);
		data = (CarInfo) getIntent().getExtras().get("data");
		Log.d("!==end", "data:" + data);
		Log.d("!!==", "type:" + data.getType());
	}

	@Override
	public void initView() {
		initTitleBar();
		initCar();
		initUser();
		initTime();
	}

	private void initTime() {
		// Both labels start with the same TimeUtils text, but the dates actually submitted come
		// from the year, month and day fields; a picker updates both a label and its fields
		// together.
		mTv_starttime.setText(TimeUtils.getInstance().getTime3());
		mTv_endtime.setText(TimeUtils.getInstance().getTime3());
	}

	private void initUser() {
		mTv_user.setText(SessionHelper.getInstance().getRealname());
	}

	private void initTitleBar() {
		this.mTitleBar = getTitleBar();
		mTitleBar.setTitleBar("车队预定", R.drawable.back);
		mTitleBar.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void initCar() {
		mChexing.setText(data.getName());
		// Maps the four known type codes to display labels; any other code leaves type_str null,
		// and that null is what is passed to setText.
		int type_num = data.getType();
		String type_str = null;
		// 车型编号对应的类型名称
		switch (type_num) {
		case 2183:
			type_str = "轿车";
			break;
		case 2184:
			type_str = "货车";
			break;
		case 2326:
			type_str = "SUV";
			break;
		case 2360:
			type_str = "商务轿车";
			break;
		default:
			break;
		}
		mLeixing.setText(type_str);
	}

	@Override
	public void initPresenter() {
	}
	@OnClick(R.id.bt_submit)
	public void clickt() {
		// The session is read up front and sent with the request. Validation stops at the first
		// empty field, checked in this order: passenger count, phone, start hour, start minute,
		// end hour, end minute. Each one shows its own toast.
		String session = SessionHelper.getInstance().getSession();
		if (mEt_personnum.getText().toString().equals("")) {
			showToast("用车人数不能为空");
		} else if (mEt_phone.getText().toString().equals("")) {
			showToast("联系电话不能为空");
		} else {
			String hh_start = mEt_starttime2.getText().toString();
			if (hh_start.equals("")) {
				showToast("小时不能为空");
			} else {
				// Pads a single-digit hour with a leading zero, so "7" becomes "07". "07" is
				// already two characters and stays as it is, and "15" is not below 10, so the
				// length check prevents a second zero from being added.
				if ((Integer.parseInt(hh_start) - 10) < 0 && hh_start.length() < 2) {
					hh_start = "0" + hh_start;
				}
				String mm_start = mEt_starttime3.getText().toString();
				if (mm_start.equals("")) {
					showToast("分钟不能为空");
				} else {
					if ((Integer.parseInt(mm_start) - 10) < 0 && mm_start.length() < 2) {
						mm_start = "0" + mm_start;
					}
					String hh_end = mEt_endtime2.getText().toString();
					if (hh_end.equals("")) {
						showToast("小时不能为空");
					} else {
						if ((Integer.parseInt(hh_end) - 10) < 0 && hh_end.length() < 2) {
							hh_end = "0" + hh_end;
						}
						String mm_end = mEt_endtime3.getText().toString();
						if (mm_end.equals("")) {
							showToast("分钟不能为空");
						} else {
							if ((Integer.parseInt(mm_end) - 10) < 0 && mm_end.length() < 2) {
								mm_end = "0" + mm_end;
							}
							// Combines the picker-held date with the padded time and fixed
							// seconds. For example, month_start "03", day_start "05", hour "7" and
							// minute "5" give <year>-03-05 07:05:36; the end string uses the end
							// fields and seconds 46.
							String startTimeApp = year_start + "-" + month_start + "-" + day_start + " " + hh_start + ":" + mm_start
									+ ":36";
							String endTimeApp = year_end + "-" + month_end + "-" + day_end + " " + hh_end + ":" + mm_end + ":46";
							// JsonCreate builds the body from both times, the description, vehicle
							// id, the session's employee id, phone and passenger count; the
							// response is handled by listener.
							String json = JsonCreate.getInstance().getJsonRequestCar(startTimeApp, endTimeApp,
									mEt_dec.getText().toString(), data.getId(), SessionHelper.getInstance().getEmpid(),
									mEt_phone.getText().toString(), mEt_personnum.getText().toString());
							Controller.getInstance().doRequest(this, UrlType.REQUESTCAR, listener,
									UrlParams.requestCar(session, json));

						}
					}

				}
			}

		}
	}

	/**
	 * Start date parts kept as strings. They are set from TimeUtils when the activity object is
	 * built, then replaced with zero-padded values by mDateSetListenerStart, and they are parsed
	 * as integers when the picker opens.
	 */
	String year_start = TimeUtils.getInstance().getTimeYear();
	String month_start = TimeUtils.getInstance().getTimeMonth();
	String day_start = TimeUtils.getInstance().getTimeDay();

	@OnClick(R.id.tv_starttime)
	public void tv_starttime() {
		// DatePickerDialog takes a zero-based month, so the stored one-based month has one
		// subtracted.
		new DatePickerDialog(this, mDateSetListenerStart, Integer.parseInt(year_start), (Integer.parseInt(month_start) - 1),
				Integer.parseInt(day_start)).show();
	}

	private DatePickerDialog.OnDateSetListener mDateSetListenerStart = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			// monthOfYear is zero-based, so it is shifted to one-based and padded; for example, 2
			// becomes "03". Days below 10 are padded too, so 5 becomes "05".
			String monthOfYears = "" + (monthOfYear + 1);
			if ((monthOfYear + 1) - 10 < 0) {
				monthOfYears = "0" + (monthOfYear + 1);
			}
			String dayOfMonths = "" + dayOfMonth;
			if (dayOfMonth - 10 < 0) {
				dayOfMonths = "0" + dayOfMonths;
			}
			// These fields seed the next opening of the picker and supply the date part of the
			// start string built in clickt.
			year_start = year + "";
			month_start = monthOfYears;
			day_start = dayOfMonths;
			String date = year + "-" + monthOfYears + "-" + dayOfMonths;
			mTv_starttime.setText(date);
		}
	};

	/**
	 * End date parts, handled the same way as the start parts but written by mDateSetListenerEnd
	 * and read for the end string in clickt.
	 */
	String year_end = TimeUtils.getInstance().getTimeYear();
	String month_end = TimeUtils.getInstance().getTimeMonth();
	String day_end = TimeUtils.getInstance().getTimeDay();

	@OnClick(R.id.tv_endtime)
	public void tv_endtime() {
		new DatePickerDialog(this, mDateSetListenerEnd, Integer.parseInt(year_end), (Integer.parseInt(month_end) - 1),
				Integer.parseInt(day_end)).show();
	}

	private DatePickerDialog.OnDateSetListener mDateSetListenerEnd = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			String monthOfYears = "" + (monthOfYear + 1);
			if ((monthOfYear + 1) - 10 < 0) {
				monthOfYears = "0" + (monthOfYear + 1);
			}
			String dayOfMonths = "" + dayOfMonth;
			if ((dayOfMonth - 10) < 0) {
				dayOfMonths = "0" + dayOfMonths;
			}
			year_end = year + "";
			month_end = monthOfYears;
			day_end = dayOfMonths;
			String date = year + "-" + monthOfYears + "-" + dayOfMonths ;
			mTv_endtime.setText(date);
		}
	};
	/**
	 * Handles the booking request's response. On success it shows a toast, opens Chedui_Activity
	 * and finishes this screen, so going back does not return to the form. On error it shows the
	 * request type and error code.
	 */
	ErrorListener listener = new ErrorListener() {
		@Override
		public void onSuccess(UrlType type, String json) {
			showToast("申请成功");
			Intent intent = new Intent(Chedui_Yuding_Activity.this, Chedui_Activity.class);
			startActivity(intent);
			finish();
		}

		@Override
		public void onError(UrlType type, ErrorCode code) {
			showToast(type + ":" + code);

		}
	};
}
