/*
 * Screen for entering contact details: it shows the activity_tongxun_addperson layout and a title
 * bar whose left button closes the screen. It holds eight injected widgets: three user/pass pairs
 * of EditText, a submit Button and a message TextView. It overrides BaseActivity's
 * initContentView, initView, initPresenter and initListener hooks, and the last two are empty
 * here. The generated view injector fills the fields, so they must stay non-private and their
 * @InjectView ids must match the layout.
 */
package com.garsatra.www.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;

/**
 * @ClassName: TongXun_AddPerson_Activity
 * @PackageName: com.garsatra.www.ui;
 * @Description: TongXun_AddPerson_Activity
 */

public class TongXun_AddPerson_Activity extends BaseActivity {


    @InjectView(R.id.user)
    EditText mUser;
    @InjectView(R.id.pass)
    EditText mPass;
    @InjectView(R.id.bt_submit)
    Button mBt_submit;
    @InjectView(R.id.user1)
    EditText mUser1;
    @InjectView(R.id.pass1)
    EditText mPass1;
    @InjectView(R.id.new_message)
    TextView mNew_message;
    @InjectView(R.id.pass2)
    EditText mPass2;
    @InjectView(R.id.user2)
    EditText mUser2;

    /**
     * Header bar obtained from BaseActivity's getTitleBar and kept so initTitleBar can configure
     * it.
     */
    private HeaderLayout mTitleBar;

    @Override
    public void initContentView() {

        // The layout must contain every id named in the @InjectView fields, or findRequiredView
        // fails when the views are bound.
        setContentView(R.layout.activity_tongxun_addperson);
    }

    @Override
    public void initView() {

        initTitleBar();

    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        // Sets the title text and the back icon shown for the left button.
        mTitleBar.setTitleBar("添加联系人", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initListener() {

    }

    /**
     * Reached through the injector's debouncing listener on bt_submit, so it runs once per
     * accepted click.
     */
    @OnClick(R.id.bt_submit)
    public void clickBt_submit() {
        // Trimmed so that spaces typed around the input are dropped. An empty field gives an empty
        // string, not null.
        String user = mUser.getText().toString().trim();
        String pass = mPass.getText().toString().trim();
        mBt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Thread( new Runnable() {
                    @Override
                    public void run() {
                        Looper.prepare();

                    }
                }).start();
            }
        });

    }

    /**
     * 消息广播接收者
     */
    private class NewMessageBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
