/*
 * Shows one service application and lets the user approve or reject it with a comment.
 * initContentView reads the "Applytype" and "primaryKey" extras and maps the label to two path
 * segments: type_xq for the detail request and type_sh for the audit request. initPresenter
 * fetches the detail, and the shared listener fills six text views from it. Each button posts the
 * comment to the audit URL with its own applyStatus. Both segments must be set before
 * initPresenter runs or a button is pressed, or the URLs contain "null".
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
import com.garsatra.www.bean.new_bean.HY_Kongjian_xiangqingBean;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlType;
import com.garsatra.www.net.util.JsonCreate;
import com.google.gson.Gson;

public class Huiying_Kongjian_Activity extends BaseActivity {

    @InjectView(R.id.service_firm)
    TextView mService_firm;
    @InjectView(R.id.date)
    TextView mDate;
    @InjectView(R.id.firm_name)
    TextView mFirm_name;
    @InjectView(R.id.firm_address)
    TextView mFirm_address;
    @InjectView(R.id.tel_phone)
    TextView mTel_phone;
    @InjectView(R.id.demand)
    TextView mDemand;
    @InjectView(R.id.checkComment)
    EditText mCheckComment;
    @InjectView(R.id.yes_submit)
    Button mYes;
    @InjectView(R.id.no_submit)
    Button mNo;
    private HeaderLayout mTitleBar;
    /**
     * Label from the launching intent. It selects the path segments and is reused as the title and
     * inside progress and error messages.
     */
    private String applytype;
    private String primaryKey;
    // applyStatus values sent when approving / rejecting
    private int IsYes=3;
    private int IsNo=4;
    // path segments for the detail request and the audit request
    private String type_xq;
    private String type_sh;

    @Override
    public void initContentView() {
        // The layout is set first so that findViewById(R.id.parent) at the end of this method can
        // find the view.
        setContentView(R.layout.activity_huiying_kongjian);
        Intent intent = getIntent();
        applytype = intent.getStringExtra("Applytype");
        primaryKey=intent.getStringExtra("primaryKey");
        // A switch on a String throws NullPointerException when the "Applytype" extra is absent.
        switch (applytype){
            case "法律申请":
                type_xq="law";type_sh="law";
                break;
            case "技术申请":
                type_xq="tech";type_sh="tech";
                break;
            case "HR申请":
                type_xq="space";type_sh="space";
                break;
            case "行政申请":
                type_xq="administrative";type_sh="administrative";
                break;
            // Only this case uses different segments, e.g. detail at .../function/zc/<key> and
            // audit at .../response/crowdfunding/audit/<key>.
            case "众筹申请":
                type_xq="zc";type_sh="crowdfunding";
                break;
            case "VC申请":
                type_xq="vc";type_sh="vc";
                break;
            case "PE申请":
                type_xq="pe";type_sh="pe";
                break;
            case "财务申请":
                type_xq="finance";type_sh="finance";
                break;
                // finish() does not return from this method, so setupUI still runs and type_xq and
                // type_sh stay null.
                default:
                    showToast("此种类型暂时不能处理");
                    finish();
                    break;
        }
        setupUI(findViewById(R.id.parent));
    }

    @Override
    public void initView() {
        initTitleBar();
    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        // The title bar shows the application label, and its back icon closes the screen without
        // setting a result.
        mTitleBar.setTitleBar(applytype, R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @OnClick(R.id.yes_submit)
    public void yes_submit() {
        // The approve and reject handlers send the same JSON body built from the comment text and
        // differ only in applyStatus. For example, type_sh "vc" and primaryKey "17" give
        // .../response/vc/audit/17?applyStatus=3&api_key=<session key>.
        String json=JsonCreate.getInstance().getJsonKongjianShenhe(mCheckComment.getText().toString());
        String url="https://www.portal.example/cportal/app/api/v1/response/"+type_sh+"/audit/"
                +primaryKey+"?applyStatus="+IsYes+"&api_key="+SessionHelper.getInstance().getApiKey();
        // The HUIYINGSHENPIKONGJIAN tag routes the reply to the audit branch of the listener.
        Controller.getInstance().doRequest(this,UrlType.HUIYINGSHENPIKONGJIAN,listener,json,url);
    }
    @OnClick(R.id.no_submit)
    public void no_submit() {
        String json=JsonCreate.getInstance().getJsonKongjianShenhe(mCheckComment.getText().toString());
        String url="https://www.portal.example/cportal/app/api/v1/response/"+type_sh+"/audit/"
                +primaryKey+"?applyStatus="+IsNo+"&api_key="+SessionHelper.getInstance().getApiKey();
        Controller.getInstance().doRequest(this,UrlType.HUIYINGSHENPIKONGJIAN,listener,json,url);
    }
    @Override
    public void initPresenter() {
        // The progress shown here is hidden by the listener on both its success and error paths.
        showProgress(true, "获取"+applytype+"...");
        String url="https://www.portal.example/cportal/app/api/v1/function/"+type_xq+"/"+primaryKey+"?api_key="+ SessionHelper.getInstance().getApiKey();
        Controller.getInstance().doRequestGetZhiJieQingQiu(this,UrlType.HUIYINGKONGJIANXIANGQING,listener,url);
    }
    /**
     * One listener serves the detail request and both audit requests and tells them apart by
     * urlType.
     */
    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType urlType, String response) {
            switch (urlType){
                case HUIYINGKONGJIANXIANGQING:
                    // Success is judged by the status code held in SessionHelper, not by the
                    // response text. Only a 200 leads to parsing.
                    if (SessionHelper.getInstance().getStatusCode()==200){
                        Gson gson =new Gson();
                        // Gson maps the response JSON onto the bean, and its six values fill the
                        // read-only fields.
                        HY_Kongjian_xiangqingBean bean=gson.fromJson(response,HY_Kongjian_xiangqingBean.class);
                        mService_firm.setText(bean.getApplyServiceName());
                        mDate.setText(bean.getApplyDate());
                        mFirm_name.setText(bean.getApplyCompName());
                        mFirm_address.setText(bean.getApplyCompAddress());
                        mTel_phone.setText(bean.getApplyTel());
                        mDemand.setText(bean.getApplyDemand());
                        hideProgress();
                    }else {
                        showToast("获取"+applytype+"信息错误");
                    }
                    break;
                case HUIYINGSHENPIKONGJIAN:
                    if (SessionHelper.getInstance().getStatusCode()==200){
                        showToast("审批成功");
                        // Result code 0 equals Activity.RESULT_CANCELED. The launching intent is
                        // returned as the result data.
                        setResult(0,getIntent());
                        finish();


                    }else {
                        showToast("审批失败");

                    }
                    break;
            }
            // Runs for every urlType, including a non-200 reply where the branch above only shows
            // a toast.
            hideProgress();
        }

        @Override
        public void onError(UrlType urlType, ErrorCode errorCode) {
            hideProgress();
            // Chooses the message by request, so a failed audit and a failed detail fetch read
            // differently.
            showToast(urlType==UrlType.HUIYINGSHENPIKONGJIAN?"审批失败":"获取"+applytype+"信息错误");
        }
    };
}
