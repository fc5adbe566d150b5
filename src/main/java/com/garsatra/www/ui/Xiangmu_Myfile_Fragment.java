/*
 * Lists posts fetched with the session's API key in a list whose header holds a new-post form and
 * a search box, and loads more of them page by page as the user scrolls. Every request goes
 * through Controller with the one listener field, which replaces the list on a full load, appends
 * to it on a paging load and clears the form after a post is created. The fields start, page and
 * isSeek are shared by the search button, the scroll pager, the swipe refresh and the submit
 * button, so each reset or advance of them decides which slice the next request asks for. The
 * swipe gesture is turned off by the first load and by each refresh, and the listener turns it
 * back on after any response.
 */
package com.garsatra.www.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.garsatra.www.R;
import com.garsatra.www.adapter.LuntanBeanAdapter;
import com.garsatra.www.bean.new_bean.LuntanBean;
import com.garsatra.www.bean.new_bean.LuntanCreate;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlParams;
import com.garsatra.www.net.http.UrlType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class Xiangmu_Myfile_Fragment extends Fragment {
    /**
     * headView is inflated apart from view and added to the list as its header, so list positions
     * are shifted by one against datas.
     */
    View view, headView;
    private ProgressDialog pd;
    private ListView lv_list;
    TextView mSp_type;
    Button mBt_submit;
    EditText mEt_tiitle, mEt_content, mEt_seek;
    ImageView mIv_seek;
    LuntanBeanAdapter adapter;
    int[] name_int;
    /**
     * Posts shown in the list: replaced by each full load and extended by each paging load; null
     * until the first full load succeeds.
     */
    private List<LuntanBean> datas;
    private List<LuntanBean> list_add;
    SwipeRefreshLayout refreshLayout;
    /**
     * start is the offset and page the size of the slice asked for; paging adds page to start,
     * e.g. 0, 10, 20, and every full load resets start to 0.
     */
    int start = 0, page = 10;
    /**
     * When true, paging repeats the text in the search box so later slices stay within the search.
     */
    boolean isSeek = false;
    /**
     * Forum value sent with each new post.
     */
    String postForums = "3";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_xiangmu_myfile, container, false);
        // Inflated with no parent because it is attached as a list header in onActivityCreated,
        // not to container.
        headView = inflater.inflate(R.layout.head_xiangmu_myfile, null, false);
        mSp_type = (TextView) headView.findViewById(R.id.sp_type);
        mSp_type.setText("项目协助");
        mBt_submit = (Button) headView.findViewById(R.id.bt_submit);
        mEt_tiitle = (EditText) headView.findViewById(R.id.et_title);
        mEt_content = (EditText) headView.findViewById(R.id.et_content);
        mEt_seek = (EditText) headView.findViewById(R.id.et_seek);
        mIv_seek = (ImageView) headView.findViewById(R.id.iv_seek);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are looked up here rather than in onCreateView because getView only returns the
        // inflated root once onCreateView has returned.
        lv_list = (ListView) getView().findViewById(R.id.lv_list);
        adapter = new LuntanBeanAdapter(getActivity());
        // The header is added before setAdapter, which older platform versions require.
        lv_list.addHeaderView(headView);
        lv_list.setAdapter(adapter);
        initBt_submit();
        // initRefreshlayout has to run before the setEnabled call below, since it is what assigns
        // refreshLayout.
        initRefreshlayout();
        initIv_seek();

        // Keeps the swipe gesture off until the first response; the listener enables it on success
        // or error.
        refreshLayout.setEnabled(false);
        // First load: an empty search term from offset 0, handled as a full load that replaces the
        // list.
        Controller.getInstance().doRequest1(getActivity(), UrlType.LUNTANMINEFATIE, listener,
                UrlParams.luntanMine(SessionHelper.getInstance().getApiKey(), "", start, page));
        listener_lv_list();
        setupUI(view.findViewById(R.id.parent));

    }

    public void setupUI(View view) {
        //Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard();
                    // Returning false leaves the touch unconsumed so the view still handles it
                    // normally.
                    return false;
                }
            });
        }
        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    private void hideSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        View focus = getActivity().getCurrentFocus();
        // With no focused view there is no window token to use, so the keyboard is left as it is.
        if (focus != null) {
            inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    private void initIv_seek() {
        mIv_seek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String postTitle = mEt_seek.getText().toString().trim();
                // The term is trimmed first, so a box holding only spaces counts as empty.
                if (postTitle.equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "搜索条件不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // A search is a full load: the offset goes back to 0 and the response replaces
                    // the list instead of appending to it.
                    isSeek = true;
                    start = 0;
                    page = 10;
                    Controller.getInstance().doRequest1(getActivity(), UrlType.LUNTANMINEFATIE, listener,
                            UrlParams.luntanMine(SessionHelper.getInstance().getApiKey(),
                                    postTitle, start, page));
                }
            }
        });
    }

    private void listener_lv_list() {
        lv_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // Loads more only when scrolling stops with the last row visible and the
                        // list holds at least 10 rows; the header counts as a row, so a first page
                        // of 10 posts makes 11. Paging requests use LUNTANMINEFATIEs, which the
                        // listener appends.
                        if (view.getLastVisiblePosition() == view.getCount() - 1 && view.getCount() >= 10) {
                            if (isSeek) {
                                String postTitle = mEt_seek.getText().toString().trim();
                                // start advances before the request is sent, so with page 10 the
                                // first pull asks from 10 and the next from 20.
                                start += page;
                                Controller.getInstance().doRequest1(getActivity(), UrlType.LUNTANMINEFATIEs, listener,
                                        UrlParams.luntanMine(SessionHelper.getInstance().getApiKey(),
                                                postTitle, start, page));
                            } else {
                                start += page;
                                Controller.getInstance().doRequest1(getActivity(), UrlType.LUNTANMINEFATIEs, listener,
                                        UrlParams.luntanMine(SessionHelper.getInstance().getApiKey(), "", start, page));
                            }
                        }
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header view, not a post
                if (position < 1) {
                    return;
                }
                // Subtracts the header, so position 3 maps to datas index 2.
                LuntanBean luntan = datas.get(position - 1);
                Log.d("===luntan_xi", "position=" + position + ",id=" + id);
                Intent intent = new Intent(getActivity(), Luntan_Xiangqing_Activity.class);
                Bundle bundle = new Bundle();
                // The chosen post goes to the detail screen serialized in the extras under the key
                // LuntanBean.
                bundle.putSerializable("LuntanBean", luntan);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

    private void initRefreshlayout() {
        refreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.swipeLayout);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_dark,
                android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_light);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The gesture stays off until the listener re-enables it after the response; the
                // spinner is set off again at the end of this method, right after the request is
                // handed to Controller.
                refreshLayout.setRefreshing(true);
                refreshLayout.setEnabled(false);
                start = 0;
                page = 10;
                // Refresh drops any search: the box is cleared and the list reloads from offset 0.
                isSeek = false;
                mEt_seek.setText("");
                Controller.getInstance().doRequest1(getActivity(), UrlType.LUNTANMINEFATIE, listener,
                        UrlParams.luntanMine(SessionHelper.getInstance().getApiKey(), "", start, page));
                refreshLayout.setRefreshing(false);
            }
        });
    }

    private void initBt_submit() {
        mBt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String postName = mEt_tiitle.getText().toString();
                String postContent = mEt_content.getText().toString();
                // isPost and the forum value are passed to LuntanCreate along with title and
                // content, and the whole object is sent as JSON.
                String isPost = "1";
                String postForum = postForums;

                // Title is checked before content, and neither is trimmed, so text made only of
                // spaces passes.
                if (postName.equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "标题不能为空", Toast.LENGTH_SHORT).show();
                } else if (postContent.equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // Hidden by the next response, whichever request it belongs to.
                    showProgress(true, "正在提交");
                    LuntanCreate luntanCreate = new LuntanCreate(postName, postContent, postForum, isPost);
                    Gson gson = new Gson();
                    String json = gson.toJson(luntanCreate);
                    Controller.getInstance().doRequest(
                            getActivity(), UrlType.LUNTANCREATE, listener, json);
                    // After the create request, a full reload from offset 0 without a search term
                    // is queued at once; both responses come back through the same listener.
                    start = 0;
                    isSeek = false;
                    Controller.getInstance().doRequest1(getActivity(), UrlType.LUNTANMINEFATIE, listener,
                            UrlParams.luntanMine(SessionHelper.getInstance().getApiKey(), "", start, page));
                }
            }
        });


    }

    /**
     * One listener handles every request. onError hides the dialog, turns swipe refresh back on
     * and shows a short message.
     */
    private ErrorListener listener = new ErrorListener() {

        // Runs for any request type, so a failed paging or create request also re-enables the
        // refresh gesture.
        @Override
        public void onError(UrlType type, ErrorCode code) {
            hideProgress();
            Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
            refreshLayout.setEnabled(true);
        }

        @Override
        public void onSuccess(UrlType type, String json) {
            hideProgress();
            switch (type) {
                case LUNTANCREATE:
                    // Success is judged by the status code held in SessionHelper, not by the body;
                    // the form is cleared only on 200.
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Toast.makeText(getActivity(), "发帖成功", Toast.LENGTH_SHORT).show();
                        mEt_tiitle.setText("");
                        mEt_content.setText("");
                    }
                    break;
                case LUNTANMINEFATIE:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        // A full load replaces datas with the parsed list and hands it to the
                        // adapter.
                        datas = gson.fromJson(json, new TypeToken<List<LuntanBean>>() {
                        }.getType());
                        adapter.setData(datas);
                        adapter.notifyDataSetChanged();

                    }
                    break;
                case LUNTANMINEFATIEs:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        list_add = gson.fromJson(json, new TypeToken<List<LuntanBean>>() {
                        }.getType());
                        // A paging load appends to datas, which must already hold a full load's
                        // result.
                        datas.addAll(list_add);
                        adapter.notifyDataSetChanged();

                    }
                    break;
            }

            // Re-enabled for every response type, even one whose status is not 200.
            refreshLayout.setEnabled(true);
        }

    };

    /**
     * 显示进度条
     */
    public void showProgress(boolean flag, String message) {
        // The dialog is built once; on later calls flag and message are ignored and the first
        // dialog is shown again.
        if (pd == null) {
            pd = new ProgressDialog(getActivity());
            pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pd.setCancelable(flag);
            pd.setCanceledOnTouchOutside(false);
            pd.setMessage(message);
            pd.show();
        } else {
            pd.show();
        }
    }

    /**
     * 隐藏进度条
     */
    public void hideProgress() {
        if (pd != null) {
            // Dismissal waits about two seconds on a background thread, then onPostExecute closes
            // the dialog on the main thread if it is still showing.
            new AsyncTask<Void, Integer, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Void result) {
                    super.onPostExecute(result);

                    // The showing check lets several pending hides, one per response, run without
                    // error.
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                }
            }.execute();
        }
    }
}
