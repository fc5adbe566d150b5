/*
 * Lists forum posts in a ListView under a header that holds a new-post form and a search box, and
 * submits new posts. Every network call goes through Controller with the single `listener` field,
 * and the UrlType of each response decides what happens: LUNTANMINEFATIE replaces the list,
 * LUNTANMINEFATIEs appends a further page, and LUNTANCREATE reloads page one. The fields `start`,
 * `page` and `isSeek` hold the shared paging state. Search, refresh and a successful post reset
 * `start` to 0, and scrolling to the bottom advances it by `page`. Pull-to-refresh is disabled
 * while a load is pending, and the listener turns it back on.
 */
package com.garsatra.www.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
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

public class Huanjing_Myfile_Fragment extends Fragment {

    /**
     * `view` is the fragment root; `headView` is inflated on its own and becomes the ListView
     * header, so the form and search widgets are looked up in `headView`, not in `view`.
     */
    View view;
    View headView;
    Button mBt_submit;//提交发帖
    EditText mEt_tiitle;//标题
    EditText mEt_content;//内容
    SwipeRefreshLayout refreshLayout;
    private ListView lv_list;
    LuntanBeanAdapter adapter;
    /**
     * `start` is the offset sent with each list request and `page` the item count; load-more adds
     * `page` to `start`, so with page 10 the offsets go 0, 10, 20.
     */
    int start = 0;//开始值
    int page = 10;//一页多少个
    /**
     * Decides whether load-more sends the search box text or an empty filter.
     */
    boolean isSeek = false; // 是否处于搜索状态
    EditText mEt_seek;
    ImageView mIv_seek;
    TextView mSp_type;
    /**
     * Forum section id that the submit button sends with every new post.
     */
    String postForums = "4";//帖子版块
    int[] name_int;
    /**
     * The list last handed to the adapter by a full load; load-more appends to it and item clicks
     * index into it.
     */
    private List<LuntanBean> datas;
    private List<LuntanBean> list_add;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        view = inflater.inflate(R.layout.activity_huanjing_myfile, container, false);
        // Inflated with a null parent so it is attached nowhere until addHeaderView adds it to the
        // list.
        headView = inflater.inflate(R.layout.head_xiangmu_myfile, null, false);

        mSp_type = (TextView) headView.findViewById(R.id.sp_type);
        mSp_type.setText("环境评价");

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
        // getView() returns non-null only after onCreateView has returned, which is why the list
        // is set up here.
        lv_list= (ListView)getView().findViewById(R.id.lv_list);
        adapter = new LuntanBeanAdapter(getActivity());
        // The header is added before setAdapter and takes list position 0, which is why item
        // clicks subtract one.
        lv_list.addHeaderView(headView);
        lv_list.setAdapter(adapter);
        initBt_submit();
        // refreshLayout must be assigned before the setEnabled call below and before any response
        // reaches the listener, which also calls setEnabled on it.
        initRefreshlayout();
        initIv_seek();
        refreshLayout.setEnabled(false);
        // First load: no search text, start 0, page 10.
        Controller.getInstance().doRequest1(getActivity(), UrlType.LUNTANMINEFATIE, listener, UrlParams.luntanMine(SessionHelper.getInstance().getApiKey(),"",start,page));
        listener_lv_list();

