/*
 * Shows a list of forum posts fetched with the session's API key, under a header that holds a form
 * for writing a new post (title, content, forum spinner) and a search box. Every request goes
 * through Controller with the one shared `listener`, whose onSuccess switches on the UrlType: a
 * LUNTANMINEFATIE response replaces the list, a LUNTANMINEFATIEs response appends a page, and a
 * LUNTANCREATE response clears the form. The fields start, page and isSeek carry the paging and
 * search state between the click, scroll and refresh handlers. The `datas` list is shared by the
 * listener, the adapter and the item-click handler. The header is inflated in onCreateView and
 * attached in onActivityCreated, so it exists before it is used.
 */
package com.garsatra.www.ui;

import android.app.Activity;
import android.app.ProgressDialog;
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import com.garsatra.www.R;
import com.garsatra.www.adapter.LuntanBeanAdapter;
import com.garsatra.www.bean.new_bean.LuntanBean;
import com.garsatra.www.bean.new_bean.LuntanCreate;
import com.garsatra.www.bean.new_bean.LuntanName;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlParams;
import com.garsatra.www.net.http.UrlType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.List;

public class Luntan_Myfile_Fragment extends Fragment {
    private View view;
    private ListView lv_list;
    /**
     * Stays null until the first successful LUNTANMINEFATIE response, so the adapter first
     * receives null. Each later replace load swaps in a new list.
     */
    private List<LuntanBean> datas;
    LuntanBeanAdapter adapter;
    SwipeRefreshLayout refreshLayout;
    private List<LuntanBean> list_add;
    /**
     * start is the offset sent to the server and page is the page size. Each load-more adds page
     * to start, so the offsets go 0, 10, 20, and so on.
     */
    int start = 0, page = 10;
    /**
     * Tells load-more whether to send the search box text again or an empty filter.
     */
    boolean isSeek = false;
    View headView;
    Spinner mSp_type;
    Button mBt_submit;
    EditText mEt_tiitle, mEt_content, mEt_seek;
    /**
     * The selected forum's id as a string, set from name_int by the spinner listener. It stays
     * null if nothing is ever selected.
     */
    String postForums;
    private ProgressDialog pd;
    /**
     * Parallel to the spinner's entries: the spinner position indexes this array to get the forum
     * id.
     */
    int[] name_int;
    ImageView mIv_seek;

