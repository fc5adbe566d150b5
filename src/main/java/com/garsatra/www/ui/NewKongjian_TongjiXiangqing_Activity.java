/*
 * Shows the details of one space booking passed in by the booking statistics screen.
 * initContentView sets the layout and reads the NewKongjianTongjiBean stored under the extra key
 * "data". initView then writes its start and end time, applicant, phone and room cards into the
 * injected text views, with the company name taken from SessionHelper and the account line set to
 * a fixed label.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.new_bean.NewKongjianTongjiBean;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.controller.SessionHelper;

public class NewKongjian_TongjiXiangqing_Activity extends BaseActivity{

	String primaryKey;
	private HeaderLayout mTitleBar;
	@InjectView(R.id.service_firm)
	TextView mService_firm;
	@InjectView(R.id.start_time)
	TextView mDate;
	@InjectView(R.id.end_time)
	TextView mEnd_time;
	@InjectView(R.id.firm_name)
	TextView mFirm_name;
	@InjectView(R.id.tel_phone)
	TextView mTel_phone;
	@InjectView(R.id.room_id)
	TextView mRoom_id;
	@InjectView(R.id.apply_emp)
	TextView mEmp;
	
	private NewKongjianTongjiBean data;
	
	@Override
	public void initContentView() {
		setContentView(R.layout.newkongjina_tongjixiangqing_activity);
		// The cast expects the bean that NewKongjian_Tongji_Activity's item click serializes under
		// "data".
		data = (NewKongjianTongjiBean) getIntent().getExtras().get("data");
	}

	@Override
	public void initView() {
		initTitleBar();
		initOtherView();
	}

	private void initOtherView() {
		mService_firm.setText("示例管理账号");
		mEnd_time.setText(data.getEndTime());
		mDate.setText(data.getStartTime());
		mFirm_name.setText(SessionHelper.getInstance().getCompany());
		mEmp.setText(data.getApplyUser());
		mRoom_id.setText(data.getRoomCards());
		mTel_phone.setText(data.getApplyPhone());
	}

	@Override
	public void initPresenter() {
	}

	private void initTitleBar() {
		mTitleBar = getTitleBar();
		mTitleBar.setTitleBar("空间申请详情", R.drawable.back);
		mTitleBar.setLeftListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}
}
