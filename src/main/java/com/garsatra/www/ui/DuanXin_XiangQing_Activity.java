/*
 * Shows one DuanXinListBean that the launching Intent carries under the "data" extra.
 * initContentView sets the layout and reads the bean. initView then fills the four injected
 * TextViews from it and wires the title bar's back button to finish(). initViews needs data to be
 * set by initContentView before it runs.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.new_bean.DuanXinListBean;
import com.garsatra.www.custom.HeaderLayout;

public class DuanXin_XiangQing_Activity extends BaseActivity {
    private HeaderLayout mTitleBar;
    private DuanXinListBean data;
    @InjectView(R.id.content)
    TextView content;
    @InjectView(R.id.senderName)
    TextView senderName;
    @InjectView(R.id.sendTime)
    TextView sendTime;
    @InjectView(R.id.smsType)
    TextView smsType;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_duanxin_xiangqing);
        // getExtras() returns null when the Intent has no extras, and a missing "data" key leaves
        // data null, which initViews then dereferences.
        data = (DuanXinListBean) getIntent().getExtras().get("data");
    }

    @Override
    public void initView() {
        initTitleBar();
        initViews();
    }

    private void initViews() {
        content.setText(data.getContent());
        sendTime.setText(data.getSendTime());
        senderName.setText(data.getSenderName());
        // Only the value 1 selects the first label; 0, 2 or any other value shows the second one.
        if (data.getSmsType() == 1) {
            smsType.setText("个人短信");
        } else {
            smsType.setText("系统提醒");
        }
    }

    @Override
    public void initPresenter() {

    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("短信", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
