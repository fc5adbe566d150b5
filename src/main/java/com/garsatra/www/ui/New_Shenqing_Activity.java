/*
 * Screen for creating a request: the user picks a request type and an approver from two spinners,
 * writes the content, sets start and end times through chained date and time dialogs, and submits.
 * The type spinner sets both the server code shenqingType and the local code type_shenqing, and
 * getJson uses the local code to choose between the ordinary and the travel JSON layout. Each time
 * is kept twice: as a display string that is also uploaded, and as a packed number used for the
 * end-not-before-start check. A failed check resets both times to now through initTime, and
 * submission goes through Controller with listener handling the reply.
 */
package com.garsatra.www.ui;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.custom.NewDatePickerDialog;
import com.garsatra.www.custom.NewTimePickerDialog;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.bean.EmployInfo;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlParams;
import com.garsatra.www.net.http.UrlType;
import com.garsatra.www.net.util.JsonCreate;
import com.garsatra.www.net.util.TimeUtils;

import java.util.List;

import org.json.JSONObject;

public class New_Shenqing_Activity extends BaseActivity {
	/*
	 * 控件绑定 
	 */
	@InjectView(R.id.sp_type)
	Spinner mType_spinner;
	
	@InjectView(R.id.et_body)
	EditText mBody_editText;
	
	@InjectView(R.id.tv_timestart)
	TextView mTimeStart_tv;
	
	@InjectView(R.id.tv_timeend)
	TextView mTimeEnd_tv;
	
	@InjectView(R.id.iv_put)
	ImageView mPut_iv;
	
	@InjectView(R.id.sp_employee)
	Spinner mEmployee_et;
	
	@InjectView(R.id.et_site)
	EditText mSite_et;
	
	/**
	 * 本地变量
	 */
	private int type_shenqing;//申请类型 
	private HeaderLayout mTitleBar;
	/**
	 * Server-side type code returned by getShenqingTypeNumber and sent as its own parameter in
	 * clickTijiao; it is replaced each time the type spinner reports a selection.
	 */
	private String shenqingType;

	private String uploadStartTime;
	private String uploadEndTime;

	/**
	 * Year, month+1, day, hour and minute digits packed into one number by getCompareTime, so a
	 * plain subtraction tells which time is earlier.
	 */
	private long compareStartTime;
	private long compareEndTime;
	
	/**
	 * Start-time parts. months is treated as zero-based: both formatters add one to it, matching
	 * DatePicker's monthOfYear.
	 */
	private int years;
	private int months;
	private int days;
	private int hours;
	private int minutes;
	
	private int yeare;
	private int monthe;
	private int daye;
	private int houre;
	private int minutee;
	
	/**
	 * Holds the id, not the name, of the selected approver, because it is filled from employee_id;
	 * it stays null if no approver selection is ever reported.
	 */
	private String emp_name;

	
	private String[] type_data;
	/**
	 * Parallel arrays: index i of each comes from the i-th EmployInfo, so a spinner position
	 * selects the matching id.
	 */
	private String[] employee_name;
	private String[] employee_id;
	
	@Override
	public void initContentView() {
		setContentView(R.layout.activity_new_shenqing);
	}

	@Override
	public void initView() {
		initTitleBar();
		initShenqingType();
		initTime();
		initShenpiEmployee();
		setupUI(findViewById(R.id.parent));
	}

	@Override
	public void initPresenter() {

	}

	
	@OnClick(R.id.iv_put)
	public void clickTijiao(){
		// Blank or whitespace-only content is rejected locally, and nothing is sent.
		if(mBody_editText.getText().toString().trim().equals("")){
			showToast("申请内容不能为空");
		}else {
			showProgress(true, "提交申请中...");
			// type_shenqing comes from the last type selection; the body is built at this point so
			// the request carries the widgets' current contents.
			applyObj_json = getJson(type_shenqing);
			Controller.getInstance().doRequest(this, UrlType.SHENQINGADD, listener,
					UrlParams.shenqingAdd(SessionHelper.getInstance().getSession(),shenqingType, applyObj_json));
			
		}
	}
	
