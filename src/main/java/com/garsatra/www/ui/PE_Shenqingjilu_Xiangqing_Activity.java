/*
 * Screen that shows one past application in detail. The record chosen from a list arrives as the
 * "data" intent extra, and its id is used to build a GET request. When the reply comes back, the
 * form is filled from that extra and from the session, and only the demand text is taken from the
 * reply. Progress dialogs and toasts come from BaseActivity.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.new_bean.HY_Kongjian_xiangqingBean;
import com.garsatra.www.bean.new_bean.LishiListPEBean;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlType;
import com.google.gson.Gson;

public class PE_Shenqingjilu_Xiangqing_Activity extends BaseActivity {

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
    /**
     * Record passed in through the intent; it supplies the id and most of the displayed values.
     */
    private LishiListPEBean data;

    String primaryKey;
    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType type, String json) {
            hideProgress();
            switch (type) {
                case HUIYINGKONGJIANXIANGQING:
                    // Success is judged by the session's last status code, not by the content of
                    // the body.
                    if ( SessionHelper.getInstance().getStatusCode()==200) {
                        Gson gson = new Gson();
                        // This local data is the parsed detail and hides the field with the same
                        // name; initOhterView still reads the record from the intent.
                        HY_Kongjian_xiangqingBean data=gson.fromJson(json, HY_Kongjian_xiangqingBean.class);
                        initOhterView();
                        mDemand.setText(data.getApplyDemand());
                    }else{
                        showToast("PE申请记录获取失败");
                    }
                    break;
            }
        }

        @Override
        public void onError(UrlType type, ErrorCode code) {
            hideProgress();
            showToast("PE申请记录获取失败");

        }
    };

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_kongjian_shenqing_xiangqing);
        // Throws if the activity was started without extras or without a "data" entry of this
        // type.
        data = (LishiListPEBean) getIntent().getExtras().get("data");
        primaryKey=data.getPeId();
    }

    @Override
    public void initView() {
        initTitleBar();
    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("PE申请", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    private void initOhterView(){
        mService_firm.setText(data.getApplyServiceName());
        mDate.setText(data.getApplyDate());
        // The company and applicant come from the current session, not from the record.
        mFirm_name.setText(SessionHelper.getInstance().getCompany());
        mTel_phone.setText(data.getApplyTel());
        mEmp.setText(SessionHelper.getInstance().getRealname());
    }
    /**
     * Depends on primaryKey, which initContentView sets. The request skips the parameter helpers
     * and sends a complete address that carries the session's API key.
     */
    @Override
    public void initPresenter() {
        showProgress(true, "获取PE申请详情...");
        String url = "https://service.example/capp/app/api/v1/function/pe/" + primaryKey + "?api_key=" + SessionHelper.getInstance().getApiKey();
        Controller.getInstance().doRequestGetZhiJieQingQiu(PE_Shenqingjilu_Xiangqing_Activity.this, UrlType.HUIYINGKONGJIANXIANGQING, listener, url);
    }
}
