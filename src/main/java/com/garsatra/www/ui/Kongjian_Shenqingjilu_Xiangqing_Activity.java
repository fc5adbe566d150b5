/*
 * Shows one space application read-only. The record passed in the launching Intent supplies a
 * space id, initPresenter fetches that record's details with a direct GET, and listener copies the
 * returned fields into the bound text views. initPresenter reads primaryKey, so it depends on
 * initContentView having run first.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.new_bean.HY_Kongjian_xiangqingBean;
import com.garsatra.www.bean.new_bean.ShenqingJilu_KongjianBean;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlType;
import com.google.gson.Gson;

public class Kongjian_Shenqingjilu_Xiangqing_Activity extends BaseActivity {
    private HeaderLayout mTitleBar;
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

    String primaryKey;
    private ShenqingJilu_KongjianBean data;


    @Override
    public void initContentView() {
        setContentView(R.layout.activity_kongjian_shenqing_xiangqing);
        // The extras must contain this key with a value castable to ShenqingJilu_KongjianBean; a
        // missing bundle or key makes this method fail before the screen shows.
        data = (ShenqingJilu_KongjianBean) getIntent().getExtras().get("ShenqingJilu_KongjianBean");
        primaryKey = data.getSpaceId();

    }

    @Override
    public void initView() {
        initTitleBar();
    }

    private void initTitleBar() {
        mTitleBar = (HeaderLayout) getTitleBar();
        mTitleBar.setTitleBar("HR申请", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Kongjian_Shenqingjilu_Xiangqing_Activity.this.finish();
            }
        });
    }

    @Override
    public void initPresenter() {
        showProgress(true, "获取空间申请...");

        // The space id is added as a path segment and the API key as a query parameter; primaryKey
        // is inserted as is, without encoding.
        String url = "http://www.company.example/cgood/app/api/v1/function/space/" + primaryKey + "?api_key=" + SessionHelper.getInstance().getApiKey();
        Controller.getInstance().doRequestGetZhiJieQingQiu(this, UrlType.HUIYINGKONGJIANXIANGQING, listener,url);
    }


    private ErrorListener listener = new ErrorListener() {

        @Override
        public void onSuccess(UrlType urlType, String response) {
            hideProgress();

            switch (urlType) {
                case HUIYINGKONGJIANXIANGQING://空间申请详情


                    // Success is read from SessionHelper's last status code. The whole response
                    // body is then the detail object and is parsed directly with Gson.
                    if (SessionHelper.getInstance().getStatusCode() == 200) {

                        Gson gson = new Gson();
                        HY_Kongjian_xiangqingBean data = gson.fromJson(response, HY_Kongjian_xiangqingBean.class);
                        mService_firm.setText(data.getApplyServiceName());
                        mDate.setText(data.getApplyDate());
                        mFirm_name.setText(data.getApplyCompName());
                        mTel_phone.setText(data.getApplyTel());
                        mDemand.setText(data.getApplyDemand());
                        // The applicant shown is the logged-in user's real name from the session,
                        // not a field of the response.
                        mEmp.setText(SessionHelper.getInstance().getRealname());
                        hideProgress();

                    } else {
                        showToast("获取空间申请信息错误");
                    }


                    break;
            }
        }

        @Override
        public void onError(UrlType urlType, ErrorCode errorCode) {
            hideProgress();
            showToast("获取空间申请信息错误");
        }
    };


}