	private String applyObj_json;
	private ErrorListener listener = new ErrorListener() {
		
		// The reply must be JSON with a string field result. A result of 200 ends the screen with
		// result code 1 for the caller. Any other value is shown in a toast, and 500 also opens
		// Login_Activity. A reply that cannot be parsed ends in the generic failure toast.
		@Override
		public void onSuccess(UrlType type, String json) {
			hideProgress();
			try {
				JSONObject data = new JSONObject(json);
				if(data.getString("result").equals("200")){
					showToast("提交成功");
					setResult(1);
					finish();
				
				}else {
					if(data.getString("result").equals("500")){
						showToast("登录失效！请重新登录！");
						Intent intent = new Intent(New_Shenqing_Activity.this,Login_Activity.class);
						startActivity(intent);
					}
					showToast("提交失败" + data.getString("result"));
				}
			}catch (Exception e){ showToast("提交失败"); }
		}
		@Override
		public void onError(UrlType type, ErrorCode code) {
			// Transport-level failure: the progress indicator is closed and the ErrorCode's text
			// is shown.
			hideProgress();
			showToast(code.toString());
		}
	};
	

	/**
	 * 跳出日期对话框
	 */
	private DatePickerDialog.OnDateSetListener mStartDateSetListener = new DatePickerDialog.OnDateSetListener() {
		// Picking a start time takes two steps. This date callback stores the date, then opens the
		// time dialog preset to the last start hour and minute. The display and comparison values
		// change only once a time is set.
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			//设置date对话框
			years = year; 
			months = monthOfYear;
			days = dayOfMonth;
			//设置time对话框
			new NewTimePickerDialog(New_Shenqing_Activity.this, mStartTimeListener, hours,minutes, true)
					.show();
		}	
	};
	/**
	 * 跳出时间对话框
	 */
	private TimePickerDialog.OnTimeSetListener mStartTimeListener = new TimePickerDialog.OnTimeSetListener() {
		@Override
		public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
			hours = hourOfDay;
			minutes = minute;
			mTimeStart_tv.setText(getDisplayTime(years,months,days,hours,minutes));
	
			//上传服务器的时间
			compareStartTime = getCompareTime(years, months, days, hours, minutes);
			uploadStartTime = getDisplayTime(years, months, days, hours, minutes);
			// If the end falls before the start, both times are reset to the current time rather
			// than keeping the bad pair.
			if((compareEndTime - compareStartTime) < 0){
				initTime();
				showToast("结束时间不能小于开始时间");
			}
		}
	};
	/**
	 * Mirror of the start flow for the end time: it stores into the e-suffixed fields and chains
	 * to mEndTimeListener.
	 */
	private DatePickerDialog.OnDateSetListener mEndDateSetListener = new DatePickerDialog.OnDateSetListener() {
	
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {	
			yeare = year; 
			monthe = monthOfYear;
			daye = dayOfMonth;

			new NewTimePickerDialog(New_Shenqing_Activity.this, mEndTimeListener, houre,
					minutee, true).show();
			
		}
	
	};
	
	private TimePickerDialog.OnTimeSetListener mEndTimeListener = new TimePickerDialog.OnTimeSetListener() {
		@Override
		public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
			houre = hourOfDay;
			minutee = minute;
			mTimeEnd_tv.setText(getDisplayTime(yeare,monthe,daye,houre,minutee));
		
			//上传服务器的时间
			compareEndTime = getCompareTime(yeare, monthe, daye, houre, minutee);
			uploadEndTime = getDisplayTime(yeare, monthe, daye, houre, minutee);
			if((compareEndTime - compareStartTime) < 0){
				initTime();
				showToast("结束时间不能小于开始时间");
			}
			
		}
	};
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	
	/**
	 * 初始化设置默认时间,此时为系统时间
	 */
	private void initTime(){
		// Start and end both come from the current time, which gives an equal pair that passes the
		// end-not-before-start check and fills the upload strings before any picker is touched.
		setSystemTimes();
		mTimeStart_tv.setText(getDisplayTime(years, months, days, hours, minutes));
		
		//上传服务器的时间
		compareStartTime = getCompareTime(years, months, days, hours, minutes);
		uploadStartTime = getDisplayTime(years, months, days, hours, minutes);
		
		setSystemTimee();
		mTimeEnd_tv.setText(getDisplayTime(yeare, monthe, daye, houre, minutee));
		//上传服务器的时间
		compareEndTime = getCompareTime(yeare, monthe, daye, houre, minutee);
		uploadEndTime = getDisplayTime(yeare, monthe, daye, houre, minutee);
	}
	
	/*
	 *设置系统时间为初始化的时间,开始时间 
	 */
	private void setSystemTimes(){
		years = TimeUtils.getInstance().getTimeYearInt();
		months = TimeUtils.getInstance().getTimeMonthInt();
		days = TimeUtils.getInstance().getTimeDayInt();
		hours = TimeUtils.getInstance().getTimeHourInt();
		minutes = TimeUtils.getInstance().getTimeMinuteInt();
	}
	
	/*
	 *设置系统时间为初始化的时间,结束时间 
	 */
	private void setSystemTimee(){
		yeare  = TimeUtils.getInstance().getTimeYearInt();
		monthe = TimeUtils.getInstance().getTimeMonthInt();
		daye = TimeUtils.getInstance().getTimeDayInt();
		houre = TimeUtils.getInstance().getTimeHourInt();
		minutee = TimeUtils.getInstance().getTimeMinuteInt();
	}
	
	/**
	 * 显示设置的时间
	 * @param year
	 * @param month
	 * @param day
	 * @param hour
	 * @param minute
	 * @return
	 */
	public String getDisplayTime(int year,int month,int day,int hour,int minute){
		// Formats as year-MM-dd HH:mm with zero padding and adds one to the zero-based month. For
		// example, month 0, day 5, hour 9, minute 7 gives the year followed by -01-05 09:07, and
		// this same string is what gets uploaded.
		String time = year+ 
		"-" + 
		(((month+1) < 10)?("0"+(month+1)):(""+(month+1)))+
		"-"+
		((day<10)?("0"+day):(""+day))+
		" "+
		((hour<10)?("0"+hour):(""+hour))+
		":"+
		((minute<10)?("0"+minute):(""+minute));
		
		return time;
		
	}
	
	/**
	 * 比较大小的时间
	 * @param year
	 * @param month
	 * @param day
	 * @param hour
	 * @param minute
	 * @return
	 */
	
	public long getCompareTime(int year,int month,int day,int hour,int minute){
		// Same fields with no separators, parsed as a long. For example, month 0, day 5, hour 9,
		// minute 7 gives the year's digits followed by 01050907. Because every field after the
		// year is padded to two digits, numeric order follows time order.
		String time = year+ 
				"" + 
				(((month+1) < 10)?("0"+(month+1)):(""+(month+1)))+
				""+
				((day<10)?("0"+day):(""+day))+
				""+
				((hour<10)?("0"+hour):(""+hour))+
				""+
				((minute<10)?("0"+minute):(""+minute));
		return Long.parseLong(time);
		
	}
	

	@OnClick(R.id.tv_timestart)
	public void clicktv_start(){
		//设置date对话框
		new NewDatePickerDialog(this, mStartDateSetListener, years,months,days).show();
		
	}
	
	@OnClick(R.id.tv_timeend)
	public void clicktv_end(){
		//设置date对话框
		new NewDatePickerDialog(this, mEndDateSetListener, yeare, monthe, daye)
		.show();

	}

	private void initShenpiEmployee(){

		// An empty list gives an empty spinner, and emp_name then stays null.
		List<EmployInfo> list = SessionHelper.getInstance().getEmploys();
		employee_name = new String[list.size()];
		employee_id = new String[list.size()];
		int num = list.size();
		for (int i = 0; i < num; i ++){
			EmployInfo em = list.get(i);
			employee_name[i] = em.getEmpname();
			employee_id[i] = em.getEmpid();
		}
		//适配器
	    ArrayAdapter<String> arr_adapter= new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,employee_name);

	    mEmployee_et.setAdapter(arr_adapter);
        mEmployee_et.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
               // Position i can index employee_id because the adapter was built from employee_name
               // in the same order.
               emp_name = employee_id[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });;
		
	}


	/**
	 * 初始化actionbar
	 */
	private void initTitleBar(){
		mTitleBar = getTitleBar();
		mTitleBar.setTitleBar("新建申请", R.drawable.back);
		mTitleBar.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}
	
	/**
	 * 初始化申请类型Spinner
	 */
	private void initShenqingType(){
		type_data = getResources().getStringArray(R.array.shenqingType);
		//适配器
	    ArrayAdapter<String> arr_adapter= new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,type_data);
        mType_spinner.setAdapter(arr_adapter);
        mType_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
									   int position, long id) {
				// Each selection also changes the content hint and type_shenqing through
				// getShenqingTypeNumber.
				shenqingType = getShenqingTypeNumber(position);
				
				// Position 2 is the only type that sets type_shenqing to 1, which getJson treats
				// as the travel form needing the site field. Other types hide the field but
				// INVISIBLE keeps its layout space.
				if(position == 2){
					mSite_et.setVisibility(View.VISIBLE);
				}else{
					mSite_et.setVisibility(View.INVISIBLE);
					
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
	}
	
	/**
	 * 获取申请类型代号
	 * @param num标示spinner显示的value
	 * @return 返回申请代号
	 */
	private String getShenqingTypeNumber(int num){
		// Positions outside 0 to 9 return null and leave type_shenqing and the hint unchanged.
		String s = null;
		switch(num){
		case 0:
			s = "1001";
			mBody_editText.setHint("请输入事假申请的内容");
			type_shenqing = 2301;
			break;
		case 1:
			s = "1001";
			mBody_editText.setHint("请输入病假申请的内容");
			type_shenqing = 2302;
			break;
		case 2:
			// Only this case returns the second server code and sets the local code 1, which makes
			// getJson build the travel JSON.
			s = "1002";
			mBody_editText.setHint("请输入出差申请的内容");
			type_shenqing = 1;
			break;
			
		case 3:
			s = "1001";
			mBody_editText.setHint("请输入休假申请的内容");
			type_shenqing = 2303;
			break;
			
		case 4:
			s = "1001";
			mBody_editText.setHint("请输入日常申请的内容");
			type_shenqing = 2304;
			break;	
			
		case 5:
			s = "1001";
			mBody_editText.setHint("请输入外勤申请的内容");
			type_shenqing = 2305;
			break;
			
		case 6:
			s = "1001";
			mBody_editText.setHint("请输入借款申请的内容");
			type_shenqing = 2306;
			break;
			
		case 7:
			s = "1001";
			mBody_editText.setHint("请输入报销申请的内容");
			type_shenqing = 2308;
			break;
		
		case 8:
			s = "1001";
			mBody_editText.setHint("请输入公文申请的内容");
			type_shenqing = 2309;
			break;
			
		case 9:
			s = "1001";
			mBody_editText.setHint("请输入固定资产申购申请的内容");
			type_shenqing = 2310;
			break;
		}
		return s;
	}


	/**
	 * 生成提交的申请JSON
	 */
	private String getJson(int shenqingType_qingjia) {
		String jsonNewShenqing = null;
		String body = mBody_editText.getText().toString().trim();
		String startTime = uploadStartTime;
		String endTime = uploadEndTime;
		String mEmployee = emp_name;
		String trsvelArea = mSite_et.getText().toString().trim();
		// Ordinary requests send the local type code; the travel form sends the site text in its
		// place.
		if(type_shenqing != 1){
			jsonNewShenqing = JsonCreate.getInstance().getJsonNewShenqing(body, startTime, endTime, shenqingType_qingjia, mEmployee);
		} else{
			// 传值出差
			jsonNewShenqing = JsonCreate.getInstance().getJsonNewShenqing_ChuChai(body, startTime, endTime, trsvelArea, mEmployee);
		}
		return jsonNewShenqing;
	}
	
}
