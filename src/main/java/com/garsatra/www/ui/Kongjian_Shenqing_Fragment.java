/*
 * Lets the user file an application with a service company. It loads the company list, fills in
 * the user's name, company and the current date, offers a drop-down for the company and a picker
 * for the date, and posts the form. onActivityCreated starts the company request first and then
 * fills the fixed fields. Both the company list and the submit result come back through one
 * ErrorListener that switches on the UrlType. list_name is the shared state: it feeds the
 * drop-down, supplies the preselected name, and maps the chosen name back to a primary key when
 * the form is submitted.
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

public class Kongjian_Shenqing_Fragment extends Fragment {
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
    private HeaderLayout mTitleBar;
    boolean isRemind = false;
    boolean isMail = false;
    private PopupWindow mPopupWindow;
    private int mScreenWidth;
    private int mScreenHeight;
    /**
     * Hold the picker's starting date: the phone date from initTime at first, then the raw values
     * of the last pick, with month in the picker's 0-based form.
     */
    private int year;
    private int month;
    private int day;
    private ProgressDialog pd;

    // 服务公司列表，提交时按名称查找对应的primaryKey
    List<GongSiBean> list_name;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jishu_shenqing, container, false);

        ButterKnife.inject(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The company answer arrives later through listener, so list_name stays null and the
        // drop-down has no entries until it does.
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
        String company = SessionHelper.getInstance().getCompany();
        mFirm_name.setText(company);
    }

    // mDate
    private void initmDate() {
        String time_now = TimeUtils.getInstance().getTime3();
        mDate.setText(time_now);
    }

    // mPerson
    private void initmPerson() {
        String realName = SessionHelper.getInstance().getRealname();
        mPerson.setText(realName);
    }

    @OnClick(R.id.bt_submit)
    public void clickSubmit(View v) {
        // 提交按钮

        String applyServices = mService_firm.getText().toString().trim();//服务公司名字
        String applyService = "";//服务公司ID,由上面来找
        // Finds the key by scanning list_name for the first exact name match. If the list is not
        // loaded yet or no entry has that name, applyService stays empty and the first check below
        // rejects the form.
        if (list_name != null) {
            for (int i = 0; i < list_name.size(); i++) {
                GongSiBean gongsi = list_name.get(i);
                if (applyServices.equals(gongsi.getCompanyInfoName())) {
                    applyService = gongsi.getPrimaryKey() + "";
                    break;
                }
            }
        }
        String applyDate = mDate.getText().toString().trim();
        String applyUser = SessionHelper.getInstance().getEmpid().trim();
        String applyCompname = mFirm_name.getText().toString().trim();
        String applyCompaddr = "";
        String applyPhone = "";
        String applyTel = mTel_phone.getText().toString().trim();
        String applyDemand = mDemand.getText().toString().trim();
        // The checks run in this order and stop at the first empty value, so each tap shows at
        // most one toast; the demand field is allowed to be empty.
        if (applyService.equalsIgnoreCase("")) {
            showToast("服务公司不能为空");
            return;

        } else if (applyDate.equalsIgnoreCase("")) {
            showToast("申请日期不能为空");
            return;

        } else if (applyUser.equalsIgnoreCase("")) {
            showToast("申请人不能为空");
            return;

        } else if (applyTel.equalsIgnoreCase("")) {
            showToast("联系电话不能为空");
            return;

        } else {
            // listener hides this dialog again once the submit response or error comes back.
            showProgress(true, "提交申请中...");
            String json = JsonCreate.getInstance().getJson_KongJian(applyService, applyDate, applyCompname, applyCompaddr, applyPhone, applyTel,
                    applyDemand);

            Controller.getInstance().doRequest(getActivity(), UrlType.KONGJIANSUBMIT, listener,
                    UrlParams.submitKongJian(isRemind + "", isMail + "", SessionHelper.getInstance().getApiKey()), json);

        }
    }

    @OnClick(R.id.service_firm)
    public void service_firm() {
        getPopupWindowInstance();
//点击，显示PopupWindow
        mPopupWindow.showAsDropDown(mService_firm);
    }

    /**
     * An existing window is only dismissed here and kept for reuse; a new one is built only when
     * none exists. The caller shows the window either way, so a window keeps the list it was built
     * with, and a fresh company list therefore has to drop the cached window.
     */
    private void getPopupWindowInstance() {
        if (null != mPopupWindow) {
            mPopupWindow.dismiss();
            return;
        } else {
            initPopuptWindow();
        }
    }

    private void initPopuptWindow() {
//获取自定义布局文件pop_gongsi.xml的视图
        View popupWindow_view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_gongsi, null, false);

//listview
        ListView mLv_gongsi = (ListView) popupWindow_view.findViewById(R.id.lv_list);

