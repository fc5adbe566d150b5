/*
 * Shows a paged list of ShenqingJilu_FalvBean records in a ListView and opens a detail activity
 * for a tapped row. It runs a full load (FALVSUBMITJILU) once the activity is created and again on
 * pull-to-refresh, and each full load replaces datas. When the list stops scrolling at its last
 * row, it runs a more-load (FALVSUBMITJILUs) that appends the next page. start, the offset, moves
 * up by page before each more-load and moves back when that load fails. Both kinds of response
 * pass through one ErrorListener, which checks SessionHelper's status code before it parses the
 * JSON with Gson.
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
import com.garsatra.www.adapter.ShenqingjiluBean_Falv_Adapter;
import com.garsatra.www.bean.new_bean.ShenqingJilu_FalvBean;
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

public class Falv_ShenqingJilu_Fragment extends Fragment {
    private ListView lv_list;
    private List<ShenqingJilu_FalvBean> datas;
    ShenqingjiluBean_Falv_Adapter adapter;
    SwipeRefreshLayout refreshLayout;
    /**
     * Both values go into the request as strings. Successive more-loads ask for offsets 20, 40, 60
     * with 20 rows each.
     */
    private int start = 0;
    private int page = 20;

    /**
     * One listener serves both request types and tells them apart by the UrlType passed back.
     */
    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType type, String json) {

            switch (type) {
                case FALVSUBMITJILU:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        // Assigns a new list to datas, so row clicks and later appends use the
                        // freshly parsed records.
                        datas = gson.fromJson(json,
                                new TypeToken<List<ShenqingJilu_FalvBean>>() {
                                }.getType());
                        adapter.setData(datas);
                        adapter.notifyDataSetChanged();
                        // Pull-to-refresh is re-enabled here after a successful full load, or in
                        // onError, having been disabled in onRefresh.
                        refreshLayout.setEnabled(true);
                    }
                    break;
                case FALVSUBMITJILUs:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        List<ShenqingJilu_FalvBean> list = gson.fromJson(json,
                                new TypeToken<List<ShenqingJilu_FalvBean>>() {
                                }.getType());
                        datas.addAll(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        // Rolls back the offset that the scroll listener added. For example, a
                        // failed second page moves start from 20 back to 0, so the next stop at
                        // the bottom asks for offset 20 again.
                        start -= page;
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onError(UrlType type, ErrorCode code) {
            switch (type) {
                case FALVSUBMITJILU:
                    refreshLayout.setEnabled(true);
                    break;
                case FALVSUBMITJILUs:
                    // The same rollback as for a non-200 status, here for a failed request.
                    start -= page;
                    break;
                default:
                    break;
            }
        }
    };
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView() is available here because onCreateView has already returned the inflated
        // layout.
        lv_list = (ListView) getView().findViewById(R.id.lv_list);
        // The list starts empty, so row clicks and appends have a list to work on before the first
        // response arrives.
        datas = new ArrayList<>();
        adapter = new ShenqingjiluBean_Falv_Adapter(getActivity());
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes datas directly, so datas must be the list the adapter
                // shows.
                ShenqingJilu_FalvBean data = datas.get(position);
                Intent intent = new Intent(getActivity(), Falv_Shenqingjilu_Xiangqing_Activity.class);
                Bundle bundle = new Bundle();
                // The record travels as a Serializable under the key "data".
                bundle.putSerializable("data", data);

                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
        lv_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        //判断滚动到底部,翻页
                        if (view.getLastVisiblePosition() == view.getCount() - 1) {
                            // A list shorter than 20 rows never triggers a more-load. Once 20 rows
                            // are reached, every idle stop at the bottom requests again: with 35
                            // rows, start goes from 20 to 40.
                            if (view.getCount() >= 20) {
                                // The offset goes up before the request so the request carries the
                                // new value. Both failure paths subtract it again.
                                start += page;
                                Controller.getInstance().doRequest1(getActivity(), UrlType.FALVSUBMITJILUs, listener,
                                        UrlParams.kongjian_ShenqingJilu(start + "", page + "", SessionHelper.getInstance().getApiKey()));

                            }

                        }
                        break;
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        // refreshLayout must be set before the first request, because the listener touches it when
        // a full load succeeds or fails.
        initRefreshlayout();
        // The first full load, asking for offset 0 and 20 rows.
        Controller.getInstance().doRequest1(getActivity(), UrlType.FALVSUBMITJILU, listener,
                UrlParams.kongjian_ShenqingJilu(start + "", page + "", SessionHelper.getInstance().getApiKey()));


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_kongjian_shenqingjilu, container, false);
        return view;
    }

    private void initRefreshlayout() {
        refreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.swipeLayout);
        // The spinner cycles through these four colors.
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_dark, android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_light);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // setRefreshing(false) follows right after the request is sent, so the spinner
                // hides at once. The layout stays disabled until a status-200 full load or an error.
                refreshLayout.setRefreshing(true);
                refreshLayout.setEnabled(false);
                // Resets paging so later bottom scrolls start from offset 20 again, matching the
                // freshly loaded first page.
                start = 0;
                page = 20;
                Controller.getInstance().doRequest1(getActivity(), UrlType.FALVSUBMITJILU, listener,
                        UrlParams.kongjian_ShenqingJilu(start + "", page + "", SessionHelper.getInstance().getApiKey()));
                refreshLayout.setRefreshing(false);

            }
        });

    }
}
