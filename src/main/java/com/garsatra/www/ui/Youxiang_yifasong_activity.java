/*
 * Lists the sent internal mails handed in by the caller, opens a detail screen for a tapped row
 * and updates the list from that screen's result. The list starts from the serialized ArrayList in
 * the "yfs_datas" extra. Pull-to-refresh replaces it with the first page from the server, and
 * scrolling to the bottom appends the next page. Both requests share one listener, which hides
 * progress and re-enables the refresh layout after a success or an error. That lock keeps a
 * refresh and a page load from overlapping.
 */
package com.garsatra.www.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.YouxiangYiFaSongActAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.new_bean.YouXiangYFSBean;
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

public class Youxiang_yifasong_activity extends BaseActivity {

    @InjectView(R.id.lv_renshi)
    ListView mLv_huiying;
    YouxiangYiFaSongActAdapter adapter;
    private HeaderLayout mTitleBar;
    /**
     * Backing list for the adapter. Refresh replaces it, paging extends it, and a delete or resend
     * result shrinks it; each change is followed by notifyDataSetChanged.
     */
    ArrayList<YouXiangYFSBean> datas;
    SwipeRefreshLayout refreshLayout;
    /**
     * Request code for the detail screen, whose result codes 1 and 2 mean delete and resend.
     */
    private static final int XIANGQING = 0;
    private static final int XIANGQINGDEL = 1;
    private static final int XIANGQINGCF = 2;
    /**
     * The launching intent, kept so onActivityResult can return the updated list in it.
     */
    private Intent intent;
    private String type;
    /**
     * Position of the last tapped row. onActivityResult removes that index, so the list must not
     * change while the detail screen is open.
     */
    private int positionid;
    /**
     * Paging window: start is the offset of the next page and page is its size. With a page of
     * 100, the first load-more asks for offset 100 and the next for 200.
     */
    private int start = 0;
    private int page = 100;

    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType type, String json) {
            hideProgress();
            switch (type) {
                case YOUXIANGYFS:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        // A refresh produces a new list object, so the adapter is handed it again
                        // with setData.
                        datas = gson.fromJson(json, new TypeToken<List<YouXiangYFSBean>>() {
                        }.getType());
                        adapter.setData(datas);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case YOUXIANGYFSs:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        List<YouXiangYFSBean> datas2 = gson.fromJson(json, new TypeToken<List<YouXiangYFSBean>>() {
                        }.getType());
                        // Appends in place without calling setData again. A non-200 status leaves
                        // the list unchanged.
                        datas.addAll(datas2);
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
            // Runs after any reply type and ends the lock set when a refresh or page load began.
            refreshLayout.setEnabled(true);
        }

        @Override
        public void onError(UrlType type, ErrorCode error) {
            hideProgress();
            showToast("" + error);
            // The same unlock on error lets the user pull to refresh again.
            refreshLayout.setEnabled(true);

        }

    };

    /**
     * Requires extras with "yfs_datas" and "type". The intent is also kept for returning results.
     */
    @Override
    public void initContentView() {
        setContentView(R.layout.activity_youxiang_yifasong);
        intent = getIntent();
        datas = (ArrayList<YouXiangYFSBean>) intent.getExtras().getSerializable("yfs_datas");
        type = intent.getStringExtra("type");
    }

    @Override
    public void initView() {
        initTitleBar();
        initmLv_huiying();
        initRefreshlayout();
    }

    private void initmLv_huiying() {
        adapter = new YouxiangYiFaSongActAdapter(this);
        mLv_huiying.setAdapter(adapter);
        adapter.setData(datas);
        adapter.notifyDataSetChanged();
        mLv_huiying.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Remembered so that onActivityResult can drop this row once the detail screen
                // returns.
                positionid = position;
                Intent intent = new Intent(Youxiang_yifasong_activity.this, Youxiang_yifasong_Xiangqing_Activity.class);
                YouXiangYFSBean data = datas.get(position);
                Bundle bundle = new Bundle();
                // Passes the tapped mail and the box label under the keys the detail screen reads.
                bundle.putSerializable("data", data);
                bundle.putString("type", type);
                intent.putExtras(bundle);
                startActivityForResult(intent, XIANGQING);
            }
        });
        mLv_huiying.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:
                        // Load the next page once the last item is visible
                        if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                            // Pages only when at least 100 rows, one full page, are shown. A
                            // shorter list is taken as complete, so with 37 rows nothing is
                            // requested.
                            if (view.getCount() >= 100) {
                                // Blocks pull-to-refresh until the reply arrives, so a refresh
                                // cannot replace datas while a page is being appended.
                                refreshLayout.setEnabled(false);
                                // The offset advances before the request: starting from 0 with a
                                // page of 100, the first load-more asks for start 100.
                                start = start + page;
                                showProgress(true, "");
                                Controller.getInstance().doRequest1(Youxiang_yifasong_activity.this, UrlType.YOUXIANGYFSs, listener, UrlParams.kongjian_ShenqingJilu("" + start, "" + page, SessionHelper.getInstance().getApiKey()));
                            }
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
     * Result 1 (the mail was deleted) removes the tapped row, writes the shorter list into the
     * kept intent and sets result 3 with it for this screen's caller. Result 2 (the mail was
     * resent) only removes the row from the list and sets no result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == XIANGQING && resultCode == 1 ) {
            Log.d("caogao_xiangqing_del", "成功");
            showToast("删除成功");
            datas.remove(positionid);
            // The kept intent's own extras are reused, so the caller receives the same keys with
            // the updated list.
            Bundle bundle = intent.getExtras();
            bundle.putSerializable("yfs_datas",datas);
            intent.putExtras(bundle);
            setResult(3,intent);
            adapter.setData(datas);
            adapter.notifyDataSetChanged();
        } else if(requestCode == XIANGQING && resultCode == 2){
            Log.d("caogao_xiangqing_del", "成功");
            showToast("重发成功");
            datas.remove(positionid);
           adapter.setData(datas);
            adapter.notifyDataSetChanged();
        }
    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar(type, R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Sets up pull-to-refresh. It resets the paging window and reloads the first page under
     * YOUXIANGYFS, whose reply replaces the list.
     */
    private void initRefreshlayout() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_dark, android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark, android.R.color.holo_orange_light);
        refreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refreshLayout.setRefreshing(true);
                        // The layout stays disabled until listener handles the reply, which blocks
                        // a second pull in the meantime.
                        refreshLayout.setEnabled(false);
                        // Resetting start to 0 also makes the next load-more begin again from
                        // offset 100.
                        start = 0;
                        page = 100;
                        refreshLayout.setEnabled(false);
                        Controller.getInstance().doRequestGet(Youxiang_yifasong_activity.this, UrlType.YOUXIANGYFS, listener, UrlParams.kongjian_ShenqingJilu("" + start, "" + page, SessionHelper.getInstance().getApiKey()));
                        refreshLayout.setRefreshing(false);
                    }
                }
        );

    }
}
