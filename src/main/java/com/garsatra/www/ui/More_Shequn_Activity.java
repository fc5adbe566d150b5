/*
 * Shows a list of nine named entries with icons and lets the logged-in user unmark entries
 * recorded in a per-user saved string. initPresenter reads that string with getShequnAddDel, keyed
 * by the session's real name, and builds datas with the entries found in it flagged del.
 * initmLv_item gives datas and the callback to a MoreJiaohuAdapter on mLv_item. When the adapter
 * reports a position, the entry's name is cut from the saved string and the entry is unflagged and
 * redrawn.
 */
package com.garsatra.www.ui;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.MoreJiaohuAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.GridMainBean;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.util.SharePrefsHelper;

import java.util.ArrayList;

public class More_Shequn_Activity extends BaseActivity {


    @InjectView(R.id.lv_item)
    ListView mLv_item;
    private HeaderLayout mTitleBar;
    SharePrefsHelper shared = null;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_morejiaohu);
    }

    @Override
    public void initView() {
        initTitleBar();
        initmLv_item();
        // Sets the result the caller receives to canceled unless something later changes it.
        setResult(Activity.RESULT_CANCELED);

    }

    /**
     * Reads datas, so initPresenter must already have filled it; otherwise setData is passed null.
     */
    private void initmLv_item() {
        //给中间添加内容
        adapter = new MoreJiaohuAdapter(this,callback);

        mLv_item.setAdapter(adapter);
        adapter.setData(datas);
        adapter.notifyDataSetChanged();
    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("交互添加", R.drawable.back);
        //返回
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initPresenter() {
        //拿到本地（登录人-全部）
        shared= getSharedInstance();
        String name=shared.getShequnAddDel(SessionHelper.getInstance().getRealname());
        //添加Item
        datas = new ArrayList<GridMainBean>();
        datasn = new ArrayList<GridMainBean>();
        // titles and icons are parallel arrays of nine, so index i pairs a name with its icon, and
        // both must keep the same length.
        for (int i = 0; i < titles.length; i++) {
            GridMainBean item = new GridMainBean();
            item.setName(titles[i]);
            item.setIcon(icons[i]);

            // This is a substring test on the whole saved string, so a stored value such as
            // "食堂,银行," flags both 食堂 and 银行.
            if (name.contains(titles[i])){
                item.setDel(true);
                datas.add(item);
            }else {
                item.setDel(false);
                datasn.add(item);
            }
        }
        // Puts the flagged entries first and the rest after them, with each group keeping its
        // array order.
        datas.addAll(datasn);
    }

    //数据源
    ArrayList<GridMainBean> datas;
    ArrayList<GridMainBean> datasn;
    MoreJiaohuAdapter adapter;

    private String[] titles = {
            "食堂", "论坛",
            "咖啡", "会所",
            "酒吧", "宿舍",
            "仲裁", "银行",
            "环境评价",

            };

    private int[] icons = {
            R.drawable.add_st, R.drawable.add_lt,
            R.drawable.add_kf, R.drawable.add_hs,
            R.drawable.add_jb, R.drawable.add_ss,
            R.drawable.add_zhongcai, R.drawable.add_yh,
            R.drawable.add_hj
            };


    MoreJiaohuAdapter.CallBack callback=new MoreJiaohuAdapter.CallBack() {
        @Override
        public void callBack(int position) {

            Log.d("===","这是删除");
            String old_str=shared.getShequnAddDel(SessionHelper.getInstance().getRealname());
            // position indexes datas in its combined order. For example, with "食堂,银行," stored and
            // 银行 tapped, replace drops "银行,", which leaves "食堂,".
            if(old_str.contains(datas.get(position).getName()))
            {
                String new_str=old_str.replace(datas.get(position).getName()+",","");
                shared.setShequnAddDel(SessionHelper.getInstance().getRealname(),new_str);
                Log.d("shared","ssss");
                // The entry keeps its position in datas; only its flag changes before the list is
                // redrawn.
                datas.get(position).setDel(false);
                adapter.setData(datas);
                adapter.notifyDataSetChanged();
                Log.e("--", "回调结束callBackDel");
            }else
            {

                showToast("增加功能失败");
            }
        }


    };
}
