/*
 * Shows a meeting room request and lets the user approve it with applyStatus 2 or reject it with
 * applyStatus 5, adding a comment. initContentView accepts only the "会议申请" label and sets type to
 * "conference". initPresenter then requests the detail through UrlParams, and the shared listener
 * fills the fields from the nested meeting data together with the "emp" extra. The audit buttons
 * send the comment as parameters to a URL built from type and primaryKey, and a successful audit
 * finishes the screen.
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
import com.garsatra.www.bean.MeettingXiangqingBean;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlParams;
import com.garsatra.www.net.http.UrlType;
import com.google.gson.Gson;

public class Huiying_Meetting extends BaseActivity {

    @InjectView(R.id.service_firm)
    TextView mService_firm;
    @InjectView(R.id.date)
    TextView mDate;
    @InjectView(R.id.mob_phone)
    TextView mMob_phone;
    @InjectView(R.id.tel_phone)
    TextView mTel_phone;
    @InjectView(R.id.demand)
    TextView mDemand;
    @InjectView(R.id.end_time)
    TextView mEnd_time;
    @InjectView(R.id.checkComment)
    EditText mCheckComment;
    @InjectView(R.id.yes_submit)
    Button mYes;
    @InjectView(R.id.no_submit)
    Button mNo;
    private HeaderLayout mTitleBar;
    private String applytype;
    private String primaryKey;
    // applyStatus values sent when approving / rejecting
    private int IsYes=2;
    private int IsNo=5;
    /**
     * Set only for an accepted label. Any other label leaves it null, and that null value blocks
     * the detail request.
     */
    private String type;

    /**
     * Value passed in the "emp" extra. It is shown in the mob_phone field, not read from the
     * response.
     */
    private String emp;
    @Override
    public void initContentView() {
        setContentView(R.layout.activity_huiying_meetting);
        Intent intent = getIntent();
        applytype = intent.getStringExtra("Applytype");
        primaryKey=intent.getStringExtra("primaryKey");
        emp=intent.getStringExtra("emp");
        // Throws NullPointerException if the "Applytype" extra is missing, since a String switch
        // dereferences its value.
        switch (applytype){
            case "会议申请":
                // Reassigns the same values as the field initializers.
                type="conference";IsYes=2;IsNo=5;
                break;
            // finish() does not end this method, so setupUI below still runs and type stays null.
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
        // For example, primaryKey "8" gives
        // .../response/conference/audit/8?applyStatus=2&api_key=<session key>.
        String url="https://www.portal.example/cportal/app/api/v1/response/"+type+"/audit/"
                +primaryKey+"?applyStatus="+IsYes+"&api_key="+SessionHelper.getInstance().getApiKey();
        // The comment goes through UrlParams.meettinghuiying as request parameters. Both buttons
        // tag the reply HUIYINGSHENPIKONGJIAN.
        Controller.getInstance().doRequestAddURL(this,UrlType.HUIYINGSHENPIKONGJIAN,listener,
                UrlParams.meettinghuiying(mCheckComment.getText().toString()),url);
    }
    @OnClick(R.id.no_submit)
    public void no_submit() {
        String url="https://www.portal.example/cportal/app/api/v1/response/"+type+"/audit/"
                +primaryKey+"?applyStatus="+IsNo+"&api_key="+SessionHelper.getInstance().getApiKey();
        Controller.getInstance().doRequestAddURL(this,UrlType.HUIYINGSHENPIKONGJIAN,listener,
                UrlParams.meettinghuiying(mCheckComment.getText().toString()),url);
    }
    @Override
    public void initPresenter() {
        // Comparing from the literal keeps this null-safe, so an unaccepted label sends no
        // request.
        if ("conference".equals(type)){
            Controller.getInstance().doRequest(this,UrlType.MEETTINGXIANGQING,listener,
                    UrlParams.meettingXiangqing(SessionHelper.getInstance().getSession(),primaryKey));
        }
    }
    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType urlType, String response) {
            switch (urlType){
                case MEETTINGXIANGQING:
                    if (SessionHelper.getInstance().getStatusCode()==200){
                        Gson gson =new Gson();
                        MeettingXiangqingBean bean=gson.fromJson(response,MeettingXiangqingBean.class);
                        // A fixed label shown in place of a value from the response.
                        mService_firm.setText("示例管理管理帐号");
                        mDate.setText(bean.getData().getOaMeetapply().getOaMeetapplyDate());
                        mMob_phone.setText(emp);
                        // The tel_phone view shows the meeting start value, and end_time shows the
                        // end value.
                        mTel_phone.setText(bean.getData().getOaMeetapply().getOaMeetapplyStar());
                        mEnd_time.setText(bean.getData().getOaMeetapply().getOaMeetapplyEnd());
                        mDemand.setText(bean.getData().getOaMeetapply().getOaMeetapplyDescribe());
                        hideProgress();
                    }else {
                        showToast("获取"+applytype+"信息错误");
                    }
                    break;
                case HUIYINGSHENPIKONGJIAN:
                    if (SessionHelper.getInstance().getStatusCode()==200){
                        showToast("审批成功");
                        // Result code 0 is the value of Activity.RESULT_CANCELED, and no data
                        // intent is attached.
                        setResult(0);
                        finish();
                    }else {
                        showToast("审批失败");

                    }
                    break;
            }
            hideProgress();
        }

        @Override
        public void onError(UrlType urlType, ErrorCode errorCode) {
            hideProgress();
            // The same message is used for the detail request and the audit request.
            showToast("网络请求失败");
        }
    };
}
