/*
 * Collects and submits a financial service application. When the activity is created, the fragment
 * requests the list of service companies and fills the date, applicant and company fields from the
 * current time and session, and a successful reply puts the first company in the service field.
 * Tapping that field opens a popup list of the loaded companies, and tapping the date opens a
 * picker. Submit validates the form, maps the chosen company name back to its key and posts the
 * form as JSON. Both requests share one listener and one progress dialog.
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

public class Caiwu_Shenqing_Fragment extends Fragment {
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
    private PopupWindow mPopupWindow;

    private int year;
    private int month;
    private int day;

    private int mScreenHeight;
    private int mScreenWidth;
    private ProgressDialog pd;

    boolean isRemind = false;
    boolean isMail = false;

    /**
     * Holds the companies parsed from the HUOQVGONGSI reply and stays null until that succeeds;
     * the popup, its item clicks and the submit lookup all read it.
     */
    List<GongSiBean> list_name;

    /**
     * Shared by both requests. Every success response hides the progress dialog first, whatever
     * its content. An error hides it too and shows a toast.
     */
    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType urlType, String result) {
            hideProgress();
            switch (urlType) {
                case HUOQVGONGSI:
                    try {
                        JSONObject json = new JSONObject(result);
                        if (json.getString("result").equals("200")) {
                            Gson gson = new Gson();
                            list_name = gson.fromJson(json.getString("data"), new TypeToken<List<GongSiBean>>() {
                            }.getType());
                            if (null != mPopupWindow) {
                                mPopupWindow.dismiss();
                                mPopupWindow = null;
                            }
                            // After a successful load the service field shows the first company,
                            // so submit works without opening the popup; an empty list makes
                            // get(0) throw, and the catch below ends the case with no toast.
                            mService_firm.setText(list_name.get(0).getCompanyInfoName());
                            String data = json.getString("data");
                            break;
                        } else if (json.getString("result").equals("500")) {
                            showToast("登录失效！请重新登录！");
                            Intent intent = new Intent(getActivity(), Login_Activity.class);
                            startActivity(intent);
                        }
                        showToast("获取服务公司失败");
                    } catch (Exception jsonE) {

                    }
                    break;
                case CAIWUSUBMIT:
                    try {
                        JSONObject json = new JSONObject(result);
                        // Success closes the host activity, so the screen is left after one
                        // accepted submission.
                        if (json.getString("result").equals("200")) {
                            showToast("提交成功");
                            getActivity().finish();
                        } else {
                            showToast("提交失败");
                        }
                    } catch (Exception jsonE) {

                    }
                    break;
            }
        }

        @Override
        public void onError(UrlType urlType, ErrorCode errorCode) {
            hideProgress();
            // A network error shows the failure message of whichever request failed.
            showToast(urlType == UrlType.HUOQVGONGSI ? "获取服务公司失败" : "提交失败");
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jishu_shenqing, container, false);
        // Binds the annotated fields to this inflated view, and they stay null until this runs.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the injected fields already exist when initView writes to
        // them and when the listener later fills mService_firm.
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
        String realname = SessionHelper.getInstance().getRealname();
        mPerson.setText(realname);
    }

    @OnClick(R.id.bt_submit)
    public void clickSubmit(View view) {

        // The visible company name is the only link to the selection, and it is matched against
        // list_name by exact text to recover the primary key.
        String applyServices = mService_firm.getText().toString().trim();
        String applyService = "";

        // Look up the key of the selected service company; the list is empty until it has been loaded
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
        // The address, extra phone, second telephone and remark values are always sent as empty
        // strings.
        String applyCompaddr = "";
        String applyPhone = "";
        String applyPhone1 = "";
        String applyTel = mTel_phone.getText().toString().trim();
        String applyTel1 = "";
        String applyDemand = mDemand.getText().toString().trim();
        String applyRemark = "";

        // Checks run in this order and only the first failing one is reported; the company check
        // fails both when no list was loaded and when the text matches no loaded name.
        if (applyService.equalsIgnoreCase("")) {
            showToast("服务公司不能为空");
        } else if (applyDate.equalsIgnoreCase("")) {
            showToast("申请日期不能为空");
        } else if (applyUser.equalsIgnoreCase("")) {
            showToast("申请人不能为空");
        } else if (applyTel.equalsIgnoreCase("")) {
            showToast("联系电话不能为空");
        } else {
            showProgress(true, "提交申请中...");
            // JsonCreate turns the eleven values into the JSON body, which is posted with the
            // session under CAIWUSUBMIT so that the listener's second case handles the reply.
            String apply = JsonCreate.getInstance().
                    getJson_CaiWu(applyService, applyDate, applyUser,
                            applyCompname, applyCompaddr, applyPhone, applyPhone1, applyTel, applyTel1,
                            applyDemand, applyRemark);
            Controller.getInstance().doRequest(getActivity(),
                    UrlType.CAIWUSUBMIT, listener,
                    UrlParams.submitCaiWu(SessionHelper.getInstance().getSession(), apply));
        }
    }

    @OnClick(R.id.service_firm)
    public void service_firm() {
        getPopupWindowInstance();
        mPopupWindow.showAsDropDown(mService_firm);
    }

    /**
     * The popup is built once, and again after the company list arrives. Later clicks only
     * dismiss it here, and the caller shows it again below the field.
     */
    private void getPopupWindowInstance() {
        if (null != mPopupWindow) {
            mPopupWindow.dismiss();
        } else {
            initPopuptWindow();
        }
    }

    private void initPopuptWindow() {
        View popupWindow = LayoutInflater.from(getActivity()).inflate(R.layout.pop_gongsi, null);

        ListView mLv_gongsi = (ListView) popupWindow.findViewById(R.id.lv_list);

        FuWuGongSiAdapter adapter_fuwugongsi = new FuWuGongSiAdapter(getActivity());
        mLv_gongsi.setAdapter(adapter_fuwugongsi);
        // The adapter receives list_name as it stands when the popup is built, which is null
        // before the companies arrive; the listener drops the popup once the list loads, so the
        // next click builds a new one with the loaded list.
        adapter_fuwugongsi.setData(list_name);
        adapter_fuwugongsi.notifyDataSetChanged();

        mLv_gongsi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list_name, the same list handed to the adapter, and the chosen
                // name is the text that submit later matches to a key.
                GongSiBean gongsi = list_name.get(position);
                mService_firm.setText(gongsi.getCompanyInfoName());
                mPopupWindow.dismiss();
            }
        });

        // The width is taken from the service field at build time so the list lines up under it,
        // and the height follows the list's content.
        mPopupWindow = new PopupWindow(popupWindow, mService_firm.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                // Returning false lets every touch continue to the popup's normal handling after
                // it is logged.
                return false;
            }
        });
        // Focus, outside touches and the background drawable together let a back press or a tap
        // outside dismiss the popup.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.update();
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

    }

    private void initTime() {
        // getPhoneTime must return at least three values, and its first three are used as year,
        // month and day; they are passed unchanged to DatePickerDialog, which counts months from
        // zero.
        int time[] = TimeUtils.getInstance().getPhoneTime();
        year = time[0];
        month = time[1];
        day = time[2];
    }

    @OnClick(R.id.date)
    public void click_calender() {
        new DatePickerDialog(getActivity(), mDateSetListener, year, month, day).show();
    }


    private DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    // The dialog's month is zero-based, so one is added, and a month or day below
                    // 10 gets a leading zero: monthOfYear 2 and dayOfMonth 5 give "03" and "05",
                    // so the text reads year-03-05.
                    String month = "" + (monthOfYear + 1);
                    if ((monthOfYear + 1) - 10 < 0) {
                        month = "0" + (monthOfYear + 1);
                    }
                    String day = "" + dayOfMonth;
                    if (dayOfMonth - 10 < 0) {
                        day = "0" + day;
                    }
                    String dateTv = new StringBuilder().
                            append(year).append("-").
                            append(month).append("-").
                            append(day).toString();
                    // Only the displayed text changes; the year, month and day fields keep their
                    // initial values, so the picker reopens on the starting date rather than on
                    // the last choice.
                    mDate.setText(dateTv);
                }
            };


    public void initPresenter() {
        // Asks for the service companies with the session and a fixed code, and the answer arrives
        // in the listener's HUOQVGONGSI case.
        Controller.getInstance().doRequest(getActivity(),
                UrlType.HUOQVGONGSI, listener,
                UrlParams.huoqvgongsi(SessionHelper.getInstance().getSession(),
                        "040203"));
    }

    public void showToast(int resId) {
        this.showToast(getString(resId));
    }

    public void showToast(String msg) {
        // No toast is shown once the host activity is finishing, for example after a successful
        // submit has called finish.
        if (!getActivity().isFinishing()) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // Closes a dialog that is still on screen so it does not outlive the fragment's window.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        super.onDestroy();
    }

    public void showProgress(boolean cancelable, String msg) {
        // The dialog is created only once, and cancelable and the message are applied only at that
        // point, so later calls show the first message again.
        if (pd == null) {
            pd = new ProgressDialog(getActivity());
            pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pd.setCancelable(cancelable);
            pd.setCanceledOnTouchOutside(false);
            pd.setMessage(msg);
            pd.show();
        } else {
            pd.show();
        }
    }


    public void hideProgress() {
        if (pd != null) {
            // Waits two seconds on a background thread, then dismisses the dialog on the main
            // thread in onPostExecute; if no dialog has been created yet, nothing happens.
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
