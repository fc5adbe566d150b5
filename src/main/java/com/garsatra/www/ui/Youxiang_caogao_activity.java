/*
 * Lists mail drafts handed in by the caller and keeps that list in step with what the detail
 * screen does. The first list comes from the intent. Tapping a row opens the detail screen for a
 * result, and a delete or resend there removes the row here and passes the shortened list back to
 * this screen's caller. Pull-to-refresh reloads from the server with start reset to 0, and
 * scrolling to the end of a list of 100 or more rows fetches the next page. One listener either
 * replaces or appends data depending on UrlType, and re-enables refreshing.
 */
package com.garsatra.www.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.YouxiangCaoGaoActAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.new_bean.YouXiangCGXBean;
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
 * 邮件草稿箱列表
 */
public class Youxiang_caogao_activity extends BaseActivity {

    @InjectView(R.id.lv_renshi)
    ListView mLv_huiying;

    private HeaderLayout mTitleBar;
    Intent intent;
    /**
     * Index of the row last opened. onActivityResult removes this index, so the list must not
     * change between opening a draft and its result arriving.
     */
    private int positionid;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_youxiang_caogao);

        // The launching intent is kept because onActivityResult writes the updated list back into
        // its extras and returns it to this screen's caller.
        intent = getIntent();
        // The list arrives under cgx_datas and is cast to ArrayList; later removals and page
        // appends change it in place.
        datas = (ArrayList<YouXiangCGXBean>) intent.getExtras().getSerializable("cgx_datas");
        type = intent.getStringExtra("type");
    }

    @Override
    public void initView() {
        initTitleBar();

        initmLv_huiying();

        initRefreshlayout();
    }

    ArrayList<YouXiangCGXBean> datas;
    YouxiangCaoGaoActAdapter adapter;

    private void initmLv_huiying() {
        adapter = new YouxiangCaoGaoActAdapter(this);
        mLv_huiying.setAdapter(adapter);

        adapter.setData(datas);
        adapter.notifyDataSetChanged();

        mLv_huiying.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                positionid = position;
                Intent intent = new Intent(Youxiang_caogao_activity.this, Youxiang_caogao_Xiangqing_Activity.class);
                YouXiangCGXBean data = datas.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                bundle.putString("type", type);
                intent.putExtras(bundle);
                // Request code XIANGQING is what onActivityResult checks to recognise the detail
                // screen's answer.
                startActivityForResult(intent, XIANGQING);
            }
        });

        mLv_huiying.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                switch (scrollState) {
                    case SCROLL_STATE_IDLE:
                        // Loads more only when scrolling stops at the last row and the list holds
                        // at least 100 items. Example: with 100 rows and row 99 visible, start
                        // goes from 0 to 100, and the request sends "100" and "100" as start and
                        // page.
                        if (view.getLastVisiblePosition() == view.getCount() - 1 && view.getCount() >= 100) {
                            // Refresh is disabled while the page request runs and is re-enabled by
                            // either listener callback.
                            refreshLayout.setEnabled(false);
                            start = start + page;
                            showProgress(true, "");
                            Controller.getInstance().doRequest1(Youxiang_caogao_activity.this, UrlType.YOUXIANGCGXs, listener, UrlParams.kongjian_ShenqingJilu(start + "", page + "", SessionHelper.getInstance().getApiKey()));
                        }
                        break;
                    case SCROLL_STATE_FLING:
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    private static final int XIANGQING = 0;
    private static final int XIANGQINGDEL = 1;
    private static final int XIANGQINGCF = 2;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1 (deleted) and result 2 (resent) both drop the opened row, store the shortened
        // list back into the kept intent and report result 2 upward, so the caller sees both as a
        // changed list; only the toast differs.
        if (requestCode == XIANGQING && resultCode == XIANGQINGDEL) {
            Log.d("caogao_xiangqing_del", "成功");
            showToast("删除成功");
            datas.remove(positionid);
            Bundle bundle = intent.getExtras();
            bundle.putSerializable("cgx_datas", datas);
            intent.putExtras(bundle);
            setResult(XIANGQINGCF, intent);
            adapter.setData(datas);
            adapter.notifyDataSetChanged();
        } else if (requestCode == XIANGQING && resultCode == XIANGQINGCF) {
            Log.d("caogao_xiangqing_del", "成功");
            showToast("重发成功");
            datas.remove(positionid);
            Bundle bundle = intent.getExtras();
            bundle.putSerializable("cgx_datas", datas);
            intent.putExtras(bundle);
            setResult(XIANGQINGCF, intent);
            adapter.setData(datas);
            adapter.notifyDataSetChanged();
        }
    }

    private String type;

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
    public void initPresenter() {

    }

    SwipeRefreshLayout refreshLayout;

    private int start = 0;
    /**
     * start advances by page on each load-more and is reset to 0 on refresh; page stays at 100.
     */
    private int page = 100;

    private void initRefreshlayout() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        //设置刷新时动画的颜色，可以设置4个
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_dark,
                android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_light);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //显示刷新图标
                refreshLayout.setRefreshing(true);
                // Disabling the layout blocks a second pull while the reload is pending; the
                // listener turns it back on.
                refreshLayout.setEnabled(false);

                start = 0;
                page = 100;

                refreshLayout.setEnabled(false);
                // Refresh uses YOUXIANGCGX, which replaces the whole list, while load-more uses
                // YOUXIANGCGXs, which appends to it.
                Controller.getInstance().doRequest1(Youxiang_caogao_activity.this, UrlType.YOUXIANGCGX, listener, UrlParams.kongjian_ShenqingJilu(start + "", page + "", SessionHelper.getInstance().getApiKey()));

                // The spinner is cleared as soon as doRequest1 returns, so during the reload only
                // the disabled layout reflects the pending request.
                refreshLayout.setRefreshing(false);
            }
        });
    }

    private ErrorListener listener = new ErrorListener() {

        @Override
        public void onSuccess(UrlType type, String json) {
            hideProgress();
            switch (type) {
                case YOUXIANGCGX:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        // A refresh replaces datas with a new list parsed by Gson, so later
                        // removals, appends and the result passed upward all act on that new list.
                        datas = gson.fromJson(json, new TypeToken<List<YouXiangCGXBean>>() {
                        }.getType());

                        adapter.setData(datas);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case YOUXIANGCGXs:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        List<YouXiangCGXBean> datas2 = gson.fromJson(json, new TypeToken<List<YouXiangCGXBean>>() {
                        }.getType());
                        // The page is appended to datas in place, and the adapter is only
                        // notified, with no new setData call.
                        datas.addAll(datas2);

                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
            // Re-enabled after every success, including a non-200 status, so a failed load does
            // not leave pull-to-refresh locked.
            refreshLayout.setEnabled(true);
        }

        @Override
        public void onError(UrlType type, ErrorCode code) {
            hideProgress();
            // Errors also re-enable refreshing and hide the dialog, so the next pull or scroll can
            // try again.
            refreshLayout.setEnabled(true);
            showToast(code + "");
        }
    };
}
