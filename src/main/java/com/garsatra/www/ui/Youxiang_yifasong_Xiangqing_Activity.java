/*
 * Shows one sent internal mail handed over by the list screen and lets the user resend or delete
 * it. initContentView reads the serialized mail and the box label from the intent extras, and
 * initView needs both. Each action sends a request through Controller with the shared listener,
 * which branches on UrlType. A successful delete closes the screen with result 1. A successful
 * resend also issues an outbox delete for the original and closes with result 2. The list screen
 * reads these results in onActivityResult.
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
import com.garsatra.www.bean.new_bean.YouXiangYFSBean;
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

public class Youxiang_yifasong_Xiangqing_Activity extends BaseActivity {

    /**
     * These fields are filled by the view injector from the layout ids, and they are null before
     * inject and after reset.
     */
    @InjectView(R.id.tv_sjrv)
    TextView mTv_sjrv;
    @InjectView(R.id.tv_fjrv)
    TextView mTv_fjrv;
    @InjectView(R.id.tv_ztv)
    TextView mTv_ztv;
    /**
     * Holds the mail body as plain text after initView strips its HTML tags.
     */
    @InjectView(R.id.et_body)
    TextView mEt_body;
    /**
     * Shows the urgency label that initView derives from getSendIsurgent.
     */
    @InjectView(R.id.tv_zycdv)
    TextView mTv_zycd;
    @InjectView(R.id.tv_retry)
    TextView mTv_retry;
    @InjectView(R.id.tv_delete)
    TextView mTv_delete;

    /**
     * Box label passed in by the caller and used as the title prefix.
     */
    private String type;
    YouxiangCreateBean createBean;
    /**
     * The sent mail being shown. It is set in initContentView and read by initView and by both
     * actions.
     */
    YouXiangYFSBean data;
    /**
     * Result codes returned to the list screen: 1 after a delete, 2 after a resend. The list
     * compares its result against 1 and 2 directly, so these values must stay in step with it.
     */
    private static final int XIANGQINGDEL = 1;
    private static final int XIANGQINGCF = 2;

    /**
     * 是否保存到已发送
     */
    private int isSaveSendBox = 2;

    private HeaderLayout mTitleBar;

    /**
     * Shared callback for each request this screen sends. Every reply first hides the progress
     * dialog, and the UrlType selects the branch. Success is judged by the session's last HTTP
     * status being 200, not by the JSON body.
     */
    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType type, String json) {
            hideProgress();
            switch (type) {
                case YOUXIANGYFSDEL:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Log.d("email_cgx_delete", "删除成功：" + json);
                        setResult(XIANGQINGDEL);
                        finish();
                    } else {
                        Log.d("email_cgx_delete", "删除失败：" + json);
                        showToast("删除失败");
                    }
                    break;
                case YOUJIANSEND:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Log.d("email_cgx_delete", "重发成功：" + json);
                        // After a successful resend, remove the original from the outbox
                        String url = "http://www.officeapp.example/office/app/api/v1/mail/internal/outbox/delete/" + data.getSendId() + "?api_key=" + SessionHelper.getInstance().getApiKey();
                        Controller.getInstance().doRequestDelete_url(
                                Youxiang_yifasong_Xiangqing_Activity.this,
                                UrlType.YOUXIANGYFSDELs, listener, url);
                        // The screen closes right after the delete is queued, so the list learns
                        // of the resend through result 2 rather than from the delete's outcome.
                        setResult(XIANGQINGCF);
                        finish();
                    } else {
                        Log.d("email_cgx_delete", "重发失败：" + json);
                        showToast("重发失败");
                    }
                    break;
                // This is the reply to the delete sent after a resend. A non-200 status only
                // writes a log line and shows no toast.
                case YOUXIANGYFSDELs:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Log.d("email_cgx_delete", "重发删除成功：" + json);
                        setResult(XIANGQINGDEL);
                        finish();
                    } else {
                        Log.d("email_cgx_delete", "重发删除失败：" + json);
                    }
                    break;
            }

        }

        // Any error shows the error code's string form as a toast and leaves the screen open.
        @Override
        public void onError(UrlType type, ErrorCode error) {
            hideProgress();
            showToast("" + error);
        }

    };

    /**
     * Requires extras holding a serialized YouXiangYFSBean under "data" and a "type" string,
     * because initView reads both.
     */
    @Override
    public void initContentView() {
        setContentView(R.layout.activity_yx_yfs_xq);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        data = (YouXiangYFSBean) bundle.getSerializable("data");
        type = bundle.getString("type");
    }

    @Override
    public void initView() {
        initTitleBar();
        // Recipients come from the mail. The sender is the logged-in user's real name taken from
        // the session.
        mTv_sjrv.setText(data.getSendEmpNames());
        mTv_fjrv.setText(SessionHelper.getInstance().getRealname());
        mTv_ztv.setText(data.getSendTitle());
        mEt_body.setText(HtmlUtil.delHTMLTag(data.getSendContent()));
        String zycd = "";
        // Maps the urgency code to a label: 1 gives important and urgent, 2 important, 3 urgent,
        // and 4 or any other value gives normal. For example, code 3 yields 紧急.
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
        // The title is the caller's type label with 详情 (details) appended.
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

    /**
     * Builds a new outgoing mail from the shown one and posts it as JSON; the reply arrives in
     * listener under YOUJIANSEND. It keeps recipients, urgency, title and content, and clears the
     * CS and MS ids and names and the attachment.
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
        // The content is sent as stored, with its HTML intact, unlike the stripped text shown on
        // screen.
        createBean.setSendContent(data.getSendContent());
        createBean.setSendAffix("");
        // Receipt and send type are both fixed at 1 for a resend.
        createBean.setReceipt(1);
        createBean.setSendType(1);
        Gson gson = new Gson();
        String json = gson.toJson(createBean);
        Controller.getInstance().doRequest(Youxiang_yifasong_Xiangqing_Activity.this,
                UrlType.YOUJIANSEND, listener, UrlParams.submit_email(SessionHelper.getInstance().getApiKey(), "" + isSaveSendBox), json);
    }

    /**
     * Deletes this mail from the outbox by send id. Progress is shown after the request is queued.
     * The YOUXIANGYFSDEL branch closes the screen with result 1 on status 200, and shows a toast
     * otherwise.
     */
    @OnClick(R.id.tv_delete)
    public void clicktv_delete() {
        String url = "http://www.officeapp.example/office/app/api/v1/mail/internal/outbox/delete/" + data.getSendId() + "?api_key=" + SessionHelper.getInstance().getApiKey();
        Controller.getInstance().doRequestDelete_url(
                Youxiang_yifasong_Xiangqing_Activity.this,
                UrlType.YOUXIANGYFSDEL, listener, url);
        showProgress(true, "正在删除");
    }
}
