/*
 * Shows a single mail from the serialized "data" extra in read-only views, with its title bar
 * labelled from the "type" extra. The title bar's right text sends a delete request for the mail's
 * id, and a 200 status sets result 1 and closes the screen. The reply and forward actions pass the
 * same bean to their compose screens for a result. When one reports success, with 1 for reply or 2
 * for forward, onActivityResult closes this screen as well.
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
import com.garsatra.www.bean.new_bean.YouXiangSJXBean;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlType;
import com.garsatra.www.net.util.HtmlUtil;

public class Youxiang_lajixiang_Xiangqing_Activity extends BaseActivity {
    /**
     * The request codes here let onActivityResult tell which compose screen returned.
     */
    private static final int HUIFU = 0;
    private static final int ZHUANFA = 1;
    @InjectView(R.id.tv_sjrv)
    TextView mTv_sjrv;//收件人
    @InjectView(R.id.tv_fjrv)
    TextView mTv_fjrv;//发件人
    @InjectView(R.id.tv_ztv)
    TextView mTv_ztv;//主题
    @InjectView(R.id.et_body)
    TextView mEt_body;//内容
    @InjectView(R.id.tv_zycdv)
    TextView mTv_zycd;//重要程度
    @InjectView(R.id.tv_transpond)
    TextView mTv_tv_transpond;//转发
    @InjectView(R.id.tv_reply)
    TextView mTv_reply;//回复
    /**
     * A label from the "type" extra, placed before "详情" in the title.
     */
    private String type;
    private HeaderLayout mTitleBar;
    YouXiangSJXBean data;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_yx_ljx_xq);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Both the "data" and "type" extras are expected; an intent without extras makes bundle
        // null and this line throws.
        data = (YouXiangSJXBean) bundle.getSerializable("data");
        type = bundle.getString("type");
    }

    @Override
    public void initView() {
        initTitleBar();
        YouXiangSJXBean.InboxEntity data2 = data.getInbox();
        mTv_sjrv.setText(data2.getEmpNames());
        mTv_fjrv.setText(data2.getSendName());
        mTv_ztv.setText(data2.getTitle());
        // HTML tags are stripped from the content before it is displayed.
        mEt_body.setText(HtmlUtil.delHTMLTag(data2.getContent()));
        String zycd;
        // Maps the urgency key back to its label, the inverse of the reply screen's list. For
        // example, 3 shows "紧急", and any value outside 1 to 4 falls back to "一般".
        switch (data2.getIsUrgent()) {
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
        mTitleBar.setTitleBarRightText(type + "详情", "删除", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleBar.setRightTvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete URL is built from the mail id and the session api key. The progress
                // dialog opens after the request is dispatched, and listener hides it again.
                String url = "https://www.mailhost.example/app/api/v1/mail/internal/recycle/delete/" + data.getId() + "?api_key=" + SessionHelper.getInstance().getApiKey();
                Controller.getInstance().doRequestDelete_url(Youxiang_lajixiang_Xiangqing_Activity.this, UrlType.YOUXIANGLJXDEL, listener, url);
                showProgress(true, "删除中");
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    @OnClick(R.id.tv_reply)
    public void clicktv_reply() {
        Intent intent = new Intent(this, Youxiang_huifu_Activity.class);
        Bundle mBundle = new Bundle();
        // The whole bean is passed on, so the reply screen can read the sender's id and name from
        // it.
        mBundle.putSerializable("data", data);
        intent.putExtras(mBundle);
        startActivityForResult(intent, HUIFU);
    }

    @OnClick(R.id.tv_transpond)
    public void clicktv_transpond() {
        Intent intent = new Intent(this, Youxiang_zhuanfa_Activity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("data", data);
        intent.putExtras(mBundle);
        startActivityForResult(intent, ZHUANFA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply that returns 1, or a forward that returns 2, closes this screen. Backing
        // out of the reply screen sets no result, so resultCode is 0 and this screen stays open.
        if (requestCode == HUIFU && resultCode == 1) {
            Log.d("huifu_back_message", "成功");
            finish();
        }
        if (requestCode == ZHUANFA && resultCode == 2) {
            Log.d("zhuanfa_back_message", "成功");
            finish();
        }
    }

    //网络请求
    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType type, String json) {
            hideProgress();
            switch (type) {
                case YOUXIANGLJXDEL:
                    // A non-200 status only hides the progress dialog and leaves the screen open.
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        setResult(1);
                        finish();
                    }
                    break;
            }
        }

        @Override
        public void onError(UrlType type, ErrorCode code) {
            hideProgress();
            // Any error hides the progress dialog and shows the error code's text form.
            showToast("" + code);
        }
    };
}
