/*
 * Shows one car-use request for review and sends an approve or reject decision. initContentView
 * reads primaryKey, Applytype and emp from the launching intent and accepts only the 用车申请 type.
 * initPresenter requests the details, and the shared listener writes them into the bound views.
 * Each button builds an audit URL from type, the primary key and a status value, and posts the
 * comment text. On a 200 reply it sets a result and closes, which makes Huiying_Activity reload
 * its list.
 */
package com.garsatra.www.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.new_bean.CheduixiangqingBean;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlParams;
import com.garsatra.www.net.http.UrlType;
import com.google.gson.Gson;

public class Huiying_Chedui_Activity extends BaseActivity {
    //帐号
    @InjectView(R.id.service_firm)
    TextView mService_firm;
    //申请人
    @InjectView(R.id.mob_phone)
    TextView mMob_phone;
    //开始时间
    @InjectView(R.id.tel_phone)
    TextView mTel_phone;
    //用车事由
    @InjectView(R.id.demand)
    TextView mDemand;

    //     服务结束时间
    @InjectView(R.id.end_time)
    TextView mEnd_time;

    //预约电话
    @InjectView(R.id.dianhua)
    TextView mDianhua;

    //    人数
    @InjectView(R.id.renshu)
    TextView mRenshu;

    //购买时间
    @InjectView(R.id.goumaishijian)
    TextView mGoumaishijian;

    //车牌号
    @InjectView(R.id.chepaihao)
    TextView mChepaihao;

    @InjectView(R.id.cheliangmingcheng)
    TextView mCheliangmingcheng;

    @InjectView(R.id.checkComment)
    EditText mCheckComment;

    //同意按钮
    @InjectView(R.id.yes_submit)
    Button mYes;
    //否按钮
    @InjectView(R.id.no_submit)
    Button mNo;
    private String applytype;
    private String primaryKey;
    private String emp;
    private HeaderLayout mTitleBar;

    /**
     * Sent as applyStatus by the approve and reject buttons; initContentView sets the same values
     * again for the car type.
     */
    private int IsYes = 2;
    private int IsNo = 5;
    /**
     * Path segment of the audit URL; assigned only in the 用车申请 case.
     */
    private String type;


    @Override
    public void initContentView() {
        setContentView(R.layout.activity_huiying_chedui);
        Intent intent = getIntent();
        applytype = intent.getStringExtra("Applytype");
        primaryKey = intent.getStringExtra("primaryKey");
        emp = intent.getStringExtra("emp");
        // Requires the Applytype extra, because a switch on a null String throws
        // NullPointerException.
        switch (applytype) {

            case "用车申请":
                type = "fleet";
                IsYes = 2;
                IsNo = 5;
                break;
            default:
                // finish() only asks the activity to close, so the rest of this method, setupUI
                // included, still runs for an unsupported type.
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
        // The title bar shows the raw apply type string passed in by the list screen.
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
        // primaryKey and the API key are URL-encoded, while type and IsYes are joined in as they
        // are; for the car type this gives a path ending in fleet/audit/<key> with applyStatus=2.
        // The comment text goes in the request parameters, not in the URL.
        String url = "https://www.oa-server.example/cgood/app/api/v1/response/" + type + "/audit/" + Uri.encode(primaryKey) + "?applyStatus=" + IsYes + "&api_key=" + Uri.encode(SessionHelper.getInstance().getApiKey());
        Controller.getInstance().doRequestAddURL(this, UrlType.HUIYINGSHENPIKONGJIAN, listener, UrlParams.meettinghuiying(mCheckComment.getText().toString()), url);
    }

    @OnClick(R.id.no_submit)
    public void no_submit() {
        // Identical to yes_submit except that applyStatus carries IsNo (5); both replies arrive on
        // listener as HUIYINGSHENPIKONGJIAN.
        String url = "https://www.oa-server.example/cgood/app/api/v1/response/" + type + "/audit/" + Uri.encode(primaryKey) + "?applyStatus=" + IsNo + "&api_key=" + Uri.encode(SessionHelper.getInstance().getApiKey());
        Controller.getInstance().doRequestAddURL(this, UrlType.HUIYINGSHENPIKONGJIAN, listener, UrlParams.meettinghuiying(mCheckComment.getText().toString()), url);
    }
    @Override
    public void initPresenter() {
        // Fetches the details with the session value rather than the API key that the audit calls
        // use.
        Controller.getInstance().doRequest(this, UrlType.CHEDUIXIANGQING, listener, UrlParams.cheduixiangqing(SessionHelper.getInstance().getSession(), primaryKey));
    }

    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onError(UrlType requestType, ErrorCode errorCode) {
            switch (requestType) {
                case CHEDUIXIANGQING:
                    showToast("获取" + applytype + "信息错误");
                    break;
                case HUIYINGSHENPIKONGJIAN:
                    showToast("审批失败");
                    break;
            }
            hideProgress();
        }

        @Override
        public void onSuccess(UrlType requestType, String data) {
            switch (requestType) {
                case CHEDUIXIANGQING:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        // Every getData chain below expects data, oaCarApply and oaCar all to be
                        // present in the reply.
                        CheduixiangqingBean cheduixiangqingBean = gson.fromJson(data, CheduixiangqingBean.class);

                        // A fixed label, not taken from the reply; the applicant shown below comes
                        // from the emp extra.
                        mService_firm.setText("示例管理管理帐号");
                        mMob_phone.setText(emp);
                        mTel_phone.setText(cheduixiangqingBean.getData().getOaCarApply().getApplyBegindate());
                        mEnd_time.setText(cheduixiangqingBean.getData().getOaCarApply().getApplyEnddate());
                        mDemand.setText(cheduixiangqingBean.getData().getOaCarApply().getApplyTask());
                        mDianhua.setText(cheduixiangqingBean.getData().getOaCarApply().getApplyPhone());
                        // Appending "" turns the count into a String, so setText shows it as text.
                        mRenshu.setText(cheduixiangqingBean.getData().getOaCarApply().getApplyNum() + "");
                        mCheliangmingcheng.setText(cheduixiangqingBean.getData().getOaCar().getOaCarName());
                        mChepaihao.setText(cheduixiangqingBean.getData().getOaCar().getOaCarCards() );
                        mGoumaishijian.setText(cheduixiangqingBean.getData().getOaCar().getOaCarBuydate());
                        hideProgress();

                    } else {
                        showToast("获取" + applytype + "信息错误");

                    }
                    break;
                case HUIYINGSHENPIKONGJIAN:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        showToast("审批成功");
                        // 0 is the value of RESULT_CANCELED; Huiying_Activity reloads in
                        // onActivityResult whatever the result code is.
                        setResult(0);
                        finish();
                    } else {
                        showToast("审批失败");

                    }
                    break;
            }
            // Runs after every branch, so progress is also hidden when the status code is not 200.
            hideProgress();

        }
    };
}
