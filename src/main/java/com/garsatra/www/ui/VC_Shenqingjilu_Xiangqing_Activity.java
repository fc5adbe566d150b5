/*
 * Shows the details of one VC application record. initContentView reads the record passed in the
 * intent under "data" and keeps its VC id. initPresenter fetches the detail for that id with the
 * session's api key, and the listener fills the text views once the reply reports status 200.
 * Service, date and phone come from the intent record, and company and applicant come from the
 * session. Only the demand text comes from the fetched reply.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.new_bean.HY_Kongjian_xiangqingBean;
import com.garsatra.www.bean.new_bean.LishiListVCBean;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlType;
import com.google.gson.Gson;

/**
 * 申请记录详情--》查看申请记录：详情
 */
public class VC_Shenqingjilu_Xiangqing_Activity extends BaseActivity{

    String primaryKey;
    private LishiListVCBean data;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_kongjian_shenqing_xiangqing);
        // The caller must put a LishiListVCBean under "data", because primaryKey is taken from it
        // here before initPresenter builds the request URL.
        data = (LishiListVCBean) getIntent().getExtras().get("data");
        primaryKey = data.getVcId();
    }

    @Override
    public void initView() {
        initTitleBar();
    }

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

    /**
     * Fills every field except the demand, using the intent record and the session. It is called
     * only from the success branch, so after a failed fetch these fields keep whatever the layout
     * defines.
     */
    private void initOtherView(){
        mService_firm.setText(data.getApplyServiceName());
        mDate.setText(data.getApplyDate());
        mFirm_name.setText(SessionHelper.getInstance().getCompany());
        mTel_phone.setText(data.getApplyTel());
        mEmp.setText(SessionHelper.getInstance().getRealname());
    }

    private HeaderLayout mTitleBar;

    private void initTitleBar(){
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("VC申请", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initPresenter() {
        showProgress(true, "获取VC申请详情...");
        String url="http://www.server.example/capi/app/api/v1/function/vc/" + primaryKey +
                "?api_key="+SessionHelper.getInstance().getApiKey();

        Controller.getInstance().doRequestGetZhiJieQingQiu(this, UrlType.HUIYINGKONGJIANXIANGQING,
                listener,url);
    }

    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onError(UrlType urlType, ErrorCode errorCode) {
            hideProgress();
            showToast("VC申请记录获取失败");
        }

        @Override
        public void onSuccess(UrlType urlType, String value) {
            hideProgress();
            switch (urlType){
                case HUIYINGKONGJIANXIANGQING:
                    // Success is judged by the status code kept in SessionHelper, not by a field
                    // of value.
                    if (SessionHelper.getInstance().getStatusCode() == 200){
                        Gson gson = new Gson();
                        // This local data shadows the intent record field, and only its apply
                        // demand is used below.
                        HY_Kongjian_xiangqingBean data = gson.fromJson(value,HY_Kongjian_xiangqingBean.class);
                        initOtherView();
                        mDemand.setText(data.getApplyDemand());
                    }else {
                        showToast("VC申请记录获取失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
