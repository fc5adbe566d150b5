/*
 * Shows an inbox of mail items handed in by the caller, lets the user open, mark read or delete
 * them, and reports changes back as the activity result. initContentView reads the list and a
 * title type from the launching intent, and initView, which relies on both, sets up the title bar,
 * the list with its click, long-press and scroll listeners, and pull-to-refresh. Every server call
 * from this screen goes through Controller with the one listener, which dispatches on UrlType:
 * refresh replaces the list, load-more appends to it, and read or delete replies are only logged.
 * The list datas, the adapter and positionid are shared by the list listeners, the popup buttons
 * and that listener.
 */
package com.garsatra.www.ui;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.YouxiangShoujianActAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.new_bean.YouXiangSJXBean;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlParams;
import com.garsatra.www.net.http.UrlType;
import com.garsatra.www.net.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

// 邮箱收件箱

public class Youxiang_shoujian_activity extends BaseActivity {

    /**
     * Read from the "type" extra; used as the title bar text and forwarded to the detail screen.
     */
    private String type;
    private HeaderLayout mTitleBar;
    /**
     * The launching intent, kept so the delete handler can add to its extras and return it as the
     * result.
     */
    private Intent intent;
    @InjectView(R.id.lv_renshi)
    ListView mLv_huiying;
    YouxiangShoujianActAdapter adapter;
    /**
     * Backing list for the adapter; clicks and popup actions index it by row position, and the
     * listener replaces it on refresh or appends to it on load-more.
     */
    ArrayList<YouXiangSJXBean> datas;

    /**
     * Request code for the detail screen opened on item click.
     */
    private static final int SJX = 0;

    // 计时日志的序号
    public int n;
    // 长按选中的条目位置
    int positionid = 0;

    private int mScreenHeight;// popwindow所需屏幕的高
    private int mScreenWidth;//popwindow所需屏幕的宽
    SwipeRefreshLayout refreshLayout;
    @InjectView(R.id.parent)
    LinearLayout mParent;

    /**
     * Built on the first long press and reused after that.
     */
    private PopupWindow mPopupWindow;

    @Override
    public void initPresenter() {

    }

    /**
     * Each step is bracketed by a timing log whose tag carries the running counter n. The
     * launching intent must carry an extras bundle holding a "sjx_datas" list, since the bundle is
     * used directly.
     */
    @Override
    public void initContentView() {
        // 接收参数
        Log.d("======time" + n++, TimeUtils.getInstance().
                getTimeyyyyMMddHHmmssSSS());
        setContentView(R.layout.activity_youxiang_shoujian);
        Log.d("======time" + n++, TimeUtils.getInstance().
                getTimeyyyyMMddHHmmssSSS());
        intent = getIntent();
        Log.d("======time" + n++, TimeUtils.getInstance().
                getTimeyyyyMMddHHmmssSSS());
        Bundle bundle = intent.getExtras();//获取intent里面的bundle对象
        Log.d("======time" + n++, TimeUtils.getInstance().
                getTimeyyyyMMddHHmmssSSS());
        datas = (ArrayList<YouXiangSJXBean>) bundle.getSerializable("sjx_datas");
        Log.d("======time" + n++, TimeUtils.getInstance().
                getTimeyyyyMMddHHmmssSSS());
        type = intent.getStringExtra("type");//获取intent里面的type
        Log.d("======time" + n++, TimeUtils.getInstance().
                getTimeyyyyMMddHHmmssSSS());
    }

    /**
     * refreshLayout is looked up last, so it stays null until initRefreshlayout has run; the
     * scroll handler and the network listener both use it.
     */
    @Override
    public void initView() {
        Log.d("======time" + n++, TimeUtils.getInstance().
                getTimeyyyyMMddHHmmssSSS());
        initTitleBar();
        Log.d("======time" + n++, TimeUtils.getInstance().
                getTimeyyyyMMddHHmmssSSS());
        initmLv_huiying();
        Log.d("======time" + n++, TimeUtils.getInstance().
                getTimeyyyyMMddHHmmssSSS());
        initRefreshlayout();
        Log.d("======time" + n++, TimeUtils.getInstance().
                getTimeyyyyMMddHHmmssSSS());
    }

