/*
 * Lets the user pick a start and an end time and lists the meeting rooms free in that range. Each
 * endpoint keeps five int fields plus a numeric compare value and an upload string, and initTime
 * or the time-picker callbacks rebuild all of them together. Tapping a time opens a date picker
 * whose callback opens a time picker; once the time is set, an end earlier than the start resets
 * both endpoints to the current minute. The startup request and the submit button send the same
 * query with the upload strings, and the shared listener puts the parsed rooms into the adapter.
 */
package com.garsatra.www.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garsatra.www.R;
import com.garsatra.www.adapter.MeettingAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.custom.NewDatePickerDialog;
import com.garsatra.www.custom.NewTimePickerDialog;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.bean.MeetRoom;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.HttpDataResolve;
import com.garsatra.www.net.http.UrlParams;
import com.garsatra.www.net.http.UrlType;
import com.garsatra.www.net.util.TimeUtils;

import java.util.List;

import org.json.JSONObject;

//会议室
public class Meetting_Activity extends BaseActivity {

    /**
     * Filled by the generated view injector, which also routes clicks on the three text views to
     * the clicktv_ methods.
     */
    @InjectView(R.id.lv_list)
    ListView lv_list;
    @InjectView(R.id.tv_start)
    TextView mTv_start;
    @InjectView(R.id.tv_end)
    TextView mTv_end;
    @InjectView(R.id.tv_submit)
    TextView mTv_submit;

    /**
     * Fields ending in s belong to the start time and those ending in e to the end time; months
     * are kept zero-based as DatePicker reports them, and both formatters add one.
     */
    private int years, months, days, hours, minutes, yeare, monthe, daye, houre, minutee;
    /**
     * 与时间戳对应的时间，包括了年份
     */
    private long compareStartTime, compareEndTime;
    /**
     * 上传的时间
     */
    private String uploadStartTime, uploadEndTime;
    private HeaderLayout mTitleBar;