//adapter
        FuWuGongSiAdapter adapter_fuwugongsi;
        adapter_fuwugongsi = new FuWuGongSiAdapter(getActivity());
        mLv_gongsi.setAdapter(adapter_fuwugongsi);
        adapter_fuwugongsi.setData(list_name);
        adapter_fuwugongsi.notifyDataSetChanged();

        mLv_gongsi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GongSiBean gongsi = list_name.get(position);
                mService_firm.setText(gongsi.getCompanyInfoName());
                mPopupWindow.dismiss();

            }
        });

        // The width matches the company field, so the list lines up under it. This needs the field
        // to be laid out already, which is the case once the user can tap it.
        mPopupWindow = new PopupWindow(popupWindow_view, mService_firm.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("popup_demo", "onTouch : ");
                return false;
//这里如果返回true的话，touch事件将被拦截
//拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无效
            }
        });
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.update();
//这样设置就可以在没有背景的情况下点击空白区域消失PopupWindow
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    private void initTime() {

        int[] time = TimeUtils.getInstance().getPhoneTime();
        //0 year,1 month,2 day
        year = time[0];
        month = time[1];
        day = time[2];
    }

    @OnClick(R.id.date)
    public void click_calender() {
        // The dialog opens on the stored year, month and day, so it reopens at the last chosen
        // date.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                mDateSetListener, year, month, day
        );
        datePickerDialog.show();

    }

    private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Picker months are 0-based, so one is added. Months and days below 10 get a leading
            // zero: monthOfYear 2 and dayOfMonth 5 give "03" and "05", day 12 stays "12", and the
            // result is year-MM-dd text.
            String monthOfYears = (monthOfYear + 1) + "";
            if ((monthOfYear + 1 - 10) < 0) {
                monthOfYears = 0 + "" + (monthOfYear + 1);
            }
            String dayOfMonths = dayOfMonth + "";
            if ((dayOfMonth - 10) < 0) {
                dayOfMonths = 0 + "" + dayOfMonth;

            }
            String date = year + "-" + monthOfYears + "-" + (dayOfMonths);
            mDate.setText(date);
            // The outer field has to be qualified because the parameter year shadows it. The raw
            // values are stored so the next dialog starts from this pick.
            Kongjian_Shenqing_Fragment.this.year = year;
            month = monthOfYear;
            day = dayOfMonth;
        }
    };

    public void initPresenter() {
        // Requests the service company list with the session and a fixed code argument; the reply
        // is handled by listener under HUOQVGONGSI.
        Controller.getInstance().doRequest(getActivity(), UrlType.HUOQVGONGSI, listener,
                UrlParams.huoqvgongsi(SessionHelper.getInstance().getSession(), "040209"));
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showToast(String msg) {
        if (!getActivity().isFinishing()) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        super.onDestroy();
    }

    public void showProgress(boolean flag, String message) {
        // The message and cancelable flag are applied only when the dialog is first created. Later
        // calls show the same dialog again with the text it already has.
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
            // Sleeps two seconds off the main thread and then dismisses on the main thread in
            // onPostExecute, so the dialog stays up at least that long after a response. It checks
            // isShowing again because onDestroy may already have dismissed it.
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

    private ErrorListener listener = new ErrorListener() {

        @Override
        public void onSuccess(UrlType urlType, String response) {
            hideProgress();
            switch (urlType) {
                case KONGJIANSUBMIT:// HY空间申请提交
                    // Success is judged from the status code that SessionHelper holds for the last
                    // request, not from response; on success the host activity is closed.
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        showToast("提交成功");
                        getActivity().finish();
                    } else {
                        showToast("提交失败");
                    }
                    break;
                case HUOQVGONGSI://获取公司
                    try {

                        // The body is a JSON object whose "result" string is "200" on success,
                        // with the company array under "data", which Gson parses into GongSiBean
                        // objects.
                        JSONObject data = new JSONObject(response);
                        if (data.getString("result").equals("200")) {

                            Gson gson = new Gson();
                            list_name = gson.fromJson(data.getString("data"), new TypeToken<List<GongSiBean>>() {
                            }.getType());
                            // The cached popup was built on the old list, so it is dropped and the
                            // next tap rebuilds it from the new one.
                            if (mPopupWindow != null) {
                                mPopupWindow.dismiss();
                                mPopupWindow = null;
                            }

                            // Preselects the first company. An empty array makes get(0) throw, and
                            // the catch below turns that into the failure toast.
                            mService_firm.setText(list_name.get(0).getCompanyInfoName());
                            data.getString("data");
                            // This break leaves the switch, so only the 200 path skips the failure
                            // toast. The "500" path opens Login_Activity and then still reaches
                            // that toast, as does any other result.
                            break;
                        } else if (data.getString("result").equals("500")) {
                            showToast("登录失效！请重新登录！");
                            Intent intent = new Intent(getActivity(), Login_Activity.class);
                            startActivity(intent);
                        }
                        showToast("获取服务公司失败");

                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("获取服务公司失败");
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onError(UrlType urlType, ErrorCode errorCode) {
            hideProgress();
            showToast(urlType == UrlType.KONGJIANSUBMIT ? "提交失败" : "获取服务公司失败");
        }
    };
}
