/*
 * Collects a meeting-room booking and sends it to the server. initContentView reads the chosen
 * MeetRoom and the start and end strings from the intent, then slices each string into year,
 * month, day, hour and minute parts. initView fills the screen from those values and wires the
 * title bar, the degree radio group and the setupUI helper on the parent view. Tapping the type
 * field opens a popup list of three meeting types. Tapping submit checks the description, rebuilds
 * the two times, maps the type text to a number and posts the request, and its reply listener
 * closes the screen on success.
 */
package com.garsatra.www.ui;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garsatra.www.R;
import com.garsatra.www.adapter.MeettingTypeAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.bean.MeetRoom;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlParams;
import com.garsatra.www.net.http.UrlType;
import com.garsatra.www.net.util.JsonCreate;

import org.json.JSONObject;

public class Meetting_Yvding_Activity extends BaseActivity{


    @InjectView(R.id.room)
    TextView mRoom;
    @InjectView(R.id.bt_submit)
    Button mSubmit;
    @InjectView(R.id.tv_starttime)
    TextView mTv_starttime;
    @InjectView(R.id.tv_endtime)
    TextView mTv_endtime;
    @InjectView(R.id.type)
    TextView mType;
    @InjectView(R.id.degree)
    RadioGroup mDegree;
    @InjectView(R.id.describe)
    EditText mDescribe;


    /**
     * Each part is a substring of the start or end extra. Parts are kept as text with their
     * leading zeros so clickSubmit can join them back into a yyyy-MM-dd HH:mm value.
     */
    String day_start; // 预定开始－日
    String day_end; // 预定结束－日

    String month_start; // 预定开始－月
    String month_end; // 预定结束－月

    String year_start; // 预定开始－年
    String year_end; // 预定结束－年

    String hh_start; // 预定开始－时
    String hh_end; // 预定结束－时

    String mm_start; // 预定开始－分
    String mm_end; // 预定结束－分

    /**
     * The raw start and end extras, shown unchanged in the two time fields.
     */
    String start;
    String end;


    private HeaderLayout mTitleBar;
    /**
     * The room passed in under the "data" extra. Its id goes into the request and its name into
     * mRoom.
     */
    MeetRoom rm = null;
    /**
     * Holds 1 or 2 depending on which degree button is checked. It starts at 1, so an untouched
     * group sends 1.
     */
    int degree_num = 1;
    @Override
    public void initContentView() {
        setContentView(R.layout.activity_meetting_yvding);
        // Extras are read without null checks, so the caller must supply "data", "start" and
        // "end".
        Bundle bundle = this.getIntent().getExtras();
        rm = (MeetRoom) bundle.get("data");
        start = bundle.getString("start");
        end = bundle.getString("end");
        Log.d("===", start);
        Log.d("===", end);
        // The offsets assume the pattern yyyy-MM-dd HH:mm. Characters 0-3 are the year, 5-6 the
        // month, 8-9 the day, 11-12 the hour and 14-15 the minute, skipping the separators at 4,
        // 7, 10 and 13. A string shorter than 16 characters throws
        // StringIndexOutOfBoundsException.
        year_start = start.substring(0, 4);
        month_start = start.substring(5, 7);
        day_start = start.substring(8, 10);
        hh_start = start.substring(11, 13);
        mm_start = start.substring(14, 16);

        year_end = end.substring(0, 4);
        month_end = end.substring(5, 7);
        day_end = end.substring(8, 10);
        hh_end = end.substring(11, 13);
        mm_end = end.substring(14, 16);



    }

    @Override
    public void initView() {
        initTitleBar();
        // intiMeetRoom also sets the type text to the first of the three types, so clickSubmit
        // sends 1 unless the user picks another.
        intiMeetRoom();
        initRadioGroup();
        setupUI(findViewById(R.id.parent));
    }

