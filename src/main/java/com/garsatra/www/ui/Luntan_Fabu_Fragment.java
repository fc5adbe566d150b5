/*
 * Shows forum posts in a swipe-to-refresh ListView and opens a detail screen for a tapped post.
 * The list starts with three placeholder entries, then one LUNTANNEWFABU request replaces them
 * with the server's posts, and pull-to-refresh sends the same request. datas is both the adapter's
 * content and the source for click lookups, so each load reassigns it before handing it to the
 * adapter. Refresh is disabled while a request is pending and is enabled again on an error or on a
 * status-200 reply.
 */
package com.garsatra.www.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.LuntanBeanAdapter;
import com.garsatra.www.bean.new_bean.LuntanBean;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class Luntan_Fabu_Fragment extends Fragment {
    LuntanBeanAdapter adapter;
    private List<LuntanBean> datas;
    private ListView lv_list;
    SwipeRefreshLayout refreshLayout;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only inflates the layout; the child views are looked up later through getView in
        // onActivityCreated.
        View view = inflater.inflate(R.layout.fm_luntan_colect, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lv_list = (ListView) getView().findViewById(R.id.lv_list);
        datas = new ArrayList<>();
        // Three placeholder posts with only a name set, shown until the server reply replaces
        // them.
        for (int i=0;i<3;i++){
            LuntanBean bean = new LuntanBean();
            bean.setPostName("论坛");
            datas.add(bean);
        }
        adapter = new LuntanBeanAdapter(getActivity());
        lv_list.setAdapter(adapter);
        adapter.setData(datas);
        adapter.notifyDataSetChanged();
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Indexes datas by position, so datas must be the same list the adapter shows; the
                // post travels as a Serializable extra under "LuntanBean".
                LuntanBean luntan = datas.get(position);
                Intent intent = new Intent(getActivity(), Luntan_Xiangqing_Activity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("LuntanBean",luntan);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        initRefreshlayout();
        // Disabled so that a pull cannot start a second load while the request below is pending.
        refreshLayout.setEnabled(false);
        // The request is sent with an empty-string parameter, and its reply comes back through
        // listener.
        Controller.getInstance().doRequest(getActivity(), UrlType.LUNTANNEWFABU, listener, "");
    }
    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType type, String json) {
            switch (type){
                case LUNTANNEWFABU:
                    // The spinner stops on any reply, but the list is replaced and refresh is
                    // enabled again only when SessionHelper reports status 200; other statuses
                    // leave refresh disabled.
                    refreshLayout.setRefreshing(false);
                    if(SessionHelper.getInstance().getStatusCode()==200){
                        Gson gson = new Gson();
                        // The TypeToken keeps the element type, so Gson returns LuntanBean
                        // objects.
                        datas = gson.fromJson(json,new TypeToken<List<LuntanBean>>(){}.getType());
                        adapter.setData(datas);
                        adapter.notifyDataSetChanged();
                        refreshLayout.setEnabled(true);
                    }
                    break;
            }
        }

        @Override
        public void onError(UrlType type, ErrorCode code) {
            // An error leaves the current list in place and makes pull-to-refresh available again.
            refreshLayout.setRefreshing(false);
            refreshLayout.setEnabled(true);
        }
    };
    private void initRefreshlayout(){
        refreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.swipeLayout);
        // These four colors cycle in the refresh spinner.
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_dark, android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_light);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
            @Override
            public void onRefresh() {
                // Shows the spinner and blocks another pull until the listener answers.
                refreshLayout.setRefreshing(true);
                refreshLayout.setEnabled(false);
                Controller.getInstance().doRequest(getActivity(), UrlType.LUNTANNEWFABU, listener, "");
            }
        });
    }
}
