/*
 * Runs a service application form: it loads the list of service companies and fills in the date,
 * contact name and own company name from the session and phone time. The user picks a service
 * company from a popup list and a date from a picker. Submit checks the required fields, maps the
 * chosen company name to its primary key, builds the JSON and posts it. One listener handles both
 * the company list (HUOQVGONGSI) and the submit (VCSUBMIT) responses, and a shared progress dialog
 * is hidden two seconds after each response.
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
import com.garsatra.www.custom.HeaderLayout;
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

public class VC_Shenqing_Fragment extends Fragment {
    @InjectView(R.id.service_firm)
    TextView mService_firm;
    @InjectView(R.id.firm_name)
    TextView mFirm_name;
    @InjectView(R.id.tel_phone)
    EditText mTel_phone;
    @InjectView(R.id.demand)
    EditText mDemand;
    @InjectView(R.id.date)
    TextView mDate;
    @InjectView(R.id.person)
    TextView mPerson;
    @InjectView(R.id.bt_submit)
    Button mBt_Submit;
    /**
     * Initial values for the date picker, taken from TimeUtils.getPhoneTime() and never updated by
     * a chosen date.
     */
    private int year, month, day;


    private HeaderLayout mTitleBar;
    boolean isRemind = false;
    boolean isMail = false;
    private ProgressDialog pd;

    /**
     * Company list from the server, which stays null until HUOQVGONGSI succeeds; it is read by the
     * submit lookup and the popup.
     */
    List<GongSiBean> list_name;
    private int mScreenWidth;
    private int mScreenHeight;
    private PopupWindow mPopupWindow;//用于显示弹窗

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jishu_shenqing, container, false);
        // Runs the generated injector, so the annotated fields are set and the click handlers are
        // attached before onActivityCreated uses them.
        ButterKnife.inject(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The company request is asynchronous, so initView fills the other fields before list_name
        // arrives.
        initPresenter();
        initView();
    }

    /**
     * 初始化View
     */
    public void initView() {
        initmDate();
        initmPerson();
        initTime();
        initmFirm_name();
    }

    /**
     * 初始化公司名称
     */
    private void initmFirm_name() {
        String company = SessionHelper.getInstance().getCompany();
        mFirm_name.setText(company);
    }

    /**
     * 初始化日期
     */
    private void initmDate() {
        String time_now = TimeUtils.getInstance().getTime3();
        mDate.setText(time_now);
    }

    /**
     * 初始化联系人
     */
    private void initmPerson() {
        //获取联系人姓名
        String str = SessionHelper.getInstance().getRealname();
        mPerson.setText(str);

    }

    @OnClick(R.id.bt_submit)
    public void clickSubmit(View v) {
        //发送网络请求
        String applyServices = mService_firm.getText().toString().trim();
        String applyService = "";
        // Looks up the company whose name matches the displayed text and uses its primary key; if
        // the list is not loaded yet or nothing matches, applyService stays "".
        for (int i = 0; list_name != null && i < list_name.size(); i++) {
            GongSiBean gongsi = list_name.get(i);
            if (applyServices.equals(gongsi.getCompanyInfoName())) {
                applyService = gongsi.getPrimaryKey() + "";
                break;
            }

        }
        String applyDate = mDate.getText().toString().trim();
        String applyUser = SessionHelper.getInstance().getEmpid().trim();
        String applyCompname = mFirm_name.getText().toString().trim();
        String applyCompaddr = "";
        String applyPhone = "";
        String applyPhone1 = "";
        String applyTel = mTel_phone.getText().toString().trim();
        String applyTel1 = "";
        String applyDemand = mDemand.getText().toString().trim();
        String applyRemark = "";
        // Checks run in order and only the first empty field is reported; demand, address and the
        // other phone fields are not required.
        if (applyService.equalsIgnoreCase("")) {
            showToast("服务公司不能为空");
        } else if (applyDate.equalsIgnoreCase("")) {
            showToast("申请日期不能为空");
        } else if (applyUser.equalsIgnoreCase("")) {
            showToast("申请人不能为空");
        } else if (applyTel.equalsIgnoreCase("")) {
            showToast("联系电话不能为空");
        } else {
            // The progress dialog is hidden by the listener on both success and error.
            showProgress(true, "提交申请中...");
            String apply = JsonCreate.getInstance().getJson_CaiWu(applyService, applyDate, applyUser
                    , applyCompname, applyCompaddr, applyPhone, applyPhone1, applyTel, applyTel1, applyDemand, applyRemark);
            // The built JSON is sent together with the session from SessionHelper.
            Controller.getInstance().doRequest(getActivity(), UrlType.VCSUBMIT, listener, UrlParams.submitCaiWu(SessionHelper.getInstance().getSession(), apply));
        }
    }

    @OnClick(R.id.service_firm)
    public void service_firm() {
        // getPopupWindowInstance builds the popup only when none exists; otherwise it dismisses
        // the existing one, and it is then shown again below the field.
        getPopupWindowInstance();
        mPopupWindow.showAsDropDown(mService_firm);
    }

    //获取PopupWindow实例
    private void getPopupWindowInstance() {
        if (null != mPopupWindow) {
            mPopupWindow.dismiss();
            return;
        } else {
            initPopuptWindow();
        }
    }

    /**
     * The popup takes its width from mService_firm at build time and its rows from list_name at
     * build time, so it is rebuilt after a new company list arrives.
     */
    private void initPopuptWindow() {
        // 获取自定义布局文件的视图
        View popupWindow_view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_gongsi,
                null, false);
        ListView mLv_gongsi = (ListView) popupWindow_view.findViewById(R.id.lv_list);
        FuWuGongSiAdapter adapter_fuwugongsi = new FuWuGongSiAdapter(getActivity());
        mLv_gongsi.setAdapter(adapter_fuwugongsi);
        adapter_fuwugongsi.setData(list_name);
        adapter_fuwugongsi.notifyDataSetChanged();

        mLv_gongsi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list_name, which is the same list given to the adapter when the
                // popup was built.
                GongSiBean gongsi = list_name.get(position);
                mService_firm.setText(gongsi.getCompanyInfoName());
                mPopupWindow.dismiss();
            }
        });
        // 创建PopupWindow实例,宽度与服务公司控件一致
        mPopupWindow = new PopupWindow(popupWindow_view, mService_firm.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setTouchable(true);

        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("PopupTouch", "onTouch : ");
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                return false;
            }

        });
        mPopupWindow.setFocusable(true);
        // 设置允许在外点击消失
        mPopupWindow.setOutsideTouchable(true);

        // 刷新状态
        mPopupWindow.update();
        // 设置PopupWindow的背景
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

    }
    /**
     * 日期选择回调
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                // monthOfYear counts from 0, so 1 is added, and month and day are padded to two
                // digits; for example, monthOfYear 2 and day 5 give year-03-05.
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    String monthOfYears = "" + (monthOfYear + 1);
                    if (monthOfYear + 1 - 10 < 0) {
                        monthOfYears = "0" + (monthOfYear + 1);
                    }
                    String dayOfMonths = "" + dayOfMonth;
                    if (dayOfMonth - 10 < 0) {
                        dayOfMonths = "0" + dayOfMonths;
                    }
                    String time = year + "-" + monthOfYears + "-"
                            + dayOfMonths;
                    mDate.setText(time);
                }
            };

    /**
     * Reads year, month and day from the array in that order to seed the picker.
     */
    private void initTime() {
        int[] time = TimeUtils.getInstance().getPhoneTime();
        year = time[0];
        month = time[1];
        day = time[2];

    }

    @OnClick(R.id.date)
    public void click_calender() {
        //弹出日期选择
        new DatePickerDialog(getActivity(), mDateSetListener, year, month, day).show();
    }

    /**
     * Asks for the service companies using the session and a fixed code argument.
     */
    public void initPresenter() {
        Controller.getInstance().doRequest(getActivity(), UrlType.HUOQVGONGSI, listener,
                UrlParams.huoqvgongsi(SessionHelper.getInstance().getSession(), "040206"));
    }

    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType type, String json) {
            // hideProgress runs for every response, including the company load where no dialog may
            // exist yet; it returns when pd is null.
            hideProgress();
            switch (type) {
                case VCSUBMIT:
                    try {
                        JSONObject data = new JSONObject(json);
                        // Success is the string "200" in the body's result field; a missing key or
                        // bad JSON throws and falls into the empty catch without a toast.
                        if (data.getString("result").equals("200")) {
                            showToast("提交成功");
                            getActivity().finish();
                        } else {
                            showToast("提交失败");
                        }
                    } catch (Exception e) {
                    }
                    break;
                case HUOQVGONGSI:
                    //获取公司
                    try {
                        JSONObject result = new JSONObject(json);
                        if (result.getString("result").equals("200")) {
                            Gson gson = new Gson();
                            // The company array sits in the data field as a JSON string and is
                            // parsed into GongSiBean objects.
                            list_name = gson.fromJson(result.getString("data"), new TypeToken<List<GongSiBean>>() {
                            }.getType());
                            // The old popup is dropped so the next tap builds a new one from the
                            // new list.
                            if (mPopupWindow != null) {
                                mPopupWindow.dismiss();
                                mPopupWindow = null;
                            }


                            // The first company is preselected, so submit can find a match without
                            // the popup being opened.
                            mService_firm.setText(list_name.get(0).getCompanyInfoName());

                            result.getString("data");


                        } else {
                            // A result of "500" is treated as an expired session and opens the
                            // login screen, and the general failure toast is still shown after it.
                            if (result.getString("result").equals("500")) {
                                //seesionid失效，重新登录

                                showToast("登录失效！请重新登录！");

                                Intent intent = new Intent(getActivity(), Login_Activity.class);
                                startActivity(intent);
                            }
                            showToast("获取服务公司失败");
                        }
                    } catch (Exception e) {

                    }
                    break;
            }
        }

        @Override
        public void onError(UrlType type, ErrorCode code) {
            hideProgress();
            // The error toast text depends only on the request type.
            showToast(type == UrlType.VCSUBMIT ? "提交失败" : "获取服务公司失败");
        }
    };

    /**
     * Resolves the string resource and delegates to the String overload.
     */
    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showToast(String msg) {
        // No toast is shown while the activity is finishing.
        if (!getActivity().isFinishing())
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onDestroy() {
        // A dialog still showing is dismissed before the fragment goes away.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        super.onDestroy();
    }

    /**
     * The dialog is created once, so the message and cancel setting from the first call stay; a
     * later call with another message shows the first message again.
     */
    public void showProgress(boolean flag, String message) {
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

    /**
     * Waits two seconds on a background thread, then dismisses the dialog on the UI thread in
     * onPostExecute if it is still showing.
     */
    public void hideProgress() {
        if (pd != null) {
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
