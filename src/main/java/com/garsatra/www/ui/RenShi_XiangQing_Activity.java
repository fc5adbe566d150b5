/*
 * Shows one employee's personnel details on screen. The employee is chosen by a display name
 * passed in the launching Intent, which is matched against the employee list held by SessionHelper
 * to find an id. A GET request for that id is then started, and its reply comes back through the
 * listener field. On success with status 200 the JSON is parsed into RenshiXQBean and each value
 * is written into its TextView; on error the progress indicator is closed and a toast shows the
 * error code. initContentView must run before initPresenter, because initPresenter reads datas and
 * name, which initContentView sets.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.new_bean.RenshiXQBean;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.bean.EmployInfo;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlType;
import com.google.gson.Gson;

import java.util.List;

public class RenShi_XiangQing_Activity extends BaseActivity {

    /**
     * The employee list is taken from the session once in initContentView. initPresenter then
     * scans it by name to get the id used in the request URL.
     */
    List<EmployInfo> datas;//人员
    @InjectView(R.id.empCode)
    TextView empCode;//工号
    @InjectView(R.id.empName)
    TextView empName;//员工姓名
    @InjectView(R.id.empEngname)
    TextView empEngname;//英文名
    @InjectView(R.id.empSex)
    TextView empSex;//员工性别
    @InjectView(R.id.empBirthday)
    TextView empBirthday;//生日
    @InjectView(R.id.identitycard)
    TextView identitycard;//身份证
    @InjectView(R.id.depName)
    TextView depName;//部门
    @InjectView(R.id.hrmPost)
    TextView hrmPost;//职位
    @InjectView(R.id.hrmPartPost)
    TextView hrmPartPost;//副职
    @InjectView(R.id.workArea)
    TextView workArea;//工作区域
    @InjectView(R.id.patternName)
    TextView patternName;//合同制度
    @InjectView(R.id.empInTime)
    TextView empInTime;//入职时间
    @InjectView(R.id.probationTime)
    TextView probationTime;//试用时间
    @InjectView(R.id.mobilePhone)
    TextView mobilePhone;//手机
    @InjectView(R.id.workPhone)
    TextView workPhone;//工作电话
    @InjectView(R.id.adderss)
    TextView adderss;//居住地址
    @InjectView(R.id.nationalityName)
    TextView nationalityName;//民族
    @InjectView(R.id.politics)
    TextView politics;//政治面貌
    @InjectView(R.id.bloodTypeName)
    TextView bloodTypeName;//血型
    @InjectView(R.id.degree)
    TextView degree;//学历
    @InjectView(R.id.empWeight)
    TextView empWeight;//体重
    @InjectView(R.id.empHeight)
    TextView empHeight;//身高
    @InjectView(R.id.school)
    TextView school;//毕业院校
    @InjectView(R.id.professional)
    TextView professional;//专业
    @InjectView(R.id.hometown)
    TextView hometown;//老家
    @InjectView(R.id.familyPhone)
    TextView familyPhone;//家庭电话
    @InjectView(R.id.familyAddress)
    TextView familyAddress;//家庭住址
    @InjectView(R.id.marriage)
    TextView marriage;//婚姻状况
    @InjectView(R.id.email)
    TextView email;//邮箱
    @InjectView(R.id.urgentPreson)
    TextView urgentPreson;//紧急联系人
    @InjectView(R.id.urgentPhone)
    TextView urgentPhone;//紧急联系方式
    @InjectView(R.id.profile)
    TextView profile;//自我简介

    /**
     * The header bar from getTitleBar, kept after initTitleBar has configured it.
     */
    private HeaderLayout mTitleBar;
    /**
     * Set only when an entry's getEmpname() equals name; it is then appended to the request path.
     */
    String empId;
    String name;
    /**
     * The most recently parsed reply; it is replaced on each successful RENSHIXQ callback with
     * status 200.
     */
    RenshiXQBean data;
    @Override
    public void initContentView() {
        setContentView(R.layout.activity_renshi_xiangqing);
        datas = SessionHelper.getInstance().getEmploys();
        // The "name" extra is compared against each entry's getEmpname() in initPresenter.
        name = getIntent().getStringExtra("name");
    }

    @Override
    public void initView() {

        initTitleBar();


    }

    /**
     * Sets the title and back icon, and makes the left control close this screen through finish().
     */
    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("人事", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The linear scan breaks at the first match, so with duplicate names the earliest entry wins.
     * For example, entries named [A, B, A] searched with A yield the id of index 0.
     */
    @Override
    public void initPresenter() {

        // 根据姓名查找员工 id
        for (int i = 0; i < datas.size(); i++
                ) {
            EmployInfo data = datas.get(i);
            if(name.equals(data.getEmpname())){
                empId = data.getEmpid();
                break;
            }
        }

        // The indicator opened here is closed by hideProgress in both onSuccess and onError.
        showProgress(true, "正在获取公司人员信息...");
        // The URL is the employee resource path with empId appended as the last path segment,
        // followed by the api_key query parameter.
        String emp = "https://www.service.example/portal/app/api/v1/resources/emp/"+empId+"?api_key=" + "YOUR_API_KEY";
        // The reply is delivered to listener tagged UrlType.RENSHIXQ, which is the case onSuccess
        // switches on.
        Controller.getInstance().doRequestGetZhiJieQingQiu(RenShi_XiangQing_Activity.this, UrlType.RENSHIXQ, listener, emp);

    }

    /**
     * Handles the one request started in initPresenter. Both callbacks close the progress
     * indicator first.
     */
    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType type, String result) {
            hideProgress();
            // Only RENSHIXQ has a case; any other type returns after hiding the progress
            // indicator.
            switch ((UrlType) type) {
                case RENSHIXQ://人员详情
                    // Parsing happens only when SessionHelper reports status 200. For any other
                    // status, the views keep whatever text they already had.
                    if (SessionHelper.getInstance().getStatusCode() == 200) {

                        Gson gson = new Gson();
                        // Gson fills RenshiXQBean fields from JSON keys of the same names.
                        data = gson.fromJson(result, RenshiXQBean.class);

                        empCode.setText(data.getEmpCode());
                        empName.setText(data.getEmpName());
                        empEngname.setText(data.getEmpEngname());
                        // The sex code "2" shows 女 (female). Any other value, including a null or
                        // missing one, shows 男 (male).
                        if("2".equals(data.getEmpSex())){
                            empSex.setText("女");
                        }else{
                            empSex.setText("男");
                        }
                        empBirthday.setText(data.getEmpBirthday());
                        identitycard.setText(data.getIdentitycard());
                        depName.setText(data.getDepName());
                        // A null post is replaced with an empty string here; all other values are
                        // passed to setText exactly as the bean returns them.
                        if(data.getHrmPost() == null){
                            hrmPost.setText("");
                        }else{
                            hrmPost.setText(data.getHrmPost());
                        }
                        hrmPartPost.setText(data.getHrmPartPost());
                        workArea.setText(data.getWorkArea());
                        patternName.setText(data.getPatternName());
                        empInTime.setText(data.getEmpInTime());
                        probationTime.setText(data.getProbationTime());
                        mobilePhone.setText(data.getMobilePhone());
                        workPhone.setText(data.getWorkPhone());
                        adderss.setText(data.getAdderss());
                        nationalityName.setText(data.getNationalityName());
                        politics.setText(data.getPolitics());
                        bloodTypeName.setText(data.getBloodTypeName());
                        degree.setText(data.getDegree());
                        empWeight.setText(data.getEmpWeight());
                        empHeight.setText(data.getEmpHeight());
                        school.setText(data.getSchool());
                        professional.setText(data.getProfessional());
                        hometown.setText(data.getHometown());
                        familyPhone.setText(data.getFamilyPhone());
                        familyAddress.setText(data.getFamilyAddress());
                        marriage.setText(data.getMarriage());
                        email.setText(data.getEmail());
                        urgentPreson.setText(data.getUrgentPreson());
                        urgentPhone.setText(data.getUrgentPhone());
                        profile.setText(data.getProfile());



                    }
                    break;

            }
        }

        @Override
        public void onError(UrlType type, ErrorCode code) {
            hideProgress();
            showToast(code + "");

        }
    };
}
