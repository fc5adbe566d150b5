/*
 * Fragment where the logged-in user fills in and sends an application form: it loads a list of
 * service companies, lets the user pick one from a dropdown and a date from a picker, and posts
 * the form. When the activity is created it requests the company list, then fills the date,
 * applicant, own company and picker start date from the session and the phone clock. One
 * ErrorListener handles both network replies by switching on UrlType. list_name feeds both the
 * dropdown and the name-to-key lookup at submit time. One ProgressDialog is created lazily and is
 * closed after a two-second delay.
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

public class PE_Shenqing_Fragment extends Fragment {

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
    private int year;
    private int month;
    private int day;
    private PopupWindow mPopupWindow;
    /**
     * Companies from the latest list reply; null until that reply parses. The popup adapter reads
     * it, and so does clickSubmit when it turns the shown name into a primary key.
     */
    List<GongSiBean> list_name;
    private HeaderLayout mTitleBar;

    boolean isRemind = false;
    boolean isMail = false;
    /**
     * Created by the first showProgress call and reused after that.
     */
    private ProgressDialog pd;

    /**
     * Shared callback for both requests this fragment sends. hideProgress runs before the switch,
     * so the spinner is scheduled to close even when the reply fails to parse.
     */
    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType type, String json) {
            hideProgress();
            switch (type) {
                case PESUBMIT:
                    try {
                        JSONObject data1 = new JSONObject(json);
                        // A reply that is not valid JSON or has no result field throws into the
                        // empty catch, so the user sees no toast in that case.
                        if (data1.getString("result").equals("200")) {
                            showToast("提交成功");
                            getActivity().finish();
                        } else {
                            showToast("提交失败");
                        }
                    } catch (Exception e) {
                    }
                    break;
                case HUOQVGONGSI:
                    try {
                        JSONObject data12 = new JSONObject(json);
                        Gson gson = new Gson();
                        if (data12.getString("result").equals("200")) {
                            // The data field holds the company array as a JSON string, which Gson
                            // turns into GongSiBean objects.
                            list_name = gson.fromJson(data12.getString("data"), new TypeToken<List<GongSiBean>>(){}.getType());
                            // Dropping any existing popup makes the next tap on the company field
                            // build a fresh one over the new list.
                            if (null != mPopupWindow) {
                                mPopupWindow.dismiss();
                                mPopupWindow = null;
                            }
                            // Preselects the first company. With an empty array, get(0) throws and
                            // the empty catch absorbs it, so list_name is set but the field text
                            // stays as it was.
                            mService_firm.setText(list_name.get(0).getCompanyInfoName());
                            data12.getString("data");
                        } else {
                            // An expired session also shows the failure message after opening the login screen
                            if (data12.getString("result").equals("500")) {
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

        // A network failure is reported to the user only for the submit request; a failed
        // company-list request just hides the progress dialog.
        @Override
        public void onError(UrlType type, ErrorCode code) {
            hideProgress();
            if (type == UrlType.PESUBMIT) {
                showToast("提交失败");
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jishu_shenqing, container, false);
        // Fills the annotated fields through the generated injector; every view field is null
        // until this runs, so the setup in onActivityCreated depends on it.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The company request goes out before the form is filled; its reply arrives later through
        // listener.
        initPresenter();
        initView();
    }

    public void initView() {
        initmDate();
        initmPerson();
        // Stores the phone's current date as the starting values for the date picker.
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

    @OnClick(R.id.bt_submit)
    public void clickSubmit(View v) {
        // Maps the shown company name back to its key by taking the first entry in list_name with
        // an equal name. If there is no list or no match, applyService stays empty and the first
        // check below rejects the form.
        String applyServices = mService_firm.getText().toString().trim();
        String applyService = "";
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
        // The checks run in this order and only the first failing one is shown; for example, an
        // empty date and an empty phone produce only the date message. The demand text and company
        // name may be empty.
        if (applyService.equalsIgnoreCase("")) {
            showToast("服务公司不能为空");
        } else if (applyDate.equalsIgnoreCase("")) {
            showToast("申请日期不能为空");
        } else if (applyUser.equalsIgnoreCase("")) {
            showToast("申请人不能为空");
        } else if (applyTel.equalsIgnoreCase("")) {
            showToast("联系电话不能为空");
        } else {
            // Passes true so the dialog can be cancelled, but the flag only takes effect if this
            // call creates the dialog; see showProgress.
            showProgress(true, "提交申请中...");
            // The address, extra phone, second tel and remark fields have no inputs on this form
            // and are sent as empty strings.
            String apply = JsonCreate.getInstance().getJson_CaiWu(applyService, applyDate, applyUser, applyCompname, applyCompaddr, applyPhone, applyPhone1, applyTel, applyTel1, applyDemand, applyRemark);
            Controller.getInstance().doRequest(getActivity(), UrlType.PESUBMIT, listener, UrlParams.submitCaiWu(SessionHelper.getInstance().getSession(), apply));
        }
    }

    @OnClick(R.id.service_firm)
    public void service_firm() {
        // getPopupWindowInstance leaves mPopupWindow non-null in both branches, so showAsDropDown
        // always has a window to show.
        getPopupWindowInstance();
        mPopupWindow.showAsDropDown(mService_firm);
    }

    private void getPopupWindowInstance() {
        // Once the window exists, this call only dismisses it and returns; the popup is built
        // again only after the company list arrives.
        if (null != mPopupWindow) {
            mPopupWindow.dismiss();
            return;
        } else {
            initPopuptWindow();
        }
    }

    /**
     * Builds the dropdown from the current list_name. The window is then reused, so a newer list
     * appears only after the company reply clears mPopupWindow.
     */
    private void initPopuptWindow() {
        View popupWindow_view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_gongsi,
                null);
        ListView mLv_gongsi = (ListView) popupWindow_view
                .findViewById(R.id.lv_list);
        FuWuGongSiAdapter adapter_fuwugongsi = new FuWuGongSiAdapter(getActivity());
        mLv_gongsi.setAdapter(adapter_fuwugongsi);
        adapter_fuwugongsi.setData(list_name);
        adapter_fuwugongsi.notifyDataSetChanged();
        mLv_gongsi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // position indexes list_name directly because the adapter was given that same
                // list.
                GongSiBean gongsi = list_name.get(position);
                mService_firm.setText(gongsi.getCompanyInfoName());
                mPopupWindow.dismiss();
            }
        });
        // The width is read from the company field when the window is built, so the dropdown
        // matches that field's width.
        mPopupWindow = new PopupWindow(popupWindow_view,
                mService_firm.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setTouchable(true);
        // The interceptor only logs and returns false, so touches still reach the list.
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("PopupTouch", "onTouch : ");
                return false;
            }
        });
        // Focusable together with outside-touchable lets an outside tap or the back key dismiss
        // the window. The background drawable set below is what lets older platform versions
        // detect those outside touches.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.update();
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Takes year, month and day from the first three entries. onDateSet never updates them, so the
     * picker always reopens at this start date.
     */
    private void initTime() {
        int[] time = TimeUtils.getInstance().getPhoneTime();
        year = time[0];
        month = time[1];
        day = time[2];
    }

    @OnClick(R.id.date)
    public void click_calender() {
        new DatePickerDialog(getActivity(), mDateSetListener,
                year, month, day).show();
    }

    private DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int years, int monthOfYear, int dayOfMonth) {
                    // monthOfYear is zero-based, so one is added, and single digits get a leading
                    // zero; for example, monthOfYear 2 and dayOfMonth 7 give "-03-07" after the
                    // year.
                    String monthOfYears = "" + (monthOfYear + 1);
                    if (monthOfYear + 1 - 10 < 0) {
                        monthOfYears = "0" + (monthOfYear + 1);
                    }
                    String dayOfMonths = "" + dayOfMonth;
                    if (dayOfMonth - 10 < 0) {
                        dayOfMonths = "0" + dayOfMonths;
                    }
                    String date = years + "-" + monthOfYears + "-" + dayOfMonths;
                    mDate.setText(date);
                }
            };


    public void initPresenter() {
        // Requests the companies for the fixed code given here; the reply arrives in the
        // HUOQVGONGSI branch of listener.
        Controller.getInstance().doRequest(getActivity(), UrlType.HUOQVGONGSI, listener, UrlParams.huoqvgongsi(SessionHelper.getInstance().getSession(), "040205"));
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showToast(String msg) {
        // Skips the toast while the host activity is finishing, as it is after a successful submit
        // calls finish.
        if (!getActivity().isFinishing()) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses a dialog that is still showing so it does not stay attached to the destroyed
        // screen.
        if (null != pd && pd.isShowing()) {
            pd.dismiss();
        }
        super.onDestroy();
    }

    /**
     * flag and message apply only on the first call, when the dialog is created; later calls show
     * the existing dialog with its first message and cancel setting.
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

    public void hideProgress() {
        if (null != pd) {
            // Waits two seconds off the main thread, then dismisses the dialog in onPostExecute on
            // the main thread. If no dialog exists yet, as when the company list arrives before
            // any submit, nothing is scheduled.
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
                    if (null != pd) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                    }
                }
            }.execute();
        }
    }
}
