/*
 * Shows one received mail record taken from the launch intent: recipients, sender, title, body
 * stripped of HTML tags, and a priority label. Reply and forward each open their own screen with
 * the same record and wait for a result. This screen closes once reply returns result 1 or forward
 * returns result 2.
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
import com.garsatra.www.net.util.HtmlUtil;

public class Youxiang_shoujian_Xiangqing_Activity extends BaseActivity{

    private HeaderLayout mTitleBar;

    private String type;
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
    @InjectView(R.id.tv_transpond)
    TextView mTv_tv_transpond;
    @InjectView(R.id.tv_reply)
    TextView mTv_reply;
    /**
     * Set in initContentView from the data extra and read by initView and both click handlers, so
     * initContentView must run first.
     */
    YouXiangSJXBean data;

    /**
     * Request codes that onActivityResult uses to tell which child screen returned.
     */
    private static final int HUIFU=0;
    private static final int ZHUANFA=1;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_yx_sjx_xq);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The launch intent must carry extras with a serializable record under data.
        data = (YouXiangSJXBean) bundle.getSerializable("data");
        type = bundle.getString("type");

    }

    @Override
    public void initView() {
        initTitleBar();
        // Every displayed value comes from the nested inbox entity, not from the outer record.
        YouXiangSJXBean.InboxEntity inbox = data.getInbox();
        mTv_sjrv.setText(inbox.getEmpNames());
        mTv_fjrv.setText(inbox.getSendName());
        mTv_ztv.setText(inbox.getTitle());
        // HtmlUtil.delHTMLTag turns the HTML content into plain text before it is shown.
        mEt_body.setText(HtmlUtil.delHTMLTag(inbox.getContent()));
        String zycd;
        // Maps the urgency codes 1 to 4 to four labels. Any other value, such as 0 or 5, gets the
        // same label as 4.
        switch (inbox.getIsUrgent()){
            case 1:
                zycd="重要且紧急";
                break;
            case 2:
                zycd="重要";
                break;
            case 3:
                zycd="紧急";
                break;
            case 4:
                zycd="一般";
                break;
            default:
                zycd="一般";
                break;
        }
        mTv_zycd.setText(zycd);

    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        // The title is the type passed by the caller with a fixed suffix added.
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


    @OnClick(R.id.tv_reply)
    public void clicktv_reply(){
        Intent intent = new Intent(this, Youxiang_huifu_Activity.class);
        Bundle bundle = new Bundle();
        // The whole record is passed on, so the reply screen receives the same data this screen
        // shows.
        bundle.putSerializable("data", data);
        intent.putExtras(bundle);
        startActivityForResult(intent, HUIFU);
    }


    @OnClick(R.id.tv_transpond)
    public void clicktv_transpond(){
        Intent intent = new Intent(this, Youxiang_zhuanfa_Activity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        intent.putExtras(bundle);
        startActivityForResult(intent, ZHUANFA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The codes are checked in pairs, so a reply returning 2, or a forward returning 1, leaves
        // the screen open.
        if (requestCode == HUIFU && resultCode == 1) {
            Log.d("huifu_back_message", "成功");
            this.finish();
        }
        if (requestCode == ZHUANFA && resultCode == 2) {
            Log.d("zhuanfa_back_message", "成功");
            this.finish();
        }
    }
}