    MeettingAdapter adapter;
    /**
     * Replaced by each successful room query.
     */
    List<MeetRoom> datas;
    AlertDialog alertDialog;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_metting);
    }

    @Override
    public void initView() {
        // Order matters: initTime sets the upload strings the request below sends, and
        // initListView creates the adapter the response is written to.
        initTitleBar();
        initTime();
        initListView();

        Controller.getInstance().doRequest(this, UrlType.GETMEETROOMKONGXIAN, listener, UrlParams.meetRoomQuery(SessionHelper.getInstance().getSession(),
                uploadStartTime, uploadEndTime));
        // The notice dialog opens right away, not after the response arrives.
        showDialog();
    }

    /**
     * Both endpoints get the current time, so start and end are equal; also used to undo a pick
     * that puts the end before the start.
     */
    private void initTime() {
        setSystemTimes();
        mTv_start.setText(getDisplayTime(years, months, days, hours, minutes));
        compareStartTime = getCompareTime(years, months, days, hours, minutes);
        uploadStartTime = getDisplayTime(years, months, days, hours, minutes);

        setSystemTimee();
        mTv_end.setText(getDisplayTime(yeare, monthe, daye, houre, minutee));
        compareEndTime = getCompareTime(yeare, monthe, daye, houre, minutee);
        uploadEndTime = getDisplayTime(yeare, monthe, daye, houre, minutee);
    }

    /**
     * 设置开始时间的年月日时分为系统当前时间
     */
    private void setSystemTimes() {
        years = TimeUtils.getInstance().getTimeYearInt();
        months = TimeUtils.getInstance().getTimeMonthInt();
        days = TimeUtils.getInstance().getTimeDayInt();
        hours = TimeUtils.getInstance().getTimeHourInt();
        minutes = TimeUtils.getInstance().getTimeMinuteInt();
    }

    private void setSystemTimee() {
        yeare = TimeUtils.getInstance().getTimeYearInt();
        monthe = TimeUtils.getInstance().getTimeMonthInt();
        daye = TimeUtils.getInstance().getTimeDayInt();
        houre = TimeUtils.getInstance().getTimeHourInt();
        minutee = TimeUtils.getInstance().getTimeMinuteInt();
    }

    /**
     * 获取展示的时间
     */
    public String getDisplayTime(int year, int month, int day, int hour, int minute) {
        // Month is shifted by one and each part below 10 gets a leading zero; month 0, day 5, hour
        // 9, minute 7 give a string ending in "-01-05 09:07".
        String time = year + "-"
                + ((month + 1) < 10 ? "0" + (month + 1) : "" + (month + 1))
                + "-" + (day < 10 ? "0" + day : "" + day) + " "
                + (hour < 10 ? "0" + hour : "" + hour) + ":"
                + (minute < 10 ? "0" + minute : "" + minute);
        return time;
    }

    /**
     * 获取时间戳对应的时间
     */
    public long getCompareTime(int year, int month, int day, int hour, int minute) {
        // Same fixed-width parts without separators, read as a long, so a later moment gives a
        // larger number as long as the year keeps the same digit count; month 0, day 5, hour 9,
        // minute 7 end in ...01050907.
        String time = year + ""
                + ((month + 1) < 10 ? "0" + (month + 1) : "" + (month + 1))
                + "" + (day < 10 ? "0" + day : "" + day) + ""
                + (hour < 10 ? "0" + hour : "" + hour) + ""
                + (minute < 10 ? "0" + minute : "" + minute);
        return Long.parseLong(time);
    }

    /**
     * 初始化listview
     */
    private void initListView() {
        adapter = new MeettingAdapter(this, mTv_start, mTv_end);
        lv_list.setAdapter(adapter);
    }

    @OnClick(R.id.tv_start)
    public void clicktv_start() {
        // The date picker opens at the stored start date; its callback then asks for the time.
        new NewDatePickerDialog(Meetting_Activity.this, mStartDateSetListener, years, months, days).show();
    }

    @OnClick(R.id.tv_end)
    public void clicktv_end() {
        new NewDatePickerDialog(Meetting_Activity.this, mEndDateSetListener, yeare, monthe, daye).show();
    }

    private DatePickerDialog.OnDateSetListener mStartDateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Only the date fields change here; the shown text, compare value and upload string
            // are rebuilt once a time is set.
            years = year;
            months = monthOfYear;
            days = dayOfMonth;

            new NewTimePickerDialog(Meetting_Activity.this, mStartTimeListener, hours, minutes, true).show();
        }
    };

    private TimePickerDialog.OnTimeSetListener mStartTimeListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            hours = hourOfDay;
            minutes = minute;
            mTv_start.setText(getDisplayTime(years, months, days, hours, minutes));
            compareStartTime = getCompareTime(years, months, days, hours, minutes);
            uploadStartTime = getDisplayTime(years, months, days, hours, minutes);
            // An end equal to the start passes; an earlier end resets both endpoints to now, so
            // with the end at 10:00, picking an 11:00 start discards the pick and shows the
            // warning.
            if ((compareEndTime - compareStartTime) < 0) {
                initTime();
                showToast("结束时间不能小于开始时间");
            }
        }
    };


    private DatePickerDialog.OnDateSetListener mEndDateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            yeare = year;
            monthe = monthOfYear;
            daye = dayOfMonth;
            new NewTimePickerDialog(Meetting_Activity.this, mEndTimeListener, houre, minutee, true).show();
        }
    };

    private TimePickerDialog.OnTimeSetListener mEndTimeListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            houre = hourOfDay;
            minutee = minute;
            mTv_end.setText(getDisplayTime(yeare, monthe, daye, houre, minutee));
            compareEndTime = getCompareTime(yeare, monthe, daye, houre, minutee);
            uploadEndTime = getDisplayTime(yeare, monthe, daye, houre, minutee);
            // Same rule after moving the end: an end before the start resets both times to now.
            if ((compareEndTime - compareStartTime) < 0) {
                initTime();
                showToast("结束时间不能小于开始时间");
            }
        }
    };

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBarRightText("会议室", "统计", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        // The right-hand title text opens the meeting statistics screen.
        mTitleBar.setRightTvListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                //跳入会议统计界面
                Intent i2 = new Intent(Meetting_Activity.this, Meetting_Tongji_Activity.class);
                startActivity(i2);
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    @OnClick(R.id.tv_submit)
    public void clicktv_submit() {
        // The listener closes the progress indicator on both success and error.
        showProgress(true, "正在获取会议室列表");

        // Sends the upload strings as last set, which initTime or a completed time pick keeps in
        // step with the shown times.
        Controller.getInstance().doRequest(this, UrlType.GETMEETROOMKONGXIAN, listener, UrlParams.meetRoomQuery(SessionHelper.getInstance().getSession(),
                uploadStartTime, uploadEndTime));
    }

    /**
     * Serves both the startup and the submit request; hideProgress runs first in every callback,
     * even for the startup request, which showed no progress.
     */
    ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType type, String json) {
            hideProgress();
            switch (type) {
                case GETMEETROOMKONGXIAN:
                    try {
                        JSONObject data = new JSONObject(json);
                        // Only a result of "200" replaces the rooms; any other result, or a parse
                        // error printed below, leaves the list as it was.
                        if (data.getString("result").equals("200")) {
                            String data1 = data.getString("data");
                            datas = HttpDataResolve.getAllMeetRoomsQuery(data1);
                            adapter.setData(datas);
                            adapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        @Override
        public void onError(UrlType type, ErrorCode code) {
            hideProgress();
        }
    };

    public void showDialog() {
        alertDialog = new AlertDialog.Builder(this).create();
        // Touching outside cannot close the notice; the yes button dismisses it.
        alertDialog.setCanceledOnTouchOutside(false);
        // show() comes before setting the window content, so the custom layout replaces what the
        // dialog puts in when shown.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dailog_meetting);

        TextView yes = (TextView) window.findViewById(R.id.yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }
}
