/*
 * Password change screen: the user types the current password and then the new one twice. The
 * entries are checked locally, and once the user confirms in a dialog the request is sent through
 * Controller.doRequestPutKY. The reply arrives in listener, which reads the HTTP status from
 * SessionHelper and parses the body into IsSucc. On code 4 it saves the new password in shared
 * preferences and closes the screen. The String fields pwd1 and pwd3 are shared state:
 * clickpwd_submit fills them, and both yesClick and listener read them after the input boxes have
 * been cleared.
 */
package com.garsatra.www.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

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
 * 密码修改页
 *
 */
public class SubmitPwd extends BaseActivity {
    private HeaderLayout mTitleBar;

    @InjectView(R.id.pwd1)EditText mPwd1;
    @InjectView(R.id.pwd2)EditText mPwd2;
    @InjectView(R.id.pwd3)EditText mPwd3;

    /**
     * These hold the trimmed entries of the last submit tap and outlive the boxes, which yesClick
     * empties before the reply comes back.
     */
    String pwd1;
    String pwd2;
    String pwd3;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_submitpwd);
    }

    @Override
    public void initView() {
        initTitleBar();
        setupUI(findViewById(R.id.parent));
    }

    @Override
    public void initPresenter() {

    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("修改密码", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.pwd_submit)
    public void clickpwd_submit(){
        pwd1 = mPwd1.getText().toString().trim();    //原密码
        pwd2 = mPwd2.getText().toString().trim();    //新密码
        pwd3 = mPwd3.getText().toString().trim();   //再次新密码
        // The match test runs before the empty test, so two blank new-password boxes pass here and
        // are stopped by the next check.
        if (!pwd2.equals(pwd3)){
            //两次输入的密码不一致
            showToast("两次输入的新密码不一致");
        }else {
            // Input is trimmed first, so a box holding only spaces counts as empty. Since pwd2
            // already equals pwd3 here, the last test agrees with the second.
            if (pwd1.equalsIgnoreCase("") || pwd2.equalsIgnoreCase("") || pwd3.equalsIgnoreCase("")){
                showToast("输入的密码不能为空");
            }else {
                //修改
                new AlertDialog.Builder(this).setIcon(
                        R.drawable.icon_jinggao).setTitle("温馨提示")
                        .setMessage("\n您正在修改密码,点“确定”修改,否则点取消\n")
                        .setPositiveButton("确定", yesClick)
                        .setNegativeButton("取消", noClick).show();

            }
        }

    }
    DialogInterface.OnClickListener yesClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            showProgress(true,"提交申请中...");
            // pwd1 and pwd3 go to UrlParams.submitPwd, and pwd3 was checked equal to pwd2. The
            // three boxes are cleared right after the request is issued, not on success; the
            // String fields keep the values the listener needs later.
            Controller.getInstance().doRequestPutKY(SubmitPwd.this,
                    UrlType.SUBMITPWD, listener, UrlParams.submitPwd(pwd1,pwd3));
            //清空提交内容
            mPwd1.setText("");
            mPwd2.setText("");
            mPwd3.setText("");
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
            hideProgress();
            // Only SUBMITPWD is handled; for any other url type the progress is hidden and nothing
            // else happens.
            switch (urlType) {
                case SUBMITPWD:
                    // The status comes from the SessionHelper singleton, not from the callback
                    // arguments. The body in url is parsed only on 200, and a status other than
                    // 200, 500, 401 or 402 shows no message.
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        IsSucc data = gson.fromJson(url, IsSucc.class);
                        // Code 4 is the only success case; any other code shows the server's
                        // message from IsSucc.
                        if (data.getCode() == 4 ){
                            showToast("修改密码成功");
                            // 成功存值
                            SharePrefsHelper sp = getSharedInstance();
                            sp.setLoginIs(true);
                            // pwd3 is stored through Base64Helper.AddString and the login flag is
                            // set, so the saved login password follows the change before finish.
                            sp.setLoginPwd(Base64Helper.AddString(pwd3));
                            finish();
                        }else {
                            showToast(data.getMessage());
                        }
                    } else if (SessionHelper.getInstance().getStatusCode() == 500) {
                        showToast("接口数据出错");
                    } else if (SessionHelper.getInstance().getStatusCode() == 401) {
                        showToast("接口不存在");
                    } else if (SessionHelper.getInstance().getStatusCode() == 402) {
                        showToast("修改失败");
                    }
                    break;
            }
        }

        @Override
        public void onError(UrlType urlType, ErrorCode code) {
            // Every error from the controller gives the same failure toast, whatever the
            // ErrorCode.
            hideProgress();
            showToast("修改失败");
        }
    };


}
