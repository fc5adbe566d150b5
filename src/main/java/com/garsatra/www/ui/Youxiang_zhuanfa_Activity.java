/*
 * Lets the user forward a received mail. The incoming mail is read from the launching Intent, and
 * its subject, tag-stripped body and urgency prefill the form. Two popups let the user pick an
 * urgency label and recipients; the recipient picker reads chosen names and ids from shared
 * SessionHelper lists and writes them comma-joined into emps_str and emps_num. getCreateData puts
 * these into a YouxiangCreateBean, sends it as JSON through Controller, and listener handles the
 * reply. initContentView must run before initView, since initView reads data and list_name, and
 * onDestroy resets the shared selection state.
 */
package com.garsatra.www.ui;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garsatra.www.R;
import com.garsatra.www.adapter.PopEmpSelectAdapter;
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
import com.garsatra.www.net.util.HtmlUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Youxiang_zhuanfa_Activity extends BaseActivity {
    private HeaderLayout mTitleBar;
    @InjectView(R.id.tv_sjrv)
    TextView mTv_sjrv;
    @InjectView(R.id.tv_fjrv)
    TextView mTv_fjrv;
    @InjectView(R.id.tv_ztv)
    EditText mTv_ztv;
    @InjectView(R.id.et_body)
    EditText mEt_body;
    @InjectView(R.id.tv_zycdv)
    TextView mTv_zycd;
    private PopupWindow mPopupWindow;
    private PopupWindow mPopupWindow2;
    private int mScreenWidth;
    private int mScreenHeight;
    /**
     * Urgency choices for the popup, each label paired with the numeric key sent to the server: 4,
     * 3, 2 and 1 in list order. getUrgent is the reverse mapping.
     */
    List<GongSiBean> list_name;
    YouxiangCreateBean createBean;
    /**
     * initView resets both flags to 1, so these starting values only hold before that call.
     * isReceipt goes into the bean, and isSaveSendBox goes into the request URL parameters.
     */
    private int isReceipt = 2;
    private int isSaveSendBox = 1;
    @Override
    public void initContentView() {
        setContentView(R.layout.activity_youxiang_zhuanfa);
        list_name  = new ArrayList<>();
        list_name.add(new GongSiBean("一般",4));
        list_name.add(new GongSiBean("紧急",3));
        list_name.add(new GongSiBean("重要",2));
        list_name.add(new GongSiBean("重要且紧急",1));
        Intent intent = getIntent();
        // initView dereferences data unconditionally, so the launching Intent must carry a
        // YouXiangSJXBean under the key data. If the Intent has no extras, getExtras() returns
        // null and this line throws.
        data = (YouXiangSJXBean) intent.getExtras().getSerializable("data");
    }

    @Override
    public void initView() {
        initTitleBar();
        // The sender field shows the logged-in user's real name taken from the session.
        mTv_fjrv.setText(SessionHelper.getInstance().getRealname());
        mTv_zycd.setText("一般");
        isSaveSendBox = 1;
        isReceipt = 1;
        mTv_ztv.setText(data.getInbox().getTitle());
        mEt_body.setText(HtmlUtil.delHTMLTag(data.getInbox().getContent()));
        // This overwrites the default label set above with the label for the mail's own urgency
        // code. For example, code 3 shows the same label that list_name pairs with key 3.
        mTv_zycd.setText(getUrgent(data.getInbox().getIsUrgent()));
    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("邮件转发", R.drawable.back);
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

    private ErrorListener listener = new ErrorListener() {

        @Override
        public void onSuccess(UrlType type, String json) {
            hideProgress();
            switch (type) {
                case YOUJIANSEND:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        showToast("提交成功");
                        setResult(2);
                        finish();
                    } else {
                        showToast("提交失败");
                    }
                    break;
            }

        }

        @Override
        public void onError(UrlType type, ErrorCode code) {
            hideProgress();
            showToast("提交失败");
        }
    };

    /**
     * Checks subject, body and recipient in that order and stops at the first empty one with a
     * toast, so only one message shows per attempt. Whitespace-only text counts as empty.
     */
    public void getCreateData(int sendType) {
        if(mTv_ztv.getText().toString().trim().equals("")){
            showToast("主题不能为空");return;
        }else if(mEt_body.getText().toString().trim().equals("")){
            showToast("内容不能为空");return;
        }else if(mTv_sjrv.getText().toString().trim().equals("")){
            showToast("收件人不能为空");return;
        }
        createBean = new YouxiangCreateBean();
        // emps_num and emps_str stay empty until the recipient popup's confirm button fills them.
        // That same button also fills the recipient label checked above. Copy and blind-copy
        // fields are always sent blank.
        createBean.setSendEmpids(emps_num.toString());
        createBean.setSendEmpCSids("");
        createBean.setSendEmpMSids("");
        createBean.setSendEmpNames(emps_str.toString());
        createBean.setSendEmpCSNames("");
        createBean.setSendEmpMSNames("");

        // Defaults to 4 when the label matches no list_name entry; otherwise the matching entry's
        // key wins. For example, picking the list's second label gives 3.
        int surgent = 4 ;

        for (int i = 0; i < list_name.size() ; i++){
            GongSiBean bean = list_name.get(i);
            if(mTv_zycd.getText().equals(bean.getCompanyInfoName())){
                surgent = bean.getPrimaryKey();
            }
        }
        createBean.setSendIsurgent(surgent);
        createBean.setSendTitle(mTv_ztv.getText().toString().trim());
        createBean.setSendContent(mEt_body.getText().toString().trim());
        createBean.setSendAffix("");
        createBean.setReceipt(isReceipt);
        createBean.setSendType(sendType);
        Gson gson = new Gson();
        String json = gson.toJson(createBean);
        // The bean travels as the JSON body and isSaveSendBox as a string URL parameter; the reply
        // arrives in listener.
        Controller.getInstance().doRequest(Youxiang_zhuanfa_Activity.this, UrlType.YOUJIANSEND, listener, UrlParams.submit_email(SessionHelper.getInstance().getApiKey(),""+isSaveSendBox), json);
    }

    @OnClick(R.id.bt_submit)
    public void bt_submit() {
        // The only difference between the two buttons is the sendType: 1 here and 2 in bt_caogao.
        getCreateData(1);
    }
    @OnClick(R.id.bt_caogao)
    public void bt_caogao() {
        getCreateData(2);
    }

    @OnClick(R.id.iv_more)
    public void iv_more() {
        // The first call builds the popup. Later calls dismiss the existing one, and this line
        // then shows it again at the bottom, so it keeps its earlier list and size.
        getPopupWindowInstance2();
        mPopupWindow2.showAtLocation(mTitleBar, Gravity.BOTTOM, 0, 0);
    }

    private void getPopupWindowInstance2() {
        if (null != mPopupWindow2) {
            mPopupWindow2.dismiss();
            return;
        } else {
            initPopuptWindow2();
        }
    }
    /**
     * Comma-joined recipient names and ids, rebuilt from scratch each time the picker's confirm
     * button is pressed.
     */
    StringBuilder emps_str = new StringBuilder();
    StringBuilder emps_num = new StringBuilder();
    private void initPopuptWindow2() {
        View view = LayoutInflater.from(Youxiang_zhuanfa_Activity.this).inflate(R.layout.pop_emps, null);
        final ListView mLv_gongsi = (ListView) view.findViewById(R.id.lv_list);
        PopEmpSelectAdapter adapter_fuwugongsi = new PopEmpSelectAdapter(Youxiang_zhuanfa_Activity.this);
        mLv_gongsi.setAdapter(adapter_fuwugongsi);
        // The list comes from the session. The confirm button reads the chosen names and ids from
        // session lists rather than from this adapter.
        adapter_fuwugongsi.setData(SessionHelper.getInstance().getEmploys());
        adapter_fuwugongsi.notifyDataSetChanged();

        Button mBt = (Button) view.findViewById(R.id.bt_yes);
        mBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both builders are emptied first, so repeated confirms replace the previous
                // selection instead of appending to it.
                emps_str.delete(0,emps_str.length());
                emps_num.delete(0,emps_num.length());
                Log.d("====1","emp-str"+emps_str.toString());
                Log.d("====2","emp-num"+emps_num.toString());
                List<String> list_str = SessionHelper.getInstance().getEmp_str();
                Log.d("====3", "list_str" + list_str.toString());
                List<String> list_num = SessionHelper.getInstance().getEmp_num();
                Log.d("====4", "list_num" + list_num.toString());
                // Names and ids are paired by index, so list_num must be at least as long as
                // list_str. For names [A, B] and ids [7, 9], the result is A,B and 7,9. An empty
                // selection leaves both builders and the recipient label empty.
                for (int i = 0; i < list_str.size(); i++) {
                    if (i == 0) {
                        emps_str.append(list_str.get(i));
                        emps_num.append(list_num.get(i));
                    } else {
                        emps_str.append(",").append(list_str.get(i));
                        emps_num.append(",").append(list_num.get(i));
                    }
                }
                mTv_sjrv.setText(emps_str.toString());
                if (null != mPopupWindow2) {
                    mPopupWindow2.dismiss();
                }
            }
        });
        mLv_gongsi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        mScreenWidth = getWindowManager().getDefaultDisplay().getWidth();
        mScreenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // Sized once at build time: as wide as the title bar and a third of the screen height. The
        // title bar already has a laid-out width here because the popup is only built from a
        // click.
        mPopupWindow2 = new PopupWindow(view, mTitleBar.getWidth(), mScreenHeight/3);
        mPopupWindow2.setTouchable(true);
        mPopupWindow2.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("jdoe", "onTouch : ");
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                return false;
            }
        });
        // Being focusable and outside-touchable, with a background drawable, lets a tap outside
        // the popup or the back key dismiss it.
        mPopupWindow2.setFocusable(true);
        mPopupWindow2.setOutsideTouchable(true);
        mPopupWindow2.update();
        mPopupWindow2.setBackgroundDrawable(new BitmapDrawable());
    }

    @OnClick(R.id.tv_zycdv)
    public void service_firm() {
        getPopupWindowInstance();
        // The popup is anchored just below the urgency label and takes that label's width when it
        // is first built.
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

    private void initPopuptWindow() {
        View view = LayoutInflater.from(Youxiang_zhuanfa_Activity.this).inflate(R.layout.pop_gongsi, null);
        final ListView mLv_gongsi = (ListView) view.findViewById(R.id.lv_list);
        PopItemCenterAdapter adapter_fuwugongsi = new PopItemCenterAdapter(Youxiang_zhuanfa_Activity.this);
        mLv_gongsi.setAdapter(adapter_fuwugongsi);
        adapter_fuwugongsi.setData(list_name);
        adapter_fuwugongsi.notifyDataSetChanged();

        mLv_gongsi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list_name directly because the adapter was given that same
                // list.
                GongSiBean gongsi = list_name.get(position);
                mTv_zycd.setText(gongsi.getCompanyInfoName());
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow = new PopupWindow(view, mTv_zycd.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("jdoe", "onTouch : ");
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                return false;
            }
        });
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.update();
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    }


    @Override
    protected void onDestroy() {
        // The selection lists and ticks live in the session, so they are cleared here; otherwise the
        // next screen would start with this screen's recipients.
        SessionHelper.getInstance().getEmp_str().clear();
        SessionHelper.getInstance().getEmp_num().clear();
        for (com.garsatra.www.net.bean.EmployInfo info : SessionHelper.getInstance().getEmploys()) {
            info.setCheckStatus(false);
        }
        super.onDestroy();
    }

    /**
     * The mail being forwarded; set in initContentView and read in initView.
     */
    YouXiangSJXBean data;

    /**
     * Codes 1 to 4 map back to the list_name labels. Any other code, including 0, falls back to
     * the same label as 4.
     */
    public String getUrgent(int num) {
        String urgent = null;
        switch (num) {
            case 1:
                urgent = "重要且紧急";
                break;
            case 2:
                urgent = "重要";
                break;
            case 3:
                urgent = "紧急";
                break;
            case 4:
                urgent = "一般";
                break;
            default:
                urgent = "一般";
                break;
        }
        return urgent;
    }
}
