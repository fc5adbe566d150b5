/*
 * Shows one finance application record in read-only form. The record picked earlier arrives in the
 * intent and supplies the date, company, phone and applicant. Its finance id drives a GET request
 * whose response supplies the service company name and the demand text. initContentView must read
 * the record before initPresenter can build the request, and the listener fills the fields once
 * the reply is parsed.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.new_bean.LishiListCWBean;
import com.garsatra.www.bean.new_bean.LishiListXiqangqingCWBean;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlType;
import com.google.gson.Gson;

public class Caiwu_Shenqingjilu_Xiangqing_Activity extends BaseActivity {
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
    private LishiListCWBean data;
    /**
     * Finance id of the record, read in initContentView and used to build the detail request
     * address.
     */
    String primaryKey;

    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType urlType, String result) {
            hideProgress();
            switch (urlType) {
                case HUIYINGKONGJIANXIANGQING:
                    // Success is judged by the status code held by SessionHelper, not by the
                    // response body; any other code shows the failure toast and leaves the fields
                    // unset.
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();

                        LishiListXiqangqingCWBean detail = gson.fromJson(result, LishiListXiqangqingCWBean.class);
                        mService_firm.setText(detail.getApplyServiceName());
                        // The date, company name, phone and applicant come from the record passed
                        // in the intent, not from the detail response.
                        mDate.setText(data.getApplyDate());
                        mFirm_name.setText(data.getApplyCompName());
                        mTel_phone.setText(data.getApplyTel());
                        mDemand.setText(detail.getApplyDemand());
                        mEmp.setText(data.getApplyUser());

                        hideProgress();

                    } else {
                        showToast("财务申请记录获取失败");
                    }
                    break;
            }
        }

        @Override
        public void onError(UrlType urlType, ErrorCode errorCode) {
            hideProgress();
            showToast("财务申请记录获取失败");
        }
    };

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_kongjian_shenqing_xiangqing);
        // The intent must carry a LishiListCWBean under "data"; missing extras or another type
        // fail here before any view is filled.
        data = (LishiListCWBean) getIntent().getExtras().get("data");
        primaryKey = data.getFinanceId();
    }

    @Override
    public void initView() {
        initTitleBar();
    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("财务申请", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initPresenter() {
        showProgress(true, "获取财务申请详情...");
        // The address embeds the finance id and the session's API key, and the reply is routed to
        // the listener as HUIYINGKONGJIANXIANGQING.
        String url = "http://api.example/cgood/app/api/v1/function/finance/" + primaryKey +
                "?api_key=" + SessionHelper.getInstance().getApiKey();

        Controller.getInstance().doRequestGetZhiJieQingQiu(
                Caiwu_Shenqingjilu_Xiangqing_Activity.this, UrlType.HUIYINGKONGJIANXIANGQING, listener, url);
    }
}
