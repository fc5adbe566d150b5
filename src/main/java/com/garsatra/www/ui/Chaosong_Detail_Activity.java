/*
 * Shows the details of one leave or business-trip application that arrives in the launching
 * intent. onCreate keeps the Apply in the shared apply field, sets the row labels and status from
 * it, then sends a QUERYAPPLY request with the session, application type, id and instance id. The
 * response comes back through listener, which reads apply again to choose between a leave record
 * (type "1001") and a trip record. It then fills the remaining fields and resolves the applicant's
 * name from the session's employee list. The progress dialog shown before the request is hidden in
 * both callbacks.
 */
package com.garsatra.www.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.bean.Apply;
import com.garsatra.www.net.bean.Apply_chuchai;
import com.garsatra.www.net.bean.Apply_qingjia;
import com.garsatra.www.net.bean.EmployInfo;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.HttpDataResolve;
import com.garsatra.www.net.http.UrlParams;
import com.garsatra.www.net.http.UrlType;

import java.util.List;

import org.json.JSONObject;

public class Chaosong_Detail_Activity extends BaseActivity {

    @InjectView(R.id.shenq)
    TextView shenq;
    @InjectView(R.id.type2)
    TextView mType2;
    @InjectView(R.id.type1)
    TextView mType1;
    @InjectView(R.id.starttime)
    TextView starttime;
    @InjectView(R.id.endtime)
    TextView endtime;
    @InjectView(R.id.content2)
    TextView mContent2;
    @InjectView(R.id.content1)
    TextView mContent1;
    @InjectView(R.id.status)
    TextView status;
    @InjectView(R.id.applytime)
    TextView mApplytime;
    private HeaderLayout mTitleBar;
    /**
     * Set in onCreate before the request is sent, and listener reads it when the response arrives,
     * so it must not be null by then.
     */
    Apply apply = null;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_chaosong_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The injected fields are used right after this call, so the layout must be set and the
        // views bound by the time it returns.
        super.onCreate(savedInstanceState);

        Intent in = getIntent();
        // The extras must exist and hold an Apply under "apply", otherwise a null here makes
        // getType below throw.
        apply = (Apply) in.getExtras().get("apply");
        // Type "1001" selects the leave labels, and every other type, including an unknown one,
        // gets the business-trip labels.
        if (apply.getType().equals("1001")) {
            mType1.setText("请假类型");
            mContent1.setText("请假原因");
        } else {
            mType1.setText("出差地点");
            mContent1.setText("出差事由");
        }
        // Status 0 shows the in-progress text, and any other value is appended to the finished
        // text: status 2 shows "已结束2".
        if (apply.getStatus() == 0) {
            status.setText("办理中");
        } else {
            status.setText("已结束" + apply.getStatus());
        }