    public Luntan_Myfile_Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_luntan_myfile, container, false);
        // Inflated with no parent so that it can be attached later by addHeaderView. Once attached
        // it takes list position 0.
        headView = inflater.inflate(R.layout.head_luntan_myfile, null, false);
        //初始化head中的view
        mSp_type = (Spinner) headView.findViewById(R.id.sp_type);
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
        lv_list = (ListView) getView().findViewById(R.id.lv_list);
        adapter = new LuntanBeanAdapter(getActivity());
        // The header is added before setAdapter, the order older ListView versions require.
        // Because of it, every item position is one higher than its index in datas.
        lv_list.addHeaderView(headView);
        lv_list.setAdapter(adapter);
        adapter.setData(datas);
        adapter.notifyDataSetChanged();
        initSp_type();
        initBt_submit();
        initRefreshlayout();
        initIv_seek();

        // Swipe-to-refresh stays disabled until a response arrives. Both onSuccess and onError
        // enable it again, which stops overlapping reloads.
        refreshLayout.setEnabled(false);
        // The first load asks for offset 0 with an empty title filter.
        Controller.getInstance().
                doRequest1(getActivity(), UrlType.LUNTANMINEFATIE, listener, UrlParams.luntanMine(SessionHelper.getInstance().getApiKey(), "", start, page));
        listener_lv_list();
        setupUI(view.findViewById(R.id.parent));

    }

    /**
     * Walks the view tree recursively and gives each non-EditText view a listener that hides the
     * keyboard. The listener returns false, so the touch still reaches the view's normal handling.
     */
    public void setupUI(View view) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard();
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
        InputMethodManager inputMethodManager = (InputMethodManager)
                getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        View focus = getActivity().getCurrentFocus();
        // With nothing focused there is no window token to pass, so there is nothing to hide.
        if (focus == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    private void initIv_seek() {
        mIv_seek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String postTitle = mEt_seek.getText().toString().trim();
                // The text is trimmed first, so a box holding only spaces gets the empty-search
                // toast.
                if (postTitle.equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "搜索条件不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // A search resets to the first page and is sent as LUNTANMINEFATIE, so its
                    // results replace the list rather than being appended. isSeek keeps the filter
                    // for later pages.
                    isSeek = true;
                    start = 0;
                    page = 10;
                    Controller.getInstance().
                            doRequest1(getActivity(), UrlType.LUNTANMINEFATIE, listener, UrlParams.luntanMine(SessionHelper.getInstance().getApiKey(), postTitle, start, page));

                }

            }
        });
    }

    private void listener_lv_list() {
        lv_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //当滑动到底部的时候，加载更多的数据。
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:
                        // Loads more only when scrolling stops with the last row visible and at
                        // least 10 rows present, header included. For example, header plus 10
                        // posts gives a count of 11; when position 10 is visible, start becomes 10
                        // and the next page is requested.
                        if (view.getLastVisiblePosition() == view.getCount() - 1 && view.getCount() >= 10) {
                            if (isSeek == true) {
                                String postTitle = mEt_seek.getText().toString().trim();
                                // start moves forward before the request is sent. If the request
                                // fails, start is not moved back.
                                start = start + page;
                                // LUNTANMINEFATIEs marks the response as an extra page, so the
                                // listener appends it to datas.
                                Controller.getInstance().doRequest1(getActivity(), UrlType.LUNTANMINEFATIEs, listener,
                                        UrlParams.luntanMine(SessionHelper.getInstance().getApiKey(), postTitle, start, page));
                            } else {
                                start = start + page;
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
                // position 0 is the header view
                if (position < 1) {
                    return;
                }
                // Subtracts one to skip the header when reading from datas.
                LuntanBean luntan = datas.get(position - 1);
                Intent intent = new Intent(getActivity(), Luntan_Xiangqing_Activity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("LuntanBean", luntan);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void initRefreshlayout() {
        refreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.swipeLayout);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_dark, android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_light);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is switched off at the end of this method, not when the response
                // arrives. Swipe stays disabled until the listener enables it again.
                refreshLayout.setRefreshing(true);
                refreshLayout.setEnabled(false);
                start = 0;
                page = 10;
                // A refresh drops any search: it clears the flag and the box, then reloads from
                // offset 0 with no filter.
                isSeek = false;
                mEt_seek.setText("");
                Controller.getInstance().
                        doRequest1(getActivity(), UrlType.LUNTANMINEFATIE, listener, UrlParams.luntanMine(SessionHelper.getInstance().getApiKey(), "", start, page));
                refreshLayout.setRefreshing(false);

            }
        });

    }

    private void initBt_submit() {
        mBt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title and content are not trimmed, so only a completely empty field is rejected.
                String postName = mEt_tiitle.getText().toString();
                String postContent = mEt_content.getText().toString();
                // Always sent as "1". postForum carries whatever the spinner last stored.
                String isPost = "1";
                String postForum = postForums;
                if (postName.equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "标题不能为空", Toast.LENGTH_SHORT).show();
                } else if (postContent.equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    showProgress(true, "正在提交");
                    LuntanCreate luntanCreate = new LuntanCreate(postName, postContent, postForum, isPost);
                    Gson gson = new Gson();
                    String json = gson.toJson(luntanCreate);
                    // The create request and the list reload are sent one right after the other.
                    // The reload does not wait for the create response. It resets start but keeps
                    // page and isSeek as they are.
                    Controller.getInstance().doRequest(getActivity(), UrlType.LUNTANCREATE, listener, json);
                    start = 0;
                    Controller.getInstance().
                            doRequest1(getActivity(), UrlType.LUNTANMINEFATIE, listener, UrlParams.luntanMine(SessionHelper.getInstance().getApiKey(), "", start, page));
                }
            }
        });
    }

    private void initSp_type() {
        List<LuntanName> list_name = SessionHelper.getInstance().getLuntanName();
        // If the session has no forum list, the spinner gets no adapter and postForums is never
        // set.
        if (list_name != null && list_name.size() > 0) {
            // Collects at most three forums, matched by exact name in the order they appear in the
            // session list. The arrays are then cut to the number found. For example, if only two
            // names match, both arrays have length 2.
            String[] name_str = new String[3];
            name_int = new int[3];
            int j = 0;
            for (int i = 0; i < list_name.size(); i++) {
                LuntanName name = list_name.get(i);
                if (j < name_str.length && (name.getForumName().equals("技术讨论") || name.getForumName().equals("兼职广场") || name.getForumName().equals("社区活动"))) {
                    name_str[j] = name.getForumName();
                    name_int[j] = name.getForumId();
                    j++;
                }

            }
            name_str = Arrays.copyOf(name_str, j);
            name_int = Arrays.copyOf(name_int, j);
            ArrayAdapter adapter_array = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, name_str);
            mSp_type.setAdapter(adapter_array);
            // 绑定 Spinner 的监听器。
            mSp_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView parent, View view, int position, long id) {
                    postForums = String.valueOf(name_int[position]);

                }

                @Override
                public void onNothingSelected(AdapterView parent) {

                }
            });
        }


    }

    /**
     * Handles every request in this fragment. Success is judged by SessionHelper's status code,
     * not by the JSON. A response that is not 200 changes nothing on screen, but it still enables
     * refresh again.
     */
    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType type, String json) {
            // Called on every response. hideProgress does nothing if no dialog was ever created.
            hideProgress();
            switch (type) {
                case LUNTANCREATE:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        //发主贴 成功
                        Toast.makeText(getActivity(), "发帖成功", Toast.LENGTH_SHORT).show();
                        mEt_tiitle.setText("");
                        mEt_content.setText("");
                    }
                    break;
                case LUNTANMINEFATIE:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        datas = gson.fromJson(json, new TypeToken<List<LuntanBean>>() {
                        }.getType());
                        // The adapter is given the new list reference, and later appends change
                        // that same list.
                        adapter.setData(datas);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case LUNTANMINEFATIEs:
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        list_add = gson.fromJson(json, new TypeToken<List<LuntanBean>>() {
                        }.getType());
                        // Appends into the list from the last replace load, so the adapter sees
                        // the new rows after notifyDataSetChanged. If no replace load has
                        // succeeded yet, datas is still null at this point.
                        datas.addAll(list_add);
                        adapter.notifyDataSetChanged();
                    }
                    break;

            }
            refreshLayout.setEnabled(true);
        }

        @Override
        public void onError(UrlType type, ErrorCode code) {
            hideProgress();
            Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
            refreshLayout.setEnabled(true);
        }
    };

    /**
     * The dialog is created once. Its message and cancelable setting are applied only on that
     * first call, and later calls just show the same dialog again.
     */
    public void showProgress(boolean h, String show) {
        if (pd == null) {
            pd = new ProgressDialog(getActivity());
            pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pd.setCancelable(h);
            pd.setCanceledOnTouchOutside(false);
            pd.setMessage(show);
            pd.show();
        } else {
            pd.show();
        }

    }

    /**
     * Waits two seconds on a background thread, then dismisses the dialog on the UI thread in
     * onPostExecute. It checks first that the dialog is still showing.
     */
    public void hideProgress() {
        if (pd != null) {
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
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                }
            }.execute();
        }
    }

}
