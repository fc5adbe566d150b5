/*
 * Lets a signed-in user apply for a room passed in by the launching intent, filling the form from
 * the session. It loads the service companies from the server and offers them in a drop-down
 * popup, keeps a start and end date picked through date dialogs, and posts the application. One
 * ErrorListener handles both the company-list reply and the submission reply, switching on the
 * request type. initView reads data, so initContentView must run first. The company list arrives
 * asynchronously, so list_name can still be null when the popup or submit is used.
 */
package com.garsatra.www.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garsatra.www.R;
import com.garsatra.www.adapter.FuWuGongSiAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.GongSiBean;
import com.garsatra.www.bean.new_bean.IsSucc;
import com.garsatra.www.bean.new_bean.NewKongjianListBean;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.custom.NewDatePickerDialog;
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

public class NewKongjian_xiangqing_Activity extends BaseActivity{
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
    @InjectView(R.id.mob_phone)
    EditText mMob_phone;
    @InjectView(R.id.demand)
    EditText mDemand;
    @InjectView(R.id.kongjian)
    TextView mKongjian;
    @InjectView(R.id.end_date)
    TextView mEnd_date;
    /**
     * Built lazily on first use and set back to null when a fresh company list arrives.
     */
    private PopupWindow mPopupWindow;
    private HeaderLayout mTitleBar;
    /**
     * Companies from the last successful HUOQVGONGSI reply; null until then.
     */
    List<GongSiBean> list_name;