    private void initRadioGroup() {
        mDegree.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves degree_num unchanged.
                switch (checkedId) {
                    case R.id.rb_one:
                      degree_num = 1;
                        break;
                    case R.id.rb_two:
                        degree_num = 2;
                        break;
                }

            }
        });
    }


    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("预定详情", R.drawable.back,0);
        mTitleBar.setLeftListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.bt_submit)
    public void clickSubmit(View v){
        // Whitespace alone counts as empty. The field is then cleared so the stray spaces are gone
        // before the user retypes.
        if(mDescribe.getText().toString().trim().equals("")){
            showToast("请输入会议描述");
            mDescribe.setText("");
            return;
        }
        // The progress dialog is hidden in onSuccess or onError.
        showProgress(true, "会议室预定中...");
        int oaMeetapplyRoom = rm.getId();
        // Name and theme are always sent as empty strings. Only the room, times, degree, type and
        // description come from the screen.
        String oaMeetapplyName="";
        String oaMeetapplyTheme ="";
        // Rejoining the parts reproduces the first 16 characters of each extra, so any seconds or
        // trailing text in the extra are dropped.
        String oaMeetapplyStar = year_start + "-" + month_start
                + "-" + day_start + " " + hh_start + ":" + mm_start;
        String oaMeetapplyEnd = year_end + "-" + month_end + "-"
                + day_end + " " + hh_end + ":" + mm_end;
        int oaMeetapplyDegree = degree_num;
        String oaMeetapplyType_str = mType.getText().toString().trim();
        // The type text maps to 1, 2 or 3 in popup order. Text matching none of the three leaves
        // -1, which is sent as is.
        int oaMeetapplyType = -1;
        if (oaMeetapplyType_str.equals("全体员工会议"))
            oaMeetapplyType = 1;
        else if (oaMeetapplyType_str.equals("部门会议"))
            oaMeetapplyType = 2;
        else if (oaMeetapplyType_str.equals("股东会议"))
            oaMeetapplyType = 3;

        String oaMeetapplyDescribe  = mDescribe.getText().toString().trim();
       String json = JsonCreate.getInstance().getJsonYvDingMeetRoom(oaMeetapplyRoom,oaMeetapplyStar,oaMeetapplyEnd
               ,oaMeetapplyName,oaMeetapplyTheme,oaMeetapplyDegree,oaMeetapplyType,oaMeetapplyDescribe);
        // The request carries the current session from SessionHelper, and its reply goes to
        // listener below.
        Controller.getInstance().doRequest(this, UrlType.YVDINGMEETROOM,  listener, UrlParams.yvDingMeetRoom(SessionHelper.getInstance().getSession(),json));
    }


    private void intiMeetRoom(){
        mRoom.setText(rm.getName());
        mType.setText("全体员工会议");
        mTv_starttime.setText(start);
        mTv_endtime.setText(end);

    }
    /**
     * Reply handler for the booking request. Both callbacks first hide the progress dialog that
     * clickSubmit showed.
     */
    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onError(UrlType type, ErrorCode code) {
            hideProgress();
            showToast("提交失败");
        }
        @Override
        public void onSuccess(UrlType type, String json) {

            hideProgress();
            try {
                JSONObject data = new JSONObject(json);
                // result is read as a string. "200" means the booking went through and closes the
                // screen, while any other code keeps the form open. For "500" the expired-login
                // toast is shown before the generic failure toast with the code. A missing result
                // key or an unparsable body lands in the catch.
                String result = data.getString("result");
                if (result.equals("200")) {

                    showToast("提交成功");
                    finish();

                } else {
                    if(data.getString("result").equals("500")){
                        showToast("登录失效！请重新登录！");
                    }
                    showToast("提交失败" + data.getString("result"));
                }
            } catch (Exception e) {
                showToast("提交失败");
            }

        }
    };

    @Override
    public void initPresenter() {

    }
    @OnClick(R.id.type)
    public void type() {
        // getPopupWindowInstance either dismisses the existing popup or builds one on first use.
        // Either way showAsDropDown then shows it under mType, so one popup is created and reused.
        getPopupWindowInstance();
        mPopupWindow.showAsDropDown(mType);
    }

    private void getPopupWindowInstance() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        } else {
            initPopuptWindow();
        }
    }

    private int mScreenWidth;
    private int mScreenHeight;
    private PopupWindow mPopupWindow;
    /**
     * Builds the type picker: a list of the three type strings whose click writes the chosen text
     * into mType and closes the popup.
     */
    private void initPopuptWindow() {

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.pop_gongsi, null);
        ListView mLv_gongsi = (ListView) view.findViewById(R.id.lv_list);

        final String[] type_str = {"全体员工会议", "部门会议", "股东会议"};
        final MeettingTypeAdapter adapter_fuwugongsi = new MeettingTypeAdapter(
                this);
        mLv_gongsi.setAdapter(adapter_fuwugongsi);
        adapter_fuwugongsi.setData(type_str);
        adapter_fuwugongsi.notifyDataSetChanged();
        mLv_gongsi.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                mType.setText(type_str[position]);
                mPopupWindow.dismiss();
            }
        });
        // The width follows mType's width at the moment the popup is first built.
        mPopupWindow = new PopupWindow(view, mType.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setTouchable(true);
        // The interceptor only logs and returns false, so touches still reach the popup content.
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("devuser", "onTouch : ");

                return false;
            }

        });

        // Focusable plus outside-touchable, with a background drawable set, lets a tap outside the
        // popup dismiss it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.update();
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

    }
}
