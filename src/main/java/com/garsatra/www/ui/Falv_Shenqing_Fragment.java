/*
 * Shows a form for filing a request with a chosen service company, fills it from the session and
 * today's date, and posts it to the server. Once the activity exists, initPresenter asks for the
 * service-company list and initView fills in the applicant, company and date. The shared listener
 * then parses the reply into list_name and shows its first entry. Tapping the company label opens
 * a popup built from list_name, and tapping the date opens a picker seeded from year, month and
 * day. clickSubmit maps the chosen name back to a key, checks the required fields, shows the
 * progress dialog and posts the form, and the listener hides the dialog and closes the activity
 * when the result code is 200.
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

public class Falv_Shenqing_Fragment extends Fragment {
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

    private int mScreenWidth;
    private int mScreenHeight;
    private PopupWindow mPopupWindow;

    private int year;
    private int month;
    private int day;
    /**
     * Stays null until the company request succeeds; both the popup list and clickSubmit read it,
     * so either can run before it is filled.
     */
    List<GongSiBean> list_name;//服务公司名称列表

    /**
     * Created on the first showProgress call and reused after that, so later calls show it again
     * with the message from the first call.
     */
    private ProgressDialog pd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, because the fragment manager
        // attaches the returned view itself; inject must follow so the fields are set before any
        // use.
        View view = inflater.inflate(R.layout.fragment_jishu_shenqing, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The company request starts before the labels are filled, and its reply can arrive at any
        // later time to overwrite the company label.
        initPresenter();
        initView();
    }

    /**
     * 请求网络回调
     **/
    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType urlType, String json) {
            hideProgress();
            switch (urlType) {
                case FALVSUBMIT: // 提交
                    try {
                        JSONObject data = new JSONObject(json);
                        if (data.getString("result").equals("200")) {
                            showToast("提交成功");
                            // After a successful submit the host activity closes, which also takes
                            // the user back out of the form.
                            getActivity().finish();
                        } else {
                            showToast("提交失败");
                        }
                    } catch (Exception e) {
                    }

                    break;
                case HUOQVGONGSI://获取服务公司
                    try {
                        JSONObject data = new JSONObject(json);
                        if (data.getString("result").equals("200")) {
                            Gson gson = new Gson();
                            // The "data" member holds a JSON array that is read into a list of
                            // GongSiBean; the TypeToken supplies the element type, which the
                            // generic list type alone would not carry at runtime.
                            list_name = gson.fromJson(data.getString("data"),
                                    new TypeToken<List<GongSiBean>>() {
                                    }.getType());
                            // The first company is shown as the default choice, and clickSubmit
                            // later finds its key by matching this same text.
                            mService_firm.setText(list_name.get(0).getCompanyInfoName());
                            String buzhang = data.getString("data");
                        } else if (data.getString("result").equals("500")) {
                            showToast("登录失效！请重新登录！");
                            Intent intent = new Intent(getActivity(), Login_Activity.class);
                            startActivity(intent);
                        } else {
                            showToast("获取服务公司失败");
                        }
                    } catch (Exception e) {
                    }
                    break;
            }
        }

        @Override
        public void onError(UrlType urlType, ErrorCode errorCode) {
            hideProgress();
            showToast("网络请求失败");

        }
    };


    /**
     * initmDate puts the date text on the label, while initTime separately stores the numeric
     * parts that seed the date picker.
     */
    public void initView() {
        initmDate();//初始化时间
        initmPerson();//初始化申请人
        initTime();//初始化时间
        initmFirm_name();//初始化申请公司
    }

    /**
     * 初始化申请公司
     */
    private void initmFirm_name() {
        String company = SessionHelper.getInstance().getCompany();
        mFirm_name.setText(company);
    }

    /**
     * 初始化时间
     */
    private void initmDate() {
        String time_now = TimeUtils.getInstance().getTime3();
        mDate.setText(time_now);
    }

    /**
     * 初始化申请人
     */
    private void initmPerson() {
        //申请人名称读取账号名称
        String name = SessionHelper.getInstance().getRealname();
        mPerson.setText(name);
    }

    @OnClick(R.id.bt_submit)
    public void clickSubmit(View view) {
        //根据所选名称查找服务公司编号
        String applyServices = mService_firm.getText().toString().trim();
        String applyService = "";//服务公司编号
        //确定服务公司编码
        if (list_name != null) {
            // The loop stops at the first match, so if two entries share a name, the earlier one's
            // key is sent.
            for (int i = 0; i < list_name.size(); i++) {
                GongSiBean gongSiBean = list_name.get(i);
                if (applyServices.equals(gongSiBean.getCompanyInfoName())) {
                    applyService = gongSiBean.getPrimaryKey() + "";//服务公司编号
                    break;
                }
            }
        }
        String applyDate = mDate.getText().toString().trim();
        // The applicant sent is the session's employee id, not the name shown in mPerson.
        String applyUser = SessionHelper.getInstance().getEmpid().trim();
        String applyCompname = mFirm_name.getText().toString().trim();
        // Address, the second phone numbers and the remark are always sent as empty strings.
        String applyCompaddr = "";
        String applyPhone = "";
        String applyPhone1 = "";
        String applyTel = mTel_phone.getText().toString().trim();
        String applyTel1 = "";
        String applyDemand = mDemand.getText().toString().trim();
        String applyRemark = "";
        if (applyService.equalsIgnoreCase("")) {
            showToast("服务公司不能为空");
        } else if (applyDate.equalsIgnoreCase("")) {
            showToast("申请日期不能为空");
        } else if (applyUser.equalsIgnoreCase("")) {
            showToast("申请人不能为空");
        } else if (applyTel.equalsIgnoreCase("")) {
            showToast("联系电话不能为空");
        } else {
            // cancelable true lets the back key close the dialog, but the request goes on and its
            // reply is still handled.
            showProgress(true, "提交申请中...");
            // The eleven values are passed by position, so their order must match the builder
            // method's parameter order.
            String apply = JsonCreate.getInstance().getJson_CaiWu(applyService, applyDate, applyUser, applyCompname, applyCompaddr,
                    applyPhone, applyPhone1, applyTel, applyTel1, applyDemand, applyRemark);
            Controller.getInstance().doRequest(getActivity(), UrlType.FALVSUBMIT,
                    listener, UrlParams.submitCaiWu(SessionHelper.getInstance().getSession(), apply));
        }
    }

    @OnClick(R.id.service_firm)
    public void service_firm() {
        // The popup is rebuilt on every tap so its list shows the current list_name.
        getPopupWindowInstance();
        //默认向下和左边偏移
        mPopupWindow.showAsDropDown(mService_firm);
    }

    private void getPopupWindowInstance() {
        // Any earlier popup is closed before the field is replaced, so no window is left showing
        // without a reference to it.
        if (null != mPopupWindow) {
            mPopupWindow.dismiss();
        }
        initPopuptWindow();
    }

    private void initPopuptWindow() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View popupWindow = inflater.inflate(R.layout.pop_gongsi, null);
        ListView mLv_gongsi = (ListView) popupWindow.findViewById(R.id.lv_list);

        FuWuGongSiAdapter adapter_fuwugongsi = new FuWuGongSiAdapter(getActivity());
        mLv_gongsi.setAdapter(adapter_fuwugongsi);
        // list_name may still be null here if the company reply has not arrived yet.
        adapter_fuwugongsi.setData(list_name);
        adapter_fuwugongsi.notifyDataSetChanged();

        mLv_gongsi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list_name directly, so the adapter must show the items in the
                // same order it was given them.
                GongSiBean gongSiBean = list_name.get(position);
                mService_firm.setText(gongSiBean.getCompanyInfoName());
                mPopupWindow.dismiss();
            }
        });

        // The popup's width matches the company label, so the dropdown lines up under it.
        mPopupWindow = new PopupWindow(popupWindow, mService_firm.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 单击弹出窗口以外的区域关闭弹出窗口
        mPopupWindow.setTouchable(true);
        // The interceptor only logs and returns false, so every touch still goes on to normal
        // handling.
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
            }
        });
        // Being focusable, accepting outside touches and having a background drawable together let
        // a tap outside or the Back key close the popup.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.update();
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());//支持点击Back虚拟键关闭PopupWindow
    }

    /**
     * 初始化时间
     */
    private void initTime() {
        // The array is read as year at index 0, month at 1 and day at 2, and the month is passed
        // unchanged to DatePickerDialog, which takes a zero-based month.
        int[] time = TimeUtils.getInstance().getPhoneTime();
        year = time[0];
        month = time[1];
        day = time[2];
    }

    /**
     * 选择申请日期
     */
    @OnClick(R.id.date)
    public void click_calender() {
        // The picker always opens at the values stored by initTime, because onDateSet's parameters
        // shadow the fields and a picked date never updates them.
        new DatePickerDialog(getActivity(), mDateSetListener, year, month, day).show();
    }


    /**
     * 选择申请日期回调
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    // monthOfYear is zero-based, so 1 is added, and single digits get a leading
                    // zero: monthOfYear 2 and dayOfMonth 5 become "03" and "05".
                    String month1 = (monthOfYear + 1) + "";
                    if (monthOfYear + 1 - 10 < 0) {
                        month1 = "0" + (monthOfYear + 1);
                    }
                    String day1 = dayOfMonth + "";
                    if (dayOfMonth - 10 < 0) {
                        day1 = "0" + dayOfMonth;
                    }
                    String date = year + "-" + month1 + "-" + day1;
                    mDate.setText(date);
                }
            };


    /**
     * 初始化Presenter
     */
    public void initPresenter() {
        // Asks for the service-company list with the session and a fixed category code; the reply
        // arrives in listener under HUOQVGONGSI.
        Controller.getInstance().doRequest(getActivity(), UrlType.HUOQVGONGSI,
                listener, UrlParams.huoqvgongsi(SessionHelper.getInstance().getSession(), "040204"));
    }


    /**
     * 吐丝
     *
     * @param resId 资源文件
     */
    public void showToast(int resId) {
        String msg = getString(resId);
        showToast(msg);
    }

    /**
     * 吐丝
     *
     * @param msg 字符串
     */
    public void showToast(String msg) {
        // The toast is skipped while the host is finishing, for example right after a successful
        // submit.
        if (!getActivity().isFinishing()) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onDestroy() {
        // A dialog still showing is closed here so it does not outlive the fragment's activity.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        super.onDestroy();
    }

    public void showProgress(boolean cancelable, String message) {
        if (pd == null) {
            pd = new ProgressDialog(getActivity());
            pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            //这里是触摸没用，要按住back键才行
            pd.setCancelable(cancelable);
            pd.setCanceledOnTouchOutside(false);
            pd.setMessage(message);
            pd.show();
        } else {
            pd.show();
        }
    }

    /**
     * The dialog stays up about two seconds after the reply: the wait runs on a background thread
     * and the dismiss runs on the UI thread. isShowing is checked again because onDestroy may
     * already have closed it.
     */
    public void hideProgress() {
        if (pd != null) {
            new AsyncTask<Void, Integer, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                }
            }.execute();
        }
    }
}
