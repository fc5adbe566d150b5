/*
 * Lets the user create a calendar entry for the day passed in the intent extras, with start and
 * end times, content text, and a level and a type picked from two dropdown lists. Start and end
 * each keep their own year, month, day, hour and minute fields. Each date-then-time picker chain
 * rewrites one set and rebuilds its display text, its comparable number and its upload string. Any
 * change or submit that would put the end before the start resets both times through initTime. On
 * submit the values go into a TailiCreateBean, which is sent as JSON, and a 200 status closes the
 * screen with result 1.
 */
package com.garsatra.www.ui;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garsatra.www.R;
import com.garsatra.www.adapter.Pop_SimpleAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.new_bean.TailiCreateBean;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.custom.NewDatePickerDialog;
import com.garsatra.www.custom.NewTimePickerDialog;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlParams;
import com.garsatra.www.net.http.UrlType;
import com.garsatra.www.net.util.TimeUtils;
import com.google.gson.Gson;

/**
 * @function: 新建日程
 */
public class Taili_Create_Activity extends BaseActivity {
    @InjectView(R.id.tv_end)
    TextView mTv_end;
    @InjectView(R.id.tv_start)
    TextView mTv_start;
    @InjectView(R.id.bt_submit)
    TextView mBt_submit;
    @InjectView(R.id.et_content)
    EditText mEt_content;
    @InjectView(R.id.tv_levelid)
    TextView mTv_levelid;
    @InjectView(R.id.tv_typeid)
    TextView mTv_typeid;
    private HeaderLayout mTitleBar;
    /**
     * year, month and day hold the day from the intent; the fields ending in s hold the start
     * moment and those ending in e hold the end moment. Months are zero-based: the picker
     * listeners store monthOfYear directly, and every formatter adds one.
     */
    private int year, month, day, hours, minutes, seconds, years, months, days, yeare, monthe, daye, houre, minutee, seconde;
    /**
     * These hold numbers of the form yyyyMMddHHmm from getCompareTime, and the end-before-start
     * check subtracts them.
     */
    private long compareStartTime;
    private long compareEndTime;
    /**
     * Text in yyyy-MM-dd HH:mm:ss form, sent as the entry's start and end.
     */
    private String uploadStartTime;
    private String uploadEndTime;
    /**
     * The default 1 is the id that the level popup assigns to its first row.
     */
    private int levelId = 1;
    private String typeId = "2175";
    private PopupWindow mPopupWindow;
    private PopupWindow mPopupWindow1;
    private String[] level = new String[]{"重要且紧急", "重要", "紧急", "一般"};
    private String[] type = new String[]{"个人日程", "工作日程"};
    TailiCreateBean data;
    Intent intent;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_new_taili);
        intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Bundle.getInt yields 0 for a missing key, and getExtras returns null when the intent has
        // no extras, so the caller must supply year, month and day.
        year = bundle.getInt("year");
        month = bundle.getInt("month");
        day = bundle.getInt("day");
        Log.d("create_taili_time", year + " " + month + " " + day);
    }

    @Override
    public void initView() {
        initTitleBar();
    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("新建事件", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initPresenter() {
        initTime();

    }

    public void initTime() {
        // Both start and end get the intent's day and the current clock, so right after this the
        // two compare values are equal and the range check passes. The same method resets both
        // times after an invalid choice.
        setSystemTimes();
        mTv_start.setText(getDisplayTime(years, months, days, hours, minutes));
        compareStartTime = getCompareTime(years, months, days, hours, minutes);
        uploadStartTime = getUploadTime(years, months, days, hours, minutes, seconds);
        setSystemTimee();
        mTv_end.setText(getDisplayTime(yeare, monthe, daye, houre, minutee));
        compareEndTime = getCompareTime(yeare, monthe, daye, houre, minutee);
        uploadEndTime = getUploadTime(yeare, monthe, daye, houre, minutee, seconds);
        setupUI(findViewById(R.id.parent));

    }

    @OnClick(R.id.tv_levelid)
    public void click_dialog() {
        // The first click builds the window. Later clicks dismiss the existing one first, and the
        // next line shows it again under the level field.
        getPopupWindowInstance();
        mPopupWindow.showAsDropDown(mTv_levelid);
    }

    private void getPopupWindowInstance() {
        if (null != mPopupWindow) {
            mPopupWindow.dismiss();
        } else {
            initPopuptWindow();
        }
    }


    private void initPopuptWindow() {
        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.pop_gongsi, null);
        ListView mLv_gongsi = (ListView) popupWindow_view.findViewById(R.id.lv_list);
        final Pop_SimpleAdapter adapter = new Pop_SimpleAdapter(this);
        mLv_gongsi.setAdapter(adapter);
        adapter.setData(level);
        adapter.notifyDataSetChanged();
        mLv_gongsi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mTv_levelid.setText(level[position]);
                mPopupWindow.dismiss();
                // Rows map to ids as follows: row 0 gives 1, row 1 gives 2, row 2 gives 3 and row
                // 3 gives 0. So picking the fourth row, 一般, sends level 0, while the label comes
                // from the same array index.
                switch (position) {
                    case 0:
                        levelId = 1;
                        break;
                    case 1:
                        levelId = 2;
                        break;
                    case 2:
                        levelId = 3;
                        break;
                    case 3:
                        levelId = 0;
                        break;
                    default:
                        break;
                }
            }
        });

        // The width is taken from the level field when the window is first built, so the dropdown
        // matches that field's laid-out width; the height wraps the list.
        mPopupWindow = new PopupWindow(popupWindow_view, mTv_levelid.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        /* 设置弹出窗口特征 */
        // 设置弹出窗体可点击
        mPopupWindow.setTouchable(true);
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // Being focusable and outside-touchable lets a tap outside close the window, and the
        // interceptor above keeps that working by returning false.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.update();
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    @OnClick(R.id.tv_typeid)
    public void clicktvtypeid() {
        // Works like the level dropdown, with its own window instance and the two-entry type list.
        getPopupWindowInstance1();
        mPopupWindow1.showAsDropDown(mTv_typeid);
    }

    private void getPopupWindowInstance1() {
        if (null != mPopupWindow1) {
            mPopupWindow1.dismiss();
        } else {
            initPopuptWindow1();
        }
    }


    private void initPopuptWindow1() {
        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.pop_gongsi, null);
        ListView mLv_gongsi = (ListView) popupWindow_view.findViewById(R.id.lv_list);
        final Pop_SimpleAdapter adapter = new Pop_SimpleAdapter(this);
        mLv_gongsi.setAdapter(adapter);
        adapter.setData(type);
        adapter.notifyDataSetChanged();

        mLv_gongsi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mTv_typeid.setText(type[position]);
                mPopupWindow1.dismiss();
                // Row 0 selects 2175 and row 1 selects 2174. typeId starts at 2175, so an
                // untouched dropdown sends the first type.
                switch (position) {
                    case 0:
                        typeId = "2175";
                        break;
                    case 1:
                        typeId = "2174";
                        break;

                    default:
                        break;
                }
            }
        });
        mPopupWindow1 = new PopupWindow(popupWindow_view, mTv_typeid.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        /* 设置弹出窗口特征 */
        // 设置弹出窗体可点击
        mPopupWindow1.setTouchable(true);
        mPopupWindow1.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        mPopupWindow1.setFocusable(true);
        mPopupWindow1.setOutsideTouchable(true);
        mPopupWindow1.update();
        mPopupWindow1.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * The start time takes its day from the intent and its hour, minute and second from TimeUtils
     * at the moment of the call.
     */
    private void setSystemTimes() {
        years = year;
        months = month;
        days = day;
        hours = TimeUtils.getInstance().getTimeHourInt();
        minutes = TimeUtils.getInstance().getTimeMinuteInt();
        seconds = TimeUtils.getInstance().getTimeSecondsInt();

    }

    /**
     * The end time is filled the same way, with its own separate reads from TimeUtils.
     */
    private void setSystemTimee() {
        yeare = year;
        monthe = month;
        daye = day;
        houre = TimeUtils.getInstance().getTimeHourInt();
        minutee = TimeUtils.getInstance().getTimeMinuteInt();
        seconde = TimeUtils.getInstance().getTimeSecondsInt();

    }

    public String getUploadTime(int year, int month, int day, int hour, int minute, int seconde) {
        // Zero-pads every part to two digits and adds one to the month. For month 2, day 5, hour
        // 9, minute 7 and second 3, the text after the year reads -03-05 09:07:03.
        String time = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : "" + (month + 1)) + "-" + (day < 10 ? "0" + day : "" + day) + " " + (hour < 10 ? "0" + hour : "" + hour) + ":" + (minute < 10 ? "0" + minute : "" + minute) + ":" + (seconde < 10 ? "0" + seconde : "" + seconde);
        return time;
    }

    public String getDisplayTime(int year, int month, int day, int hour, int minute) {
        // Uses the same padding as getUploadTime but with the Chinese year, month and day markers
        // and no seconds, for the two time fields on screen.
        String time = year + "年" + ((month + 1) < 10 ? "0" + (month + 1) : "" + (month + 1)) + "月" + (day < 10 ? "0" + day : "" + day) + "日 " + (hour < 10 ? "0" + hour : "" + hour) + ":" + (minute < 10 ? "0" + minute : "" + minute);
        return time;
    }

    public long getCompareTime(int year, int month, int day, int hour, int minute) {
        // Joins the padded parts with no separators and parses the digits as a long. Month 2, day
        // 5, hour 9 and minute 7 append 03050907 to the year, so with a fixed-width year a later
        // moment gives a larger number.
        String time = year + "" + ((month + 1) < 10 ? "0" + (month + 1) : "" + (month + 1)) + "" + (day < 10 ? "0" + day : "" + day) + "" + (hour < 10 ? "0" + hour : "" + hour) + "" + (minute < 10 ? "0" + minute : "" + minute);
        return Long.parseLong(time);
    }

    @OnClick(R.id.tv_start)
    public void clicktv_start() {
        // Opens at the current start date; choosing a date continues into the time dialog through
        // mStartDateSetListener.
        new NewDatePickerDialog(this, mStartDateSetListener, years, months, days).show();

    }

    private DatePickerDialog.OnDateSetListener mStartDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // The new date is stored at once. The display, compare and upload values are rebuilt
            // only when the time dialog reports back.
            years = year;
            months = monthOfYear;
            days = dayOfMonth;
            new NewTimePickerDialog(Taili_Create_Activity.this, mStartTimeListener, hours, minutes, true).show();

        }
    };
    private TimePickerDialog.OnTimeSetListener mStartTimeListener = new TimePickerDialog.OnTimeSetListener() {

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            hours = hourOfDay;
            minutes = minute;
            // All three derived values are rebuilt from the fields before the range check, which
            // compares against the end's most recent compare value.
            mTv_start.setText(getDisplayTime(years, months, days, hours, minutes));
            compareStartTime = getCompareTime(years, months, days, hours, minutes);
            uploadStartTime = getUploadTime(years, months, days, hours, minutes, seconds);
            // A negative difference means the new start is after the end. initTime then discards
            // both choices and restores the defaults, not just the start.
            if ((compareEndTime - compareStartTime) < 0) {
                initTime();
                showToast("结束时间不能小于开始时间");
            }

        }
    };

    @OnClick(R.id.tv_end)
    public void clicktv_end() {
        // Choosing the end follows the same date-then-time chain as the start, through
        // mEndDateSetListener and mEndTimeListener.
        new NewDatePickerDialog(this, mEndDateSetListener, yeare, monthe, daye).show();

    }

    private DatePickerDialog.OnDateSetListener mEndDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            yeare = year;
            monthe = monthOfYear;
            daye = dayOfMonth;
            new NewTimePickerDialog(Taili_Create_Activity.this, mEndTimeListener, houre, minutee, true).show();

        }
    };
    private TimePickerDialog.OnTimeSetListener mEndTimeListener = new TimePickerDialog.OnTimeSetListener() {

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            houre = hourOfDay;
            minutee = minute;
            mTv_end.setText(getDisplayTime(yeare, monthe, daye, houre, minutee));
            compareEndTime = getCompareTime(yeare, monthe, daye, houre, minutee);
            uploadEndTime = getUploadTime(yeare, monthe, daye, houre, minutee, seconde);
            // This check mirrors the start listener: an end before the start resets both times.
            if ((compareEndTime - compareStartTime) < 0) {
                initTime();
                showToast("结束时间不能小于开始时间");
            }

        }
    };

    @OnClick(R.id.bt_submit)
    public void clickbt_submit() {
        // The stored values are what get sent, so the range is checked again here; an invalid
        // range resets both times and sends nothing.
        if ((compareEndTime - compareStartTime) < 0) {
            initTime();
            showToast("结束时间不能小于开始时间");
        } else {
            data = new TailiCreateBean();

            String content = mEt_content.getText().toString();
            data.setOaCalenderContent(content);
            data.setOaCalenderLevelId(levelId);
            //默认个人（2175），工作（2174）
            data.setOaCalenderTypeId(typeId);
            data.setOaCalenderStart(uploadStartTime);
            data.setOaCalenderEnd(uploadEndTime);
            // Gson turns the bean into the JSON body. The request carries only the session's API
            // key as a parameter and reports back through listener.
            Gson gson = new Gson();
            String json = gson.toJson(data);
            // The progress indicator stays up until one of the listener's callbacks hides it.
            showProgress(true, "创建日程中...");
            Controller.getInstance().doRequest(this, UrlType.NEWRICHENG, listener, UrlParams.only_api_key(SessionHelper.getInstance().getApiKey()), json);
        }

    }

    private ErrorListener listener = new ErrorListener() {
        // On an error the progress indicator is hidden and a failure toast is shown, and the form
        // stays as it was.
        @Override
        public void onError(UrlType urlType, ErrorCode code) {
            hideProgress();
            showToast("创建日程失败");
        }

        @Override
        public void onSuccess(UrlType urlType, String json) {
            hideProgress();
            switch (urlType) {
                case NEWRICHENG:
                    // Success depends on the status code held by SessionHelper, not on the
                    // returned json, which this handler never reads. A 200 sets result code 1 for
                    // the launching screen and closes this one; any other code keeps the screen
                    // open.
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        showToast("创建日程成功");
                        Taili_Create_Activity.this.setResult(1);

                        finish();

                    } else {
                        showToast("创建日程失败");

                    }


                    break;


            }
        }
    };

}
