/*
 * Shows one space application for review and sends an approve or reject decision for it.
 * initContentView reads the type, key, title and applicant from the launching intent and maps the
 * type to the path segments both requests use. initPresenter then fetches the details, and the
 * shared listener fills the text views when that response arrives. Either button posts the comment
 * text with a status code to the audit URL, and a successful audit hands a result back and closes
 * the screen. Both responses are judged by the status code held in SessionHelper, not by the
 * callback arguments.
 */
package com.garsatra.www.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.new_bean.HY_NewKongjian_xiangqingBean;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlType;
import com.garsatra.www.net.util.JsonCreate;
import com.google.gson.Gson;

public class Huiying_NewKongjian_Activity extends BaseActivity {

	//applytype 申请类型，目前只处理空间申请
	private String applytype, primaryKey , title , emp , type_xq , type_sh ;
	/**
	 * applyStatus values sent by the approve button (3) and the reject button (4); the two
	 * requests differ in nothing else.
	 */
	private int IsYes = 3 , IsNo = 4 ;
	@InjectView(R.id.service_firm)	TextView mService_firm ; //申请事项
	@InjectView(R.id.date)TextView  mDate ;//时间
	@InjectView(R.id.firm_name)TextView  mFirm_name ;//公司名字，从上个列表的标题取值
	@InjectView(R.id.firm_address)TextView  mFirm_address ;//结束时间
	@InjectView(R.id.tel_phone)TextView  mTel_phone ;//联系电话
	@InjectView(R.id.demand)TextView  mDemand ;//申请要求
	@InjectView(R.id.checkComment)EditText  mCheckComment ;//审核评论
	@InjectView(R.id.yes_submit)Button  mYes ;//yes
	@InjectView(R.id.no_submit)Button  mNo ;//no
	@InjectView(R.id.apply_emp)TextView  mApply_emp ;//申请人
	
	private HeaderLayout mTitleBar ; 	
	
	@Override
	public void initContentView() {
		setContentView(R.layout.activity_huiying_newkongjian);
		Intent intent = getIntent() ; 
		applytype = intent.getStringExtra("Applytype") ; 
		primaryKey = intent.getStringExtra("primaryKey") ; 
		title = intent.getStringExtra("title") ; 
		emp = intent.getStringExtra("emp") ; 
		// Only "空间申请" is handled, and it sets both the detail segment type_xq and the audit
		// segment type_sh to "room". Any other type shows a toast and finishes, leaving type_xq
		// null so initPresenter skips the detail request.
		switch (applytype) {
		case "空间申请":
			type_xq = "room" ;
			type_sh = "room" ; 
			break;
		default:
			showToast("此种类型暂时不能处理");
			finish() ; 
			break;
		}
		
		setupUI(findViewById(R.id.parent));
	}

	@Override
	public void initView() {
		initTitleBar() ;
	}
	
	private void initTitleBar() {
		mTitleBar=getTitleBar() ;
		// applytype serves as the header text and also appears in the progress and error messages.
		mTitleBar.setTitleBar(applytype, R.drawable.back);
		mTitleBar.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish() ;
			}
		});
	}

	@OnClick(R.id.yes_submit)
	public void yes_submit(){
		// The body holds only the typed comment; the URL carries the key, status 3 and the session
		// api key, so for key 42 the path ends in /response/room/audit/42?applyStatus=3.
		String json = JsonCreate.getInstance().getJsonKongjianShenhe(mCheckComment.getText().toString()) ; 
		String url  = "http://api.example/cgood/app/api/v1/response/"+type_sh+"/audit/"+primaryKey+"?applyStatus="+IsYes+"&api_key="+SessionHelper.getInstance().getApiKey() ; 
		Controller.getInstance().doRequest(this, UrlType.HUIYINGSHENPIKONGJIAN, listener, json, url);
	}
	
	@OnClick(R.id.no_submit)
	public void no_submit(){
		// Identical to yes_submit except that applyStatus is 4.
		String json = JsonCreate.getInstance().getJsonKongjianShenhe(mCheckComment.getText().toString()) ; 
		String url  = "http://api.example/cgood/app/api/v1/response/"+type_sh+"/audit/"+primaryKey+"?applyStatus="+IsNo+"&api_key="+SessionHelper.getInstance().getApiKey() ; 
		Controller.getInstance().doRequest(this, UrlType.HUIYINGSHENPIKONGJIAN, listener, json, url);
	}
	
	
	@Override
	public void initPresenter() {
		// Null here means initContentView rejected the type and the screen is already finishing,
		// so no detail request is sent.
		if (type_xq == null) {
			return;
		}
		showProgress(true, "获取"+applytype+"...");
		String url =  "http://api.example/cgood/app/api/v1/function/"+type_xq+"/"+primaryKey+"?api_key="+SessionHelper.getInstance().getApiKey() ;  
		Controller.getInstance().doRequestGetZhiJieQingQiu(this, UrlType.HUIYINGKONGJIANXIANGQING, listener,url);
	}
	
	
	private ErrorListener listener = new ErrorListener() {
		
		@Override
		public void onSuccess(UrlType urlType, String json) {
			switch (urlType) {
			case HUIYINGKONGJIANXIANGQING:
				if (SessionHelper.getInstance().getStatusCode()==200) {
					Gson gson = new Gson() ; 
					HY_NewKongjian_xiangqingBean data = gson.fromJson(json, HY_NewKongjian_xiangqingBean.class) ; 
					mService_firm.setText(data.getApplyServiceName()) ; //申请事项
					mDate.setText(data.getStartTime());//开始时间
					// Shows the title up to its last "的", so a title "ABC的空间申请" gives "ABC".
					mFirm_name.setText((String)title.subSequence(0, title.lastIndexOf("的")));//申请客户名字公司名字
					mApply_emp.setText(data.getApplyUser());
					mFirm_address.setText( data.getEndTime());//结束时间
					mTel_phone.setText(data.getApplyPhone() ); //联系电话
					mDemand.setText(data.getRoomCards());//申请要求
					hideProgress();
				}else {
					showToast("获取"+applytype+"信息错误");
				}
				break;
			case HUIYINGSHENPIKONGJIAN:
				if (SessionHelper.getInstance().getStatusCode()==200) {
					showToast("审批成功");
					// Passes the launching intent back as the result with code 0 before closing.
					setResult(0, getIntent());
					finish() ; 
				}else {
					showToast("审批失败");
				}
				break;
			default:
				break;
			}
			// Runs for every response type, so the progress indicator is cleared even when the
			// status check fails.
			hideProgress();
		}
		
		@Override
		public void onError(UrlType urlType, ErrorCode code) {
			// Any network failure, on either request, clears the progress indicator and shows one
			// generic message.
			hideProgress();
			showToast("网络请求失败");
		}
	};
	
}
