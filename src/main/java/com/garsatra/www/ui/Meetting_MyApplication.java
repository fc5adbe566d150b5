/*
 * Shows a paged list of the user's meeting applications with pull-to-refresh and load-more.
 * onActivityCreated builds the list and adapter, wires the item, scroll and refresh listeners, and
 * asks for the first 40 rows with the first request type. Reaching the bottom of a list of at
 * least 40 rows asks for the next page with the next type; the shared listener replaces the list
 * for first-page responses and appends for next-page ones. The refresh layout's enabled flag
 * doubles as the guard against overlapping requests: load-more and refresh turn it off, and every
 * response path turns it back on.
 */
package com.garsatra.www.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.ShenqingjiluBeanMeetting_JiuLishiList_Adapter;
import com.garsatra.www.bean.new_bean.LishiMeettingBean;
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

//我的申请
public class Meetting_MyApplication extends Fragment {

    private ListView lv_list;
    SwipeRefreshLayout refreshLayout;
    ShenqingjiluBeanMeetting_JiuLishiList_Adapter adapter;
    private List<LishiMeettingBean> datas;

    /**
     * start is the offset sent with the next request and page the row count; load-more advances
     * start by page (0, 40, 80...) and refresh sets it back to 0.
     */
    private int start = 0;
    private int page = 40;

    /**
     * The request types of the first page and of the next pages; the meeting tabs
     * Meetting_UpComing and Meetting_Already set their own.
     */
    protected UrlType first = UrlType.LISHIMEETTINGMINEAPPLY;
    protected UrlType next = UrlType.LISHIMEETTINGMINEAPPLYs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kongjian_shenqingjilu, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lv_list = (ListView) getView().findViewById(R.id.lv_list);
        datas = new ArrayList<>();
        adapter = new ShenqingjiluBeanMeetting_JiuLishiList_Adapter(getActivity());
        lv_list.setAdapter(adapter);

        //跳入我的申请详情
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes datas, which first-page responses replace and next-page
                // responses extend.
                LishiMeettingBean data = datas.get(position);
                Intent intent = new Intent(getActivity(), Meetting_Tongji_XiangQing.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        lv_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_IDLE: // 滚动停止
                        // Loads more only when the last row is visible, at least 40 rows are
                        // shown, and no request has switched the refresh layout off.
                        if (view.getLastVisiblePosition()
                                == (view.getCount() - 1)
                                && (view.getCount() >= 40) && refreshLayout.isEnabled()) {
                            start = start + page;
                            // Pull-to-refresh and further load-more wait until this page returns.
                            refreshLayout.setEnabled(false);
                            Controller.getInstance().doRequestGet(getActivity(), next, listener, UrlParams.lishiList2(start, page, SessionHelper.getInstance().getApiKey()));
                        }
                        break;
                }
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        initRefreshlayout();
        // The first load leaves pull-to-refresh enabled, with start still 0.
        Controller.getInstance().doRequestGet(getActivity(), first, listener, UrlParams.lishiList2(start, page, SessionHelper.getInstance().getApiKey()));
    }

    private void initRefreshlayout() {
        refreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.swipeLayout);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_dark, android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark, android.R.color.holo_orange_light);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(true);
                // Pull-to-refresh stays disabled until the first-page request completes and turns
                // it back on.
                refreshLayout.setEnabled(false);
                start = 0;
                page = 40;
                Controller.getInstance().doRequestGet(getActivity(), first, listener, UrlParams.lishiList2(start, page, SessionHelper.getInstance().getApiKey()));
            }
        });
    }

    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType type, String json) {
            // first and next are fields a subclass may change, so they cannot be case labels; the
            // response type is mapped onto the two constants instead, and any other type matches
            // no case.
            switch (type == first ? UrlType.LISHIMEETTINGMINEAPPLY : type == next ? UrlType.LISHIMEETTINGMINEAPPLYs : type) {
                case LISHIMEETTINGMINEAPPLY:
                    // Success is judged by SessionHelper's status code, not the response body; on
                    // another code the rows stay as they were, but the guard is still released.
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        // The parsed list replaces datas and is handed to the adapter; next-page
                        // responses append to this same list and only notify.
                        datas = (List<LishiMeettingBean>)gson.fromJson(json, new TypeToken<List<LishiMeettingBean>>() {
                        }.getType());
                        adapter.setData(datas);
                        adapter.notifyDataSetChanged();
                    }
                    refreshLayout.setRefreshing(false);
                    refreshLayout.setEnabled(true);
                    break;
                case LISHIMEETTINGMINEAPPLYs:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        List<LishiMeettingBean> list = (List<LishiMeettingBean>)gson.fromJson(json, new TypeToken<List<LishiMeettingBean>>() {
                        }.getType());
                        datas.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                    // Load-more never set the refreshing spinner, so only the guard is released.
                    refreshLayout.setEnabled(true);
                    break;
            }
        }

        @Override
        public void onError(UrlType type, ErrorCode code) {
            // A failure of either request type releases the guard and stops the spinner.
            refreshLayout.setRefreshing(false);
            refreshLayout.setEnabled(true);
        }
    };
}
