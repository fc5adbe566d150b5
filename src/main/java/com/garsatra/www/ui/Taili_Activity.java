/*
 * Shows the session user's schedule for one chosen day and lets the user step between days, pick a
 * date, pull to reload, scroll to load more and open a screen to add an entry. The chosen day
 * lives in year, month and day, where month is 0-based as Calendar and DatePickerDialog use it.
 * Each path that changes the day updates those fields first, then the date button's text and
 * color, then queries through getQueryDate. All queries go through Controller with the one shared
 * listener: RICHENGLIST responses replace the list and RICHENGLISTs responses append to it. The
 * start offset and the refresh layout's enabled flag are shared by the scroll, refresh and
 * response paths.
 */
package com.garsatra.www.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garsatra.www.R;
import com.garsatra.www.adapter.TailiRiChengActAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.new_bean.TailiRichengListBean;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlParams;
import com.garsatra.www.net.http.UrlType;
import com.garsatra.www.net.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Taili_Activity extends BaseActivity {

    @InjectView(R.id.bt_date)
    Button bt_date;
    @InjectView(R.id.day_before)
    TextView mDay_before;
    @InjectView(R.id.day_after)
    TextView mDay_after;
    @InjectView(R.id.tv_name)
    TextView mTv_name;
    @InjectView(R.id.lv_richeng)
    ListView mLv_richeng;

    private int year, month, day;//当前选择的日期对应的年月日
    private HeaderLayout mTitleBar;
    /**
     * Replaced whole by a RICHENGLIST response and extended by a RICHENGLISTs response. It stays
     * null until the first successful parse.
     */
    ArrayList<TailiRichengListBean> datas;
    /**
     * This is the paging offset. It grows by page on each scroll load and returns to 0 on pull
     * refresh and whenever a day is asked for.
     */
    private int start = 0;
    /**
     * The page size sent with each request and also the step added to start on each scroll load.
     * onRefresh sets it back to 20.
     */
    private int page = 20;
    SwipeRefreshLayout refreshLayout;
    TailiRiChengActAdapter adapter;


    @Override
    public void initContentView() {
        setContentView(R.layout.activity_taili);
    }

    /**
     * initTime already starts the first query. The adapter and refreshLayout that the listener
     * uses are only set by the later steps of this method.
     */
    @Override
    public void initView() {
        initTitleBar();
        initTime();
        initName();
        initmLv_richeng();
        initRefreshlayout();
    }

    @OnClick(R.id.bt_date)
    public void click_calender() {
        DatePickerDialog dialog = new DatePickerDialog(this, mDateSetListener, year, month, day);//上次选择的日期
        dialog.show();
    }

    @Override
    public void initPresenter() {

    }

    private DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {

                    // monthOfYear is 0-based, so the three-argument getDayOfWeek is given it plus
                    // one. The fields keep the 0-based value.
                    String day = TimeUtils.getInstance().getDayOfWeek(year, monthOfYear + 1, dayOfMonth);
                    Taili_Activity.this.year = year;
                    Taili_Activity.this.month = monthOfYear;
                    Taili_Activity.this.day = dayOfMonth;
                    bt_date.setText((monthOfYear + 1) + "月" + dayOfMonth + "日 " + "星期" + day + "\n" + year);
                    Log.d("time", Taili_Activity.this.year + " " + Taili_Activity.this.month + " " + Taili_Activity.this.day);
                    // The fields are stored before this call and getData, because getData builds
                    // its query date from them.
                    setDateColor(bt_date, year, monthOfYear, dayOfMonth);
                    getData();

                }
            };
    /**
     * Reads getPhoneTime as year, 0-based month and day at indexes 0 to 2. Only an exact match on
     * all three gives the theme color, so today is highlighted and any other day is shown in
     * black.
     */
    private void setDateColor(Button bt_date, int year, int monthOfYear, int dayOfMonth) {
        int[] time = TimeUtils.getInstance().getPhoneTime();
        if (year == time[0] && monthOfYear == time[1] && dayOfMonth == time[2]) {
            bt_date.setTextColor(getResources().getColor(R.color.zhuti));
        } else {
            bt_date.setTextColor(getResources().getColor(R.color.main_black));
        }
    }

    private void initName() {
        mTv_name.setText(SessionHelper.getInstance().getRealname()+"的日程");
    }

    private void initTime() {
        int[] time = TimeUtils.getInstance().getPhoneTime();
        year = time[0];
        month = time[1];
        day = time[2];
        // Index 3 of the phone time is a day-of-week value that the one-argument getDayOfWeek
        // turns into the text after 星期.
        String week_zn = TimeUtils.getInstance().getDayOfWeek(time[3]);
        bt_date.setText((month + 1) + "月" + day + "日 " + "星期" + week_zn + "\n" + year);
        setDateColor(bt_date, year, month, day);
        getData();
    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("台历", R.drawable.back, R.drawable.icon_tail_add);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The create screen gets the currently chosen day with month still 0-based. Request code 0
        // is what onActivityResult checks for.
        mTitleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Taili_Activity.this, Taili_Create_Activity.class);
                intent.putExtra("year", year);
                intent.putExtra("month", month);
                intent.putExtra("day", day);
                Log.d("puttime", "" + year + month + day);
                startActivityForResult(intent, 0);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 from request 0 reloads. It re-queries the current day from offset 0
        // as RICHENGLIST, replacing the list, and shows no progress dialog.
        if (requestCode == 0 && resultCode == 1) {
            start = 0;
            Controller controller = Controller.getInstance();
            controller.doRequestGet(Taili_Activity.this, UrlType.RICHENGLIST, listener, UrlParams.riChengList(getQueryDate(),  start + "", page + "", SessionHelper.getInstance().getApiKey()));
        }
    }

    @OnClick(R.id.day_before)
    public void clickday_before() {
        //获取当前日期的上一天，
        Calendar cl = TimeUtils.getInstance().setCalendar(year, month, day);
        // getSeeTime has to run before setDateColor and getData, because it is what writes the new
        // day back into year, month and day.
        Calendar cl2 = TimeUtils.getInstance().getBeforeDay(cl);
        bt_date.setText(getSeeTime(cl2));
        setDateColor(bt_date, year, month, day);
        getData();
    }

    @OnClick(R.id.day_after)
    public void clickday_after() {
        //获取当前日期的下一天
        Calendar cl = TimeUtils.getInstance().setCalendar(year, month, day);
        Calendar cl2 = TimeUtils.getInstance().getAfterDay(cl);
        bt_date.setText(getSeeTime(cl2));
        setDateColor(bt_date, year, month, day);
        getData();
    }



    /**
     * 按钮显示的时间，同时记录所选的年月日
     */
    public String getSeeTime(Calendar cl2) {
        // These assignments are the side effect the day-step handlers rely on. The returned string
        // is only the button text.
        year = cl2.get(cl2.YEAR);
        month = cl2.get(cl2.MONTH);
        day = cl2.get(cl2.DAY_OF_MONTH);
        Log.d("time", year + " " + month + " " + day);
        String week = TimeUtils.getInstance().getDayOfWeek(cl2.get(cl2.DAY_OF_WEEK));
        return (month + 1) + "月" + day + "日 " + "星期" + week + "\n" + year;
    }


    /**
     * 查询所选日期的日程
     */
    public void getData() {
        // A newly chosen day is asked from its first page. The progress dialog is hidden in both
        // onSuccess and onError.
        start = 0;
        showProgress(true, "查询日程...");
        Controller controller = Controller.getInstance();
        // Uses RICHENGLIST, so the response replaces datas instead of adding to it.
        controller.doRequestGet(this, UrlType.RICHENGLIST, listener, UrlParams.riChengList(getQueryDate(),  start + "", page + "", SessionHelper.getInstance().getApiKey()));
    }

    private void initmLv_richeng() {
        adapter = new TailiRiChengActAdapter(this);
        mLv_richeng.setAdapter(adapter);
        // Passes datas as it is at this point.
        adapter.setData(datas);
        adapter.notifyDataSetChanged();
        mLv_richeng.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        mLv_richeng.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                return true;
            }
        });


        mLv_richeng.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    // 当不滚动时
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // 判断滚动到底部
                        if (view.getLastVisiblePosition() == view.getCount() - 1 && view.getCount() >= 20) {
                            // Pull-to-refresh stays off while the extra page loads. Both listener
                            // callbacks turn it back on.
                            refreshLayout.setEnabled(false);
                            start += page;
                            // 网络请求
                            showProgress(true, "");
                            Controller controller = Controller.getInstance();
                            // RICHENGLISTs marks the response for the append branch of the
                            // listener.
                            controller.doRequestGet(Taili_Activity.this, UrlType.RICHENGLISTs, listener, UrlParams.riChengList(getQueryDate(), start + "", page + "", SessionHelper.getInstance().getApiKey()));
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * Shared by every request made in this activity. The URL type chosen at the call site decides
     * whether a response replaces or extends the list.
     */
    private ErrorListener listener = new ErrorListener() {

        @Override
        public void onSuccess(UrlType urlType, String json) {
            hideProgress();
            switch (urlType) {
                case RICHENGLIST:
                    // A response is parsed only when the session's last status code is 200.
                    // Otherwise the list is left as it was.
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        datas = gson.fromJson(json, new TypeToken<List<TailiRichengListBean>>() {
                        }.getType());
                        adapter.setData(datas);
                        adapter.notifyDataSetChanged();
                    }
                    break;

                case RICHENGLISTs:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        List<TailiRichengListBean> datas2 = gson.fromJson(json, new TypeToken<List<TailiRichengListBean>>() {
                        }.getType());
                        // Adds the new page after the rows already shown, using the same list
                        // object the adapter already holds.
                        datas.addAll(datas2);
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
            // Runs after either branch, and also for any other URL type, so a finished load always
            // lets pull-to-refresh work again.
            refreshLayout.setEnabled(true);
        }

        @Override
        public void onError(UrlType urlType, ErrorCode code) {
            hideProgress();
            // The error code is shown as its string form, and the list is left unchanged.
            showToast("" + code);
            refreshLayout.setEnabled(true);
        }
    };


    private void initRefreshlayout() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_dark, android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_light);
        //下拉刷新监听
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging to the first page of 20 and requests the current day as
                // RICHENGLIST. The spinner is stopped right after the request is issued, not in
                // the listener.
                refreshLayout.setRefreshing(true);
                refreshLayout.setEnabled(false);
                start = 0;
                page = 20;
                refreshLayout.setEnabled(false);
                Controller controller = Controller.getInstance();
                controller.doRequestGet(Taili_Activity.this, UrlType.RICHENGLIST, listener, UrlParams.riChengList(getQueryDate(),  start + "", page + "", SessionHelper.getInstance().getApiKey()));
                refreshLayout.setRefreshing(false);
            }
        });
    }
    /**
     * Builds yyyy-MM-dd from the fields, turning the 0-based month into 1-based and zero-padding
     * month and day. For example, month 8 becomes "09", month 9 becomes "10", and day 7 becomes
     * "07".
     */
    public String getQueryDate(){
        String years = "" + year;
        String months;
        if((month+1)<10){
            months="0"+(month+1);
        }else{
            months=""+(month+1);
        }
        String days;
        if(day<10){
            days="0"+day;
        }else{
            days=""+day;
        }
        return years+"-"+months+"-"+days;
    }
}