        showProgress(true, "查看申请");
        String shenqingType = apply.getType();
        String applyId = apply.getId();
        String instanceid = apply.getInstanceid();
        // The reply is delivered to listener under UrlType.QUERYAPPLY, and the remaining fields
        // stay unfilled until then.
        Controller.getInstance().doRequest(this, UrlType.QUERYAPPLY, listener, UrlParams.queryApply(SessionHelper.getInstance().getSession(), shenqingType, applyId, instanceid));
    }

    @Override
    public void initView() {
        initTitleBar();
    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("详情", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void initPresenter() {

    }

    /**
     * A result of "200" fills the fields and returns. A result of "500" opens the login screen.
     * Both "500" and any other result then reach the failure toast. Every exception, including a
     * missing "result" key, is caught and also shows the failure toast.
     */
    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType urlType, String response) {
            hideProgress();
            try {
                JSONObject resultStr = new JSONObject(response);
                // A missing "result" key makes getString throw, which lands in the catch below.
                if (resultStr.getString("result").equals("200")) {
                    // Uses the same type test as onCreate, so the labels set there match the
                    // fields filled here.
                    if (apply.getType().equals("1001")) {
                        Apply_qingjia apply_qingjia = new Apply_qingjia();
                        HttpDataResolve.getQueryApply_qingjia(resultStr.getString("data"), apply_qingjia);
                        mContent2.setText(apply_qingjia.getLeavereason());

                        List<EmployInfo> employInfoes = SessionHelper.getInstance().getEmploys();

                        String shenqingId = apply_qingjia.getApplyuser();
                        String shoulijia = apply_qingjia.getEmployeeid();
                        // Linear search for the first employee whose id equals the applicant id.
                        // With no match, shenq keeps the text it already has, and each empid must
                        // be non-null because equals is called on it.
                        for (int i = 0; i < employInfoes.size(); i++) {
                            EmployInfo employInfo = employInfoes.get(i);
                            String id = employInfo.getEmpid();
                            if (id.equals(shenqingId)) {
                                shenq.setText(employInfo.getEmpname());
                                break;
                            }
                        }

                        // Maps the numeric leave type to a label, and codes that are not listed,
                        // such as 2307, show the literal text "null".
                        switch (apply_qingjia.getLeavetype()) {
                            case 2301:
                                mType2.setText("事假");
                                break;
                            case 2302:
                                mType2.setText("病假");
                                break;
                            case 2303:
                                mType2.setText("休假");
                                break;
                            case 2304:
                                mType2.setText("日常");
                                break;
                            case 2305:
                                mType2.setText("外勤");
                                break;
                            case 2306:
                                mType2.setText("借款");
                                break;
                            case 2308:
                                mType2.setText("请输入报销申请的内容");
                                break;
                            case 2309:
                                mType2.setText("请输入公文申请的内容");
                                break;
                            case 2310:
                                mType2.setText("请输入固定资产申购申请的内容");
                                break;
                            default:
                                mType2.setText("null");
                                break;

                        }
                        starttime.setText(apply_qingjia.getStarttime());
                        endtime.setText(apply_qingjia.getEndtime());
                        // Trims the apply time and drops its last three characters, e.g.
                        // "09:30:00" becomes "09:30". A value shorter than three characters
                        // throws, and the catch shows the failure toast.
                        mApplytime.setText(apply_qingjia.getApplytime().trim().substring(0, apply_qingjia.getApplytime().trim().length() - 3));
                    } else {
                        // Cleared here, then filled with the trip cause below once parsing
                        // succeeds.
                        mContent2.setText("");
                        Apply_chuchai apply_chuchai = new Apply_chuchai();
                        HttpDataResolve.getQueryApply_chuchai(resultStr.getString("data"), apply_chuchai);
                        mContent2.setText(apply_chuchai.getTrsvelcause());

                        List<EmployInfo> employInfoes = SessionHelper.getInstance().getEmploys();

                        String shenqingId = apply_chuchai.getApplyuser();
                        String shoulijia = apply_chuchai.getEmployeeid();
                        // Same applicant lookup as the leave branch, keyed on the trip record's
                        // applicant id.
                        for (int i = 0; i < employInfoes.size(); i++) {
                            EmployInfo employInfo = employInfoes.get(i);
                            String id = employInfo.getEmpid();
                            if (id.equals(shenqingId)) {
                                shenq.setText(employInfo.getEmpname());
                                break;
                            }
                        }
                        // In a trip record the area fills the second type row, beside the trip
                        // label that onCreate put in mType1.
                        mType2.setText(apply_chuchai.getTrsvelarea());
                        starttime.setText(apply_chuchai.getStarttime());
                        endtime.setText(apply_chuchai.getEndtime());
                        // Same three-character cut as the leave branch, and a value shorter than
                        // three characters after trimming throws into the catch.
                        mApplytime.setText(apply_chuchai.getApplytime().trim().substring(0, apply_chuchai.getApplytime().trim().length() - 3));
                    }
                    // Returning here is what keeps a successful load from falling through to the
                    // failure toast.
                    return;
                } else if (resultStr.getString("result").equals("500")) {
                    showToast("登录失效！请重新登录！");
                    Intent in = new Intent(Chaosong_Detail_Activity.this, Login_Activity.class);
                    startActivity(in);
                }
                showToast("提交失败");
            } catch (Exception e) {
                showToast("提交失败");
            }

        }

        @Override
        public void onError(UrlType urlType, ErrorCode errorCode) {
            // Network-level failures hide the progress dialog and show the same failure toast as a
            // bad result.
            hideProgress();
            showToast("提交失败");
        }
    };

}
