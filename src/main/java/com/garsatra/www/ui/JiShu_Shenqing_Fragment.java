/*
 * Shows a form for applying for a technical service, fills it from the session and from a server
 * list of service companies, and posts the entry. On activity creation it requests the company
 * list (HUOQVGONGSI) and fills the date, applicant and company name. The shared listener stores
 * the reply in list_name, which both the drop-down popup and the submit lookup read. Submit
 * validates the fields, builds JSON through JsonCreate and sends a JISHUSUBMIT request. The single
 * progress dialog pd is shown before submitting and dismissed, after a delay, by either listener
 * callback.
 */
package com.garsatra.www.ui;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garsatra.www.R;
import com.garsatra.www.adapter.FuWuGongSiAdapter;
import com.garsatra.www.bean.GongSiBean;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlParams;
import com.garsatra.www.net.http.UrlType;
import com.garsatra.www.net.util.JsonCreate;
import com.garsatra.www.net.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONObject;

public class JiShu_Shenqing_Fragment extends Fragment {
    @InjectView(R.id.service_firm)
    TextView mService_firm;
    @InjectView(R.id.date)
    TextView mDate;
    @InjectView(R.id.person)
    TextView mPerson;
    @InjectView(R.id.bt_submit)
    Button mBt_Submit;
    @InjectView(R.id.firm_name)
    TextView mFirm_name;
    @InjectView(R.id.tel_phone)
    EditText mTel_phone;
    @InjectView(R.id.demand)
    EditText mDemand;
    /**
     * 调用API使用的参数
     */
    String isRemind = "false";
    /**
     * Like isRemind, this is sent as the text "false", not as a boolean, in the submit URL
     * parameters built by UrlParams.submitJishu.
     */
    String isMail = "false";
    /**
     * Created on the first showProgress call and reused for the fragment's lifetime; onDestroy
     * dismisses it if it is still visible.
     */
    private ProgressDialog pd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jishu_shenqing, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The company-list request goes out before the views are filled; its reply arrives through
        // listener and overwrites the service company text.
        initPresenter();
        initView();
    }

    public void initView() {
        initmDate();
        initmPerson();
        initTime();
        initmFirm_name();
    }

    private void initmFirm_name() {
        mFirm_name.setText(SessionHelper.getInstance().getCompany());

    }

    private void initmDate() {
        String time_now = TimeUtils.getInstance().getTime3();
        mDate.setText(time_now);
    }

    private void initmPerson() {
        String str = SessionHelper.getInstance().getRealname();
        mPerson.setText(str);
    }

    private PopupWindow mPopupWindow;//显示Popupwindow
    private int mScreenHeight;
    private int mScreenWidth;

    @OnClick(R.id.bt_submit)
    public void clickSubmit(View v) {
        /**
         * 提交到网络请求
         */
        String applyServiceName = mService_firm.getText().toString().trim();
        String applyServiceId = "";
        String applyAttachement = "";
        // Maps the displayed company name back to its primary key by exact text match. If
        // list_name is still null or no name matches, applyServiceId stays empty and is sent that
        // way.
        for (int i = 0; list_name != null && i < list_name.size(); i++) {
            GongSiBean gongsi = list_name.get(i);
            if (applyServiceName.equals(gongsi.getCompanyInfoName())) {
                applyServiceId = gongsi.getPrimaryKey() + "";
                break;
            }


        }

        String applyDate = mDate.getText().toString().trim();
        String applyUser = SessionHelper.getInstance().getEmpid().trim();
        String applyCompName = mFirm_name.getText().toString().trim();
        String applyCompaddr = "";
        String applyPhone = "";
        String applyPhone1 = "null";
        String applyTel = mTel_phone.getText().toString().trim();
        String applyTel1 = "null";
        String applyDemand = mDemand.getText().toString().trim();
        String applyRemark = "null";
        // parseInt throws NumberFormatException if the session's company id is not a plain
        // integer, which aborts the submit before any check runs.
        int companyId = Integer.parseInt(SessionHelper.getInstance().getComid());
        String applyStatus = "8";

        // The service company counts as missing only when both the name text and the matched id
        // are empty, so a typed name with no match still passes. Checks run in order and only the
        // first failing field is reported.
        if (applyServiceName.equalsIgnoreCase("") && applyServiceId.equalsIgnoreCase("")) {
            showToast("服务公司不能为空");
        } else if (applyDate.equalsIgnoreCase("")) {
            showToast("申请日期不能为空");
        } else if (applyUser.equalsIgnoreCase("")) {
            showToast("申请人不能为空");
        } else if (applyTel.equalsIgnoreCase("")) {
            showToast("联系电话不能为空");
        } else {
            showProgress(true, "提交申请中...");
            String apply = JsonCreate.getInstance().getJson_CaiWu2(applyServiceName, applyDate, applyUser, applyCompName, applyCompaddr, applyPhone, applyPhone1, applyTel, applyTel1, applyDemand, applyRemark, applyServiceId,
                    applyAttachement, companyId, applyStatus);
            Controller.getInstance().doRequest(getActivity(), UrlType.JISHUSUBMIT, listener,
                    UrlParams.submitJishu(SessionHelper.getInstance().getApiKey(), isRemind, isMail), apply);
        }


    }

    @OnClick(R.id.service_firm)
    public void service_firm() {
        // The first tap builds the popup. Later taps dismiss the existing one before showing it
        // again, so it always reopens anchored below the field.
        getPopupWindowInstance();
        mPopupWindow.showAsDropDown(mService_firm);
    }

    /**
     * 获取PopupWindow实例
     */
    private void getPopupWindowInstance() {
        if (null != mPopupWindow) {
            mPopupWindow.dismiss();
        } else {
            initPopuptWindow();
        }
    }

    List<GongSiBean> list_name;
    private FuWuGongSiAdapter adapter_fuwugongsi;

    private void initPopuptWindow() {

        // 获取自定义布局文件pop_gongsi.xml的视图
        View popupWindow_view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_gongsi, null);
        ListView mLv_gongsi = (ListView) popupWindow_view.findViewById(R.id.lv_list);
        adapter_fuwugongsi = new FuWuGongSiAdapter(getActivity());
        mLv_gongsi.setAdapter(adapter_fuwugongsi);
        // list_name may still be null if the company reply has not arrived yet; onSuccess later
        // pushes the list into this adapter.
        adapter_fuwugongsi.setData(list_name);
        adapter_fuwugongsi.notifyDataSetChanged();
        mLv_gongsi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list_name directly, so the adapter must show that list in the
                // same order.
                GongSiBean gongsi = list_name.get(position);
                mService_firm.setText(gongsi.getCompanyInfoName());
                mPopupWindow.dismiss();
            }
        });
        // 创建PopupWindow实例,宽度与服务公司控件相同,高度自适应
        mPopupWindow = new PopupWindow(popupWindow_view, mService_firm.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);


        // 只记录触摸事件,不拦截
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("popup", "onTouch : ");
                return false;
            }
        });
        // 设置PopupWindow可响应触摸事件
        mPopupWindow.setTouchable(true);
        // 设置PopupWindow可获取焦点
        mPopupWindow.setFocusable(true);
        // 设置允许在外点击消失
        mPopupWindow.setOutsideTouchable(true);
        // 刷新状态
        mPopupWindow.update();
        // 设置Background不可以少
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    private int month;
    private int year;
    private int day;


    /**
     * Seeds the picker's initial year, month and day from the first three entries of getPhoneTime.
     * onDateSet's parameters shadow these fields, so picking a date does not change where the
     * picker opens next time.
     */
    private void initTime() {
        int[] time = TimeUtils.getInstance().getPhoneTime();
        year = time[0];
        month = time[1];
        day = time[2];
    }

    @OnClick(R.id.date)
    public void click_calender() {
        new DatePickerDialog(getActivity(), mDateSetListener, year, month, day).show();
    }

    /**
     * 选择日期的监听事件
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // DatePicker months are zero-based, so one is added. Month index 2 and day 5 become
            // "03" and "05", giving year-03-05 in the field.
            String monthOfYears = monthOfYear + 1 + "";
            if (monthOfYear + 1 - 10 < 0) {
                monthOfYears = "0" + (monthOfYear + 1);
            }
            String dayOfMonths = dayOfMonth + "";
            if (dayOfMonth - 10 < 0) {
                dayOfMonths = "0" + dayOfMonths;
            }
            String date = year + "-" + monthOfYears + "-" + dayOfMonths;
            mDate.setText(date);
        }
    };

    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType type, String json) {
            hideProgress();
            // The same listener serves both requests, so the type decides which reply is being
            // handled.
            switch (type) {
                case JISHUSUBMIT:
                    // A reply can arrive after the fragment has left its activity; in that case
                    // this branch does nothing.
                    if (getActivity() == null) {
                        break;
                    }
                    // The outcome is read from the status code stored in the session, not from
                    // json. On success the host activity is closed.
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        showToast("提交成功");
                        getActivity().finish();
                    } else {
                        showToast("提交失败");
                    }
                    break;
                case HUOQVGONGSI:
                    try {
                        JSONObject data = new JSONObject(json);
                        if (data.getString("result").equals("200")) {
                            Gson gson = new Gson();
                            list_name = gson.fromJson(data.getString("data"), new TypeToken<List<GongSiBean>>() {
                            }.getType());
                            if (adapter_fuwugongsi != null) {
                                adapter_fuwugongsi.setData(list_name);
                                adapter_fuwugongsi.notifyDataSetChanged();
                            }
                            // Preselects the first company. An empty list makes get(0) throw,
                            // which lands in the catch and shows the failure toast.
                            mService_firm.setText(list_name.get(0).getCompanyInfoName());
                            data.getString("data");
                        } else {
                            // Result 500 shows a login-expired toast, opens the login screen and
                            // finishes the activity. The generic failure toast after it then
                            // appears only for other codes, because showToast skips a finishing
                            // activity.
                            if (data.getString("result").equals("500")) {
                                showToast("登录失效！请重新登录！");
                                Intent intent = new Intent(getActivity(), Login_Activity.class);
                                startActivity(intent);
                                getActivity().finish();
                            }
                            showToast("获取服务公司失败");

                        }

                    } catch (Exception e) {
                        Log.e("JiShu_Shenqing", "parse company list", e);
                        if (getActivity() != null) {
                            showToast("获取服务公司失败");
                        }
                    }
            }

        }


        @Override
        public void onError(UrlType type, ErrorCode code) {
            hideProgress();
            // Only a failed submit is reported; a failed company-list request just clears the
            // progress dialog.
            if (type == UrlType.JISHUSUBMIT && getActivity() != null) {
                showToast("提交失败");
            }
        }

    };

    public void initPresenter() {
        Controller.getInstance().doRequest(getActivity(), UrlType.HUOQVGONGSI,
                listener, UrlParams.huoqvgongsi(SessionHelper.getInstance().getSession(), "040208"));
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showToast(String msg) {

        // Skips the toast once the activity is finishing, for example right after a successful
        // submit calls finish.
        if (!getActivity().isFinishing()) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses the dialog so it is not left attached to a window that is being torn down.
        if (null != pd && pd.isShowing()) {
            pd.dismiss();
        }
        super.onDestroy();
    }

    public void showProgress(boolean flag, String message) {
        // flag and message take effect only when the dialog is first created. Later calls re-show
        // it with the first message and the first cancelable setting.
        if (pd == null) {
            pd = new ProgressDialog(getActivity());
            pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pd.setCancelable(flag);
            pd.setCanceledOnTouchOutside(false);
            pd.setMessage(message);
            pd.show();
        } else {
            pd.show();
        }
    }

    public void hideProgress() {
        if (pd != null) {
            // Waits two seconds on a background thread, then dismisses on the UI thread in
            // onPostExecute, so the dialog stays up briefly after each reply.
            new AsyncTask<Void, Integer, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Void result) {
                    super.onPostExecute(result);
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                }
            }.execute();

        }
    }

}
