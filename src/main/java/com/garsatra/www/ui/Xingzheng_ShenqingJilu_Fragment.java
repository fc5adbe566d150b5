/*
 * Shows a list of request records loaded in pages of 20. On activity creation, and again on each
 * pull-to-refresh with start reset to 0, it asks for the first page under the XINGZHENGSUBMITJILU
 * type. Scrolling to the bottom of a list holding at least 20 rows advances start by one page and
 * asks under the XINGZHENGSUBMITJILUs type. The shared listener tells the two apart by URL type: a
 * first-page response replaces datas and the adapter's data, and a later page is appended to
 * datas. Tapping a row opens a detail activity with that row's bean.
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
import com.garsatra.www.adapter.ShenqingjiluBean_Kongjian_Adapter;
import com.garsatra.www.bean.new_bean.ShenqingJilu_KongjianBean;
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

public class Xingzheng_ShenqingJilu_Fragment extends Fragment {

    private ListView lv_list;
    private List<ShenqingJilu_KongjianBean> datas;
    ShenqingjiluBean_Kongjian_Adapter adapter;
    SwipeRefreshLayout refreshLayout;
    /**
     * Offset of the next page to request. It grows by page on each scroll-to-bottom load, returns
     * to 0 on refresh, and steps back by page when a page load fails.
     */
    private int start=0;
    /**
     * Page size sent with every request, and also the step by which start moves.
     */
    private int page=20;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kongjian_shenqingjilu,
                container, false); 		//中间显示的内容
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        lv_list=(ListView)getView().findViewById(R.id.lv_list);
        // Starts as an empty list so the click handler and the append path have a list before any
        // response. The first-page response replaces it.
        datas=new ArrayList<ShenqingJilu_KongjianBean>();
        adapter=new ShenqingjiluBean_Kongjian_Adapter(getActivity());
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes datas directly, so datas must keep the same rows in the
                // same order as the adapter shows.
                ShenqingJilu_KongjianBean data= datas.get(position);


                Intent intent=new Intent(getActivity(),Xingzheng_Shenqingjilu_Xiangqing_Activity.class);
                Bundle bundle = new Bundle();//创建存放数据的包裹
                // The bean travels under the key "data". putSerializable requires the bean type to
                // be Serializable.
                bundle.putSerializable("data",data);
                intent.putExtras(bundle);//存入数据到Intent对象中转站
                startActivity(intent);
            }
        });
        lv_list.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    /**
                     * 当不滚动时
                     */
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // 判断滚动到底部
                        if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                            // The threshold is the literal 20 rather than page. With 20 rows on
                            // screen, start moves from 0 to 20 and the next request asks for rows
                            // from offset 20.
                            if(view.getCount()>=20){
                                start += page;

                                // The XINGZHENGSUBMITJILUs type makes onSuccess append the result
                                // instead of replacing the list.
                                Controller.getInstance().doRequest1(getActivity(), UrlType.XINGZHENGSUBMITJILUs,listener, UrlParams.kongjian_ShenqingJilu(start+"", page + "", SessionHelper.getInstance().getApiKey()));

                            }
                        }
                        break;
                }
            }

        });
        // Must run before the first request, because both listener callbacks use refreshLayout and
        // it would still be null otherwise.
        initRefreshlayout();
        Controller.getInstance().doRequest1(getActivity(), UrlType.XINGZHENGSUBMITJILU, listener, UrlParams.kongjian_ShenqingJilu(start+"", page + "", SessionHelper.getInstance().getApiKey()));
    }
    private void initRefreshlayout() {
        refreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.swipeLayout);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_dark,
                android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_light);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Disables the swipe gesture while the request is in flight. onError re-enables
                // it, and onSuccess does so only when the status is 200.
                refreshLayout.setRefreshing(true);
                refreshLayout.setEnabled(false);

                // Refresh restarts from the first page, so the following page loads count from 0
                // again.
                start=0;
                page=20;

                Controller.getInstance().doRequest1(getActivity(), UrlType.XINGZHENGSUBMITJILU, listener, UrlParams.kongjian_ShenqingJilu(start+"", page + "", SessionHelper.getInstance().getApiKey()));
            }
        });

    }


    private ErrorListener listener=new ErrorListener() {
        @Override
        public void onError(UrlType type, ErrorCode errCode) {
            if (type == UrlType.XINGZHENGSUBMITJILUs) {
                // Undoes the advance made just before the failed request. Math.max keeps the
                // offset from going negative, so a start of 20 falls back to 0.
                start = Math.max(0, start - page);
            }
            refreshLayout.setRefreshing(false);
            refreshLayout.setEnabled(true);
        }

        @Override
        public void onSuccess(UrlType type, String json) {
            switch (type){

                case XINGZHENGSUBMITJILU:
                    refreshLayout.setRefreshing(false);
                    // The status is read from SessionHelper, not from the JSON body. Any other
                    // status leaves the current list unchanged.
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson=new Gson();
                        // Gson builds a new list, so datas now refers to this parsed list, and the
                        // same list is handed to the adapter.
                        datas = gson.fromJson(json, new TypeToken<List<ShenqingJilu_KongjianBean>>() {}.getType());
                        adapter.setData(datas);
                        adapter.notifyDataSetChanged();
                        refreshLayout.setEnabled(true);
                    }
                    break;
                case XINGZHENGSUBMITJILUs:
                    if(SessionHelper.getInstance().getStatusCode() == 200){
                        Gson gson=new Gson();
                        List<ShenqingJilu_KongjianBean> bean= gson.fromJson(json, new TypeToken<List<ShenqingJilu_KongjianBean>>() {}.getType());
                        // Appends in place to the list the click handler indexes, then asks the
                        // adapter to redraw.
                        datas.addAll(bean);
                        adapter.notifyDataSetChanged();
                    }
                    break;

            }
        }
    };

}
