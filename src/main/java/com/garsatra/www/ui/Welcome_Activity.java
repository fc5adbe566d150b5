/*
 * Runs the startup sequence. With a saved login it logs in again, then fetches forum names, then
 * the employee list, then sends one detail request per employee, and it opens MainActivity once
 * every detail reply has been counted. A failure in the login, forum-name or employee-list step
 * sends the user to Login_Activity. One listener, loginListener, switches on the UrlType of each
 * reply and issues the next request. Each step stores its results in the SessionHelper singleton,
 * where later steps read them.
 */
package com.garsatra.www.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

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

public class Welcome_Activity extends Activity {
	//定义外部变量
	SharePrefsHelper sp;
	private String token;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		initPresenter();
	};
	
	public void initPresenter() {
		Log.d("Welcome_Activity", "显示欢迎页面");

		sp = new SharePrefsHelper();
		// Without a saved login no request is made, and the user goes straight to the login
		// screen.
		if (sp.getLoginIs()) {
			Controller.getInstance().doRequest(this, UrlType.NEWLOGIN, loginListener,
					UrlParams.login(Base64Helper.SubString(sp.getLoginUser()), Base64Helper.SubString(sp.getLoginPwd()),
							Base64Helper.SubString(sp.getLoginCode()), "ANDROID"));

		} else {
			gotoLogin();
		}
	}
	
	/**
	 * finish removes the welcome screen, so Back from the login screen does not return here.
	 */
	public void gotoLogin(){
		Intent intent = new Intent();
		intent.setClass(this, Login_Activity.class);
		startActivity(intent);
		finish();
	}
	
	//监听登录请求
	private ErrorListener loginListener = new ErrorListener() {
		
		@Override
		public void onSuccess(UrlType type, String value) {	
			switch (type) {
			case NEWLOGIN:
				//返回200判定一次登录成功
			if (SessionHelper.getInstance().getStatusCode()==200) {
				
				Gson gson = new Gson();
				// Username and code come from the saved preferences, not from the reply. The other
				// session fields are copied from the parsed New_Login.
				SessionHelper.getInstance().setUsername(Base64Helper.SubString(sp.getLoginUser()));
				SessionHelper.getInstance().setCcode(Base64Helper.SubString(sp.getLoginCode()));
				// 获得登录后的信息并保存
				New_Login person = gson.fromJson(value, New_Login.class);
				SessionHelper.getInstance().setUserType(person.getUserType() + "");
				SessionHelper.getInstance().setSession(person.getSessionId());
				SessionHelper.getInstance().setComid(person.getCompanyId() + "");
				SessionHelper.getInstance().setCompany(person.getCompanyName());
				SessionHelper.getInstance().setRealname(person.getEmployeeName());
				SessionHelper.getInstance().setEmpid(person.getEmployeeId());
				token = person.getToken(); // 登陆成功后返回的融云token
				SessionHelper.getInstance().setGroupId(person.getGroupId());
				// 连接融云
				RongIM.connect(token, new RongIMClient.ConnectCallback() {
					
					@Override
					public void onTokenIncorrect() {
						System.out.println("no token");
					}
					
					@Override
					public void onSuccess(String userId) {
						System.out.println(userId);
					}
					
					@Override
					public void onError(RongIMClient.ErrorCode errorCode) {
						System.out.println("error");
					}
				});
				// This reuses loginListener, so the LUNTANNAME branch of this same switch handles
				// the reply.
				Controller.getInstance().doRequest(Welcome_Activity.this,UrlType.LUNTANNAME, loginListener);
			} else {
				gotoLogin();
			}
			
				break;
			
			case LUNTANNAME:
				if (SessionHelper.getInstance().getStatusCode()==200) {
					Gson gson = new Gson();
					// The TypeToken keeps the element type, so Gson builds LuntanName objects and
					// not generic maps.
					List<LuntanName> list_name = gson.fromJson(value, new TypeToken<List<LuntanName>>(){}.getType());	//利用TypeToken对这种List类型进行转化解析
					SessionHelper.getInstance().setLuntanName(list_name);
					Controller.getInstance().doRequest(Welcome_Activity.this, UrlType.QUERYEMPLOYEES,loginListener,
							UrlParams.queryEmployees(SessionHelper.getInstance().getSession(),SessionHelper.getInstance().getComid()));				
				} else {
					gotoLogin();
				}
				
				break;
			case QUERYEMPLOYEES:
				try {
					// Unlike the earlier steps, success here is judged by the "result" string in
					// the body being "200", not by the session status code.
					JSONObject data = new JSONObject(value);
					String result = data.getString("result");
					if (result.equals("200")) {
						String content = data.getString("data");					
						// 对员工数据进行解析
						HttpDataResolve.employsResolve(content);
						// The counter must be zeroed before initData starts the detail requests,
						// because each reply increments it and navigation happens when it equals
						// the employee count.
						download=0;
						initData();

					} else {
						gotoLogin();
					}
				} catch (JSONException e) {
					e.printStackTrace();
					gotoLogin();
				}
		
				break;
			default:
				break;
			}
		}
		
		@Override
		public void onError(UrlType urlType, ErrorCode errorCode) {

			// 出错将被跳转至登录页面
			gotoLogin();
		}
	};
	
	private int download = 0;

	/**
	 * Sends one detail request for each employee in the SessionHelper list, all at once. Each
	 * reply, success or error, counts once through checkdownload, and the reply that brings the
	 * count to the list size opens MainActivity. For example, with three employees the replies
	 * raise download to 1, 2 and 3, and only the third starts MainActivity.
	 */
	private void initData() {
		final List<EmployInfo> emplyees = SessionHelper.getInstance().getEmploys();

		
		for(int i = 0; i < emplyees.size(); i++) {
			
			final String empid = emplyees.get(i).getEmpid();
			

			
			final String url = "http://www.server.example/capi/app/api/v1/resources/emp/" + empid +
					"?api_key="+ "YOUR_API_KEY";
		
		
		Controller.getInstance().doRequestGetZhiJieQingQiu(Welcome_Activity.this, UrlType.QUERYEMPLOYEEDETAIL, new ErrorListener() {
			
			@Override
			public void onSuccess(UrlType type, String value) {
				try {
					JSONObject json = new JSONObject(value);
					final List<EmployInfo> emps = SessionHelper.getInstance().getEmploys();
					for(int i = 0; i < emps.size(); i++) {
						String name = emps.get(i).getEmpname();
						// The reply is matched to its employee by the empid captured when this
						// request was built, compared ignoring case. The loop stops at the first
						// match.
						if (emps.get(i).getEmpid().equalsIgnoreCase(empid)) {
							emps.get(i).setDetailInfo(json);
							try {
								String photo = emps.get(i).getDetailInfo().getString("photo");
								final String employeeId = emps.get(i).getEmpid();
								try {
										// Registers the employee's name and photo URL in the
										// RongIM user cache. A missing "photo" key throws
										// JSONException before this point, which the outer handler
										// catches, and then the cache is not updated.
										RongIM.getInstance().refreshUserInfoCache(new UserInfo(employeeId, name, Uri.parse(photo)));
										
									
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
				// Counting happens after parsing even if parsing threw, so a malformed reply still
				// counts toward completion.
				if(checkdownload()) {
					Intent intent = new Intent(Welcome_Activity.this,
							MainActivity.class);
					startActivity(intent);
					finish();
					
				}
				
			}
			
			
			@Override
			public void onError(UrlType type, ErrorCode code) {
				if(checkdownload()) {
					startActivity(new Intent(Welcome_Activity.this, MainActivity.class));
					finish();
				}

			}
			
			
			public boolean checkdownload() {
				download++;
				System.out.println(download+","+emplyees.size());
				if(download == emplyees.size()) {
					return true;
				} else return false;
			}
			
			
		}, url);
		}
		
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// System.exit ends the whole process after the activity closes.
		System.exit(0);//返回键退出
	}
}
