/*
 * Hosts the four-page main screen: a ViewPager kept in step with a radio group, and a title bar
 * whose right text opens a left drawer of account actions. The view fields must already be
 * injected when initPresenter and initView run, because both read them. State is shared through
 * the SessionHelper singleton: the session and company id for the contact request, the employee
 * list used for RongIM user lookups, and the title bar, tab bar and screen sizes that are measured
 * here. The drawer entries open the profile, user-editing and password screens, or confirm logout
 * and return to login.
 */
package com.garsatra.www.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garsatra.www.R;
import com.garsatra.www.adapter.ViewPager_MainAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.bean.EmployInfo;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.HttpDataResolve;
import com.garsatra.www.net.http.UrlParams;
import com.garsatra.www.net.http.UrlType;
import com.garsatra.www.net.util.SharePrefsHelper;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import org.json.JSONObject;

public class MainActivity extends BaseActivity {

    @InjectView(R.id.viewPager)
    ViewPager mViewPager;

    @InjectView(R.id.rb_one)
    RadioButton mRb_one;

    @InjectView(R.id.rb_two)
    RadioButton mRb_two;

    @InjectView(R.id.rb_three)
    RadioButton mRb_three;

    @InjectView(R.id.rb_four)
    RadioButton mRb_four;

    @InjectView(R.id.rg_group)
    RadioGroup mRg_group;

    @InjectView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @InjectView(R.id.parent)
    RelativeLayout mParent;

    @InjectView(R.id.ll_two)
    LinearLayout mLl_two;

    @InjectView(R.id.tv_exit)
    TextView mTv_exit;

    @InjectView(R.id.user_input)
    TextView user_input;

    @InjectView(R.id.ll_user)
    LinearLayout mLl_user;


