/*
 * Shows a paged list of records fetched from the server, loading the first page when the activity
 * is created and again on each pull-to-refresh (VCLISHILIST), and appending later pages
 * (VCLISHILISTs) when scrolling stops on the last row. The fields start, page, loadingMore and
 * noMore are shared by the scroll listener, the refresh listener and the response listener to keep
 * paging in step. Every response arrives in the single listener, which branches on the UrlType to
 * either replace or extend the list. Tapping a row opens the detail activity with that row's bean
 * as an extra.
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
import android.widget.Toast;

import com.garsatra.www.R;
import com.garsatra.www.adapter.ShenqingjiluBeanVC_JiuLishiList_Adapter;
import com.garsatra.www.bean.new_bean.LishiListVCBean;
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

public class VC_ShenqingJilu_Fragment extends Fragment {
    private ListView lv_list;
    ShenqingjiluBeanVC_JiuLishiList_Adapter adapter;
    private List<LishiListVCBean> datas;
    SwipeRefreshLayout refreshLayout;
    /**
     * Offset sent with every request, while page is the count; after one load-more step start is 0
     * + 20 = 20, and it is stepped back by page whenever that load fails.
     */
    private int start = 0;
    private int page = 20;
    /**
     * loadingMore blocks a second load-more while one is in flight, and noMore stops paging once a
     * short page has arrived; only a refresh clears noMore.
     */
    private boolean loadingMore = false;
    private boolean noMore = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kongjian_shenqingjilu, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView() is already non-null here because onCreateView has returned the inflated
        // layout.
        lv_list = (ListView) getView().findViewById(R.id.lv_list);
        datas = new ArrayList<>();
        adapter = new ShenqingjiluBeanVC_JiuLishiList_Adapter(getActivity());
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes datas directly, so datas must hold the same rows in the
                // same order as the adapter shows.
                LishiListVCBean data = datas.get(position);
                Intent intent = new Intent(getActivity(), VC_Shenqingjilu_Xiangqing_Activity.class);
                Bundle bundle = new Bundle();
                // putSerializable only accepts a Serializable, so LishiListVCBean must implement
                // it for this to compile.
                bundle.putSerializable("data", data);

                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        lv_list.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:
                        // Loads more only when the last row is on screen, the list has at least 20
                        // rows, and no request or end-of-data is pending. With 20 rows, last
                        // visible position 19 equals 20 - 1, so start moves from 0 to 20.
                        if (view.getLastVisiblePosition() == view.getCount() - 1 && view.getCount() >= 20 && !loadingMore && !noMore) {
                            loadingMore = true;
                            // start is advanced before the request is sent, and the listener
                            // undoes this step if the page does not arrive.
                            start += page;
                            Controller.getInstance().doRequestGet(getActivity(), UrlType.VCLISHILISTs, listener, UrlParams.lishiList2(start, page, SessionHelper.getInstance().getApiKey()));
                        }
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }


        });
        // The refresh layout is set up first, then the first page is requested with start 0 and
        // page 20.
        initRefreshlayout();
        /** 执行这个网络请求 */
        Controller.getInstance().doRequestGet(getActivity(), UrlType.VCLISHILIST, listener, UrlParams.lishiList2(start, page, SessionHelper.getInstance().getApiKey()));
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefreshlayout() {
        refreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.swipeLayout);
        refreshLayout.setColorSchemeResources(
                android.R.color.holo_red_dark,
                android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_light);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(true);
                // Disabled so another pull cannot start while this request runs. A VCLISHILIST
                // success with status 200 or a VCLISHILIST error enables it again.
                refreshLayout.setEnabled(false);
                // Resetting the offset makes the next response a first page that replaces the
                // list, and clearing noMore lets scrolling load more again afterwards.
                start = 0;
                page = 20;
                noMore = false;
                Controller.getInstance().doRequestGet(getActivity(), UrlType.VCLISHILIST, listener, UrlParams.lishiList2(start, page, SessionHelper.getInstance().getApiKey()));
            }
        });

    }


    /**
     * Shared by the initial, refresh and load-more requests; the UrlType tells a first page apart
     * from an appended one.
     */
    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType type, String json) {
            switch (type) {
                case VCLISHILIST:
                    // Checks the status code stored in SessionHelper rather than anything in the
                    // json body.
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        //status_code 为200为有效。
                        Gson gson = new Gson();
                        // A first page replaces datas with a freshly parsed list instead of adding
                        // to it.
                        datas = gson.fromJson(json, new TypeToken<List<LishiListVCBean>>() {
                        }.getType());
                        adapter.setData(datas);
                        adapter.notifyDataSetChanged();
                        refreshLayout.setRefreshing(false);
                        refreshLayout.setEnabled(true);
                    }
                    break;
                case VCLISHILISTs:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        // An empty or short page adds what it has and ends paging until the next
                        // refresh.
                        List<LishiListVCBean> list_add = gson.fromJson(json, new TypeToken<List<LishiListVCBean>>() {
                        }.getType());
                        datas.addAll(list_add);
                        // A page shorter than page marks the end; for example, 7 items against a
                        // page of 20 sets noMore.
                        if (list_add.size() < page) {
                            noMore = true;
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // When the status is not 200, the offset step is undone so the next scroll
                        // asks for the same page again.
                        start -= page;
                    }
                    // Cleared on both branches so a later scroll can trigger another load.
                    loadingMore = false;
                    break;
            }
        }

        @Override
        public void onError(UrlType type, ErrorCode code) {
            switch (type) {
                case VCLISHILIST:
                    refreshLayout.setRefreshing(false);
                    refreshLayout.setEnabled(true);
                    // The callback can arrive after the fragment has been detached, and then there
                    // is no activity to show a toast in.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case VCLISHILISTs:
                    // Same rollback as a non-200 success: the failed page's offset is undone and
                    // load-more is unblocked.
                    start -= page;
                    loadingMore = false;
                    break;
            }
        }
    };

}
