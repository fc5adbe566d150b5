/*
 * Shows one mail draft and lets the user resend or delete it. initContentView must run first: it
 * reads the draft bean and a type label from the intent extras, which initView renders and the
 * click handlers reuse. Resend builds a YouxiangCreateBean from the draft, serializes it with Gson
 * and posts it. On a 200 status the shared listener then deletes the original draft and closes
 * with result 2. Delete removes the draft by its send id and closes with result 1 on success. All
 * replies pass through the one ErrorListener, keyed by UrlType.
 */
package com.garsatra.www.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.new_bean.YouXiangCGXBean;
import com.garsatra.www.bean.new_bean.YouxiangCreateBean;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlParams;
import com.garsatra.www.net.http.UrlType;
import com.garsatra.www.net.util.HtmlUtil;
import com.google.gson.Gson;

/**
 * 邮件草稿箱详情
 */
public class Youxiang_caogao_Xiangqing_Activity extends BaseActivity {

    /**
     * Draft taken from the launching intent; display, resend and delete all read from it, so it
     * must be set before initView runs.
     */
    YouXiangCGXBean data;

    @InjectView(R.id.tv_sjrv)
    TextView mTv_sjrv;

    @InjectView(R.id.tv_fjrv)
    TextView mTv_fjrv;

    @InjectView(R.id.tv_ztv)
    TextView mTv_ztv;

    @InjectView(R.id.et_body)
    TextView mEt_body;

    @InjectView(R.id.tv_zycdv)
    TextView mTv_zycd;

    @InjectView(R.id.tv_retry)
    TextView mTv_retry;

    @InjectView(R.id.tv_delete)
    TextView mTv_delete;

    private HeaderLayout mTitleBar;
    private String type;

    /**
     * Reads the draft under key data and the screen label under key type; the extras bundle is
     * dereferenced directly, so the launcher must always supply it.
     */
    @Override
    public void initContentView() {
        setContentView(R.layout.activity_yx_cgx_xq);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        data = (YouXiangCGXBean) bundle.getSerializable("data");
        type = bundle.getString("type");
    }