        // `view` here is the fragment root field, not a parameter.
        setupUI(view.findViewById(R.id.parent));
    }

    // hide keyboard
    public void setupUI(View view) {

        //Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {

            view.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard();       //hide soft keyboard
                    // Returning false leaves the touch unconsumed, so buttons, scrolling and focus
                    // changes still react to the same touch.
                    return false;
                }

            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {

            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {

                View innerView = ((ViewGroup) view).getChildAt(i);
                // The recursion reaches every descendant, so nested non-text views hide the
                // keyboard too.
                setupUI(innerView);
            }
        }
    }

    private void hideSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getActivity().getCurrentFocus();
        // Without a focused view there is no window token to pass, so the keyboard is left as it
        // is.
        if (focus == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    private void initIv_seek() {
        mIv_seek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input made only of spaces counts as empty.
                String postTitle = mEt_seek.getText().toString().trim();
                if (postTitle.equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "搜索条件不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    isSeek = true;
                    // A new search restarts at offset 0 and uses the full-load type, so the
                    // results replace the list instead of being appended.
                    start = 0;//开始值
                    page = 10;//一次加载值
                    Controller.getInstance().doRequest1(getActivity(), UrlType.LUNTANMINEFATIE, listener, UrlParams.luntanMine(SessionHelper.getInstance().getApiKey(), postTitle, start, page));
                }
            }
        });

    }

    /**
     * One callback serves all three request types. Success is judged by SessionHelper's status
     * code rather than by the arguments, and non-200 results do nothing except re-enable refresh.
     */
    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType type, String json) {
            // This is also called for list loads that never showed the dialog; it does nothing
            // while no dialog has been created.
            hideProgress();
            switch (type) {
                case LUNTANCREATE:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Toast.makeText(getActivity(), "发帖成功", Toast.LENGTH_SHORT).show();
                        mEt_tiitle.setText("");
                        mEt_content.setText("");
                        // After a post, paging and search are reset and page one is reloaded;
                        // `page` keeps its current value.
                        start = 0;//开始值
                        isSeek = false;
                        Controller.getInstance().doRequest1(getActivity(), UrlType.LUNTANMINEFATIE, listener, UrlParams.luntanMine(SessionHelper.getInstance().getApiKey(), "", start, page));
                    }
                    break;
                case LUNTANMINEFATIE:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {//如果是刷新数据后
                        Gson gson = new Gson();
                        // The response body must be a JSON array of LuntanBean objects.
                        datas = gson.fromJson(json, new TypeToken<List<LuntanBean>>() {
                        }.getType());
                        adapter.setData(datas);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case LUNTANMINEFATIEs:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {//如果是加载更多后
                        Gson gson = new Gson();
                        list_add = gson.fromJson(json, new TypeToken<List<LuntanBean>>() {
                        }.getType());
                        // Appends to `datas`, the list that the last full load gave to the
                        // adapter, and then redraws.
                        datas.addAll(list_add);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
            // Runs for every successful response. onError also re-enables pull-to-refresh after
            // a failure.
            refreshLayout.setEnabled(true);
        }

        @Override
        public void onError(UrlType type, ErrorCode code) {
            hideProgress();
            refreshLayout.setEnabled(true);
            Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
        }
    };


    //ListView滑动到底时自动加载更多
    private void listener_lv_list() {
        lv_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // Runs only when scrolling stops with the last row visible. getCount
                        // includes the header row, so 9 posts plus the header give 10 and still
                        // trigger a load.
                        if (view.getLastVisiblePosition() == view.getCount() - 1 && view.getCount() >= 10) {//滚动到最后一行数据且当前数据量要大于10条
                            // The search text is read again here, so editing the box without
                            // pressing search changes the filter of later pages.
                            if (isSeek) {//搜索加载更多
                                String postTitle = mEt_seek.getText().toString().trim();
                                // For example, start 0 and page 10 request the next batch from
                                // offset 10.
                                start += page;//开始值
                                Controller.getInstance().doRequest1(getActivity(), UrlType.LUNTANMINEFATIEs, listener, UrlParams.luntanMine(SessionHelper.getInstance().getApiKey(), postTitle, start, page));
                            } else {//完整加载更多
                                start += page;//开始值
                                Controller.getInstance().doRequest1(getActivity(), UrlType.LUNTANMINEFATIEs, listener, UrlParams.luntanMine(SessionHelper.getInstance().getApiKey(), "", start, page));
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
                // The header sits at position 0, so position 1 maps to index 0 of `datas`.
                LuntanBean bean = datas.get(position - 1);
                Intent intent = new Intent(getActivity(), Luntan_Xiangqing_Activity.class);
                Bundle bundle = new Bundle();
                // The detail screen receives the bean as a Serializable extra under the key
                // "LuntanBean".
                bundle.putSerializable("LuntanBean",bean);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void initRefreshlayout() {
        refreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.swipeLayout);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_dark, android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark, android.R.color.holo_orange_light);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is shown and cleared within this method, before the response
                // arrives; it is the disabled state that blocks a second pull until the listener
                // re-enables refresh.
                refreshLayout.setRefreshing(true);
                refreshLayout.setEnabled(false);
                start = 0;//开始值
                page = 10;//一次加载值
                isSeek = false;
                // A refresh drops any search: the box is cleared and isSeek is false, so later
                // pages are unfiltered.
                mEt_seek.setText("");
                Controller.getInstance().doRequest1(getActivity(), UrlType.LUNTANMINEFATIE, listener, UrlParams.luntanMine(SessionHelper.getInstance().getApiKey(), "", start, page));
                refreshLayout.setRefreshing(false);
            }
        });
    }

    private void initBt_submit() {
        mBt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title and content are not trimmed, unlike the search text.
                String postName = mEt_tiitle.getText().toString();
                String postContent = mEt_content.getText().toString();
                String isPost = "1";//新帖
                String postForum = postForums;
                if (postName.equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "标题不能为空", Toast.LENGTH_SHORT).show();
                } else if (postContent.equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog can be closed with the back key.
                    showProgress(true, "正在提交");
                    LuntanCreate create = new LuntanCreate(postName, postContent, postForum, isPost);
                    Gson gson = new Gson();
                    String json = gson.toJson(create);
                    // Unlike list loads, posting uses doRequest with the Gson JSON of LuntanCreate
                    // as its body.
                    Controller.getInstance().doRequest(getActivity(), UrlType.LUNTANCREATE, listener, json);
                }
            }
        });

    }

    //LOADING
    private ProgressDialog pd;

    /**
     * Only the first call configures the dialog; later calls show it again with the first message
     * and cancelable flag, so showProgress(false, "x") after a first call still shows "正在提交" and
     * stays cancelable.
     */
    public void showProgress(boolean cancelAble, String str) {
        if (pd == null) {
            pd = new ProgressDialog(getActivity());
            pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pd.setCancelable(cancelAble);
            pd.setCanceledOnTouchOutside(false);
            pd.setMessage(str);
            pd.show();
        } else {
            pd.show();
        }
    }

    /**
     * 隐藏等待动画
     */
    public void hideProgress() {
        if (pd != null) {
            // Waits 2 seconds on a background thread and then dismisses the dialog on the main
            // thread in onPostExecute; `pd` is kept, so the next showProgress reuses it.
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
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                }
            }.execute();
        }
    }

}