    /**
     * Fetched from getTitleBar in initView and fetched again on every page selection before its
     * text is changed.
     */
    private HeaderLayout mTitleBar;
    /**
     * Replaced by a new adapter each time initViewPager runs.
     */
    ViewPager_MainAdapter vp_adapter = null;
    String user;
    /**
     * Shared counter that checkdownload increments across all detail requests started by initData.
     */
    private int download =0;
    /**
     * Handles only ALLUSER responses. The body is parsed, and its data string goes to
     * employsResolve only when result equals "200". Bad JSON or missing keys are caught and
     * ignored, leaving the employee data as it was; onError does nothing.
     */
    private ErrorListener listener = new ErrorListener() {

        @Override
        public void onSuccess(UrlType type, String json) {

            switch (type) {

                //获取通讯录
                case ALLUSER:
                    try {
                        JSONObject data = new JSONObject(json);
                        if(data.getString("result").equals("200")) {
                            HttpDataResolve.employsResolve(data.getString("data"));
                        }
                    }
                    catch (Exception e)
                    {

                    }
                    break;
            }

        }

        @Override
        public void onError(UrlType type, ErrorCode code) {

        }

    };

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_main);
    }

    /**
     * Starts the contact-list request with the session and company id, then sizes the drawer
     * panel.
     */
    @Override
    public void initPresenter() {
        //拉取通讯录
        Controller.getInstance().doRequest(this, UrlType.ALLUSER, listener,
                UrlParams.allUser(SessionHelper.getInstance().getSession(), SessionHelper.getInstance().getComid()));
        //设置侧拉菜单大小

        WindowManager wm = this.getWindowManager();
        int width1 = wm.getDefaultDisplay().getWidth();
        int height1 = wm.getDefaultDisplay().getHeight();
        ViewGroup.LayoutParams para = mLl_two.getLayoutParams();
        // Integer division runs before the multiply: for a width of 1001, 1001/3 gives 333, and
        // the panel is 666 wide, not 667.
        para.width = width1/3*2;
        para.height = height1;
        mLl_two.setLayoutParams(para);
    }

    @Override
    public void initView() {
        initRadioButton();

        mTitleBar = getTitleBar();

        // Starts with page 0's title and drawer button, matching case 0 in onPageSelected.
        mTitleBar.setTitleBarRightText("内部控制", "管理", 0);

        mTitleBar.setRightTvListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        // Measured heights are zero until layout has run, so the title bar height is read in a
        // global layout callback. The callback removes itself first so it fires once; the method
        // name differs below API 16.
        ViewTreeObserver vto1 = mTitleBar.getViewTreeObserver();
        vto1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {

                if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    mTitleBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }else {
                    mTitleBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                int height = mTitleBar.getMeasuredHeight();
                // Stored as the top height in SessionHelper, next to the bottom height taken from
                // the radio group.
                SessionHelper.getInstance().setTop_high(height);
                if(android.os.Build.VERSION.SDK_INT<16)
                {
                    Log.d("top_top<16:",height+"");
                    initViewPager();
                }
                else
                {
                    Log.d("top_top>16:",height+"");
                    // Both layout callbacks call initViewPager, so it can run twice, each time
                    // building a new adapter.
                    initViewPager();
                }
            }
        });

        // Same one-shot measurement for the radio group, recorded as the bottom height.
        ViewTreeObserver vto2 = mRg_group.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {

                if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    mRg_group.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }else {
                    mRg_group.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                int height = mRg_group.getMeasuredHeight();
                SessionHelper.getInstance().setBottom_high(height);
                if(android.os.Build.VERSION.SDK_INT<16)
                {
                    Log.d("top_bottom_<16:",height+"");
                    initViewPager();
                }
                else
                {
                    Log.d("top_bottom_>16:",height+"");
                    initViewPager();
                }
            }
        });

        // The drawer shows the session's username; onActivityResult refreshes it after the
        // user-editing screen.
        user_input.setText(SessionHelper.getInstance().getUsername());

        setupUI(findViewById(R.id.parent));
        // The provider below searches whatever list this call returned, each time RongIM asks for
        // a user.
        final List<EmployInfo> emplyees = SessionHelper.getInstance().getEmploys();

        // Matches the requested id case-insensitively and builds a UserInfo from id, name and the
        // "photo" entry of the detail info. If reading the photo throws, the search moves on to
        // later entries and ends with null when nothing succeeds.
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String s) {


                for(int i=0;i<emplyees.size();i++) {
                    if (emplyees.get(i).getEmpid().equalsIgnoreCase(s)) {
                        EmployInfo emp = emplyees.get(i);
                        try
                        {
                            return new UserInfo(emp.getEmpid()
                                    ,emp.getEmpname()
                                    , Uri.parse(emp.getDetailInfo().getString("photo")));
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                    }
                }
                return null;
            }
        }, false);
        // Finds the logged-in employee and registers them as RongIM's current user. The return
        // after the first success ends the scan; if the photo lookup throws, later matching
        // entries are still tried.
        for(int i=0;i<emplyees.size();i++) {
            if (emplyees.get(i).getEmpid().equalsIgnoreCase(SessionHelper.getInstance().getEmpid())) {
                EmployInfo emp = emplyees.get(i);
                try
                {
                    System.out.println(emp.getDetailInfo().getString("photo"));
                    RongIM.getInstance().setCurrentUserInfo(new UserInfo(emp.getEmpid()
                            , emp.getEmpname()
                            , Uri.parse(emp.getDetailInfo().getString("photo"))));
                    RongIM.getInstance().setMessageAttachedUserInfo(true);

                    return;
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

            }
        }

    }

    /**
     * Sends one direct request per employee, built from that employee's id. Each response is
     * stored as the detail info of the matching employee, and RongIM's cached user info is
     * refreshed with the name and photo.
     */
    private void initData() {
        showProgress(true,"更新数据中...");
        final List<EmployInfo> emplyees = SessionHelper.getInstance().getEmploys();
        for(int i=0;i<emplyees.size();i++) {
            final String empid = emplyees.get(i).getEmpid();
            final String url = "http://service.example/app/api/v1/resources/emp/"+empid + "?api_key=" + "YOUR_API_KEY";
            Controller.getInstance().doRequestGetZhiJieQingQiu(this, UrlType.QUERYEMPLOYEEDETAIL, new ErrorListener() {

                @Override
                public void onSuccess(UrlType type, String json) {
                    try
                    {
                        JSONObject object = new JSONObject(json);
                        // Reads the list again when the response arrives, rather than using the
                        // one captured when the request was sent.
                        final List<EmployInfo> emplyees = SessionHelper.getInstance().getEmploys();
                        String empname = "";
                        String avatarurl ="";
                        String empid1 = "";
                        for(int i=0;i<emplyees.size();i++) {
                            // Assigned before the id check, so at the match it holds the matched
                            // employee's name.
                            empname = emplyees.get(i).getEmpname();
                            // empid is the final copy captured for this request, and it ties the
                            // response to its employee.
                            if (emplyees.get(i).getEmpid().equalsIgnoreCase(empid)) {
                                emplyees.get(i).setDetailInfo(object);
                                try
                                {
                                    avatarurl = emplyees.get(i).getDetailInfo().getString("photo");
                                    empid1 = emplyees.get(i).getEmpid();
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                    // If the photo is missing, the detail info stays stored but
                                    // the RongIM cache is not refreshed.
                                    return;
                                }
                                try {
                                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(empid1, empname, Uri.parse(avatarurl)));
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                                return;

                            }
                        }

                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(UrlType type, ErrorCode code) {
                }

                // Increments the shared counter and returns true only when it equals the employee
                // count: with 5 employees, the fifth call returns true.
                public boolean checkdownload()
                {
                    download++;
                    System.out.println(download+","+emplyees.size());
                    if(download == emplyees.size())
                        return true;

                    return false;
                }
            }, url);
        }
    }


    private void initViewPager() {

        vp_adapter = new ViewPager_MainAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(vp_adapter);
        //预加载4个Fragment
        mViewPager.setOffscreenPageLimit(4);

        // Keeps the radio group and title bar in step with swiping. Checking a button fires
        // onCheckedChanged, which asks for the page that is already current.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {//你选择的位置,0开始.

                mTitleBar=getTitleBar();
                switch (i) {
                    case 0:

                        mRb_one.setChecked(true);
                        mTitleBar.setTitleBarRightText("内部控制", "管理", 0);
                        // Only page 0 sets the drawer-opening listener; the other pages pass an
                        // empty right text.
                        mTitleBar.setRightTvListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mDrawerLayout.openDrawer(Gravity.LEFT);
                            }
                        });

                        break;
                    case 1:

                        mRb_two.setChecked(true);
                        mTitleBar.setTitleBarRightText("职能交互", "", 0);
                        break;
                    case 2:

                        mRb_three.setChecked(true);
                        mTitleBar.setTitleBarRightText("社群服务", "", 0);
                        break;
                    case 3:

                        mRb_four.setChecked(true);
                        mTitleBar.setTitleBarRightText("呼叫中心", "", 0);
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /*RadioButtonOnClick事件*/
    private void initRadioButton() {


        // Maps each radio button id to its page index, 0 to 3; other ids change nothing.
        mRg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {//Radi监听事件
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_one:
                        mViewPager.setCurrentItem(0);

                        break;
                    case R.id.rb_two:
                        mViewPager.setCurrentItem(1);

                        break;
                    case R.id.rb_three:
                        mViewPager.setCurrentItem(2);
                        break;
                    case R.id.rb_four:
                        mViewPager.setCurrentItem(3);
                        break;
                }

            }
        });
    }

    //2秒内点两次退出app的方法
    private long oldTime = 0;

    /**
     * Only ACTION_DOWN of the back key counts, so the key-up does not count as a second press.
     * oldTime starts at 0, so the first press always shows the toast and is consumed. Example: a
     * press at 10000 ms shows the toast; a press at 11500 ms (1500 < 2000) calls finish, and the
     * event then still goes to super. A press at 12500 ms instead (2500 ≥ 2000) shows the toast
     * again.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - oldTime) >= 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出应用", Toast.LENGTH_SHORT).show();
                oldTime = currentTime;
                return true;
            } else {
                finish();//结束最终的对象
            }
        }


        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties six session lists on destroy, including the employee list read by initView and
        // initData.
        SessionHelper.getInstance().getCars().clear();
        SessionHelper.getInstance().getLuntanName().clear();
        SessionHelper.getInstance().getApplys().clear();
        SessionHelper.getInstance().getEmploys().clear();
        SessionHelper.getInstance().getMeetRooms().clear();
        SessionHelper.getInstance().getTasks().clear();
    }


    /**
     * Holds the result of getSharedInstance, obtained when logout is confirmed; the login flag is
     * cleared only when it is non-null.
     */
    SharePrefsHelper sp = null;
    @OnClick(R.id.tv_exit)
    public void mTv_exit()
    {

        // Asks for confirmation; yesExit logs out and noExit only dismisses.
        new AlertDialog.Builder(this).setIcon(R.drawable.icon_jinggao).setTitle("温馨提示")
                .setMessage("\n确定退出当前帐号？\n").setPositiveButton("确定", yesExit)
                .setNegativeButton("取消", noExit).show();
    }

    /**
     * Clears the saved login flag, opens Login_Activity with extra type 1, and finishes this
     * screen.
     */
    DialogInterface.OnClickListener yesExit=new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {

            sp = getSharedInstance();
            if(sp!=null)
            {
                sp.setLoginIs(false);
            }
            Intent intent = new Intent();
            intent.setClass(MainActivity.this, Login_Activity.class);
            intent.putExtra("type",1);
            startActivity(intent);
            MainActivity.this.finish();
        }


    };
    DialogInterface.OnClickListener noExit=new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {

        }


    };

    /**
     * Each drawer action starts its screen and then closes the left drawer.
     */
    @OnClick(R.id.personal_info)
    public void clickPersonal_info()
    {
        Intent intent = new Intent();
        intent.setClass(this, PersonalInfo.class);
        startActivity(intent);
        mDrawerLayout.closeDrawer(Gravity.LEFT);

    }
    @OnClick(R.id.ll_user)
    public void clickis_editor()
    {
        Intent intent = new Intent();
        intent.setClass(this, SubmitUser.class);
        // Request code 110 is matched in onActivityResult, together with result code 56.
        startActivityForResult(intent, 110);
        mDrawerLayout.closeDrawer(Gravity.LEFT);

    }

    @OnClick(R.id.submit_pwd)
    public void clickpwd_submit()
    {
        Intent intent = new Intent();
        intent.setClass(this, SubmitPwd.class);
        startActivity(intent);
        mDrawerLayout.closeDrawer(Gravity.LEFT);

    }

    @OnClick(R.id.help)
    public void clickhelp()
    {

    }
    @OnClick(R.id.me)
    public void clickme()
    {

    }

    /**
     * Records the usable screen height, the display height minus the status bar, and the width in
     * SessionHelper. For example, 1920 − 75 = 1845.
     */
    @Override
    protected void onStart() {
        super.onStart();
        SessionHelper.getInstance().setHigh(getWindowManager().getDefaultDisplay().getHeight()-getStatusBarHeight());  //设置整个页面的获取的高度
        SessionHelper.getInstance().setWidth(getWindowManager().getDefaultDisplay().getWidth());
    }

    public int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the framework has no such dimen, so result stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        Log.d("bo_statusBarHeight:", result+"");
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The username is re-read only when the user-editing screen returns result code 56 for
        // request 110; any other result leaves the drawer text unchanged.
        if(requestCode == 110 && resultCode==56)
        {
            user_input.setText(SessionHelper.getInstance().getUsername());
        }
    }
}