    @Override
    public void initView() {
        initTitleBar();

        mTv_sjrv.setText(data.getSendEmpNames());
        mTv_fjrv.setText(SessionHelper.getInstance().getRealname());
        mTv_ztv.setText(data.getSendTitle());
        // The body is shown with HTML tags stripped by HtmlUtil, while the resend below posts the
        // original unstripped content.
        mEt_body.setText(HtmlUtil.delHTMLTag(data.getSendContent()));

        String zycd;
        // Maps urgency codes 1 to 4 to labels. Any other value, for example 0, falls back to the
        // same label as code 4.
        switch (data.getSendIsurgent()) {
            case 1:
                zycd = "重要且紧急";
                break;
            case 2:
                zycd = "重要";
                break;
            case 3:
                zycd = "紧急";
                break;
            case 4:
                zycd = "一般";
                break;
            default:
                zycd = "一般";
                break;
        }

        mTv_zycd.setText(zycd);
    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        // The title is the type label passed in by the list screen with a detail suffix appended.
        mTitleBar.setTitleBar(type + "详情", R.drawable.back);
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

    YouxiangCreateBean createBean;

    /**
     * Builds a new outgoing mail from the draft: recipient ids and names, urgency, title and raw
     * content are copied, while the CS and MS id and name fields and SendAffix are sent as empty
     * strings.
     */
    @OnClick(R.id.tv_retry)
    public void clicktv_retry() {
        showProgress(true, "重新发送");
        createBean = new YouxiangCreateBean();
        createBean = new YouxiangCreateBean();
        createBean.setSendEmpids(data.getSendEmpids());
        createBean.setSendEmpCSids("");
        createBean.setSendEmpMSids("");
        createBean.setSendEmpNames(data.getSendEmpNames());

        createBean.setSendEmpCSNames("");
        createBean.setSendEmpMSNames("");
        createBean.setSendIsurgent(data.getSendIsurgent());
        createBean.setSendTitle(data.getSendTitle());
        createBean.setSendContent(data.getSendContent());

        createBean.setSendAffix("");
        // Receipt and SendType are fixed at 1 for every resend.
        createBean.setReceipt(1);
        createBean.setSendType(1);

        Gson gson = new Gson();
        String json = gson.toJson(createBean);
        // The bean travels as a JSON body, and isSaveSendBox (1 in this class) goes into the URL
        // parameters as the string "1". The reply comes back to listener under YOUJIANSEND.
        Controller.getInstance().doRequest(Youxiang_caogao_Xiangqing_Activity.this, UrlType.YOUJIANSEND, listener, UrlParams.submit_email(SessionHelper.getInstance().getApiKey(), isSaveSendBox + ""), json);
    }

    @OnClick(R.id.tv_delete)
    public void clicktv_delete() {
        // Deletes by the draft's send id, with the session API key as a query parameter; the reply
        // is handled in listener under YOUXIANGCGXDEL.
        String url = "http://mail.example/app/api/v1/mail/internal/outbox/delete/" + data.getSendId() + "?api_key=" + SessionHelper.getInstance().getApiKey();
        Controller.getInstance().doRequestDelete_url(Youxiang_caogao_Xiangqing_Activity.this, UrlType.YOUXIANGCGXDEL, listener, url);
        showProgress(true, "正在删除");
    }

    /**
     * Result codes returned to the list screen, which declares the same values 1 and 2 and uses
     * them to pick its toast and drop the opened row.
     */
    private static final int XIANGQINGDEL = 1;
    private static final int XIANGQINGCF = 2;
    private int isSaveSendBox = 1;
    /**
     * One listener serves the send and both kinds of delete. UrlType tells which request answered,
     * and success is judged by the session's last status code rather than by the json.
     */
    private ErrorListener listener = new ErrorListener() {

        @Override
        public void onSuccess(UrlType type, String json) {
            hideProgress();
            switch (type) {
                case YOUXIANGCGXDEL:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Log.d("email_cgx_delete", "删除成功：" + json);
                        Youxiang_caogao_Xiangqing_Activity.this.setResult(XIANGQINGDEL);
                        Youxiang_caogao_Xiangqing_Activity.this.finish();
                    } else {
                        Log.d("email_cgx_delete", "删除失败：" + json);
                        showToast("删除失败");
                    }
                    break;
                // After a successful send, the original draft is deleted under the separate type
                // YOUXIANGCGXDELs, and the screen returns result 2 and closes without waiting for
                // that delete's reply.
                case YOUJIANSEND:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Log.d("email_cgx_delete", "重发成功：" + json);

                        // 重发成功后删除原草稿
                        String url = "http://mail.example/app/api/v1/mail/internal/outbox/delete/" + data.getSendId() + "?api_key=" + SessionHelper.getInstance().getApiKey();
                        Controller.getInstance().doRequestDelete_url(Youxiang_caogao_Xiangqing_Activity.this, UrlType.YOUXIANGCGXDELs, listener, url);
                        Youxiang_caogao_Xiangqing_Activity.this.setResult(XIANGQINGCF);
                        Youxiang_caogao_Xiangqing_Activity.this.finish();
                    } else {
                        // A failed send is only logged: the dialog is hidden, but no toast appears
                        // and the screen stays open.
                        Log.d("email_cgx_delete", "重发失败：" + json);
                    }
                    break;
                case YOUXIANGCGXDELs:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Log.d("email_cgx_delete", "重发删除成功：" + json);
                        Youxiang_caogao_Xiangqing_Activity.this.setResult(XIANGQINGDEL);
                        Youxiang_caogao_Xiangqing_Activity.this.finish();
                    } else {
                        Log.d("email_cgx_delete", "重发删除失败：" + json);
                    }
                    break;
            }
        }

        @Override
        public void onError(UrlType type, ErrorCode code) {
            hideProgress();
            showToast(code + "");
        }
    };
}
