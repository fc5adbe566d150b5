/*
 * Shows the details of one booking passed in the launching intent. onCreate reads the
 * LishiMeettingBean under the "data" extra and copies its start and end dates, name, employee name
 * and status into the injected text views. The title bar gets a back button that finishes the
 * screen.
 */
package com.garsatra.www.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.new_bean.LishiMeettingBean;
import com.garsatra.www.custom.HeaderLayout;

public class Meetting_Tongji_XiangQing extends BaseActivity {



    @InjectView(R.id.name)
    TextView mName;
    @InjectView(R.id.text1)
    TextView mText1;
    @InjectView(R.id.starttime)
    TextView mStarttime;
    @InjectView(R.id.endtime)
    TextView mEndTime;
    @InjectView(R.id.content)
    TextView mContent;
    @InjectView(R.id.type)
    TextView mType;

    private HeaderLayout mTitleBar;

    @Override
    public void initContentView() {
    setContentView(R.layout.activity_meetting_tongji_xiangqing);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras and the "data" entry are used without checks, so the caller must always
        // supply the bean or this throws.
        Bundle bundle = this.getIntent().getExtras();
        LishiMeettingBean bean = (LishiMeettingBean) bundle.get("data");
        mStarttime.setText(bean.getApplyStarDate());
        mEndTime.setText(bean.getApplyEndDate());
        mName.setText(bean.getApplyName());
        mContent.setText(bean.getApplyEmpName());
        // The status is shown as the raw string the bean holds.
        String str = bean.getApplyStatus();
        mType.setText(str);
    }
    @Override
    public void initView() {
        initTitleBar();
        initBody();
    }

    @Override
    public void initPresenter() {

    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("使用详情", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void initBody() {

    }

}
