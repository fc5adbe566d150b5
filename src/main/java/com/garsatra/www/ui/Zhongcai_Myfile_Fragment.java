/*
 * Shows the signed-in user's own forum posts in a list whose header view holds a new-post form and
 * a title search box. On activity creation it requests the first page through
 * Controller.doRequest1, using the offset start and the page size page. Every request reports to
 * the shared listener: LUNTANMINEFATIE responses replace the list, and LUNTANMINEFATIEs responses
 * append to it. The fields start, page and isSeek hold the shared paging and search state. Search,
 * pull-to-refresh and posting reset start to 0, and scrolling to the bottom advances it by page,
 * rolling it back if that load fails.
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

public class Zhongcai_Myfile_Fragment extends Fragment{

    EditText mEt_tiitle;
    EditText mEt_content;
    TextView mSp_type;
    Button mBt_submit;
    View headView;
    View view;
    int[] name_int;
    /**
     * Offset of the next page to request; load-more advances it by page, and a failed load-more
     * subtracts page again.
     */
    int start=0;
    /**
     * Page size sent with every list request; each reset path sets it back to 10.
     */
    int page=10;
    SwipeRefreshLayout refreshLayout;
    LuntanBeanAdapter adapter;
    EditText mEt_seek;
    ImageView mIv_seek;
    /**
     * True after a search, so load-more keeps filtering by the search box text; refresh and
     * posting clear it.
     */
    boolean isSeek=false;
    /**
     * Forum value sent in every new-post request built in initBt_submit.
     */
    String postForums="5";
    private ListView lv_list;
    /**
     * Rows currently shown, replaced by each first-page response and extended by load-more; item
     * clicks index into it.
     */
    private List<LuntanBean> datas;
    private List<LuntanBean> list_add;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.activity_zhongcai_myfile, container, false);
        // The header is inflated without a parent because lv_list adds it later; the post form and
        // search widgets live in it rather than in the fragment layout.
        headView=inflater.inflate(R.layout.head_xiangmu_myfile,null,false);
        mSp_type=(TextView)headView.findViewById(R.id.sp_type);
        mSp_type.setText("仲裁板块");
        mBt_submit=(Button)headView.findViewById(R.id.bt_submit);
        mEt_tiitle=(EditText)headView.findViewById(R.id.et_title);
        mEt_content=(EditText)headView.findViewById(R.id.et_content);
        mEt_seek=(EditText)headView.findViewById(R.id.et_seek);
        mIv_seek=(ImageView)headView.findViewById(R.id.iv_seek);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView() returns the layout created in onCreateView, which exists by the time this
        // callback runs.
        lv_list = (ListView) getView().findViewById(R.id.lv_list);
        adapter=new LuntanBeanAdapter(getActivity());
        // The header is added before setAdapter, as ListView requires on older Android versions;
        // it takes position 0, so every item position is shifted by one.
        lv_list.addHeaderView(headView);
        lv_list.setAdapter(adapter);
        initBt_submit();
        // This must run before the next line, because it is what assigns refreshLayout.
        initRefreshlayout();
        initIv_seek();
        // Pull-to-refresh stays off until the listener gets a response or an error and turns it
        // back on.
        refreshLayout.setEnabled(false);
        // First page of the user's posts with no title filter: start 0, size 10.
        Controller.getInstance().doRequest1(getActivity(), UrlType.LUNTANMINEFATIE, listener, UrlParams.luntanMine(SessionHelper.getInstance().getApiKey(), "", start, page));
        listener_lv_list();
        setupUI(view.findViewById(R.id.parent));
    }

    /**
     * Walks the view tree recursively and gives each view that is not an EditText, containers
     * included, a touch listener that hides the keyboard. The listener returns false, so the touch
     * still reaches the view's normal handling.
     */
    public void setupUI(View view) {

        //Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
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
        // The keyboard is closed through the focused view's window token; if nothing has focus,
        // nothing happens.
        View focusView = getActivity().getCurrentFocus();
        if (focusView != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    focusView.getWindowToken(), 0);
        }
    }

    /**
     * Search runs on the trimmed text. A blank query only shows a toast. Otherwise the fragment
     * enters search mode and requests page one with LUNTANMINEFATIE, so the results replace the
     * list rather than extend it.
     */
    private void initIv_seek() {
        mIv_seek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String postTitle=mEt_seek.getText().toString().trim();
                if (postTitle.equalsIgnoreCase("")){
                    Toast.makeText(getActivity(),"搜索条件不能为空",Toast.LENGTH_SHORT).show();
                }else {
                    isSeek=true;
                    start=0;
                    page=10;
                    Controller.getInstance().doRequest1(getActivity(), UrlType.LUNTANMINEFATIE, listener, UrlParams.luntanMine(SessionHelper.getInstance().getApiKey(), postTitle, start, page));
                }
            }
        });
    }

    private void listener_lv_list() {
        // Loads more when scrolling stops with the last row visible and at least 10 rows, the
        // header included. Example: header plus 10 posts gives count 11; when position 10 is
        // visible, start goes from 0 to 10 and a LUNTANMINEFATIEs request follows, whose response
        // is appended.
        lv_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        if ((view.getLastVisiblePosition() == view.getCount()-1)&&(view.getCount()>=10)) {
                            //判断是否处于搜索模式，如果是处于搜索模式的话，直接在搜索下面刷新，不是的话，直接在全部刷新
                            if (isSeek==true) {
                                // The filter is re-read from the search box at this moment, not
                                // saved from the original search.
                                String postTitle=mEt_seek.getText().toString().trim();
                                start = start + page;
                                Controller.getInstance().doRequest1(getActivity(), UrlType.LUNTANMINEFATIEs, listener, UrlParams.luntanMine(SessionHelper.getInstance().getApiKey(), postTitle, start, page));
                            }else {
                                start=start+page;
                                Controller.getInstance().doRequest1(getActivity(),UrlType.LUNTANMINEFATIEs,listener,UrlParams.luntanMine(SessionHelper.getInstance().getApiKey(), "", start, page));
                            }
                        }
                        break;
                }
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
            }
        });
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the header view
                if (position < 1) {
                    return;
                }
                // Subtracting one removes the header's offset: list position 1 is datas index 0.
                LuntanBean luntan = datas.get(position - 1);
                Intent intent=new Intent(getActivity(),Luntan_Xiangqing_Activity.class);
                Bundle bundle=new Bundle();
                bundle.putSerializable("LuntanBean", luntan);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void initRefreshlayout() {
        refreshLayout=(SwipeRefreshLayout)getView().findViewById(R.id.swipeLayout);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_dark, android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark, android.R.color.holo_orange_light);
        // A pull ends search mode, clears the search box and reloads page one unfiltered. The
        // spinner is turned off as soon as the request is issued, and the gesture stays disabled
        // until the listener re-enables it.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(true);
                refreshLayout.setEnabled(false);
                start=0;
                page=10;
                isSeek=false;
                mEt_seek.setText("");
                Controller.getInstance().doRequest1(getActivity(), UrlType.LUNTANMINEFATIE, listener, UrlParams.luntanMine(SessionHelper.getInstance().getApiKey(), "", start, page));
                refreshLayout.setRefreshing(false);
            }
        });

    }

    /**
     * Title and content are checked only for being empty, not trimmed. A valid post is serialized
     * to JSON with Gson and sent as LUNTANCREATE. The first page is then reloaded straight away,
     * from here rather than from the create request's success callback.
     */
    private void initBt_submit() {
        mBt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发帖
                String postName=mEt_tiitle.getText().toString();
                String postContent=mEt_content.getText().toString();
                String isPost="1";
                String postForum=postForums;
                if (postName.equalsIgnoreCase("")){
                    Toast.makeText(getActivity(),"标题不能为空",Toast.LENGTH_SHORT).show();
                }else if (postContent.equalsIgnoreCase("")){
                    Toast.makeText(getActivity(), "内容不能为空", Toast.LENGTH_SHORT).show();
                }else {
                    // The dialog is cancelable here; hideProgress dismisses it after whichever
                    // response arrives first.
                    showProgress(true,"正在提交");
                    LuntanCreate luntanCreate=new LuntanCreate(postName,postContent,postForum,isPost);
                    Gson gson=new Gson();
                    String json=gson.toJson(luntanCreate);
                    Controller.getInstance().doRequest(getActivity(),UrlType.LUNTANCREATE,listener,json);
                    start=0;
                    page=10;
                    isSeek=false;
                    mEt_seek.setText("");
                    Controller.getInstance().doRequest1(getActivity(), UrlType.LUNTANMINEFATIE, listener, UrlParams.luntanMine(SessionHelper.getInstance().getApiKey(), "", start, page));
                }
            }
        });
    }

    private ProgressDialog pd;
    /**
     * The dialog is built only on the first call. Later calls re-show the same dialog and keep its
     * first message and cancelable setting, ignoring the new arguments.
     */
    public void showProgress(boolean flag,String message) {
        if (pd == null) { // 如果为空
            pd = new ProgressDialog(getActivity());
            pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pd.setCancelable(flag);
            pd.setCanceledOnTouchOutside(false);
            pd.setMessage(message);
            pd.show();
        } else { // 当前有ProgressDialog
            pd.show();
        }

    }
    /**
     * Dismisses the dialog two seconds later: the wait runs on a background thread, and the
     * dismiss runs in onPostExecute on the UI thread. Nothing happens if the dialog was never
     * created.
     */
    public void hideProgress() { // 隐藏
        if (null != pd) {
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
                    if (pd != null) {
                        if(pd.isShowing()){
                            pd.dismiss();
                        }
                    }

                }
            }.execute();
        }
    }

    /**
     * The one callback for every request in this fragment; it branches on the UrlType each call
     * was made with. A response counts as successful only when SessionHelper's status code is 200.
     */
    private ErrorListener listener=new ErrorListener() {
        @Override
        public void onSuccess(UrlType type, String json) {
            hideProgress();
            switch (type){
                case LUNTANCREATE:
                    if (SessionHelper.getInstance().getStatusCode()==200) {
                        Toast.makeText(getActivity(),"发帖成功",Toast.LENGTH_SHORT).show();
                        mEt_tiitle.setText("");
                        mEt_content.setText("");
                    }
                    break;
                case LUNTANMINEFATIE:
                    if (SessionHelper.getInstance().getStatusCode()==200) {
                        Gson gson=new Gson();
                        datas = gson.fromJson(json, new TypeToken<List<LuntanBean>>(){}.getType());
                        adapter.setData(datas);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case LUNTANMINEFATIEs:
                    if (SessionHelper.getInstance().getStatusCode()==200) {
                        Gson gson=new Gson();
                        list_add = gson.fromJson(json, new TypeToken<List<LuntanBean>>(){}.getType());
                        // Appending relies on datas already holding a first-page response.
                        datas.addAll(list_add);
                        adapter.notifyDataSetChanged();
                    } else {
                        // Undoes the advance made on scroll. Example: start 10, page 10 gives 0;
                        // Math.max keeps it from going below 0.
                        start = Math.max(0, start - page);
                    }
                    break;
            }
            // Re-enables pull-to-refresh after any response, whatever its type or status.
            refreshLayout.setEnabled(true);
        }

        @Override
        public void onError(UrlType type, ErrorCode code) {
            hideProgress();
            if (type == UrlType.LUNTANMINEFATIEs) {
                start = Math.max(0, start - page);
            }
            // The toast is skipped once the fragment is no longer attached to an activity.
            if (getActivity() != null) {
                Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
            }
            refreshLayout.setEnabled(true);
        }
    };

}
