/*
 * Lists fleet booking history a page at a time and opens the detail screen for a tapped row.
 * initPresenter fetches the first page at offset 0 as LISHICHEDUI. When the list comes to rest on
 * its last row and holds at least 40 items, the scroll listener fetches the next page as
 * LISHICHEDUIs. The shared listener tells the two apart by UrlType: the first replaces datas and
 * hands it to the adapter, and the second appends to datas and advances start. loadingMore keeps
 * page requests from overlapping.
 */
package com.garsatra.www.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.Chedui_MineApply_Adapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.new_bean.LishiCheduiListBean;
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

public class Chedui_Tongji_Activity extends BaseActivity {

    @InjectView(R.id.lv_list)
    ListView lv_list;
    Chedui_MineApply_Adapter adapter;
    List<LishiCheduiListBean> datas;
    private HeaderLayout mTitleBar;
    /**
     * Offset of the last page that loaded successfully, and the next page is requested at start +
     * page.
     */
    private int start = 0;
    /**
     * True while a next-page request is in flight, and it is cleared in both callbacks for
     * LISHICHEDUIs.
     */
    private boolean loadingMore = false;
    /**
     * Page size sent with every request.
     */
    private int page = 40;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_chedui_tongji);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        initTitleBar();
        initListView();
    }

    @Override
    public void initPresenter() {
        showProgress(true, "正在查看预定车队");
        // The reply arrives in listener under LISHICHEDUI.
        Controller.getInstance().doRequestGet(this, UrlType.LISHICHEDUI, listener, UrlParams.lishiList2(start, page, SessionHelper.getInstance().getApiKey()));
    }

    //去到详情页面的listview;
    private void initListView() {
        adapter = new Chedui_MineApply_Adapter(this);
        lv_list.setAdapter(adapter);

        // Starts empty and is replaced by the first page's list, and row taps index into it by
        // position.
        datas = new ArrayList<LishiCheduiListBean>();
        lv_list.setAdapter(adapter);
        //给出listview的点击事件,点击查看历史车队的详细信息
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LishiCheduiListBean data = datas.get(position);
                Intent intent = new Intent(Chedui_Tongji_Activity.this, Chedui_Tongji_XiangQing.class);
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
                    case SCROLL_STATE_IDLE:
                        // For example, after a first page of 40 rows the last visible position 39
                        // equals count - 1 and count is 40, so offset 0 + 40 is requested. Once
                        // that succeeds start becomes 40 and the next request uses 80. A failed
                        // load leaves start unchanged, so the same offset is asked for again, and
                        // the 40 here equals page.
                        if (!loadingMore && view.getLastVisiblePosition() == view.getCount() - 1 && view.getCount() >= 40) {
                            loadingMore = true;
                            Controller.getInstance().doRequestGet(Chedui_Tongji_Activity.this, UrlType.LISHICHEDUIs, listener,
                                    UrlParams.lishiList2(start + page, page, SessionHelper.getInstance().getApiKey()));
                        }
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("预定统计", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType urlType, String response) {
            hideProgress();
            switch (urlType) {
                case LISHICHEDUI:
                    // Only a 200 status recorded by SessionHelper fills the list, and any other
                    // status leaves it unchanged without a message.
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        datas = gson.fromJson(response,
                                new TypeToken<List<LishiCheduiListBean>>() {}.getType());
                        adapter.setData(datas);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case LISHICHEDUIs:
                    // Cleared before the status check so that a rejected page does not block later
                    // scroll loads.
                    loadingMore = false;
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        // start moves forward only when the page succeeds.
                        start = start + page;
                        Gson gson = new Gson();
                        List<LishiCheduiListBean> datas_ = gson.fromJson(response,
                                new TypeToken<List<LishiCheduiListBean>>() {}.getType());
                        datas.addAll(datas_);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onError(UrlType urlType, ErrorCode errorCode) {
            hideProgress();
            // Only page loads hold the flag, so only they clear it here.
            if (urlType == UrlType.LISHICHEDUIs) {
                loadingMore = false;
            }
        }
    };
}
