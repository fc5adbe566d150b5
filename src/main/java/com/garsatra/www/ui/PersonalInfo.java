/*
 * Shows the signed-in employee's profile: photo, name, sex, codes, department, post, dates,
 * contact and background fields. initContentView sets the layout, and initView sets up a title bar
 * whose back button closes the screen. initPresenter shows a progress dialog and sends one GET
 * request for the employee record. The listener hides the progress on either outcome. When the
 * session's last status code is 200, it parses the JSON into a PersonalInfoBean and fills each
 * view; otherwise it shows a failure toast.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.new_bean.PersonalInfoBean;
import com.garsatra.www.custom.CircleImageView;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlType;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

/**
 * 个人信息
 */
public class PersonalInfo extends BaseActivity {

    /**
     * Filled by the generated binder by resource id. The listener writes into these fields, so
     * they must be bound before a response arrives.
     */
    @InjectView(R.id.photo)
    CircleImageView mPhoto;
    @InjectView(R.id.empName)
    TextView empName;
    @InjectView(R.id.empSex)
    TextView empSex;
    @InjectView(R.id.empCode)
    TextView empCode;
    @InjectView(R.id.depName)
    TextView depName;
    @InjectView(R.id.hrmPost)
    TextView hrmPost;
    @InjectView(R.id.empInTime)
    TextView empInTime;
    @InjectView(R.id.probationTime)
    TextView probationTime;
    @InjectView(R.id.patternName)
    TextView patternName;
    @InjectView(R.id.mobilePhone)
    TextView mobilePhone;
    @InjectView(R.id.nationalityName)
    TextView nationalityName;
    @InjectView(R.id.bloodTypeName)
    TextView bloodTypeName;
    @InjectView(R.id.degree)
    TextView degree;
    @InjectView(R.id.politics)
    TextView politics;
    @InjectView(R.id.school)
    TextView school;
    @InjectView(R.id.professional)
    TextView professional;
    @InjectView(R.id.empBirthday)
    TextView empBirthday;
    @InjectView(R.id.identitycard)
    TextView identitycard;
    private HeaderLayout mTitleBar;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_personalinfo);
    }

    @Override
    public void initView() {//初始化view
        initTitleBar();
    }

    @Override
    public void initPresenter() {//执行逻辑
        showProgress(true, "获取个人信息");
        // The request address embeds the employee id and the API key from the shared session, so
        // both must be set before this screen opens.
        String url = "http://www.server.example/app/api/v1/resources/emp/" + SessionHelper.getInstance().getEmpid() + "?api_key="
                + SessionHelper.getInstance().getApiKey();
        // The call takes a complete address rather than building one from parameters. The
        // PERSONALINFO type is passed back to the listener, which acts only on that type.
        Controller.getInstance().doRequestGetZhiJieQingQiu(this, UrlType.PERSONALINFO, listener, url);
    }

    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType typea, String json) {
            hideProgress();
            switch (typea) {
                case PERSONALINFO:
                    // Success is judged by the status code kept in the session helper, not by the
                    // body. Any other code leaves the views unchanged and shows the failure
                    // message.
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        // Gson maps JSON fields onto the bean by name, and fields absent from the
                        // JSON stay null in the bean.
                        PersonalInfoBean date = gson.fromJson(json, PersonalInfoBean.class);
                        // The placeholder shows while the photo loads, and the same image replaces
                        // it if loading fails.
                        Picasso.with(PersonalInfo.this)
                                .load(date.getPhoto())
                                .placeholder(R.drawable.bg_set_photo)//预加载
                                .error(R.drawable.bg_set_photo)
                                .into(mPhoto);
                        empName.setText(date.getEmpName());
                        // Sex is stored as a code: "1" shows 男, and any other value shows 女.
                        if (date.getEmpSex().equals("1")) {
                            empSex.setText("男");
                        } else {
                            empSex.setText("女");
                        }
                        empCode.setText(date.getEmpCode());
                        depName.setText(date.getDepName());
                        hrmPost.setText(date.getHrmPost());
                        empInTime.setText(date.getEmpInTime());
                        probationTime.setText(date.getProbationTime());
                        patternName.setText(date.getPatternName());
                        mobilePhone.setText(date.getMobilePhone());
                        nationalityName.setText(date.getNationalityName());
                        bloodTypeName.setText(date.getBloodTypeName());
                        degree.setText(date.getDegree());
                        politics.setText(date.getPolitics());
                        school.setText(date.getSchool());
                        professional.setText(date.getProfessional());
                        empBirthday.setText(date.getEmpBirthday());
                        identitycard.setText(date.getIdentitycard());
                    } else {
                        showToast("获取个人信息失败");
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onError(UrlType type,ErrorCode code) {
            // Request errors end the same way as a non-200 status: the progress is hidden and the
            // same failure toast is shown.
            hideProgress();
            showToast("获取个人信息失败");
        }
    };


    /**
     * 初始化标题栏目
     */
    private void initTitleBar() {
        // The title bar comes from the base activity. Its left button finishes this screen,
        // returning to the one below it.
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("个人信息", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
