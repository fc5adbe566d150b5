/*
 * Lists instant messages, with pull-to-refresh and load-more paging. The first load and each
 * refresh fetch page rows from offset start as DUANXINLIEBIAO and replace datas. Reaching the
 * bottom advances start and fetches DUANXINLIEBIAOs, whose rows are appended. One listener handles
 * every reply and moves start back when a page fails or comes back short. Tapping a row opens the
 * detail screen, marks the row read locally and sends a read PUT.
 */
package com.garsatra.www.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.DuanXinListAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.new_bean.DuanXinListBean;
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
 * 即时短信
 */

public class DuanXin_Activity extends BaseActivity {

    private HeaderLayout mTitleBar;
    private List<DuanXinListBean> datas;

    private ListView lv_list;
    DuanXinListAdapter adapter;
    SwipeRefreshLayout refreshLayout;
    /**
     * Offset of the next page to fetch, and the page size; start only moves forward when a bottom
     * load is sent.
     */
    private int start = 0;
    private int page = 20;

    /**
     * Shared by the list, load-more and read-mark requests; the type tells them apart. A status
     * other than 200 leaves the shown list as it was.
     */
    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType type, String json) {
            hideProgress();
            switch (type) {
                //获取短信列表
                case DUANXINLIEBIAO:
                    // Re-enables the refresh gesture that onRefresh turned off, whatever the status.
                    refreshLayout.setEnabled(true);
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        // A full load replaces the list object, so later taps and appends work on
                        // this new list.
                        datas = gson.fromJson(json, new TypeToken<List<DuanXinListBean>>() {
                        }.getType());
                        adapter.setData(datas);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case DUANXINLIEBIAOs:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        List<DuanXinListBean> list = gson.fromJson(json, new TypeToken<List<DuanXinListBean>>() {
                        }.getType());
                        datas.addAll(list);
                        adapter.notifyDataSetChanged();
                        // A short or empty last page moves start back by the rows it lacked, so the
                        // next bottom load asks for the row after the last one shown.
                        start -= page - list.size();
                    } else {
                        // A non-200 reply undoes the advance made in the scroll listener.
                        start -= page;
                    }
                    break;
                //标记短信已读
                case DUANXINISREAD:
                    // Nothing further is done for a read-mark reply, since the row was already
                    // shown as read.
                    if (SessionHelper.getInstance().getStatusCode() == 200) {

                    }
                    break;
            }
        }

        @Override
        public void onError(UrlType type, ErrorCode code) {
            hideProgress();
            // A failed bottom load undoes its advance, so the same page is asked for next time.
            // The refresh gesture is re-enabled for any failed request.
            if (type == UrlType.DUANXINLIEBIAOs) {
                start = start - page;
            }
            refreshLayout.setEnabled(true);
            showToast(code + "");
        }
    };

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_duanxin);
    }

    @Override
    public void initView() {
        initTitleBar();
        initList();
        initRefreshlayout();
    }

    @Override
    public void initPresenter() {

    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("即时短信", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sets up the list and its tap and scroll handlers, then starts the first load from start 0.
     */
    public void initList() {
        lv_list = (ListView) findViewById(R.id.lv_list);
        datas = new ArrayList<DuanXinListBean>();
        adapter = new DuanXinListAdapter(this);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes datas directly, which requires the list to have no header rows.
                DuanXinListBean data = datas.get(position);
                Intent intent = new Intent(DuanXin_Activity.this, DuanXin_XiangQing_Activity.class);
                Bundle bundle = new Bundle();
                // The bean goes to the detail screen as a Serializable extra under the key data.
                bundle.putSerializable("data", data);
                intent.putExtras(bundle);
                startActivity(intent);
                // Marks the row as read on screen and in its bean, so a redrawn row stays read;
                // the server call below records it.
                data.setIsRead(1);
                ImageView imageView = (ImageView) view.findViewById(R.id.isRead);
                imageView.setImageResource(R.drawable.dx_ready);
                Controller.getInstance().doRequestPut(DuanXin_Activity.this, UrlType.DUANXINISREAD, listener, UrlParams.duanxin_IsRead(data.getSmsId(), SessionHelper.getInstance().getApiKey()));
            }
        });

        lv_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:  //停止滚动
                        // 判断滚动到底部
                        if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                            // Only a list of at least 20 rows, one full first page, asks for more.
                            // For example, with 27 rows after a short page left start at 7, this
                            // step makes start 27.
                            if (view.getCount() >= 20) {
                                start += page;
                                Controller.getInstance().doRequestGet(DuanXin_Activity.this, UrlType.DUANXINLIEBIAOs, listener, UrlParams.kongjian_ShenqingJilu("" + start, "" + page, SessionHelper.getInstance().getApiKey()));
                            }
                        }
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        //请求网络
        showProgress(true, "获取短信...");
        // Finds refreshLayout before the first request, because the list reply calls
        // refreshLayout.setEnabled. initView then runs the same setup again.
        initRefreshlayout();
        Controller.getInstance().doRequestGet(this, UrlType.DUANXINLIEBIAO, listener, UrlParams.kongjian_ShenqingJilu("" + start, "" + page, SessionHelper.getInstance().getApiKey()));

    }

    //刷新
    private void initRefreshlayout() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_dark, android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_light);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(true);
                refreshLayout.setEnabled(false);
                // A refresh restarts paging from the top with a page of 20, and the reply replaces
                // the list.
                start = 0;
                page = 20;
                // The spinner is turned off right after the request is sent, not when the reply
                // comes. The gesture stays disabled until the reply or an error re-enables it.
                Controller.getInstance().doRequestGet(DuanXin_Activity.this, UrlType.DUANXINLIEBIAO, listener, UrlParams.kongjian_ShenqingJilu("" + start, "" + page, SessionHelper.getInstance().getApiKey()));
                // 停止刷新
                refreshLayout.setRefreshing(false);
            }
        });
    }
}
