/*
 * Runs the login screen: it reads the user name, password and company code, sends them to the
 * login endpoint, and on success chains further requests through one shared listener before
 * opening MainActivity. The chain runs NEWLOGIN, then LUNTANNAME, then QUERYEMPLOYEES, then one
 * QUERYEMPLOYEEDETAIL request per employee. Each of the first three steps starts the next only
 * when its reply reports success. Results are kept in the SessionHelper singleton and in shared
 * preferences. One ProgressDialog is reused across the steps, and every hide waits two seconds
 * before dismissing it.
 */
package com.garsatra.www.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garsatra.www.R;
import com.garsatra.www.bean.new_bean.LuntanName;
import com.garsatra.www.bean.new_bean.New_Login;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.bean.EmployInfo;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.HttpDataResolve;
import com.garsatra.www.net.http.UrlParams;
import com.garsatra.www.net.http.UrlType;
import com.garsatra.www.net.util.Base64Helper;
import com.garsatra.www.net.util.SharePrefsHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Login_Activity extends Activity {
	/**
	 * Captured by clickLogin1 and read again in the NEWLOGIN success branch, so they must be set
	 * before the login request goes out.
	 */
	private String user,pass,ccode;
	private String token;

	/**
	 * Overwritten in onCreate from the "type" extra, which becomes -1 when the extra is absent.
	 */
	private int isTuichuLogin = 1;
	/**
	 * Counts finished employee detail replies, both successes and errors; it is reset to 0 before
	 * initData starts those requests.
	 */
	private int download = 0;
	private ProgressDialog pd;
	@InjectView(R.id.username) EditText userText;
	@InjectView(R.id.password) EditText passText;
	@InjectView(R.id.ccode) EditText ccodeText;
	InputMethodManager imm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_login);
		ButterKnife.inject(this);

		isTuichuLogin = this.getIntent().getIntExtra("type",-1);
		// Case 1 sends EXIT with the saved api key, and its reply reaches loginListener's EXIT
		// branch; case 2 only shows a toast, and -1 or any other value sends nothing.
		switch (isTuichuLogin){
			case 1: //退出
				Controller.getInstance().doRequestGet(this, UrlType.EXIT, loginListener, UrlParams.only_api_key(SessionHelper.getInstance().getApiKey()));
				break;
			case 2: //被迫退出
				showToast("用户在其他手机登录");
				break;
			default:
				break;
		}
		imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
	}
	@OnClick(R.id.bt_login)
	public void clickLogin1(){
		user = userText.getText().toString();
		pass = passText.getText().toString();
		ccode = ccodeText.getText().toString();
		// equalsIgnoreCase("") is true only for an empty string, so input made only of spaces
		// passes this check.
		if(user.equalsIgnoreCase("")||pass.equalsIgnoreCase("")||ccode.equalsIgnoreCase("")){
			showToast("用户名或密码或公司码不能为空");
		}else{
			// The dialog opened here stays up through the whole request chain; the failure
			// branches hide it.
			showProgress(true, "正在登陆中...");
			Controller.getInstance().doRequest(this, UrlType.NEWLOGIN, loginListener,
					UrlParams.login(user, pass,ccode,"ANDROID"));
		}
	}
	private ErrorListener loginListener = new ErrorListener() {
		@Override
		public void onSuccess(UrlType type, String json) {
			switch (type) {
				case NEWLOGIN: {
					// The status is read from SessionHelper rather than from json, so the
					// controller must have stored it before calling onSuccess.
					if(SessionHelper.getInstance().getStatusCode()==200) {
						Gson gson = new Gson();
						SessionHelper.getInstance().setUsername(user);
						SessionHelper.getInstance().setCcode(ccode);
						New_Login person = gson.fromJson(json, New_Login.class);
						SessionHelper.getInstance().setUserType(person.getUserType()+"");
						SessionHelper.getInstance().setSession(person.getSessionId());
						SessionHelper.getInstance().setComid(person.getCompanyId() + "");
						SessionHelper.getInstance().setCompany(person.getCompanyName());
						SessionHelper.getInstance().setRealname(person.getEmployeeName());
						SessionHelper.getInstance().setEmpid(person.getEmployeeId());
						token = person.getToken();
						SessionHelper.getInstance().setGroupId(person.getGroupId());
						// The connect result is only printed, and the login flow goes on without
						// waiting for this callback.
						RongIM.connect(token, new RongIMClient.ConnectCallback() {
							/**
							 * Token 错误
							 */
							@Override
							public void onTokenIncorrect() {
								System.out.println("no token");
							}
							@Override
							public void onSuccess(String s) {
								System.out.println(s);
							}
							@Override
							public void onError(RongIMClient.ErrorCode errorCode) {
								System.out.println("error");
							}
						});
						// A logged-in flag and the three inputs go to preferences, each input
						// passed through Base64Helper.AddString first.
						SharePrefsHelper sp = new SharePrefsHelper();
						sp.setLoginIs(true);
						sp.setLoginCode(Base64Helper.AddString(ccode));
						sp.setLoginUser(Base64Helper.AddString(user));
						sp.setLoginPwd(Base64Helper.AddString(pass));

						Controller.getInstance().doRequest(Login_Activity.this, UrlType.LUNTANNAME, loginListener);
					}else if(SessionHelper.getInstance().getStatusCode()==400){
						hideProgress();
						showToast("无效的用户名");
					}else if(SessionHelper.getInstance().getStatusCode()==500){
						hideProgress();
						showToast("无效的用户名");
					}else if(SessionHelper.getInstance().getStatusCode()==401){
						hideProgress();
						showToast("无效的密码");
					}else if(SessionHelper.getInstance().getStatusCode()==402){
						hideProgress();
						showToast("公司码不存在或者已过期！");
					}else if(SessionHelper.getInstance().getStatusCode()==403){
						hideProgress();
						showToast("用户没有权限，请联系管理员！");
					}else if(SessionHelper.getInstance().getStatusCode()==405){
						hideProgress();
						showToast("参数有误");
					}
				}
					break;
				case QUERYEMPLOYEES:
					try {
						JSONObject data = new JSONObject(json);
						// This reply carries its own "result" field, compared as the string "200",
						// separate from the status that the other branches read.
						if (data.getString("result").equals("200")) {
							HttpDataResolve.employsResolve(data.getString("data"));
							// Resetting before initData makes the completion count start at zero
							// for this batch of detail requests.
							download = 0;
							initData();
							hideProgress();
						} else {
							hideProgress();
							showToast("获取数据失败");
						}
					} catch (JSONException e) {
						e.printStackTrace();
						hideProgress();
						showToast("获取数据失败");
					}
					break;
				// Reply to the EXIT request sent from onCreate; only status 200 shows a toast.
				case EXIT:
					if(SessionHelper.getInstance().getStatusCode()==200){
						showToast("退出成功");
					}
					break;
				case LUNTANNAME:
					if(SessionHelper.getInstance().getStatusCode()==200){
						Gson gson = new Gson();
						// The TypeToken keeps the element type, so Gson builds LuntanName objects
						// instead of generic maps.
						List<LuntanName> list_name = gson.fromJson(json,new TypeToken<List<LuntanName>>(){}.getType());
						SessionHelper.getInstance().setLuntanName(list_name);

						Controller.getInstance().doRequest(Login_Activity.this, UrlType.QUERYEMPLOYEES, loginListener,
								UrlParams.queryEmployees(SessionHelper.getInstance().getSession(), SessionHelper.getInstance().getComid()));
					}
					break;
			}
		}

		@Override
		public void onError(UrlType type, ErrorCode code) {
			hideProgress();
			switch (code) {
				case NO_INTERNET:
					showToast(R.string.exception_no_internet);
					break;
				case AIRPLANE_MODE:
					showToast(R.string.exception_airplane_mode);
					break;
				case INVALID_IO:
					showToast(R.string.exception_invaild_io);
					break;
				case READW_TIMOUT:
					showToast(R.string.exception_readw_timeout);
					break;
				default:
					break;
			}
		}
	};

	/**
	 * Sends one detail request per employee in the SessionHelper list, issuing them all in the
	 * loop without waiting for replies. Each reply, success or error, calls checkdownload once,
	 * and the reply that makes download equal the list size opens MainActivity and finishes this
	 * screen. Example: with 3 employees, the first two replies get false and the third gets true.
	 * With an empty list the loop sends nothing, so nothing here opens MainActivity.
	 */
	private void initData() {
		showProgress(true, "更新数据中...");
		final List<EmployInfo> emplyees = SessionHelper.getInstance().getEmploys();
		for (int i = 0; i < emplyees.size(); i++) {
			final String empid = emplyees.get(i).getEmpid();
			// The employee id is placed in the path of a fixed URL.
			String url = "http://www.company.example/cgood/app/api/v1/resources/emp/" + empid + "?api_key=YOUR_API_KEY";
			Controller.getInstance().doRequestGetZhiJieQingQiu(this, UrlType.QUERYEMPLOYEEDETAIL, new ErrorListener() {
				@Override
				public void onSuccess(UrlType type, String json) {
					try {
						JSONObject object = new JSONObject(json);
						// Matches the reply to its employee by id rather than by the outer index,
						// and the break updates only the first match.
						List<EmployInfo> emps = SessionHelper.getInstance().getEmploys();
						for (int i = 0; i < emps.size(); i++) {
							String empName = emps.get(i).getEmpname();
							if (emps.get(i).getEmpid().equalsIgnoreCase(empid)) {
								// The whole reply is stored as detail info, and its "photo" field
								// feeds the IM user cache together with id and name. A missing
								// "photo" throws and is caught, skipping only the cache refresh.
								emps.get(i).setDetailInfo(object);
								try {
									String photo = emps.get(i).getDetailInfo().getString("photo");
									String empid1 = emps.get(i).getEmpid();
									try {
										RongIM.getInstance().refreshUserInfoCache(new
												UserInfo(empid1, empName, Uri.parse(photo)));
									} catch (Exception e) {
										e.printStackTrace();
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
								break;
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					// This check sits after the try blocks, so a reply that fails to parse still
					// counts toward completion.
					if (checkdownload()) {
						Intent intent = new Intent(Login_Activity.this, MainActivity.class);
						startActivity(intent);
						finish();
					}
				}

				@Override
				public void onError(UrlType type, ErrorCode code) {
					if (checkdownload()) {
						Intent intent = new Intent(Login_Activity.this, MainActivity.class);
						startActivity(intent);
						finish();
					}
				}

				// Increments and then compares, so each reply must call it exactly once or the
				// equality is never hit.
				public boolean checkdownload() {
					download++;
					System.out.println(download + "," + emplyees.size());
					if (download == emplyees.size()) {
						return true;
					} else return false;

				}
			}, url);
		}
	}

	@Override
	protected void onDestroy() {
		// Dismissing before super.onDestroy keeps the dialog's window from outliving the activity.
		if (pd != null && pd.isShowing()) {
			pd.dismiss();
		}
		super.onDestroy();
	}
	/**
	 * Creates the dialog lazily on first use; later calls reuse it and only change the message, so
	 * flag sets cancelability only on the first call.
	 */
	public void showProgress(boolean flag, String message) {
		if (pd == null) {
			pd = new ProgressDialog(this);
			pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			pd.setCancelable(flag);
			pd.setCanceledOnTouchOutside(false);
			pd.setMessage(message);
			pd.show();
		}
		else {
			pd.setMessage(message);
			pd.show();
		}
	}
	public void hideProgress() {
		if (pd != null) {
			// The background task only sleeps two seconds, then onPostExecute dismisses on the UI
			// thread, keeping the dialog visible at least that long after this call.
			new AsyncTask<Void, Integer, Void>() {
				@Override
				protected Void doInBackground(final Void... params) {
					try {
						Thread.sleep(2000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					return null;
				}
				@Override
				protected void onPostExecute(final Void result) {
					super.onPostExecute(result);
					if (pd != null && pd.isShowing())
						pd.dismiss();
				}
			}.execute();
		}
	}

	public void showToast(int resId) {
		showToast(getString(resId));
	}

	public void showToast(final String msg) {
		// Toasts are skipped once the activity is finishing, for example after finish() during
		// navigation.
		if (!isFinishing())
			Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	@OnClick(R.id.parent)
	public void clickparent(View v){
		// Only the root layout id is handled: a tap outside the fields hides the soft keyboard
		// when the input method reports that it is active.
		switch (v.getId()){
			case R.id.parent:
				if(imm.isActive()){
					imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
				}
				break;
		}
	}
}
