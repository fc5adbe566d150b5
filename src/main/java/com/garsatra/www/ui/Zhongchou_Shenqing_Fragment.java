/*
 * Form fragment that sends an application to a chosen service company. On activity creation it
 * requests the company list and fills the date, applicant and company-name fields from the clock
 * and the session. The company field opens a popup list built from the loaded companies, and the
 * date field opens a date picker. Submit maps the chosen company name back to its primary key,
 * validates the form and posts it as JSON. One listener handles both the company-list and submit
 * replies, and each reply hides the progress dialog after a two-second delay.
 */
package com.garsatra.www.ui;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garsatra.www.R;
import com.garsatra.www.adapter.FuWuGongSiAdapter;
import com.garsatra.www.bean.GongSiBean;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlParams;
import com.garsatra.www.net.http.UrlType;
import com.garsatra.www.net.util.JsonCreate;
import com.garsatra.www.net.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONObject;

public class Zhongchou_Shenqing_Fragment extends Fragment{

	boolean isRemind = false;
	boolean isMail = false;
	@InjectView(R.id.service_firm)
	TextView mService_firm;
	@InjectView(R.id.date) TextView mDate;
	@InjectView(R.id.person) TextView mPerson;
	@InjectView(R.id.bt_submit) Button mBt_Submit;
	@InjectView(R.id.firm_name) TextView mFirm_name;
	@InjectView(R.id.tel_phone) EditText mTel_phone;
	@InjectView(R.id.demand) EditText mDemand;
	/**
	 * Starting date for the picker, read once in initTime; picking a date changes only the text,
	 * not these fields.
	 */
	private int year;
	private int month;
	private int day;
	/**
	 * Created by the first showProgress call and reused after that.
	 */
	private ProgressDialog pd;
	private PopupWindow mPopupWindow;
	private int mScreenHeight;
	private int mScreenWidth;
	private HeaderLayout mTitleBar;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_jishu_shenqing, container,false);
		ButterKnife.inject(this,view);
		return view;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Sends the company request first; the other fields are then filled locally without
		// waiting for its reply.
		initPresenter();
		initView();
	}
	
	public void initView(){
		initmDate();
		initmPerson();
		initTime();
		initmFirm_name();
	}
	private void initmFirm_name() {
		mFirm_name.setText(SessionHelper.getInstance().getCompany());
	}
	private void initmDate() {
		String time_now = TimeUtils.getInstance().getTime3();
		mDate.setText(time_now);
	}
	private void initmPerson() {
		String realname = SessionHelper.getInstance().getRealname();
		mPerson.setText(realname);
	}
	
	
	@OnClick(R.id.bt_submit)
	public void clickSubmit(View v){
		// The field holds a company display name; the loop below turns it into that company's
		// primary key.
		String applyServices = mService_firm.getText().toString().trim();
		String applyService = "";
		// If no list has loaded yet, or the name matches no company, applyService stays empty and
		// the first check below rejects the submit.
		for (int i = 0; list_name != null && i < list_name.size(); i++) {
			GongSiBean gongsi=list_name.get(i);
			if(applyServices.equals(gongsi.getCompanyInfoName())){
				applyService = gongsi.getPrimaryKey()+"";
				break;
			}
		}
		String applyDate = mDate.getText().toString().trim();
		String applyUser =SessionHelper.getInstance().getEmpid().trim();
		String applyCompname = mFirm_name.getText().toString().trim();
		String applyCompaddr = "";
		String applyPhone ="";
		String applyPhone1 = "";
		String applyTel = mTel_phone.getText().toString().trim();
		String applyTel1 ="";
		String applyDemand = mDemand.getText().toString().trim();
		String applyRemark = "";
		// Checks run in this order and only the first failure is shown; address, the extra phones
		// and the remark are always sent empty.
		if(applyService.equalsIgnoreCase("")){
			showToast("服务公司不能为空");
		}else if(applyDate.equalsIgnoreCase("")){
			showToast("申请日期不能为空");
		}else if(applyUser.equalsIgnoreCase("")){
			showToast("申请人不能为空");
		}	else if(applyTel.equalsIgnoreCase("")){
			showToast("联系电话不能为空");
		}else{
			// hideProgress closes this dialog when the submit reply or error arrives.
			showProgress(true, "提交申请中...");
		String apply = JsonCreate.getInstance().getJson_CaiWu(applyService, applyDate, applyUser, applyCompname, applyCompaddr,
				applyPhone, applyPhone1, applyTel, applyTel1, applyDemand, applyRemark);
		Controller.getInstance().doRequest(getActivity(),
				UrlType.ZCSUBMIT, listener,
				UrlParams.submitCaiWu(SessionHelper.getInstance().getSession(), apply));
		}
	}
	
	/**
	 * Company list from the last successful HUOQVGONGSI reply; null until then.
	 */
	List<GongSiBean> list_name;
	@OnClick(R.id.service_firm)
	public void service_firm(){
		// The popup and its list are built on the first click and again after the company list
		// loads. Other clicks reuse it, so its width and company list stay as they were then.
		getPopupWindowInstance();
		mPopupWindow.showAsDropDown(mService_firm);
	}
	
	private void getPopupWindowInstance() {
		if (null != mPopupWindow) {
			mPopupWindow.dismiss();
			return;
		} else {
			initPopuptWindow();
		}
	}
	

	private void initPopuptWindow() {
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_gongsi, null);
		ListView mLv_gongsi = (ListView) view.findViewById(R.id.lv_list);
		FuWuGongSiAdapter adapter_fuwugongsi = new FuWuGongSiAdapter(getActivity());
		mLv_gongsi.setAdapter(adapter_fuwugongsi);
		adapter_fuwugongsi.setData(list_name);
		adapter_fuwugongsi.notifyDataSetChanged();
		mLv_gongsi.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position indexes list_name, the same list the adapter was given when this popup
				// was built.
				GongSiBean gongsi= list_name.get(position);
				mService_firm.setText(gongsi.getCompanyInfoName());
				mPopupWindow.dismiss();
			}
		});
		// The width comes from the company field at build time; getWidth is 0 until that field has
		// been laid out.
		mPopupWindow = new PopupWindow(view, mService_firm.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
		mPopupWindow.setTouchable(true);

		mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				Log.i("mengdd", "onTouch : ");
				// Returning false leaves every touch to the popup's normal handling; the listener
				// only logs.
				return false;
			}
		});
		mPopupWindow.setFocusable(true);
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.update();
		// 这个是为了点击"返回Back"也能使其消失，并且并不会影响你的背景
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
	}
	
	private void initTime() {
		// Reads the first three entries as year, month and day, in that order.
		int[] time = TimeUtils.getInstance().getPhoneTime();
		year = time[0];
		month = time[1];
		day = time[2];
	}

	@OnClick(R.id.date)
	public void click_calender() {
		// Opens at the values from initTime every time, because onDateSet does not update those
		// fields.
		new DatePickerDialog(getActivity(), mDateSetListener, year, month, day).show();
	}
	

	private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			String month = monthOfYear + 1 + "";
			// The picker's month is zero-based, hence the +1. One-digit values are padded:
			// monthOfYear 2 and dayOfMonth 5 give "03" and "05".
			if ((monthOfYear + 1 - 10) < 0) {
				month = "0" + (monthOfYear + 1);
			}
			String day = dayOfMonth + "";
			if ((dayOfMonth - 10) < 0) {
				day = "0" + dayOfMonth;
			}
			String date = year + "-" + month + "-" + day;
			mDate.setText(date);
		}
	};
	
	public void initPresenter(){
		// Asks for the company list with the session and a fixed code; the reply is handled under
		// HUOQVGONGSI in listener.
		Controller.getInstance().doRequest(getActivity(),
				UrlType.HUOQVGONGSI, listener,
				UrlParams.huoqvgongsi(SessionHelper.getInstance().getSession(), "040207"));
	}

	private ErrorListener listener = new ErrorListener() {
		@Override
		public void onError(UrlType type, ErrorCode code) {
			hideProgress();
			// The toast text depends only on which request failed; the error code is not shown.
			showToast(type == UrlType.ZCSUBMIT ? "提交失败" : "获取服务公司失败");
		}

		@Override
		public void onSuccess(UrlType type, String json) {
			hideProgress();
			switch (type) {
			case HUOQVGONGSI:
				try {
					JSONObject data = new JSONObject(json);
					if (data.getString("result").equals("200")) {
						Gson gson = new Gson();
						list_name = gson.fromJson(data.getString("data"),
								new TypeToken<List<GongSiBean>>() {
								}.getType());
						// Drops the old popup so the next click builds a new one from the fresh
						// list.
						if (mPopupWindow != null) {
							mPopupWindow.dismiss();
							mPopupWindow = null;
						}
						// Preselects the first company. An empty list makes get(0) throw, and the
						// catch below swallows it, so the field keeps its old text.
						mService_firm.setText(list_name.get(0).getCompanyInfoName());
						data.getString("data");
						// Leaves the switch and skips the failure toast below.
						break;
					}else if(data.getString("result").equals("500")){
						showToast("登录失效！请重新登录！");
						Intent intent  = new Intent(getActivity(),Login_Activity.class);
						startActivity(intent);
					}
					// Reached for "500" and for any other result that is not "200".
					showToast("获取服务公司失败");
				} catch (Exception e) {
				}
				break;
			case ZCSUBMIT:
				try {
					JSONObject data = new JSONObject(json);
					if(data.getString("result").equals("200")){
						showToast("提交成功");
						// Closes the host activity on success, which leaves the form.
						getActivity().finish();
					}else{
						showToast("提交失败");
					}
				} catch (Exception e) {
				}
				break;
			}

		}
	};
	
	public void showToast(int resId) {
		showToast(getString(resId));
	}

	public void showToast(String msg) {
		// Shows no toast once the host activity is finishing, as it is after a successful submit.
		if (getActivity().isFinishing()) {
			return;
		}
		Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
	}
	@Override
	public void onDestroy() {
		// Closes a dialog that is still showing before the fragment goes away.
		if (pd != null && pd.isShowing()) {
			pd.dismiss();
		}
		super.onDestroy();
	}

	public void showProgress(boolean flag, String message) {
		if (pd == null) {
			pd = new ProgressDialog(getActivity());
			pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			// Cancelable and message are set only when the dialog is first built; later calls show
			// it with the first call's settings.
			pd.setCancelable(flag);
			pd.setCanceledOnTouchOutside(false);
			pd.setMessage(message);
			pd.show();
		} else {
			pd.show();
		}
	}
	public void hideProgress() {
		if (pd != null) {
			// Sleeps two seconds off the main thread, then dismisses in onPostExecute, which runs
			// on the main thread. If no dialog exists yet, as after the company-list reply,
			// nothing happens.
			new AsyncTask<Void, Integer, Void>() {

				@Override
				protected Void doInBackground(Void... params) {
					try {
						Thread.sleep(2000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					return null;
				}

				@Override
				protected void onPostExecute(Void result) {
					super.onPostExecute(result);
					if (pd != null && pd.isShowing()) {
						pd.dismiss();
					}
				}
			}.execute();
		}
	}
}
