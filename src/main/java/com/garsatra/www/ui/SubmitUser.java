/*
 * Username change screen. It shows the current name from SessionHelper and takes the new name
 * twice. After the local checks and a confirmation dialog, it sends the name in mPwd3 through
 * Controller.doRequestPutKY. listener reads the status from SessionHelper and parses the body into
 * IsSucc. On code 4 it writes the new name to SessionHelper and shared preferences, sets result 56
 * and finishes. mPwd3 is read again in listener, so its text must stay in place until the reply
 * arrives.
 */
package com.garsatra.www.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.new_bean.IsSucc;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlParams;
import com.garsatra.www.net.http.UrlType;
import com.garsatra.www.net.util.Base64Helper;
import com.garsatra.www.net.util.SharePrefsHelper;
import com.google.gson.Gson;

/**
 * 用户名修改页
 *
 */
public class SubmitUser extends BaseActivity {
    private HeaderLayout mTitleBar;

    /**
     * mPwd1 is a read-only TextView showing the current username; mPwd2 and mPwd3 take the new
     * name and its repeat.
     */
    @InjectView(R.id.pwd1)TextView mPwd1;
    @InjectView(R.id.pwd2)EditText mPwd2;
    @InjectView(R.id.pwd3)EditText mPwd3;

    String pwd2;
    String pwd3;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_submituser);
    }

    @Override
    public void initView() {
        initTitleBar();
        setupUI(findViewById(R.id.parent));

        //当前用户名
        mPwd1.setText(SessionHelper.getInstance().getUsername());

    }

    @Override
    public void initPresenter() {

    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("修改用户名", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.pwd_submit)
    public void clickpwd_submit(){
        pwd2 = mPwd2.getText().toString().trim();    //新用户名
        pwd3 = mPwd3.getText().toString().trim();   //再次新用户名
        // As on the password screen, the match is checked before emptiness, so two blank boxes
        // reach the empty check below.
        if (!pwd2.equals(pwd3)){
            //两次输入的用户名不一致
            showToast("两次输入的用户名不一致");
        }else {
            if (pwd2.equalsIgnoreCase("") || pwd3.equalsIgnoreCase("")){
                showToast("输入的用户名不能为空");
            }else {
                //修改
                new AlertDialog.Builder(this).setIcon(
                        R.drawable.icon_jinggao).setTitle("温馨提示")
                        .setMessage("\n您正在修改,点“确定”修改,否用户名则点取消\n")
                        .setPositiveButton("确定", yesClick)
                        .setNegativeButton("取消", noClick).show();

            }
        }

    }
    DialogInterface.OnClickListener yesClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            showProgress(true,"提交申请中...");
            // The raw text of mPwd3 is sent rather than the trimmed pwd3, so spaces around a name
            // that passed the trimmed checks go to the server as typed. The boxes are not cleared
            // here, because listener reads mPwd3 again on success.
            Controller.getInstance().doRequestPutKY(SubmitUser.this,
                    UrlType.SUBMITUSER, listener, UrlParams.submitUser(mPwd3.getText().toString()));
        }
    };
    DialogInterface.OnClickListener noClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {

        }
    };

    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType urlType, String url) {
            switch (urlType) {
                case SUBMITUSER:
                    // Each status branch hides the progress itself. A status other than 200, 500,
                    // 401 or 402 falls to the final else and shows the generic failure toast.
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        hideProgress();
                        Gson gson = new Gson();
                        IsSucc data = gson.fromJson(url, IsSucc.class);
                        // Only code 4 counts as success. Both outcomes show the server's message,
                        // and on success the new name in mPwd3 goes to the session and, through
                        // Base64Helper.AddString, to shared preferences with the login flag set.
                        if (data.getCode() == 4 ){
                            showToast(data.getMessage());
                            //修改成功后存值
                            SessionHelper.getInstance().setUsername(mPwd3.getText().toString());
                            SharePrefsHelper sp = getSharedInstance();
                            sp.setLoginIs(true);
                            sp.setLoginUser(Base64Helper.AddString(mPwd3.getText().toString()));
                            mPwd1.setText(mPwd3.getText().toString());
                            mPwd2.setText("");
                            mPwd3.setText("");
                            // Result code 56 is handed to the caller before the activity closes,
                            // so the display updates just above are not seen for long.
                            setResult(56);
                            finish();

                        }else {
                            showToast(data.getMessage());
                        }
                    } else if (SessionHelper.getInstance().getStatusCode() == 500) {
                        hideProgress();
                        showToast("接口数据出错");
                    } else if (SessionHelper.getInstance().getStatusCode() == 401) {
                        hideProgress();
                        showToast("接口不存在");
                    } else if (SessionHelper.getInstance().getStatusCode() == 402) {
                        hideProgress();
                        showToast("修改失败");
                    } else {
                        hideProgress();
                        showToast("修改失败");
                    }
                    break;
            }
        }

        @Override
        public void onError(UrlType urlType, ErrorCode code) {
            // Any controller error, whatever its ErrorCode, shows the same failure toast.
            hideProgress();
            showToast("修改失败");
        }
    };


}
