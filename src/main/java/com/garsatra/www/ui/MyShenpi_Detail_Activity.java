/*
 * Shows one approval task from the session task list and lets the user approve, reject or sign for
 * it. onCreate reads a list index from the intent and labels the screen for a leave request
 * (process type 1001) or a business trip. It then starts a QUERYAPPLY request, and the shared
 * listener fills the fields and stores task_id and taskkey from the reply. The yes and no buttons
 * send a SHENHE request for the audit node named by taskkey, and the sign button sends QIANSHOU.
 * All three requests report to the one listener, which switches on the request type, and a
 * successful SHENHE removes the task from the session list and closes the screen with result 1.
 */
package com.garsatra.www.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.bean.Apply_chuchai;
import com.garsatra.www.net.bean.Apply_qingjia;
import com.garsatra.www.net.bean.EmployInfo;
import com.garsatra.www.net.bean.Task;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.HttpDataResolve;
import com.garsatra.www.net.http.UrlParams;
import com.garsatra.www.net.http.UrlType;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyShenpi_Detail_Activity extends BaseActivity {

    private HeaderLayout mTitleBar;
    @InjectView(R.id.content1)
    TextView mContent1;
    @InjectView(R.id.type1)
    TextView mType1;
    @InjectView(R.id.content2)
    TextView mContent2;
    @InjectView(R.id.shenqing)
    TextView mShenqing;
    @InjectView(R.id.type2)
    TextView mType2;
    @InjectView(R.id.starttime)
    TextView starttime;
    @InjectView(R.id.endtime)
    TextView endtime;
    @InjectView(R.id.applytime)
    TextView mApplytime;
    @InjectView(R.id.taskkey)
    TextView mTaskkey;
    @InjectView(R.id.tv_yes)
    TextView mYes;
    @InjectView(R.id.tv_no)
    TextView mNo;
    @InjectView(R.id.cause2)
    EditText mCause2;
    @InjectView(R.id.yesorno)
    LinearLayout mYesorno;
    @InjectView(R.id.tv_qianshou)
    TextView mQianshou;
    @InjectView(R.id.ll_shenheyijian)
    LinearLayout mLl_shenheyijian;
    /**
     * Index into SessionHelper's task list, passed in the intent; it is used again to remove the
     * task after a successful audit.
     */
    private int position;
    private Task task = null;
    /**
     * Null until the QUERYAPPLY reply is parsed; after that it is sent with every audit and sign
     * request.
     */
    String task_id = null;
    /**
     * Audit node name from the QUERYAPPLY reply; click_yes and click_no do nothing while it is
     * null.
     */
    private String taskkey = null;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_mineshenpi_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views are used right after this call, so they must already be bound when it returns.
        super.onCreate(savedInstanceState);
        // 获取传递
        position = getIntent().getExtras().getInt("position");
        // 获取 task对象
        task = (Task) SessionHelper.getInstance().getTasks().get(position);
        // 请假：1001；其余为出差
        if (task.getProcesstype().equals("1001")) {
            mType1.setText("请假类型");
            mContent1.setText("请假原因");
        } else {
            mType1.setText("出差地点");
            mContent1.setText("出差事由");
        }
        // 任务节点名称
        mTaskkey.setText(task.getTaskname());
        // 查询 申请详情
        showProgress(true, "查看申请");
        String shenqingType = task.getProcesstype();
        String pk = task.getApplypk();
        String instanceid = task.getInstanceid();
        // The request is asynchronous; its reply arrives in listener.onSuccess with type
        // QUERYAPPLY.
        Controller.getInstance().doRequest(MyShenpi_Detail_Activity.this, UrlType.QUERYAPPLY, listener, UrlParams.queryApply(SessionHelper.getInstance().getSession(), shenqingType, pk, instanceid));

    }

    /**
     * 同意
     */
    @OnClick(R.id.tv_yes)
    public void click_yes(View v) {
        // A tap before the query reply has set taskkey is ignored, so no audit is sent before
        // task_id is known.
        if (taskkey == null) return;
        // The key is trimmed before matching, and only deptLeaderAudit and hrAudit send a request.
        switch (taskkey.trim()) {
            // 部门领导审核节点
            case "deptLeaderAudit":
                String taskid1 = task_id;
                // The outcome is sent as the string "true"; click_no makes the same call with
                // "false".
                String result1 = "true";
                // A space is appended, so the comment sent is never empty; a blank field, for
                // example, is sent as " ".
                String comment1 = mCause2.getText().toString() + " ";
                Controller.getInstance().doRequest(
                        MyShenpi_Detail_Activity.this, UrlType.SHENHE, listener,
                        UrlParams.shenhe(SessionHelper.getInstance().getSession(), taskid1, result1, comment1));
                break;

            // 人事审核节点
            case "hrAudit":
                // This branch sends the same request as deptLeaderAudit; only the case label
                // differs.
                String taskid2 = task_id;
                String result2 = "true";
                String comment2 = mCause2.getText().toString() + " ";
                Controller.getInstance().doRequest(
                        MyShenpi_Detail_Activity.this, UrlType.SHENHE, listener,
                        UrlParams.shenhe(SessionHelper.getInstance().getSession(), taskid2, result2, comment2));
                break;
            default:
                // For an unknown key nothing is sent; a toast appears and the raw key replaces the
                // task name text.
                showToast("未知审核节点，无法审核" + taskkey);
                mTaskkey.setText(taskkey);
                break;
        }

    }

    /**
     * 驳回
     */
    @OnClick(R.id.tv_no)
    public void click_no(View v) {
        if (taskkey == null) return;
        switch (taskkey.trim()) {
            // 部门领导审核节点
            case "deptLeaderAudit":
                String taskid1 = task_id;
                String result1 = "false";
                String comment1 = mCause2.getText().toString() + " ";
                Controller.getInstance().doRequest(
                        MyShenpi_Detail_Activity.this, UrlType.SHENHE, listener,
                        UrlParams.shenhe(SessionHelper.getInstance().getSession(), taskid1, result1, comment1));
                break;
            // 人事审核节点
            case "hrAudit":
                String taskid2 = task_id;
                String result2 = "false";
                String comment2 = mCause2.getText().toString() + " ";
                Controller.getInstance().doRequest(
                        MyShenpi_Detail_Activity.this, UrlType.SHENHE, listener,
                        UrlParams.shenhe(SessionHelper.getInstance().getSession(), taskid2, result2, comment2));
                break;
            default:
                // Unlike click_yes, this branch leaves the task name text unchanged.
                showToast("未知审核节点:" + taskkey);

                break;
        }

    }

    /**
     * 签收
     */
    @OnClick(R.id.tv_qianshou)
    public void clickqianshou() {
        // task_id is taken as it stands, and it is set only once the query reply has been parsed;
        // taskkey is not checked here.
        Controller.getInstance().doRequest(
                MyShenpi_Detail_Activity.this, UrlType.QIANSHOU, listener,
                UrlParams.qianshou(SessionHelper.getInstance().getSession(), task_id));

    }


    @Override
    public void initView() {
        initTitleBar();
    }

    /**
     * The left title button closes the screen without setting a result.
     */
    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("审批详情", R.drawable.back);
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
     * One callback serves all three request types, and each onSuccess path first hides the
     * progress indicator.
     */
    private ErrorListener listener = new ErrorListener() {

        @Override
        public void onSuccess(UrlType type, String json) {
            hideProgress();
            JSONObject js = null;
            Apply_qingjia bean = null;
            Apply_chuchai cbean = null;
            switch (type) {
                case QUERYAPPLY:
                    // Any exception while parsing or filling the fields, such as a missing JSON
                    // key, ends in the generic failure toast.
                    try {
                        js = new JSONObject(json);
                        // The breaks at the end of the 200 and 500 blocks leave the switch, so the
                        // toast after them runs only for other result codes.
                        if (js.getString("result").equals("200")) {
                            // 请假：1001；其余为出差
                            if (task.getProcesstype().equals("1001")) {
                                bean = new Apply_qingjia();
                                // HttpDataResolve fills the bean in place from the data string.
                                HttpDataResolve.getQueryApply_qingjia(js.getString("data"), bean);
                                mContent2.setText(bean.getLeavereason());
                                // 申请人
                                List<EmployInfo> employs = SessionHelper.getInstance().getEmploys();
                                String shenqingId = bean.getApplyuser();
                                // Linear scan of the session employee list: the first employee
                                // whose id equals applyuser supplies the name, and if none
                                // matches, mShenqing keeps its previous text.
                                for (int i = 0; i < employs.size(); i++) {
                                    EmployInfo emp = employs.get(i);
                                    String id = emp.getEmpid();
                                    if (id.equals(shenqingId)) {
                                        mShenqing.setText(emp.getEmpname());
                                        break;
                                    }
                                }
                                // 请假类型
                                switch (bean.getLeavetype()) {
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
                                    case 2307:
                                        mType2.setText("休假");
                                        break;
                                    case 2308:
                                        mType2.setText("报销");
                                        break;
                                    case 2309:
                                        mType2.setText("公文");
                                        break;
                                    case 2310:
                                        mType2.setText("固定资产申购");
                                        break;
                                    case 2280:
                                        mType2.setText("事假");
                                        break;
                                    case 2281:
                                        mType2.setText("病假");
                                        break;

                                    default:
                                        mType2.setText("null");
                                        break;
                                }
                                // 开始时间
                                starttime.setText(bean.getStarttime());
                                // 结束时间
                                endtime.setText(bean.getEndtime());
                                // task_id and taskkey are stored here so the yes, no and sign
                                // buttons have values to send.
                                task_id = bean.getTaskid();
                                // 申请时间
                                mApplytime.setText(bean.getApplytime().trim().substring(0, bean.getApplytime().trim().length() - 3));
                                taskkey = bean.getTaskkey();
                            } else {// 出差
                                cbean = new Apply_chuchai();
                                HttpDataResolve.getQueryApply_chuchai(js.getString("data"), cbean);
                                mContent2.setText(cbean.getTrsvelcause());
                                // 申请人
                                List<EmployInfo> employs = SessionHelper.getInstance().getEmploys();
                                String shenqingId = cbean.getApplyuser();
                                for (int i = 0; i < employs.size(); i++) {
                                    EmployInfo emp = employs.get(i);
                                    String id = emp.getEmpid();
                                    if (id.equals(shenqingId)) {
                                        mShenqing.setText(emp.getEmpname());
                                        break;
                                    }
                                }
                                // For a trip, the second type field shows the area text as it is,
                                // with no code lookup.
                                mType2.setText(cbean.getTrsvelarea());
                                // 开始时间
                                starttime.setText(cbean.getStarttime());
                                // 结束时间
                                endtime.setText(cbean.getEndtime());
                                task_id = cbean.getTaskid();
                                // 申请时间
                                mApplytime.setText(cbean.getApplytime().trim()
                                        .substring(0, cbean.getApplytime().trim().length() - 3));
                                taskkey = cbean.getTaskkey();
                                // 人事审核节点
                                if (taskkey.equals("hrAudit")) {
                                    mYesorno.setVisibility(View.GONE);
                                    mQianshou.setVisibility(View.VISIBLE);
                                    mLl_shenheyijian.setVisibility(View.GONE);
                                }
                            }
                            break;
                        } else if (js.getString("result").equals("500")) {
                            // This screen is not finished, so it stays on the back stack under the
                            // login screen.
                            showToast("登录失效！请重新登录！");
                            // 重新登录
                            Intent intent = new Intent(
                                    MyShenpi_Detail_Activity.this,
                                    Login_Activity.class);
                            startActivity(intent);
                            break;
                        }
                        showToast("提交失败" + js.getString("result"));
                    } catch (Exception e) {
                        // 解析失败时提示
                        showToast("查看申请失败");
                    }
                    break;
                    // 审核申请
                case SHENHE:
                    try {
                        JSONObject js1 = new JSONObject(json);
                        if (js1.getString("result").equals("200")) {
                            showToast("提交成功");
                            // The session list and this screen's position stay in step: the
                            // handled task is removed by index, and the caller receives result
                            // code 1.
                            SessionHelper.getInstance().removeTasks(position);
                            setResult(1);
                            finish();
                        } else {
                            // On a non-200 reply the screen stays open, so the user can try again.
                            showToast("提交失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // 签收
                case QIANSHOU:
                    try {
                        JSONObject js1 = new JSONObject(json);
                        // A non-200 reply to a sign request shows nothing, and a successful one
                        // leaves the layout as it is.
                        if (js1.getString("result").equals("200")) {
                            showToast("签收成功");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        @Override
        public void onError(UrlType type, ErrorCode error) {
            hideProgress();
            // The same toast is shown whichever request failed.
            showToast("查看申请失败");
        }
    };
}
