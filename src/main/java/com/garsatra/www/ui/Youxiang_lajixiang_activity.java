/*
 * Shows a list of mail records that the launching screen passes in, and opens a detail screen for
 * the record the user taps. A tap also sends a read-mark request to the server when the record is
 * unread. Scrolling to the bottom of a full page loads the next page and appends it to the list. A
 * pull-to-refresh reloads the list from the start. Every request reports back through one shared
 * listener, which updates the adapter and re-enables the refresh layout. After the detail screen
 * reports a deletion, the shortened list is passed back to the caller as this screen's result.
 */
package com.garsatra.www.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.YouxiangLaJiXiangActAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.new_bean.YouXiangSJXBean;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlParams;
import com.garsatra.www.net.http.UrlType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 邮箱垃圾箱
 */
public class Youxiang_lajixiang_activity extends BaseActivity{

    private HeaderLayout mTitleBar;

    /**
     * Found with findViewById in initRefreshlayout rather than injected. It is disabled while a
     * page or refresh request is running and re-enabled by the listener callbacks.
     */
    SwipeRefreshLayout refreshLayout;
    private Intent intent;
    private String type;
    /**
     * Row index of the last tapped item, which onActivityResult later removes from datas.
     */
    private int positionid;
    @InjectView(R.id.lv_renshi)
    ListView mLv_huiying;
     /**
      * Starts as the list from the launch intent. Paging appends to it in place, and a refresh
      * replaces it with a new list.
      */
     ArrayList<YouXiangSJXBean> datas;
    YouxiangLaJiXiangActAdapter adapter;
    /**
     * Paging offset and page size. Each bottom-of-list load adds page to start, so start goes 0,
     * 100, 200, and a refresh resets it to 0.
     */
    private int start=0;
    private int page=100;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_youxiang_lajixiang);
        intent = getIntent();
        // The launch intent must carry extras holding a serializable list under ljx_datas; without
        // extras, getExtras returns null and this line throws.
        datas = (ArrayList<YouXiangSJXBean>) intent.getExtras().getSerializable("ljx_datas");
        type = intent.getStringExtra("type");
    }

    @Override
    public void initView() {
        // Relies on initContentView having run first, because the title bar reads type and the
        // list setup reads datas.
        initTitleBar();
        initmLv_huiying();
        initRefreshlayout();

    }

    private void initmLv_huiying() {
        adapter = new YouxiangLaJiXiangActAdapter(this);
        mLv_huiying.setAdapter(adapter);
        adapter.setData(datas);
        adapter.notifyDataSetChanged();
        mLv_huiying.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Remembered so the deletion result can remove the same row.
                positionid = position;
                Intent intent1 = new Intent(Youxiang_lajixiang_activity.this, Youxiang_lajixiang_Xiangqing_Activity.class);
                YouXiangSJXBean data = datas.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                bundle.putString("type", type);
                intent1.putExtras(bundle);
                // Request code 0 is the one that onActivityResult checks for a deletion.
                startActivityForResult(intent1, 0);
                // The read icon changes on the tapped row at once, whatever the server later
                // answers.
                ImageView iv_isread = (ImageView) view.findViewById(R.id.iv_isread);
                iv_isread.setImageResource(R.drawable.ic_yidu);
                // mark the mail as read on the server
                if (data.getIsRead() == 2) {
                    String url = "http://203.0.113.10:80/cgood/app/api/v1/mail/internal/mail/read/" + data.getId() + "?api_key=" + SessionHelper.getInstance().getApiKey();
                    data.setIsRead(1);
                    Controller.getInstance().doRequestPut_url(Youxiang_lajixiang_activity.this, UrlType.DUANXINISREAD, listener, url);
                }
            }
        });
        mLv_huiying.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case 0:
                        // State 0 is the idle state. With 100 rows loaded, the last visible
                        // position is 99 when scrolling stops at the bottom, which equals
                        // getCount() - 1, so the next page loads. With fewer than 100 rows,
                        // nothing is requested.
                        if (view.getLastVisiblePosition() == view.getCount() - 1 && view.getCount() >= 100) {
                            // Blocks a pull-to-refresh while the next page is loading. The
                            // listener turns it back on.
                            refreshLayout.setEnabled(false);
                            start += page;
                            showProgress(true, "");
                            // The YOUXIANGLJXs type makes the listener append the response rather
                            // than replace the list.
                            Controller.getInstance().doRequest1(Youxiang_lajixiang_activity.this, UrlType.YOUXIANGLJXs, listener, UrlParams.kongjian_ShenqingJilu("" + start, "" + page, SessionHelper.getInstance().getApiKey()));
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

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar(type, R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 from the detail screen means the record was deleted.
        if (requestCode == 0 && resultCode == 1) {
            showToast("删除成功");
            datas.remove(positionid);
            // Writes the shortened list back into this screen's own launch intent and returns it
            // with result code 4, so the caller receives the current list under ljx_datas.
            Bundle bundle = intent.getExtras();
            bundle.putSerializable("ljx_datas", datas);
            intent.putExtras(bundle);
            setResult(4, intent);
            adapter.setData(datas);
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public void initPresenter() {

    }

    /**
     * Handles both list requests and the read-mark request. Success is judged by the status code
     * that SessionHelper holds, not by the callback alone.
     */
    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType type, String json) {
            hideProgress();
            switch (type) {
                case YOUXIANGLJX:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson=new Gson();
                        // Replaces datas with a new list, so later appends and removals act on the
                        // refreshed data.
                        datas = gson.fromJson(json, new TypeToken<List<YouXiangSJXBean>>() {}.getType());
                        adapter.setData(datas);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case YOUXIANGLJXs:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson=new Gson();
                        List<YouXiangSJXBean> data = gson.fromJson(json, new TypeToken<List<YouXiangSJXBean>>() {}.getType());
                        // Appends the new page to the existing list that the adapter already
                        // holds, so only a notify is needed.
                        datas.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case DUANXINISREAD:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Log.d("email_isRead", "成功：" + json);
                    } else {
                        Log.d("email_isRead", "失败：" + json);
                    }
                    break;
            }
            // Runs after every success type, which ends the lock set by paging or refresh.
            refreshLayout.setEnabled(true);
        }

        @Override
        public void onError(UrlType type, ErrorCode code) {
            hideProgress();
            // The error code is shown through its string form.
            showToast("" + code);
            refreshLayout.setEnabled(true);
        }
    };
    private void initRefreshlayout() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_dark, android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_light);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is switched off as soon as the request is issued. The layout stays
                // disabled until a listener callback re-enables it.
                refreshLayout.setRefreshing(true);
                refreshLayout.setEnabled(false);
                // Resets paging so that a later bottom-of-list load starts again at offset 100.
                start = 0;
                page = 100;
                refreshLayout.setEnabled(false);
                // The YOUXIANGLJX type makes the listener replace the whole list with the
                // response.
                Controller.getInstance().doRequest1(Youxiang_lajixiang_activity.this, UrlType.YOUXIANGLJX, listener, UrlParams.kongjian_ShenqingJilu("" + start, "" + page, SessionHelper.getInstance().getApiKey()));
                refreshLayout.setRefreshing(false);

            }
        });
    }
}
