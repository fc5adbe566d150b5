/*
 * Screen for writing an email: the user picks recipients from a popup over the session's employee
 * list and a priority from a second popup, types subject and body, and sets the receipt and
 * save-to-sent check boxes. Both send and save-as-draft go through getCreateData, which validates
 * the input, builds a YouxiangCreateBean, serializes it with Gson and posts it as YOUJIANSEND.
 * Each button first stores the result code that the success callback hands back to the caller
 * before finishing. Recipient choice is shared through SessionHelper's emp_str and emp_num lists
 * and the employees' check flags, which onDestroy clears.
 */
package com.garsatra.www.ui;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.garsatra.www.bean.new_bean.YouxiangCreateBean;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.bean.EmployInfo;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlParams;
import com.garsatra.www.net.http.UrlType;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建邮件
 */

public class Create_Email_Activity extends BaseActivity {

    /**
     * Result codes handed back to the calling screen: CG for a draft, SJ for a send not kept in
     * the sent box, SJ_FJ for a send that is kept.
     */
    private static final int CG = 11;
    private static final int SJ = 22;
    private static final int SJ_FJ = 33;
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
    @InjectView(R.id.is_receipt)
    CheckBox mIs_receipt;
    @InjectView(R.id.is_savesendsox)
    CheckBox mIs_saveBox;
    private HeaderLayout mTitleBar;

    /**
     * Receipt flag sent in the bean, 1 when the receipt box is checked and 2 when not; it stays 2
     * until the box is toggled.
     */
    private int isReceipt = 2;
    /**
     * Save-to-sent flag, 1 when checked and 0 when not, starting at 1 until the box is toggled; it
     * picks the result code in bt_submit and goes into the request URL.
     */
    private int isSaveSendBox = 1;
    /**
     * Passed to setResult only after a successful reply; bt_submit and bt_caogao set it before the
     * request goes out.
     */
    private int mResultCode = RESULT_CANCELED;

    private PopupWindow mPopupWindow;
    private int mScreenWidth;
    private int mScreenHeight;
    private PopupWindow mPopupWindow2;
    YouxiangCreateBean createBean;
    /**
     * Priority labels paired with the codes the server gets, from 4 for the plainest to 1 for the
     * most urgent; also the data behind the priority popup.
     */
    List<GongSiBean> list_name;

