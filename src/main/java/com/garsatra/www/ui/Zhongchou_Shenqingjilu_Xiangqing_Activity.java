/*
 * Shows the detail of one application record in this screen. initContentView sets the layout, then
 * reads the record passed in the intent extra "data" and keeps its id as primaryKey. initPresenter
 * shows a progress indicator and sends a GET request whose URL is built from primaryKey and the
 * session api key; the reply goes to listener. When the session status is 200, the text views are
 * filled from the record and the session, and the demand text is filled from the parsed reply;
 * otherwise a failure toast is shown.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.new_bean.HY_Kongjian_xiangqingBean;
import com.garsatra.www.bean.new_bean.LishiListZCBean;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlType;
import com.google.gson.Gson;

public class Zhongchou_Shenqingjilu_Xiangqing_Activity extends BaseActivity {

    private LishiListZCBean data;




    @InjectView(R.id.service_firm)
    TextView mService_firm;
    @InjectView(R.id.date)
    TextView mDate;
    @InjectView(R.id.firm_name)
    TextView mFirm_name;
    @InjectView(R.id.tel_phone)
    TextView mTel_phone;
    @InjectView(R.id.demand)
    TextView mDemand;
    @InjectView(R.id.apply_emp)
    TextView mEmp;


    private HeaderLayout mTitleBar;
    String primaryKey;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_kongjian_shenqing_xiangqing);

        // getExtras returns null when the intent carries no extras, so a caller that omits "data"
        // or passes a different type makes this line, or getZcId on the next line, fail.
        data = (LishiListZCBean) getIntent().getExtras().get("data");
        primaryKey = data.getZcId();
    }









    @Override
    public void initView(){
        initTitleBar();

    }

    /**
     * 给前面的textview设值
     */
    private void initOtherView() {
        mService_firm.setText(data.getApplyServiceName());
        mDate.setText(data.getApplyDate());
        mFirm_name.setText(SessionHelper.getInstance().getCompany());
        mTel_phone.setText(data.getApplyTel());
        mEmp.setText(SessionHelper.getInstance().getRealname());
    }



    private void initTitleBar() {
        mTitleBar = getTitleBar();

        mTitleBar.setTitleBar("众筹申请", R.drawable.back);

        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }


    @Override
    public void initPresenter() {

        showProgress(true, "获取众筹申请详情...");
        // primaryKey must already be set by initContentView; if it is null, the request path
        // contains "null".
        String url = "http://www.company.example/service/app/api/v1/function/zc/" + primaryKey + "?api_key=" + SessionHelper.getInstance().getApiKey();
        Controller.getInstance().doRequestGetZhiJieQingQiu(this, UrlType.HUIYINGKONGJIANXIANGQING, listener, url);


    }

    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType type, String json) {
            // The progress indicator is hidden before the reply type is checked, so it comes down
            // even for types the switch does not handle.
            hideProgress();
            switch (type) {
                //主体详情的查询
                case HUIYINGKONGJIANXIANGQING:
                    // Success is decided by the status code held in SessionHelper, not by the json
                    // text itself; any code other than 200 leads to the failure toast below.
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        // This local data shadows the field of the same name; only the demand text
                        // is taken from the reply, and initOtherView still reads the intent
                        // record.
                        HY_Kongjian_xiangqingBean data = gson.fromJson(json, HY_Kongjian_xiangqingBean.class);
                        initOtherView();
                        mDemand.setText(data.getApplyDemand());

                    } else {

                        showToast("众筹申请记录获取失败");
                    }
                    break;

            }
        }

        @Override
        public void onError(UrlType type, ErrorCode errorCode) {
            // The error path also hides the indicator, so neither outcome leaves the progress
            // shown from initPresenter on screen.
            hideProgress();
            showToast("众筹申请记录获取失败");
        }
    };



}
