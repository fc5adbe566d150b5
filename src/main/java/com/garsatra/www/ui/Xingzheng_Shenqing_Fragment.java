/*
 * Form for submitting a service request. On activity creation it requests the list of service
 * companies, then fills the date, applicant and company name. The company field opens a popup list
 * to choose from, and the date field opens a DatePickerDialog. Submit maps the chosen company name
 * to its primary key, checks the required fields, builds a JSON body and posts it while a progress
 * dialog shows. One listener handles both responses: a successful company list is stored and its
 * first entry preselected, and a successful submit finishes the host activity.
 */
package com.garsatra.www.ui;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garsatra.www.R;
import com.garsatra.www.adapter.FuWuGongSiAdapter;
import com.garsatra.www.bean.GongSiBean;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlParams;
import com.garsatra.www.net.http.UrlType;
import com.garsatra.www.net.util.JsonCreate;
import com.garsatra.www.net.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONObject;

public class Xingzheng_Shenqing_Fragment extends Fragment{
    @InjectView(R.id.service_firm)
    TextView mService_firm;
    @InjectView(R.id.date)
    TextView mDate;
    @InjectView(R.id.person)
    TextView mPerson;
    @InjectView(R.id.bt_submit)
    Button mBt_Submit;
    @InjectView(R.id.firm_name)
    TextView mFirm_name;
    @InjectView(R.id.tel_phone)
    EditText mTel_phone;
    @InjectView(R.id.demand)
    EditText mDemand;
    private PopupWindow mPopupWindow;
    private HeaderLayout mTitleBar;
    private int mScreenWidth;
    private int mScreenHeight;
    /**
     * Null until the company list arrives; service_firm and clickSubmit both allow for that.
     */
    List<GongSiBean> list_name;
    private ProgressDialog pd;
    /**
     * year, month and day hold the date the picker opens with. month keeps the zero-based form
     * DatePickerDialog reports.
     */
    private int year;
    private int month;
    private int day;
    /**
     * isRemind and isMail are sent as the strings "true" or "false" in the submit URL.
     */
    boolean isRemind=false;
    boolean isMail=false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_jishu_shenqing, container, false); 		//中间显示的内容

        // Binds the @InjectView fields and @OnClick methods; this must happen before any of those
        // fields are read.
        ButterKnife.inject(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // The company request is only started here; its result arrives later through listener,
        // after initView has already filled the other fields.
        initPresenter();
        initView();
    }

    public void initView(){
        initmDate();
        initmPerson();
        initTime();
        initmFirm_name();
    }

    private void initmFirm_name() {
        mFirm_name.setText(SessionHelper.getInstance().getCompany());
    }

    private void initmDate() {
        String time_now= TimeUtils.getInstance().getTime3();
        mDate.setText(time_now);
    }
    private void initmPerson() {
        String str=SessionHelper.getInstance().getRealname();
        mPerson.setText(str);
    }
    @OnClick(R.id.bt_submit)
    public void clickSubmit(View v){
        String applyServices=mService_firm.getText().toString().trim();
        String applyService="";

        // Linear search matching the shown text against each company name, where the first match
        // wins. With no match or no list, applyService stays empty and the empty-company toast is
        // shown.
        for (int i=0;list_name!=null && i<list_name.size();i++){
            GongSiBean gongsi= list_name.get(i);

            if(applyServices.equals(gongsi.getCompanyInfoName())){
                // Appending "" turns the primary key into the string the JSON body expects.
                applyService=gongsi.getPrimaryKey()+"";
                break;
            }

        }

        String applyDate=mDate.getText().toString().trim();
        String applyUser= SessionHelper.getInstance().getEmpid().trim();
        String applyCompname=mFirm_name.getText().toString().trim();
        // The company address and phone go out as empty strings.
        String applyCompaddr="";
        String applyPhone="";

        String applyTel=mTel_phone.getText().toString().trim();
        String applyDemand=mDemand.getText().toString().trim();

        // The checks run in order and only the first failure shows a toast. The company name and
        // demand fields are not checked.
        if(applyService.equalsIgnoreCase("")){
            showToast("服务公司不能为空");
        }else if(applyDate.equalsIgnoreCase("")){
            showToast("申请日期不能为空");
        }else if(applyUser.equalsIgnoreCase("")){
            showToast("申请人不能为空");
        }
        else if(applyTel.equalsIgnoreCase("")){
            showToast("联系电话不能为空");
        }else{
            // Passing true makes the dialog cancelable, but only when it is first created. Later
            // calls reshow the same dialog with its first message.
            showProgress(true, "提交申请中...");
            String shenqing= JsonCreate.getInstance().getJson_KongJian(applyService, applyDate, applyCompname, applyCompaddr, applyPhone, applyTel, applyDemand);

            // isRemind, isMail and the API key go into the URL, while the form JSON is sent
            // separately as shenqing.
            Controller.getInstance().doRequest(getActivity(), UrlType.XINGZHENGSUBMIT,listener, UrlParams.submitKongJian("" + isRemind, "" + isMail, SessionHelper.getInstance().getApiKey()), shenqing);
        }
    }

    @OnClick(R.id.service_firm)
    public void service_firm(){
        // No popup is offered until the company list has loaded.
        if (list_name == null) {
            return;
        }
        getPopupWindowInstance();
        mPopupWindow.showAsDropDown(mService_firm);
    }



    private void getPopupWindowInstance() {
        // An existing popup is dismissed and kept, so service_firm's showAsDropDown shows the same
        // window again. Only the first call builds one.
        if (null != mPopupWindow) {
            mPopupWindow.dismiss();
            return;
        } else {
            initPopuptWindow();
        }
    }
    private void initPopuptWindow() {


        View popupWindow_view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_gongsi,null);


        ListView mLv_gongsi =(ListView)popupWindow_view.findViewById(R.id.lv_list);
        FuWuGongSiAdapter adapter_fuwugongsi=new FuWuGongSiAdapter(getActivity());
        mLv_gongsi.setAdapter(adapter_fuwugongsi);
        // The popup is built once, so it shows the list_name contents present at that moment.
        adapter_fuwugongsi.setData(list_name);
        adapter_fuwugongsi.notifyDataSetChanged();

        mLv_gongsi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list_name, the same list given to the popup's adapter.
                GongSiBean gongsi=list_name.get(position);
                mService_firm.setText(gongsi.getCompanyInfoName());
                mPopupWindow.dismiss();
            }
        });

        // The popup width copies the company field's width as measured when the popup is built.
        mPopupWindow = new PopupWindow(popupWindow_view,mService_firm.getWidth(),ViewGroup.LayoutParams.WRAP_CONTENT);
        // 需要设置一下此参数，点击外边可消失
        mPopupWindow.setTouchable(true);
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");

                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                return false;
            }
        });
        // 设置此参数获得焦点，否则无法点击
        mPopupWindow.setFocusable(true);

        // 设置点击窗口外边窗口消失
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.update();
        // A non-null background lets outside touches dismiss the popup on older Android versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    private void initTime(){
        // The returned array is read as year, month and day in that order.
        int[] time= TimeUtils.getInstance().getPhoneTime();
        year=time[0];
        month=time[1];
        day=time[2];
    }

    @OnClick(R.id.date)
    public void click_calender(){

        // Opens on the last date picked, or on the device date from initTime if none has been
        // picked.
        new DatePickerDialog(getActivity(), mDateSetListener, year, month, day).show();

    }


    private DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // Saves the picked date so the next open of the picker starts there.
                    Xingzheng_Shenqing_Fragment.this.year = year;
                    Xingzheng_Shenqing_Fragment.this.month = monthOfYear;
                    Xingzheng_Shenqing_Fragment.this.day = dayOfMonth;
                    String month=(monthOfYear + 1)+"";
                    // Adds a leading zero below 10, so monthOfYear 2 becomes "03" and dayOfMonth 5
                    // becomes "05".
                    if((monthOfYear + 1)-10<0){
                        month="0"+(monthOfYear + 1)+"";
                    }
                    String day=dayOfMonth+"";
                    if(dayOfMonth-10<0){
                        day="0"+dayOfMonth;
                    }

                    String str=year+ "-" +month + "-" +day;
                    mDate.setText(str);
                }
            };


    //=====================================网络请求===================//
    public void initPresenter(){
        Controller.getInstance().doRequest(getActivity(), UrlType.HUOQVGONGSI,listener, UrlParams.huoqvgongsi(SessionHelper.getInstance().getSession(), "040209"));
    }

    private ErrorListener listener=new ErrorListener() {
        @Override
        public void onError(UrlType type, ErrorCode errCode) {
            // Dismisses the dialog only after the 2-second delay in hideProgress.
            hideProgress();
            if (type == UrlType.XINGZHENGSUBMIT) {
                showToast("提交失败");
            } else {
                showToast("获取服务公司失败");
            }
        }

        @Override
        public void onSuccess(UrlType type, String json) {

            hideProgress();
            switch (type){
                case XINGZHENGSUBMIT:
                    if(SessionHelper.getInstance().getStatusCode()==200){
                        showToast("提交成功");
                        // Closes the host activity once the request is accepted.
                        getActivity().finish();
                    }else{
                        showToast("提交失败");
                    }
                    break;
                case HUOQVGONGSI:
                    try {
                        JSONObject data=new JSONObject(json);
                        // The result field is compared as the string "200". The data field holds
                        // the company array, which Gson parses into list_name.
                        if(data.getString("result").equals("200")){

                            Gson gson=new Gson();
                            list_name=gson.fromJson(data.getString("data"), new TypeToken<List<GongSiBean>>(){}.getType());
                            // Preselects the first company. An empty array throws here, and the
                            // catch below swallows that along with any JSON error.
                            mService_firm.setText(list_name.get(0).getCompanyInfoName());
                            String name=data.getString("data");
                        }else{
                            // Opens the login screen, then still shows the generic failure toast.
                            if(data.getString("result").equals("500")){//登录失效
                                showToast("登录失效！请重新登录！");
                                Intent intent=new Intent(getActivity(),Login_Activity.class);
                                startActivity(intent);
                            }
                            showToast("获取服务公司失败");
                        }

                    }catch (Exception e){

                    }
                    break;
            }
        }
    };

    public void showToast(int resId) {
        showToast(getString(resId));
    }
    public void showToast(String msg) {
        // Skips the toast once the host activity is finishing.
        if (getActivity().isFinishing()) {
            return;
        } else {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses a visible progress dialog so it does not outlive the fragment.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        super.onDestroy();
    }

    public void showProgress(boolean flag, String message) {
        // Only the first call configures the dialog; later calls just show it again.
        if (pd == null) {
            pd = new ProgressDialog(getActivity());
            pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pd.setCancelable(flag);
            pd.setCanceledOnTouchOutside(false);
            pd.setMessage(message);
            pd.show();
        } else {
            pd.show();
        }
    }

    public void hideProgress() {
        if (pd != null) {
            // Waits 2 seconds on a background thread, then dismisses on the UI thread. The dialog
            // therefore stays visible for at least 2 seconds after each response.
            new AsyncTask<Void, Integer, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Void result) {
                    super.onPostExecute(result);

                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                };
            }.execute();
        }
    }
}
