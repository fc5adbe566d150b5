/*
 * Composes a reply to a received mail that arrives as the serialized "data" extra. The recipient
 * is taken from the original mail's sender, the sender line shows the session user's real name,
 * and the priority starts at "一般". The submit and draft buttons both call getCreateData, with send
 * type 1 or 2. getCreateData validates the fields, builds a YouxiangCreateBean, serializes it with
 * Gson and posts it through Controller to listener. Priority is chosen from a popup backed by
 * list_name, and at send time the shown label is mapped back to its numeric key.
 */
package com.garsatra.www.ui;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garsatra.www.R;
import com.garsatra.www.adapter.PopItemCenterAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.GongSiBean;
import com.garsatra.www.bean.new_bean.YouXiangSJXBean;
import com.garsatra.www.bean.new_bean.YouxiangCreateBean;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlParams;
import com.garsatra.www.net.http.UrlType;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 邮箱回复页面
 */
public class Youxiang_huifu_Activity extends BaseActivity {

    @InjectView(R.id.tv_sjrv)
    TextView mTv_sjrv;//收件人
    @InjectView(R.id.tv_fjrv)
    TextView mTv_fjrv;//发件人
    @InjectView(R.id.tv_ztv)
    EditText mTv_ztv;//主题
    @InjectView(R.id.et_body)
    EditText mEt_body;//内容
    @InjectView(R.id.tv_zycdv)
    TextView mTv_zycd;//重要程度

