/*
 * Loads a list of HuiYingBean response items from the server and opens a detail screen for the
 * item that is tapped. initContentView shows progress and starts the HUIYING request. The shared
 * listener parses the JSON into datas, drops three item types and hands the list to the adapter. A
 * tap picks the target activity and request code from the item's apply type string. When a screen
 * started for a result returns, onActivityResult sends the same request again so the list shows
 * the change.
 */
package com.garsatra.www.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.HuiyingAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.new_bean.HuiYingBean;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlParams;
import com.garsatra.www.net.http.UrlType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class Huiying_Activity extends BaseActivity {
    /**
     * Replaced as a whole on each successful load; the click handler indexes into it by list
     * position.
     */
    private List<HuiYingBean> datas;
    @InjectView(R.id.lv_huiying)
    ListView lv_huiying;
    HuiyingAdapter adapter;
    /**
     * Request codes for startActivityForResult, one per apply type; onActivityResult below ignores
     * the request code and reloads for all of them.
     */
    private static final int FALV = 1;   //法律申请
    private static final int JISHU = 2;  //技术申请
    private static final int XINGZHENG = 3;  //行政申请
    private static final int HR = 4;  //HR申请
    private static final int HUIYI = 5;  //会议申请
    private static final int CHEDUI = 6;  //用车
    private static final int ZC = 7;  //众筹申请
    private static final int CW = 8;  //CW
    private static final int VC = 9;  //VC
    private static final int PE = 10;  //PE
    private static final int KONGJIAN = 0;  //空间申请

    private HeaderLayout mTitleBar;
    @Override
    public void initContentView() {
        setContentView(R.layout.activity_huiying);
        showProgress(true, "获取回应中...");
        // The reply arrives later on listener; the progress indicator is hidden from onError or
        // after a 200 load in onSuccess.
        Controller.getInstance().doRequest(this, UrlType.HUIYING, listener,UrlParams.only_api_key(SessionHelper.getInstance().getApiKey()));


    }

    @Override
    public void initView() {
        initTitleBar();

    }
    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("回应",R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    public void initPresenter() {


        // datas is only assigned in onSuccess, so here it holds whatever has loaded so far,
        // possibly nothing; onSuccess hands the list to the adapter again when it arrives.
        adapter = new HuiyingAdapter(this);
        lv_huiying.setAdapter(adapter);
        adapter.setData(datas);
        adapter.notifyDataSetChanged();
        lv_huiying.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into datas because the adapter was given this same
                // list.
                HuiYingBean huiyingBean = datas.get(position);
                Intent intent = new Intent();
                // Apply type strings are matched exactly; a string with no case here does nothing
                // on tap.
                switch (huiyingBean.getApplytype()) {
                    case "会议申请":
                        // Meeting, car and space items each go to their own screen and also pass
                        // the user name as emp; the car and space cases add the title.
                        intent.setClass(Huiying_Activity.this, Huiying_Meetting.class);
                        intent.putExtra("primaryKey", huiyingBean.getPrimaryKey());
                        intent.putExtra("Applytype", huiyingBean.getApplytype());
                        intent.putExtra("emp", huiyingBean.getUserName());
                        startActivityForResult(intent, HUIYI);
                        break;
                    case "用车申请":
                        intent.setClass(Huiying_Activity.this, Huiying_Chedui_Activity.class);
                        intent.putExtra("primaryKey", huiyingBean.getPrimaryKey());
                        intent.putExtra("Applytype", huiyingBean.getApplytype());
                        intent.putExtra("emp", huiyingBean.getUserName());
                        intent.putExtra("title", huiyingBean.getTitle());
                        startActivityForResult(intent, CHEDUI);
                        break;
                    case "空间申请":
                        intent.setClass(Huiying_Activity.this, Huiying_NewKongjian_Activity.class);
                        intent.putExtra("primaryKey", huiyingBean.getPrimaryKey());
                        intent.putExtra("Applytype", huiyingBean.getApplytype());
                        intent.putExtra("emp", huiyingBean.getUserName());
                        intent.putExtra("title", huiyingBean.getTitle());
                        startActivityForResult(intent, KONGJIAN);
                        break;
                    case "法律申请":
                        // These eight apply types share Huiying_Kongjian_Activity and receive only
                        // the primary key and the apply type; only the request code differs
                        // between them.
                        intent.setClass(Huiying_Activity.this, Huiying_Kongjian_Activity.class);
                        intent.putExtra("primaryKey", huiyingBean.getPrimaryKey());
                        intent.putExtra("Applytype", huiyingBean.getApplytype());
                        startActivityForResult(intent, FALV);
                        break;
                    case "技术申请":
                        intent.setClass(Huiying_Activity.this, Huiying_Kongjian_Activity.class);
                        intent.putExtra("primaryKey", huiyingBean.getPrimaryKey());
                        intent.putExtra("Applytype", huiyingBean.getApplytype());
                        startActivityForResult(intent, JISHU);
                        break;
                    case "行政申请":
                        intent.setClass(Huiying_Activity.this, Huiying_Kongjian_Activity.class);
                        intent.putExtra("primaryKey", huiyingBean.getPrimaryKey());
                        intent.putExtra("Applytype", huiyingBean.getApplytype());
                        startActivityForResult(intent, XINGZHENG);
                        break;
                    case "HR申请":
                        intent.setClass(Huiying_Activity.this, Huiying_Kongjian_Activity.class);
                        intent.putExtra("primaryKey", huiyingBean.getPrimaryKey());
                        intent.putExtra("Applytype", huiyingBean.getApplytype());
                        startActivityForResult(intent, HR);
                        break;
                    case "财务申请":
                        intent.setClass(Huiying_Activity.this, Huiying_Kongjian_Activity.class);
                        intent.putExtra("primaryKey", huiyingBean.getPrimaryKey());
                        intent.putExtra("Applytype", huiyingBean.getApplytype());
                        startActivityForResult(intent, CW);
                        break;
                    case "众筹申请":
                        intent.setClass(Huiying_Activity.this, Huiying_Kongjian_Activity.class);
                        intent.putExtra("primaryKey", huiyingBean.getPrimaryKey());
                        intent.putExtra("Applytype", huiyingBean.getApplytype());
                        startActivityForResult(intent, ZC);
                        break;
                    case "VC申请":
                        intent.setClass(Huiying_Activity.this, Huiying_Kongjian_Activity.class);
                        intent.putExtra("primaryKey", huiyingBean.getPrimaryKey());
                        intent.putExtra("Applytype", huiyingBean.getApplytype());
                        startActivityForResult(intent, VC);
                        break;
                    case "即时短信":
                        // Opened with startActivity rather than for a result, so returning from it
                        // does not trigger a reload; no item data is passed.
                        intent.setClass(Huiying_Activity.this, DuanXin_Activity.class);
                        startActivity(intent);
                        break;
                    case "PE申请":
                        intent.setClass(Huiying_Activity.this, Huiying_Kongjian_Activity.class);
                        intent.putExtra("primaryKey", huiyingBean.getPrimaryKey());
                        intent.putExtra("Applytype", huiyingBean.getApplytype());
                        startActivityForResult(intent, PE);
                        break;
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        showProgress(true, "");
        Controller.getInstance().doRequest(this, UrlType.HUIYING, listener,UrlParams.only_api_key(SessionHelper.getInstance().getApiKey()));
    }

    /**
     * Shared by the first load and every reload; only HUIYING is handled, and the list changes
     * only when the session's status code is 200.
     */
    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onError(UrlType requestType, ErrorCode errorCode) {
            hideProgress();
            Toast.makeText(Huiying_Activity.this, "获取回应失败", Toast.LENGTH_SHORT).show();
        }
        @Override
        public void onSuccess(UrlType requestType, String data) {
            switch (requestType){
                case HUIYING:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        datas = gson.fromJson(data,  new TypeToken<List<HuiYingBean>>() {}.getType());
                        // Walk backwards so removing an entry does not skip the next one
                        for (int i = datas.size() - 1; i >= 0; i--){
                            HuiYingBean huiYingBean = datas.get(i);
                            // An entry matches at most one of the three strings, so only one
                            // remove runs per index. Example: for types [A, 邮件, B], i=2 keeps B,
                            // i=1 removes 邮件, and i=0 still reads A.
                            if (huiYingBean.getApplytype().equals("流程待办")){
                                datas.remove(i);
                            }
                            if(huiYingBean.getApplytype().equals("邮件")){
                                datas.remove(i);
                            }
                            if(huiYingBean.getApplytype().equals("定时提醒")){
                                datas.remove(i);
                            }
                        }
                        // Giving the adapter the same list object keeps adapter rows aligned with
                        // datas positions for the click handler.
                        adapter.setData(datas);
                        adapter.notifyDataSetChanged();
                        hideProgress();
                    }
                    break;

            }

        }
    };
}
