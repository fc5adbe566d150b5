/*
 * Shows a list of LishiListPEBean records that loads 20 rows at a time, reloads on a pull and
 * opens a detail screen on a tap. The first load and every pull request PELISHILIST from offset
 * start with size page, and the listener replaces datas with the parsed rows. Reaching the bottom
 * requests PELISHILISTs at the next offset, and the listener appends those rows. datas, start and
 * page are shared by the scroll, refresh and response callbacks.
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
import com.garsatra.www.adapter.ShenqingjiluBeanPE_JiuLishiList_Adapter;
import com.garsatra.www.bean.new_bean.LishiListPEBean;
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
 * PE-已申请记录
 *
 */
public class PE_ShenqingJilu_Fragment extends Fragment {
    private ListView lv_list;
    private List<LishiListPEBean> datas;
    ShenqingjiluBeanPE_JiuLishiList_Adapter adapter;
    SwipeRefreshLayout refreshLayout;
    /**
     * Offset sent with the next request; it grows by page on each bottom reach and returns to 0 on
     * a pull.
     */
    private int start = 0;
    /**
     * Rows requested per call, and also the minimum row count before bottom paging is allowed.
     */
    private int page = 20;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_kongjian_shenqingjilu, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lv_list = (ListView) getView().findViewById(R.id.lv_list);
        datas = new ArrayList<>();
        adapter = new ShenqingjiluBeanPE_JiuLishiList_Adapter(getActivity());
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes datas, which after the first load is the list Gson returned;
                // the bean is passed serialized under the key "data".
                LishiListPEBean data = datas.get(position);
                Intent intent = new Intent(getActivity(), PE_Shenqingjilu_Xiangqing_Activity.class);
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
                    // 当不滚动时
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // 判断滚动到底部
                        if (view.getLastVisiblePosition() == (view.getCount() - 1)
                                && view.getCount() >= page) {
                            // 如果数据比列表一页要少就不再显示了
                            start = start + page;
                            // Paging runs only when the list rests on its last row and holds at
                            // least page rows. With 20 rows, last visible 19 equals 20 - 1 and 20
                            // >= 20, so start becomes 20 and offset 20, size 20 is requested. A
                            // first load of 12 rows never pages.
                            Controller.getInstance().doRequestGet(getActivity(), UrlType.PELISHILISTs, listener,
                                    UrlParams.lishiList2(start, page,SessionHelper.getInstance().getApiKey()));
                        }
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
            }
        });
        initRefreshlayout();
        // Initial load at offset 0 with size 20; its response replaces datas rather than
        // appending.
        Controller.getInstance().doRequestGet(getActivity(), UrlType.PELISHILIST, listener,
                UrlParams.lishiList2(start, page,SessionHelper.getInstance().getApiKey()));
    }

    private void initRefreshlayout() {
        refreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.swipeLayout);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_dark, android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark, android.R.color.holo_orange_light);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The layout is disabled during the request so another pull cannot start; start
                // and page go back to 0 and 20 so the reply replaces the whole list.
                refreshLayout.setRefreshing(true);
                refreshLayout.setEnabled(false);
                start = 0;
                page = 20;
                Controller.getInstance().doRequestGet(getActivity(), UrlType.PELISHILIST, listener,
                        UrlParams.lishiList2(start, page,SessionHelper.getInstance().getApiKey()));
            }
        });
    }

    private ErrorListener listener = new ErrorListener() {

        @Override
        public void onSuccess(UrlType urlType, String json) {
            switch (urlType) {
                case PELISHILIST: {
                    // Results are applied only when SessionHelper reports status 200; otherwise
                    // the response is dropped.
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        // The TypeToken subclass carries the List<LishiListPEBean> element type to
                        // Gson. The new list replaces datas and goes to the adapter, and the
                        // refresh indicator is cleared and pulling re-enabled.
                        datas = gson.fromJson(json,
                                new TypeToken<List<LishiListPEBean>>() {}.getType());
                        adapter.setData(datas);
                        adapter.notifyDataSetChanged();
                        refreshLayout.setRefreshing(false);
                        refreshLayout.setEnabled(true);
                    }
                    break;
                }
                case PELISHILISTs: {
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        List<LishiListPEBean> temps = gson.fromJson(json,
                                new TypeToken<List<LishiListPEBean>>() {}.getType());
                        // Appends to datas, the same list object last passed to setData, and then
                        // only notifies the adapter.
                        datas.addAll(temps);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
            }

        }

        @Override
        public void onError(UrlType UrlType, ErrorCode code) {
            // Any failure, for either request type, stops the spinner and allows a new pull.
            refreshLayout.setRefreshing(false);
            refreshLayout.setEnabled(true);
        }
    };
}