    /**
     * Created on the first tap of the priority field and kept for later taps.
     */
    private PopupWindow mPopupWindow;
    /**
     * Four priority labels paired with numeric keys, from 1 for the most urgent to 4 for plain.
     * The list feeds both the popup rows and the label-to-key lookup in getCreateData.
     */
    List<GongSiBean> list_name;
    private HeaderLayout mTitleBar;
    /**
     * Sent as the receipt flag; initView sets it to 1 before any send is possible.
     */
    private int isReceipt = 2;
    /**
     * Passed as a string query parameter to submit_email.
     */
    private int isSaveSendBox = 1;
    /**
     * Rebuilt on every send that passes validation.
     */
    YouxiangCreateBean createBean;
    /**
     * The mail being replied to; its inbox sender id and name become the reply's recipient.
     */
    YouXiangSJXBean data;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_youxiang_huifu);
        list_name = new ArrayList<>();
        list_name.add(new GongSiBean("一般", 4));
        list_name.add(new GongSiBean("紧急", 3));
        list_name.add(new GongSiBean("重要", 2));
        list_name.add(new GongSiBean("重要且紧急", 1));
        Intent intent = getIntent();
        // The caller must supply extras holding a Serializable "data" entry; without any extras
        // getExtras returns null and this line throws.
        data = (YouXiangSJXBean) intent.getExtras().getSerializable("data");
    }

    @Override
    public void initView() {
        initTitleBar();
        // Shown for display only; the request bean carries no sender name.
        mTv_fjrv.setText(SessionHelper.getInstance().getRealname());
        // This matches the first label in list_name, so an untouched field maps to key 4.
        mTv_zycd.setText("一般");
        mTv_sjrv.setText(data.getInbox().getSendName());
        isSaveSendBox = 1;
        isReceipt = 1;
    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("邮件回复", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without setting a result, so the opening screen sees a cancelled result
                // and stays open.
                finish();
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    //网络请求
    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType type, String json) {
            hideProgress();
            switch (type) {
                case YOUJIANSEND:
                    // Success is judged from the session's status code, not from the json body.
                    // Result code 1 is what the detail screen waits for before it closes too.
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        showToast("提交成功");
                        setResult(1);
                        finish();
                    } else
                        showToast("提交失败");
                    break;
            }
        }

        @Override
        public void onError(UrlType type, ErrorCode code) {
            hideProgress();
            showToast("提交失败");
        }
    };

    public void getCreateData(int sendType) {
        // The checks run in order: subject, then body, then recipient. The first empty one shows a
        // toast and nothing is sent, and whitespace-only text counts as empty because of trim.
        if (mTv_ztv.getText().toString().trim().equals("")) {
            showToast("主题不能为空");
        } else if (mEt_body.getText().toString().trim().equals("")) {
            showToast("内容不能为空");
        } else if (mTv_sjrv.getText().toString().trim().equals("")) {
            showToast("收件人不能为空");
        } else {
            java.util.HashMap<String, String> url = UrlParams.submit_email(SessionHelper.getInstance().getApiKey(), isSaveSendBox + "");
            createBean = new YouxiangCreateBean();
            // The recipient id and name come from the original mail rather than from the text
            // view; the text view is only checked for being non-empty.
            createBean.setSendEmpids(data.getInbox().getSendId());
            createBean.setSendEmpCSids("");
            createBean.setSendEmpMSids("");
            createBean.setSendEmpNames(data.getInbox().getSendName());
            createBean.setSendEmpCSNames("");
            createBean.setSendEmpMSNames("");
            // Defaults to 4. The last list entry whose label equals the shown text supplies the
            // key, so a label of "重要" gives 2, and if nothing matches the key stays 4.
            int surgent = 4;
            for (int i = 0; i < list_name.size(); i++) {
                GongSiBean bean = list_name.get(i);
                if (mTv_zycd.getText().equals(bean.getCompanyInfoName())) {
                    surgent = bean.getPrimaryKey();
                }
            }
            createBean.setSendIsurgent(surgent);
            String str = mTv_ztv.getText().toString().trim();
            createBean.setSendTitle(str);
            createBean.setSendContent(mEt_body.getText().toString().trim());
            createBean.setSendAffix("");
            createBean.setReceipt(isReceipt);
            createBean.setSendType(sendType);
            Gson mGson = new Gson();
            String jsonObj = mGson.toJson(createBean);
            // The request runs asynchronously, and its outcome arrives in listener.onSuccess or
            // listener.onError.
            Controller.getInstance().doRequest(this, UrlType.YOUJIANSEND, listener, url, jsonObj);
        }
    }


    @OnClick(R.id.bt_submit)
    public void bt_submit() {
        // Send type 1, while the draft button uses 2; both pass through the same validation.
        getCreateData(1);
    }

    @OnClick(R.id.bt_caogao)
    public void bt_caogao() {
        getCreateData(2);
    }

    @OnClick(R.id.tv_zycdv)
    public void service_firm() {
        // On the first tap this builds the popup. On later taps getPopupWindowInstance dismisses
        // the existing popup, and the next line shows it again.
        getPopupWindowInstance();
        mPopupWindow.showAsDropDown(mTv_zycd);
    }

    private void getPopupWindowInstance() {
        if (null != mPopupWindow) {
            mPopupWindow.dismiss();
            return;
        } else {
            initPopuptWindow();
        }
    }

    //popupWindow
    private void initPopuptWindow() {
        // 获取自定义布局文件的视图
        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.pop_gongsi, null,
                false);
        ListView mLv_gongsi = ((ListView) popupWindow_view.findViewById(R.id.lv_list));
        PopItemCenterAdapter adapter_fuwugongsi = new PopItemCenterAdapter(this);
        mLv_gongsi.setAdapter(adapter_fuwugongsi);
        adapter_fuwugongsi.setData(list_name);
        adapter_fuwugongsi.notifyDataSetChanged();
        // Writes only the label into the priority field; the numeric key is looked up again when
        // the mail is sent.
        mLv_gongsi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GongSiBean gongsi = list_name.get(position);
                mTv_zycd.setText(gongsi.getCompanyInfoName());
                mPopupWindow.dismiss();
            }
        });
        // The popup width copies the priority field's current width so it lines up beneath it;
        // that width is read at the first tap, after layout.
        mPopupWindow = new PopupWindow(popupWindow_view, mTv_zycd.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // Focusable and outside-touchable, together with the background set below, let a tap
        // outside the popup dismiss it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.update();
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    protected void onDestroy() {
        // Empties the employee lists shared through SessionHelper before the activity goes away.
        SessionHelper.getInstance().getEmp_str().clear();
        SessionHelper.getInstance().getEmp_num().clear();
        super.onDestroy();
    }
}
