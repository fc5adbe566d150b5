/*
 * Lists the company's staff in pages of 20, with pull-to-refresh and further pages loaded when the
 * list is scrolled to its end. Two request types share one listener: RENSHIXINXILIEBIAO replaces
 * the list with the first page, and RENSHIXINXILIEBIAOs appends the next page. The fields start
 * and page form the offset and size sent with each request. datas is the one list shown by the
 * adapter and read when an item is tapped. Pull-to-refresh is disabled while a scroll or refresh
 * request runs, and enabled again when a response or error comes in.
 */
package com.garsatra.www.ui;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.RenShiAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.new_bean.RenshiBean;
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

public class RenShi_Activity extends BaseActivity {
    @InjectView(R.id.lv_renshi)
    ListView mLv_huiying;
    private HeaderLayout mTitleBar;
    /**
     * Offset of the next page to request. It grows by page for each scroll load and is rolled back
     * if that load fails.
     */
    private int start = 0;
    /**
     * Page size sent with each request. The scroll check compares against the literal 20, not this
     * field.
     */
    private int page = 20;
    RenShiAdapter adapter;
    SwipeRefreshLayout refreshLayout;
    /**
     * Unset until the first page arrives. The first page replaces it, and each later page is
     * appended to it.
     */
    List<RenshiBean> datas;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_renshi);
    }

    @Override
    public void initView() {
        initTitleBar();
        initmLv_huiying();
        initRefreshlayout();
    }

    private void initmLv_huiying() {
        adapter = new RenShiAdapter(this);
        mLv_huiying.setAdapter(adapter);
        // datas is still unset here. The adapter is refilled in the listener once data arrives.
        adapter.setData(datas);
        adapter.notifyDataSetChanged();
        mLv_huiying.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(RenShi_Activity.this, RenShi_XiangQing_Activity.class);
                // The position indexes straight into datas, which matches the adapter's contents
                // because both are set from the same list.
                RenshiBean date = datas.get(position);
                String name = date.getHrmEmployeeName();
                intent.putExtra("name", name);
                startActivity(intent);
            }
        });
        mLv_huiying.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // More rows load only when scrolling stops with the last row visible and
                        // at least 20 rows exist. For example, with 20 rows the last position is
                        // 19, and 19 == 20 - 1, so the offset moves from 0 to 20. A first page
                        // shorter than 20 never triggers it.
                        if (view.getLastVisiblePosition() == view.getCount() - 1 && view.getCount() >= 20) {
                            // Refresh is turned off so a pull cannot reset start while this page
                            // is in flight; the listener turns it back on.
                            refreshLayout.setEnabled(false);
                            start = start + page;
                           // The plural request type tells the listener to append rather than
                           // replace.
                           Controller.getInstance().doRequestGet(RenShi_Activity.this, UrlType.RENSHIXINXILIEBIAOs,
                                   listener, UrlParams.renshi(SessionHelper.getInstance().getComid(), start, page, SessionHelper.getInstance().getApiKey()));
                        }
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * 左上角按钮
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

    @Override
    public void initPresenter() {
        showProgress(true, "正在获取公司人员信息...");
        // The first request uses the singular type, so its result replaces datas; the offset is
        // still 0 here.
        Controller.getInstance().doRequestGet(this, UrlType.RENSHIXINXILIEBIAO, listener,
                UrlParams.renshi(SessionHelper.getInstance().getComid(), start, page, SessionHelper.getInstance().getApiKey()));
    }

    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType typea, String json) {
            hideProgress();
            switch (typea) {
                case RENSHIXINXILIEBIAO:
                    // Success is read from the session's status code, and a non-200 result leaves
                    // the list as it was.
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        // Replaces the whole list, which also discards pages appended before a
                        // refresh.
                        datas = gson.fromJson(json, new TypeToken<List<RenshiBean>>() {
                        }.getType());
                        adapter.setData(datas);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case RENSHIXINXILIEBIAOs:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        List<RenshiBean> data = gson.fromJson(json, new TypeToken<List<RenshiBean>>() {
                        }.getType());
                        // Appends to the existing list. This relies on the first page having
                        // already set datas.
                        datas.addAll(data);
                        adapter.setData(datas);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
            // Re-enabled after every success, including non-200 results, so a load with a failed
            // status does not leave pull-to-refresh off.
            refreshLayout.setEnabled(true);
        }

        @Override
        public void onError(UrlType type, ErrorCode code) {
            hideProgress();
            // Only a failed page load undoes the offset step, for example from 40 back to 20, so
            // the next scroll asks for the same page again.
            if (type == UrlType.RENSHIXINXILIEBIAOs) {
                start = start - page;
            }
            refreshLayout.setEnabled(true);
            // The toast shows the error code's string form.
            showToast(code + "");
        }
    };

    /**
     * 初始化下拉刷新
     */
    private void initRefreshlayout() {
        // Looked up directly rather than bound, since it has no injected field. This needs the
        // layout set first.
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_dark, android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_light);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets the offset to the first page and requests it with the replacing type, so
                // the list restarts from row 0.
                refreshLayout.setRefreshing(true);
                refreshLayout.setEnabled(false);
                start = 0;
                page = 20;
                refreshLayout.setEnabled(false);
                Controller.getInstance().doRequestGet(RenShi_Activity.this, UrlType.RENSHIXINXILIEBIAO, listener,
                        UrlParams.renshi(SessionHelper.getInstance().getComid(), start, page, SessionHelper.getInstance().getApiKey()));
                // The spinner is turned off right after the request is issued, not when the
                // response arrives. Only the enabled flag waits for the listener.
                refreshLayout.setRefreshing(false);
            }
        });
    }
}