    private void initmLv_huiying() {
        adapter = new YouxiangShoujianActAdapter(this);
        mLv_huiying.setAdapter(adapter);
        // setData hands over the passed-in list and notifyDataSetChanged makes the list view
        // redraw with it.
        adapter.setData(datas);
        adapter.notifyDataSetChanged();

        // listView监听
        mLv_huiying.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 点击时跳转邮箱收件箱详情
                Intent intent = new Intent(Youxiang_shoujian_activity.this, Youxiang_shoujian_Xiangqing_Activity.class);
                // The tapped item and the title type go to the detail screen, whose reply comes
                // back under request code SJX.
                YouXiangSJXBean data = datas.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                bundle.putString("type", type);
                intent.putExtras(bundle);
                startActivityForResult(intent, SJX);
                // 设置图片成已读状态
                ImageView image = (ImageView) view.findViewById(R.id.iv_isread);
                image.setImageResource(R.drawable.ic_yidu);
                // 实现已读未读
                if (data.getIsRead() == 2) { // 判断未读
                    String url = "http://www.mailservice.example/cgood/app/api/v1/mail/internal/mail/read/" + data.getId() + "?api_key=" + SessionHelper.getInstance().getApiKey();
                    data.setIsRead(1);// 己读
                    Controller.getInstance().doRequestPut_url(Youxiang_shoujian_activity.this, UrlType.DUANXINISREAD, listener, url);
                    datas.get(position).setIsRead(1);
                    // 传输回去
                    Intent rIntent = new Intent();
                    Bundle rBundle = new Bundle();
                    rBundle.putSerializable("sjx_datas", datas);
                    rIntent.putExtras(rBundle);
                    setResult(2, rIntent);
                }

            }
        });

        // listView长按事件的实现
        mLv_huiying.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, final View view, int position, long id) {
                //弹出popuwindow
                positionid = position;
                //初始化popuwindow
                getPopupWindowInstance();

                //在条目上方居中弹出
                mPopupWindow.showAsDropDown(view, view.getWidth() / 2 - mPopupWindow.getWidth() / 2, -(view.getHeight() + mPopupWindow.getHeight()));
                // Returning true consumes the long press, so the item click does not also fire.
                return true;
            }
        });
        // 滚动到底部时加载更多
        mLv_huiying.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                switch (scrollState) {
//                    当不滚动时
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // Load-more runs only when scrolling stops with the last row visible and
                        // the list holds at least 100 items. Example: with 100 items, start moves
                        // from 0 to 100 and the next 100 are requested.
                        if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                            //判断是否滚动到底部
                            // 显示正在加载更多
                            if (view.getCount() >= 100) {
                                // Pull-to-refresh is switched off during the load; the listener
                                // turns it back on after success or error.
                                refreshLayout.setEnabled(false);
                                start = start + page;
                                showProgress(true, "");
                                // UrlType.YOUXIANGSJXs makes the listener append the reply to
                                // datas rather than replace it.
                                Controller.getInstance().doRequestGet(Youxiang_shoujian_activity.this, UrlType.YOUXIANGSJXs, listener, UrlParams.kongjian_ShenqingJilu(start + "", page + "", SessionHelper.getInstance().getApiKey()));

                            }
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
        mTitleBar.setTitleBar(type, R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Paging offset and page size for list requests; load-more advances start by page, and refresh
     * resets them to 0 and 100.
     */
    private int start = 0;
    private int page = 100;

    /**
     * Success is judged by the status code held in SessionHelper, not by the response text, so a
     * non-200 code leaves the list as it was.
     */
    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType urlType, String response) {
            hideProgress();
            switch (urlType) {
                case YOUXIANGSJX:// 刷新获取数据
                    if (SessionHelper.getInstance().getStatusCode() == HttpURLConnection.HTTP_OK) {
                        Gson gson = new Gson();
                        // A refresh builds a new list from the JSON array, so both datas and the
                        // adapter are pointed at it.
                        datas = gson.fromJson(response, new TypeToken<List<YouXiangSJXBean>>() {
                        }.getType());
                        adapter.setData(datas);
                        adapter.notifyDataSetChanged();
                    }

                    break;
                case YOUXIANGSJXs://加载更多
                    if (SessionHelper.getInstance().getStatusCode() == HttpURLConnection.HTTP_OK) {
                        Gson gson = new Gson();
                        List<YouXiangSJXBean> datas2 = gson.fromJson(response, new TypeToken<List<YouXiangSJXBean>>() {
                        }.getType());
                        // The next page is appended to datas and the list redrawn; the adapter is
                        // not handed the list again.
                        datas.addAll(datas2);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case DUANXINISREAD:// 未读改成已读
                    if (SessionHelper.getInstance().getStatusCode() == HttpURLConnection.HTTP_OK) {
                        Log.d("email_isRead", "成功：" + response);
                    } else {
                        Log.d("email_isRead", "失败：" + response);
                    }
                    break;
                case YOUXIANGSJXDEL:// 删除邮件
                    if (SessionHelper.getInstance().getStatusCode() == HttpURLConnection.HTTP_OK) {
                        Log.d("email_sjx_delete", "成功：" + response);
                    } else {
                        Log.d("email_sjx_delete", "失败：" + response);
                    }
                    break;
                default:
                    break;
            }
            // Each success path re-enables pull-to-refresh, undoing the disable done before
            // refresh and load-more requests.
            refreshLayout.setEnabled(true);
        }

        @Override
        public void onError(UrlType urlType, ErrorCode errorCode) {
            hideProgress();
            // The error code is shown in its string form.
            showToast(errorCode + "");
            refreshLayout.setEnabled(true);
        }
    };

    private void initRefreshlayout() {
        refreshLayout = (SwipeRefreshLayout) this.findViewById(R.id.swipeLayout);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_dark, android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark, android.R.color.holo_orange_light);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(true);
                refreshLayout.setEnabled(false);
                // Resets paging to the first 100 items; UrlType.YOUXIANGSJX makes the listener
                // replace datas with the reply.
                start = 0;
                page = 100;
                //加载数据从新刷新
                refreshLayout.setEnabled(false);
                Controller.getInstance().doRequestGet(Youxiang_shoujian_activity.this, UrlType.YOUXIANGSJX,
                        listener, UrlParams.kongjian_ShenqingJilu(start + "", page + "", SessionHelper.getInstance().getApiKey()));
                // The spinner is cleared right after the request is issued, not when the reply
                // arrives.
                refreshLayout.setRefreshing(false);
            }
        });

    }

    /**
     * 获取PopupWindow实例
     */
    private void getPopupWindowInstance() {
        // On later long presses the existing popup is dismissed but kept, and the caller shows it
        // again at the new row, so it is built only once.
        if (null != mPopupWindow) {
            mPopupWindow.dismiss();
            return;
        } else {
            initPopuptWindow();
        }
    }

    /**
     * 创建PopupWindow
     */
    @SuppressWarnings("deprecation")
    private void initPopuptWindow() {
        // 获取自定义布局文件pop_sjx_itemlongclick.xml的视图
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Inflated against mParent with attach false, so the parent's layout params apply but the
        // view is not added to it.
        View customView = layoutInflater.inflate(R.layout.pop_sjx_itemlongclick, mParent,
                false);
        //findViewById必须在customView。后面 不然会报null
        TextView mRead = (TextView) customView.findViewById(R.id.read);
        TextView mDel = (TextView) customView.findViewById(R.id.del);

        mScreenWidth = getWindowManager().getDefaultDisplay().getWidth();
        mScreenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // 创建PopupWindow实例,宽为屏幕的3/7,高为屏幕的1/12
        mPopupWindow = new PopupWindow(customView, ((mScreenWidth) * 3 / 7), (mScreenHeight) / 12);
        // 设置可触摸
        mPopupWindow.setTouchable(true);
        // 自定义view添加触摸事件

        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                Log.i("PopupTouch", "onTouch : ");

                return false;
            }
        });
        // Focus lets the popup take the back key while it is open.
        mPopupWindow.setFocusable(true);
        // 设置允许在外点击消失
        mPopupWindow.setOutsideTouchable(true);
        // 刷新状态
        mPopupWindow.update();
        // 设置背景，点击外部或返回键时popupwindow消失
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        // 设置弹窗按钮的点击事件
        mReadClick(mRead);
        mDelClick(mDel);

    }

    /**
     * Same rule as the item click: only an unread item (2) becomes read (1), is redrawn, returned
     * with result code 2 and sent to the server. The popup closes whether or not anything changed.
     */
    private void mReadClick(TextView mRead) {
        // 将未读改成已读
        mRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YouXiangSJXBean data = datas.get(positionid);
                if (data.getIsRead() == 2) {
//                            未读需要修改成已读
                    data.setIsRead(1);
                    adapter.setData(datas);
                    adapter.notifyDataSetChanged();
                    datas.get(positionid).setIsRead(1);
                    // 传输回去
                    Intent rIntent = new Intent();
                    Bundle rBundle = new Bundle();
                    rBundle.putSerializable("sjx_datas", datas);
                    rIntent.putExtras(rBundle);
                    setResult(2, rIntent);
                    String url = "http://www.mailservice.example/cgood/app/api/v1/mail/internal/mail/read/" + data.getId() + "?api_key=" + SessionHelper.getInstance().getApiKey();
                    Controller.getInstance().doRequestPut_url(Youxiang_shoujian_activity.this, UrlType.DUANXINISREAD, listener, url);
                }
                // 点击视图，popupwindow消失
                if (null != mPopupWindow) {
                    mPopupWindow.dismiss();
                }
            }
        });
    }

    private void mDelClick(TextView mDel) {
        // 删除该条邮件信息
        mDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is captured, and stored as "sjx_data", before removal, since removing
                // shifts later items down into positionid.
                YouXiangSJXBean data = datas.get(positionid);
                // 把当前条目的数据传回去让他做删除展示
                Bundle bundle = intent.getExtras();//获取intent里面的bundle对象
                bundle.putSerializable("sjx_data", datas.get(positionid));
                datas.remove(positionid);
                bundle.putSerializable("sjx_datas", datas);
                intent.putExtras(bundle);
                // Reuses the launching intent's extras with the shortened list under "sjx_datas";
                // result code 1 marks a delete.
                setResult(1, intent);
                adapter.setData(datas);
                adapter.notifyDataSetChanged();
                // The list is shortened locally before the server delete is sent, and the reply is
                // only logged.
                String url = "http://www.mailservice.example/cgood/app/api/v1/mail/internal/inbox/delete/" + data.getId() + "?api_key=" + SessionHelper.getInstance().getApiKey();
                Controller.getInstance().doRequestDelete_url(Youxiang_shoujian_activity.this, UrlType.YOUXIANGSJXDEL, listener, url);
                // 点击视图，popupwindow消失
                if (null != mPopupWindow) {
                    mPopupWindow.dismiss();
                }
            }
        });
    }

}
