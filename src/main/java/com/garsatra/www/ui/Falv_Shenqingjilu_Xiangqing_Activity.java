/*
 * Shows the details of one submitted request. initContentView sets the layout, reads the record
 * passed under the "data" extra and keeps its law id. initPresenter shows progress and sends a GET
 * for that id, and the listener fills the labels from the reply. primaryKey must be set by
 * initContentView before initPresenter builds the URL.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.new_bean.HY_Falv_xiangqingBean;
import com.garsatra.www.bean.new_bean.ShenqingJilu_FalvBean;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlType;
import com.google.gson.Gson;

public class Falv_Shenqingjilu_Xiangqing_Activity extends BaseActivity {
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
    TextView mApply_emp;

    private HeaderLayout mTitleBar;
    private ShenqingJilu_FalvBean data;

    String primaryKey;
    @Override
    public void initContentView() {
        setContentView(R.layout.activity_kongjian_shenqing_xiangqing);
        // The intent must carry a ShenqingJilu_FalvBean under "data"; if the extra is missing or
        // has another type, the lookup or the cast fails.
        data = (ShenqingJilu_FalvBean) getIntent().getExtras().get("data");
        primaryKey = data.getLawId();
    }

    @Override
    public void initView() {
        initTitleBar();
    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("法律申请", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    /**
     * 请求网络回调
     **/
    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType urlType, String json) {
            hideProgress();
            switch (urlType) {
                case FALVSHENQINGXIANGQING://获取申请记录详情
                    // Success is judged by the status code kept in SessionHelper, not by any field
                    // of the reply body.
                    int statusCode = SessionHelper.getInstance().getStatusCode();
                    if (statusCode == 200) {
                        Gson gson = new Gson();
                        // The whole reply is read as one HY_Falv_xiangqingBean, and its fields go
                        // straight into the labels.
                        HY_Falv_xiangqingBean data = gson.fromJson(json, HY_Falv_xiangqingBean.class);
                        mService_firm.setText(data.getApplyServiceName());
                        mDate.setText(data.getApplyDate());
                        mFirm_name.setText(data.getApplyCompName());
                        mTel_phone.setText(data.getApplyTel());
                        mDemand.setText(data.getApplyDemand());
                        // The applicant shown is the current session's real name, not a value from
                        // the reply.
                        mApply_emp.setText(SessionHelper.getInstance().getRealname());
                        hideProgress();
                    } else {
                        showToast("获取法律申请信息错误");
                    }

                    break;
            }
        }

        @Override
        public void onError(UrlType urlType, ErrorCode errorCode) {
            hideProgress();
            showToast("获取法律申请信息错误");
        }
    };


    /**
     * 初始化Presenter
     */
    @Override
    public void initPresenter() {
        showProgress(true, "获取法律申请...");
        // The record id becomes the last path segment and the session api key goes in the query.
        String url = "http://www.server.example/app/api/v1/function/law/" +
                primaryKey + "?api_key=" + SessionHelper.getInstance().getApiKey();
        Controller.getInstance().doRequestGetZhiJieQingQiu(this, UrlType.FALVSHENQINGXIANGQING,
                listener, url);
    }
}
