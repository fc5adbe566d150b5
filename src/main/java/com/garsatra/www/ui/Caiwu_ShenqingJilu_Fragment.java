/*
 * Shows a paged list of finance request-history records, with pull-to-refresh and load-more when
 * scrolling reaches the end. A full load (CWLISHILIST) fetches from offset start and replaces
 * datas, while a load-more (CWLISHILISTs) asks for the next page and appends it to datas. Both
 * answers come back through the one ErrorListener, which parses the JSON with Gson only when the
 * session's status code is 200. The fields start, page and loadingMore are shared by the scroll
 * listener, the refresh listener and the callbacks. Tapping a row opens a detail activity for that
 * record.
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
import com.garsatra.www.adapter.ShenqingjiluBeanCW_JiuLishiList_Adapter;
import com.garsatra.www.bean.new_bean.LishiListCWBean;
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

public class Caiwu_ShenqingJilu_Fragment extends Fragment {
    private ListView lv_list;
    private List<LishiListCWBean> datas;
    ShenqingjiluBeanCW_JiuLishiList_Adapter adapter;
    /**
     * Offset of the last page appended; the next load-more requests start + page, e.g. 0 + 20 =
     * 20.
     */
    private int start = 0;
    private int page = 20;
    /**
     * Set when a load-more request is sent and cleared by either of its callbacks, so only one
     * load-more is in flight at a time.
     */
    private boolean loadingMore = false;
    SwipeRefreshLayout refreshLayout;
    private ErrorListener listener = new ErrorListener() {

        @Override
        public void onError(UrlType type, ErrorCode errorcode) {
            // On a failed full load the spinner stops and pull-to-refresh is re-enabled. A failed
            // load-more only clears the flag and leaves start unchanged, so the next scroll to the
            // end retries the same offset.
            if (type == UrlType.CWLISHILIST) {
                refreshLayout.setRefreshing(false);
                refreshLayout.setEnabled(true);
            } else if (type == UrlType.CWLISHILISTs) {
                loadingMore = false;
            }
        }

        @Override
        public void onSuccess(UrlType type, String json) {
            switch (type) {
                case CWLISHILIST:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        datas = gson.fromJson(json,
                                new TypeToken<List<LishiListCWBean>>() {
                                }.getType());
                        // Replaces the list wholesale, so rows appended by earlier load-mores are
                        // dropped.
                        adapter.setData(datas);
                        adapter.notifyDataSetChanged();
                    }
                    // The refresh indicator is cleared even when the status code is not 200 and
                    // nothing was parsed.
                    refreshLayout.setRefreshing(false);
                    refreshLayout.setEnabled(true);
                    break;
                case CWLISHILISTs:
                    loadingMore = false;
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        List<LishiListCWBean> s = gson.fromJson(json,
                                new TypeToken<List<LishiListCWBean>>() {
                                }.getType());
                        datas.addAll(s);
                        // Advances the offset only after a page arrives: after the first load
                        // start is 0, so the first load-more fetches offset 20 and then sets start
                        // to 20, and the next one fetches 40.
                        start = start + page;
                        adapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }

    };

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
        adapter = new ShenqingjiluBeanCW_JiuLishiList_Adapter(getActivity());
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes datas, which the adapter's rows must mirror for the right
                // record to be passed as a Serializable under the key data.
                LishiListCWBean data = datas.get(position);
                Intent intent = new Intent(getActivity(), Caiwu_Shenqingjilu_Xiangqing_Activity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        lv_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int i) {
                switch (i) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // Loads more only when scrolling stops, no request is pending, the last
                        // row is visible and the list holds at least 20 rows; a first page shorter
                        // than 20 therefore never triggers paging.
                        if (!loadingMore && view.getLastVisiblePosition() == view.getCount() - 1 && view.getCount() >= 20) {
                            loadingMore = true;
                            Controller.getInstance().doRequestGet(
                                    getActivity(), UrlType.CWLISHILISTs, listener,
                                    UrlParams.lishiList2(start + page, page, SessionHelper.getInstance().getApiKey())
                            );
                        }
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });

        // refreshLayout must be assigned here, before the first request, because both callbacks
        // call methods on it.
        initRefreshlayout();
        Controller.getInstance().doRequestGet(
                getActivity(), UrlType.CWLISHILIST, listener,
                UrlParams.lishiList2(start, page, SessionHelper.getInstance().getApiKey())
        );

    }

    private void initRefreshlayout() {
        refreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.swipeLayout);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_dark,
                android.R.color.holo_green_dark, android.R.color.holo_blue_dark,
                android.R.color.holo_orange_light);
        refreshLayout
                .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // 设置现在正在刷新
                        refreshLayout.setRefreshing(true);
                        // Stays disabled until the full load finishes, so another pull cannot
                        // start a second reload in the meantime.
                        refreshLayout.setEnabled(false);
                        // Resetting start to 0 makes the next load-more after this reload ask for
                        // offset 20 again.
                        start = 0;
                        page = 20;
                        Controller.getInstance().doRequestGet(
                                getActivity(), UrlType.CWLISHILIST, listener,
                                UrlParams.lishiList2(start, page, SessionHelper.getInstance().getApiKey())
                        );
                    }
                });
    }
}
