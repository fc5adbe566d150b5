/*
 * Shows the details of one administrative application record. initContentView sets the layout,
 * reads the record bean passed under the "data" intent extra and keeps its space id as primaryKey.
 * initPresenter builds a GET address from that key and the session API key, then sends it through
 * Controller with listener. listener fills the injected text views from the parsed response only
 * when the session status code is 200. If the status is anything else, or the request fails, it
 * shows an error toast instead.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.new_bean.HY_JISHU_xiangqingBean;
import com.garsatra.www.bean.new_bean.ShenqingJilu_KongjianBean;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlType;
import com.google.gson.Gson;

/*
* 功能：行政申请详情
* */
public class Xingzheng_Shenqingjilu_Xiangqing_Activity extends BaseActivity {

    @InjectView(R.id.service_firm)
    TextView mService_firm;
    @InjectView(R.id.date)
    TextView mDate;
    @InjectView(R.id.firm_name)
    TextView mFirm_name;
    @InjectView(R.id.tel_phone)
    TextView mTel_phone;
    @InjectView(R.id.demand)
    TextView mDemand;
    @InjectView(R.id.apply_emp)
    TextView mEmp;


    private HeaderLayout mTitleBar;
    private ShenqingJilu_KongjianBean data;
    String primaryKey;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_kongjian_shenqing_xiangqing);
        // The starting intent must carry a ShenqingJilu_KongjianBean under "data"; both the cast
        // and the getSpaceId call assume it is there.
        data = (ShenqingJilu_KongjianBean) getIntent().getExtras().get("data");
        primaryKey = data.getSpaceId();
    }

    @Override
    public void initView() {
        initTitleBar();
    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("行政申请", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Xingzheng_Shenqingjilu_Xiangqing_Activity.this.finish();
            }
        });
    }

    @Override
    public void initPresenter() {

        // The progress indicator shown here is hidden again in both listener callbacks.
        showProgress(true, "获取行政申请...");

        // primaryKey must already be set by initContentView; if it is null, string concatenation
        // puts the text "null" into the path.
        String url = "http://www.service-host.example/cgood/app/api/v1/function/administrative/" + primaryKey + "?api_key=" + SessionHelper.getInstance().getApiKey();

        Controller.getInstance().doRequestGetZhiJieQingQiu(this, UrlType.XINGZHENGSHENGQINGXIANGQING, listener, url);

    }


    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType type, String info) {
            hideProgress();
            switch (type) {
                case XINGZHENGSHENGQINGXIANGQING:
                    // The status is read from SessionHelper, not from info; any value other than
                    // 200 leaves the views empty and only shows a toast.
                    if(SessionHelper.getInstance().getStatusCode()==200){

                        Gson gson = new Gson();
                        HY_JISHU_xiangqingBean list = gson.fromJson(info, HY_JISHU_xiangqingBean.class);
                        // The service name comes from the bean passed in the intent, while date,
                        // company, phone and demand come from the parsed response; the applicant
                        // shown is the logged-in user's real name from the session.
                        mService_firm.setText(data.getApplyServiceName());
                        mDate.setText(list.getApplyDate());
                        mFirm_name.setText(list.getApplyCompName());
                        mTel_phone.setText(list.getApplyTel());
                        mDemand.setText(list.getApplyDemand());
                        mEmp.setText(SessionHelper.getInstance().getRealname());
                        hideProgress();
                    }else{
                        showToast("获取行政申请信息错误");
                    }
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onError(UrlType type, ErrorCode code) {
            hideProgress();
            showToast("获取行政申请信息错误");
        }
    };

}