    /**
     * Room chosen on the previous screen; supplies the room cards label and the roomId that is
     * submitted.
     */
    NewKongjianListBean data;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_newkongjianxiangqing);
        Intent intent = getIntent();
        // The launching intent must carry a serializable NewKongjianListBean under "data";
        // initView and clickSubmit both read it.
        data = (NewKongjianListBean) intent.getExtras().getSerializable("data");
    }

    @Override
    public void initView() {
        initTitleBar();
        initTime();
        setupUI(findViewById(R.id.parent));
        mFirm_name.setText(SessionHelper.getInstance().getCompany());
        mKongjian.setText(data.getRoomCards());
        mPerson.setText(SessionHelper.getInstance().getRealname());
    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("空间申请", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewKongjian_xiangqing_Activity.this.finish();
            }
        });
    }

    @Override
    public void initPresenter() {
        // Requests the company list once at start-up; the reply reaches listener under
        // HUOQVGONGSI.
        Controller.getInstance().doRequest(this, UrlType.HUOQVGONGSI, listener, UrlParams.huoqvgongsi(SessionHelper.getInstance().getSession(), "040209"));
    }
    @OnClick(R.id.bt_submit)
    public void clickSubmit(View view){
        String applyServices = mService_firm.getText().toString().trim();
        String applyService = "";
        // When the list has not loaded, the loop is skipped and the key stays empty, which the
        // first check below rejects.
        for (int i = 0; list_name != null && i < list_name.size(); i++) {
            GongSiBean gongsi = list_name.get(i);
            if (applyServices.equals(gongsi.getCompanyInfoName())){
                applyService = "" + gongsi.getPrimaryKey();
                break;
            }
        }

        String applyUser = SessionHelper.getInstance().getEmpid().trim();
        String applyPhone = mMob_phone.getText().toString().trim();
        String applyAttachement = "";
        // Dates are sent as the displayed year-MM-dd text, which the date listeners keep in step
        // with the picked values.
        String startTime = mDate.getText().toString().trim();
        String endTime = mEnd_date.getText().toString().trim();
        String roomId = data.getRoomId();
        String companyId = SessionHelper.getInstance().getComid();
        String applyRemark = mDemand.getText().toString().trim();
        // The key of the chosen company is sent to getNewKongjian as applyServiceId.
        String applyServiceId = applyService;


        // The checks run in this order and stop at the first empty value; the phone number only
        // has to be non-empty.
        if (applyService.equalsIgnoreCase("")) {
            showToast("服务公司不能为空");
            return;
        }
        else if (applyUser.equalsIgnoreCase("")){
            showToast("申请人不能为空");
            return;
        }
        else if (applyPhone.equalsIgnoreCase("")) {
            showToast("联系手机不能为空");
            return;
        }

        // The indicator is hidden again in listener's onSuccess or onError.
        showProgress(true, "提交申请中...");
        String apply = JsonCreate.getInstance().getNewKongjian(applyUser, applyPhone, applyAttachement,
                startTime, endTime, roomId, companyId, applyRemark, applyServiceId);
        Controller.getInstance().doRequest(this, UrlType.NEWKONGJIANSHENQING, listener,  apply);
    }

    @OnClick(R.id.service_firm)
    public void service_firm() {
        getPopupWindowInstance();
        mPopupWindow.showAsDropDown(mService_firm);
    }
    /**
     * The first call builds the window. Later calls dismiss the existing one, and service_firm
     * then shows it again, so the list and width are fixed from the last build. The window is
     * dropped when the company list arrives, so the next call builds it with the loaded list.
     */
    private void getPopupWindowInstance() {
        if (null != mPopupWindow) {
            mPopupWindow.dismiss();
        } else {
            initPopuptWindow();
        }
    }
    private void initPopuptWindow() {
        // The popup is filled from list_name as it stands now; a later list reaches it only after
        // onSuccess drops the cached window.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_gongsi, null);
        ListView mLv_gongsi = (ListView) view.findViewById(R.id.lv_list);
        final FuWuGongSiAdapter adapter_fuwugongsi = new FuWuGongSiAdapter(this);
        mLv_gongsi.setAdapter(adapter_fuwugongsi);

        adapter_fuwugongsi.setData(list_name);
        adapter_fuwugongsi.notifyDataSetChanged();
        mLv_gongsi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list_name directly, which lines up because the adapter was
                // given that same list.
                GongSiBean gongsi = list_name.get(position);
                mService_firm.setText(gongsi.getCompanyInfoName());
                mPopupWindow.dismiss();
            }
        });
        // Width is the anchor's measured width at build time, so the popup lines up with the
        // company field.
        mPopupWindow = new PopupWindow(view, mService_firm.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
            }
        });
        // 设置好参数之后再show
        mPopupWindow.setFocusable(true);
        // Focusable plus outside-touchable, with a background drawable set, lets a tap outside the
        // popup or the back key dismiss it.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.update();
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType type, String json) {
            // Runs for both request types, clearing the indicator shown by clickSubmit.
            hideProgress();
            switch (type) {
                case HUOQVGONGSI:
                    try {
                        JSONObject data = new JSONObject(json);

                        // A result of "200" replaces list_name, drops the cached popup so the next
                        // open shows the new list, and preselects the first company. A result of
                        // "500" opens the login screen and still shows the failure toast.
                        if (data.getString("result").equals("200")) {
                            Gson gson = new Gson();

                            list_name = gson.fromJson(data.getString("data"), new TypeToken<List<GongSiBean>>() {
                            }.getType());
                            if (mPopupWindow != null) {
                                mPopupWindow.dismiss();
                                mPopupWindow = null;
                            }
                            // An empty data array makes get(0) throw. The catch below swallows it,
                            // so the field keeps its earlier text while list_name already holds
                            // the empty list.
                            mService_firm.setText(list_name.get(0).getCompanyInfoName());
                            String json1 = data.getString("data");

                        } else {
                            if (data.getString("result").equals("500")) {
                                showToast("登录失效！请重新登录！");
                                Intent intent = new Intent(NewKongjian_xiangqing_Activity.this, Login_Activity.class);
                                startActivity(intent);
                            }
                            showToast("获取服务公司失败");
                        }
                    } catch (Exception e) {

                    }
                    break;
                case NEWKONGJIANSHENQING:
                    // Success needs both the status code held by SessionHelper and an IsSucc code
                    // of 4; only then is result 1 set and the screen closed.
                    if (SessionHelper.getInstance().getStatusCode() == 200){
                        Gson gson = new Gson();
                        IsSucc data = gson.fromJson(json, IsSucc.class);
                        if (data.getCode() == 4) {
                            showToast("申请成功");
                            setResult(1);
                            finish();
                        } else
                            showToast("申请失败");
                    }else if (SessionHelper.getInstance().getStatusCode() == 400) {
                        hideProgress();
                        showToast("无效的用户名");
                    } else {
                        showToast("未知异常");
                    }
                    break;
            }
        }

        @Override
        public void onError(UrlType type, ErrorCode code) {
            hideProgress();
            // A failed company-list request shows no message; only submission failures are
            // reported.
            if (type == UrlType.NEWKONGJIANSHENQING) {
                showToast("申请失败");
            }
        }
    };
    /**
     * End-date parts, mirroring years/months/days for the start date. getDisplayTime and
     * getCompareTime add one to the month, treating it as zero-based like DatePicker.
     */
    private int daye,monthe,yeare;
    private int years, months, days;// 日历
    /**
     * compareStartTime and compareEndTime are yyyyMMdd numbers from getCompareTime, so subtracting
     * them orders the dates.
     */
    private long compareStartTime;// 开始时间
    private long compareEndTime;// 结束时间
    private String uploadStartTime;// 上传的开始时间
    private String uploadEndTime;

    /**
     * Resets both dates to the values from TimeUtils. The listeners call it to undo an invalid
     * pick, so a rejected choice also resets the other date.
     */
    private void initTime() {

        setSystemTimes();
        mDate.setText(getDisplayTime(years,months,days));
        compareStartTime = getCompareTime(years, months, days);
        uploadStartTime = getDisplayTime(years,months,days);
        //结束时间
        setSystemTimee();
        mEnd_date.setText(getDisplayTime(yeare,monthe,daye));
        compareEndTime = getCompareTime(yeare, monthe, daye);
        uploadEndTime = getDisplayTime(yeare,monthe,daye);



    }
    private void setSystemTimes() {
        years = TimeUtils.getInstance().getTimeYearInt();
        months = TimeUtils.getInstance().getTimeMonthInt();
        days = TimeUtils.getInstance().getTimeDayInt();
    }
    private void setSystemTimee() {
        yeare = TimeUtils.getInstance().getTimeYearInt();
        monthe = TimeUtils.getInstance().getTimeMonthInt();
        daye = TimeUtils.getInstance().getTimeDayInt();

    }

    @OnClick(R.id.date)
    public  void clicktv_start(){

        // The dialog opens on the currently stored start date.
        new NewDatePickerDialog(this, mStartDateSetListener, years, months, days).show();
    }
    @OnClick(R.id.end_date)
    public void clicktv_end(){
        new NewDatePickerDialog(this, mEndDateSetListener, yeare, monthe, daye).show();
    }

    private DatePickerDialog.OnDateSetListener mStartDateSetListener = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            years = year;
            months = monthOfYear;
            days = dayOfMonth;
            mDate.setText(getDisplayTime(years,months,days));
            compareStartTime = getCompareTime(years,months,days);
            uploadStartTime = getDisplayTime(years,months,days);
            //选择时间不能少于当前时间
            long system=TimeUtils.getInstance().getTimeLong();
            if (compareEndTime - compareStartTime < 0) {
                initTime();
                showToast("结束时间不能小于开始时间");
            } else if (compareStartTime - system < 0) {
                initTime();
                showToast("不能选择已经过去的时间");
            }
        }
    };
    private DatePickerDialog.OnDateSetListener mEndDateSetListener = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            yeare = year;
            monthe = monthOfYear;
            daye = dayOfMonth;
            mEnd_date.setText(getDisplayTime(yeare,monthe,daye));
            compareEndTime = getCompareTime(yeare, monthe, daye);
            uploadEndTime = getDisplayTime(yeare,monthe,daye);
            // The end date is checked only against the start date.
            if (compareEndTime - compareStartTime < 0) {
                initTime();
                showToast("结束时间不能小于开始时间");
            }
        }
    };
    /**
     * Shifts the month up from zero-based and zero-pads month and day; month 2 and day 5 of year Y
     * give "Y-03-05".
     */
    public String getDisplayTime(int year, int month, int day) {
        String time = year + "-"
                + (month + 1 < 10 ? "0" + (month + 1) : (month + 1)) + "-"
                + (day < 10 ? "0" + day : day);

        return time;
    }
    /**
     * Builds the same digits without separators and parses them. Month 2 and day 5 of year Y give
     * Y·10000 + 305, and month 10 day 12 give Y·10000 + 1112, so later dates always compare
     * larger.
     */
    public long getCompareTime(int year, int month, int day) {

        String time = year + ""
                + (month + 1 < 10 ? "0" + (month + 1) : (month + 1)) + ""
                + (day < 10 ? "0" + day : day);

        return Long.parseLong(time);
    }
}