    /**
     * Handles the answer for YOUJIANSEND only. A 200 status in SessionHelper counts as success;
     * anything else shows a failure toast and keeps the screen open.
     */
    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType type, String json) {
            hideProgress();
            switch (type) {
                case YOUJIANSEND:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        showToast("提交成功");
                        // Returns mResultCode so the caller can tell a draft from a send, and
                        // whether the send was also kept.
                        setResult(mResultCode);
                        finish();
                    } else {
                        showToast("提交失败");
                    }
                    break;

            }
        }

        @Override
        public void onError(UrlType type, ErrorCode code) {
            // Errors leave the screen open so the user can retry, and mResultCode stays as last
            // set.
            showToast("提交失败");
        }
    };

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_create_email);
        // Built here so it exists before initView sets the default label and before either popup
        // or getCreateData reads it.
        list_name = new ArrayList<GongSiBean>();
        list_name.add(new GongSiBean("一般", 4));
        list_name.add(new GongSiBean("紧急", 3));
        list_name.add(new GongSiBean("重要", 2));
        list_name.add(new GongSiBean("重要且紧急", 1));
    }

    @Override
    public void initView() {
        initTitleBar();
        // The sender field is filled from the signed-in user's real name, not from any input.
        mTv_fjrv.setText(SessionHelper.getInstance().getRealname());
        // The default label 一般 maps to priority code 4 in getCreateData.
        mTv_zycd.setText("一般");
        initIsReceipt();
        initIsSaveSendBox();
        setupUI(findViewById(R.id.parent));
    }

    private void initIsSaveSendBox() {
        mIs_saveBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isSaveSendBox = 1;
                } else {
                    isSaveSendBox = 0;
                }
            }
        });
    }

    private void initIsReceipt() {
        mIs_receipt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isReceipt = 1;
                } else {
                    isReceipt = 2;
                }
            }
        });
    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("新建邮件", R.drawable.back);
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
     * Checks subject, body and recipients in that order, after trimming spaces, and stops at the
     * first empty one with a toast, so no request is made. sendType is 1 for send and 2 for draft.
     */
    public void getCreateData(int sendType) {
        if (mTv_ztv.getText().toString().trim().equals("")) {
            showToast("主题不能为空");
        } else if (mEt_body.getText().toString().trim().equals("")) {
            showToast("内容不能为空");
        } else if (mTv_sjrv.getText().toString().trim().equals("")) {
            showToast("收件人不能为空");
        } else {
            //业务逻辑
            createBean = new YouxiangCreateBean();

            // emps_num and emps_str hold the comma-joined ids and names from the last recipient
            // confirmation; the CS and MS id and name fields are sent as empty strings.
            createBean.setSendEmpids(emps_num.toString());
            createBean.setSendEmpCSids("");
            createBean.setSendEmpMSids("");
            createBean.setSendEmpNames(emps_str.toString());
            createBean.setSendEmpCSNames("");
            createBean.setSendEmpMSNames("");
            // Maps the shown priority label back to its code, e.g. 紧急 gives 3; if no label
            // matches, the code stays 4.
            int surgent = 4;
            for (int i = 0; i < list_name.size(); i++) {
                GongSiBean bean = list_name.get(i);
                if (mTv_zycd.getText().equals(bean.getCompanyInfoName())) {
                    surgent = bean.getPrimaryKey();
                }
            }
            createBean.setSendIsurgent(surgent);
            createBean.setSendTitle(mTv_ztv.getText().toString().trim());
            createBean.setSendContent(mEt_body.getText().toString().trim());
            // No attachment is sent; the attachment field is always an empty string.
            createBean.setSendAffix("");
            createBean.setReceipt(isReceipt);
            createBean.setSendType(sendType);
            Gson gson = new Gson();
            String json = gson.toJson(createBean);
            // The JSON body carries the mail, while the API key and the save-to-sent flag go
            // through UrlParams.submit_email as text. The reply arrives in listener.
            Controller.getInstance().doRequest(Create_Email_Activity.this, UrlType.YOUJIANSEND, listener, UrlParams.submit_email(SessionHelper.getInstance().getApiKey(), "" + isSaveSendBox), json);

        }
    }

    @OnClick(R.id.bt_submit)
    public void bt_submit() {
        // The code is chosen before sending, so a successful reply tells the caller whether the
        // mail was also kept in the sent box.
        if (isSaveSendBox == 1) {
            mResultCode = SJ_FJ;
        } else {
            mResultCode = SJ;
        }
        //提交
        getCreateData(1);
    }

    @OnClick(R.id.bt_caogao)
    public void bt_caogao() {
        // setResult(CG) runs before validation, so CG is already the result even if a check stops
        // the request and the user then leaves.
        setResult(CG);
        mResultCode = CG;
        //暂存
        getCreateData(2);

    }

    /**
     * Comma-joined recipient names and ids, rebuilt on each confirm in the recipient popup and
     * read by getCreateData.
     */
    StringBuilder emps_str = new StringBuilder();
    StringBuilder emps_num = new StringBuilder();

    @OnClick(R.id.iv_more)
    public void iv_more() {
        // The first tap builds the popup; later taps dismiss the open instance first, then show it
        // again at the bottom of the screen.
        getPopupWindowInstance2();
        mPopupWindow2.showAtLocation(mTitleBar, Gravity.BOTTOM, 0, 0);

    }

    private void getPopupWindowInstance2() {
        if (mPopupWindow2 != null) {
            mPopupWindow2.dismiss();
        } else {
            initPopuptWindow2();
        }
    }

    /**
     * Builds the recipient popup listing SessionHelper's employees; its confirm button reads the
     * chosen names and ids from SessionHelper's emp_str and emp_num lists.
     */
    private void initPopuptWindow2() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_emps, null);
        //返回支持列表数据
        ListView mLv_gongsi = (ListView) view.findViewById(R.id.lv_list);
        PopEmpSelectAdapter adapter_fuwugongsi = new PopEmpSelectAdapter(this);
        mLv_gongsi.setAdapter(adapter_fuwugongsi);
        adapter_fuwugongsi.setData(SessionHelper.getInstance().getEmploys());
        adapter_fuwugongsi.notifyDataSetChanged();


        Button mBt = (Button) view.findViewById(R.id.bt_yes);
        mBt.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View v) {

                                       // Both builders are emptied first, so each confirm replaces
                                       // the previous recipients instead of appending to them.
                                       emps_str.delete(0, emps_str.length());
                                       emps_num.delete(0, emps_num.length());
                                       Log.d("====1", "emp-str" + emps_str.toString());
                                       Log.d("====2", "emp-num" + emps_num.toString());
                                       List<String> list_str = SessionHelper.getInstance().getEmp_str();
                                       Log.d("====3", "list_str" + list_str.toString());
                                       List<String> list_num = SessionHelper.getInstance().getEmp_num();
                                       Log.d("====4", "list_num" + list_num.toString());
                                       // Joins the two parallel lists with commas, e.g. names [A,
                                       // B] and ids [7, 9] give A,B and 7,9; list_num needs at
                                       // least as many entries as list_str. An empty selection
                                       // leaves both builders empty, and getCreateData then
                                       // rejects the blank recipient field.
                                       for (int i = 0; i < list_str.size(); i++) {
                                           if (i == 0) {
                                               emps_str.append(list_str.get(i));
                                               emps_num.append(list_num.get(i));
                                           } else {
                                               emps_str.append(",");
                                               emps_str.append(list_str.get(i));
                                               emps_num.append(",");
                                               emps_num.append(list_num.get(i));
                                           }


                                       }
                                       // Only this button writes the recipient field.
                                       mTv_sjrv.setText(emps_str.toString());
                                       if (mPopupWindow2 != null) {
                                           mPopupWindow2.dismiss();
                                       }
                                   }
                               }

        );
        // Row clicks are not handled here.
        mLv_gongsi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }

        });
        mScreenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
        mScreenHeight = this.getWindowManager().getDefaultDisplay().getHeight();

        // The width follows the title bar and the height is a third of the screen. Both are read
        // when the popup is first built, so later size changes are not picked up.
        mPopupWindow2 = new PopupWindow(view,
                mTitleBar.getWidth(), mScreenHeight / 3);
        mPopupWindow2.setTouchable(true);
        mPopupWindow2.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        mPopupWindow2.setFocusable(true);          //设置PopupWindow可获得焦点
        mPopupWindow2.setOutsideTouchable(true);  //设置PopupWindow外部区域可触摸
        mPopupWindow2.update();
        mPopupWindow2.setBackgroundDrawable(new BitmapDrawable());


    }


    @OnClick(R.id.tv_zycdv)
    public void service_firm() {
        // Uses the same build-once pattern as the recipient popup, shown under the priority field.
        getPopupWindowInstance();
        mPopupWindow.showAsDropDown(mTv_zycd);
    }

    private void getPopupWindowInstance() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        } else {
            initPopuptWindow();
        }
    }

    /**
     * Builds the priority popup from list_name. Choosing a row writes its label into mTv_zycd,
     * which getCreateData later maps back to a code.
     */
    private void initPopuptWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_gongsi, null);
        //返回支持列表数据
        ListView mLv_gongsi = (ListView) view.findViewById(R.id.lv_list);
        final PopItemCenterAdapter adapter_fuwugongsi = new PopItemCenterAdapter(this);
        mLv_gongsi.setAdapter(adapter_fuwugongsi);
        adapter_fuwugongsi.setData(list_name);
        adapter_fuwugongsi.notifyDataSetChanged();
        mLv_gongsi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GongSiBean gongsi = list_name.get(position);
                mTv_zycd.setText(gongsi.getCompanyInfoName());
                mPopupWindow.dismiss();
            }
        });
        // The width matches the priority field, read at build time. The field is laid out by then,
        // because the build only happens when it is clicked.
        mPopupWindow = new PopupWindow(view,
                mTv_zycd.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        mPopupWindow.setFocusable(true);          //设置PopupWindow可获得焦点
        mPopupWindow.setOutsideTouchable(true);  //设置PopupWindow外部区域可触摸
        mPopupWindow.update();
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    protected void onDestroy() {
        // Clears the shared selection and every employee's check flag, so the next screen that
        // uses SessionHelper's employee list starts with none chosen.
        SessionHelper.getInstance().getEmp_str().clear();
        SessionHelper.getInstance().getEmp_num().clear();
        for (EmployInfo info : SessionHelper.getInstance().getEmploys()) {
            info.setCheckStatus(false);
        }
        super.onDestroy();
    }
}
