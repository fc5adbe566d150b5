/*
 * Shows a grid of community services that the user can tailor by removing entries, with the
 * removals saved per user. onCreateView measures the space available to the grid, then
 * onActivityCreated gets the preferences helper and builds the adapter and list. GridMainAdapter
 * reports long presses, delete taps and short taps back through the callback. That callback
 * changes the shared datas list and the isGo flag and then refreshes the adapter. Removed names
 * are saved in SharePrefsHelper under the user's real name, and when the "更多" screen returns, the
 * list is rebuilt from that saved value.
 */
package com.garsatra.www.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.GridMainAdapter;
import com.garsatra.www.bean.GridMainBean;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.util.SharePrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Three_Tab extends Fragment{

    /**
     * Filled in by the generated injector during ButterKnife.inject. It is null before
     * onCreateView runs, so initPresenter must not run earlier.
     */
    @InjectView(R.id.gv_goods)
    GridView gv_goods;

    /**
     * titles, icons and colors are parallel arrays read by the same index. The loops use
     * titles.length, so all three must keep the same length and order.
     */
    private String[] titles ={ "食堂", "论坛","咖啡","会所","酒吧","宿舍","仲裁","银行","环境评价","更多"};
    private Integer[] icons = {R.drawable.sq_002,R.drawable.sq_001,R.drawable.sq_003,R.drawable.sq_004,R.drawable.sq_006, R.drawable.sq_005,R.drawable.sq_008,R.drawable.sq_007,R.drawable.sq_009,R.drawable.jh_26};
    private Integer[] colors = {R.drawable.fragment_color_shitang,R.drawable.fragment_color_luntan,R.drawable.fragment_color_kafei,R.drawable.fragment_color_huisuo,R.drawable.fragment_color_jiuba,R.drawable.fragment_color_sushe,R.drawable.fragment_color_zhongcai,R.drawable.fragment_color_yinhang,R.drawable.fragment_color_huanjingpingjia,R.drawable.fragment_color_gengduo};
    /**
     * Computed in onCreateView and passed to the adapter so it can size the grid cells to the
     * space left on screen.
     */
    private int gv_goods_width;
    private int gv_goods_height;

    /**
     * Request code used with startActivityForResult for the "更多" screen and checked again in
     * onActivityResult.
     */
    private static final int MOREJIAOHU = 0;
    /**
     * True while one entry is marked for deletion after a long press. The next short tap then only
     * clears the mark and does not navigate.
     */
    private boolean isGo=false;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.grid_test, container, false);
        ButterKnife.inject(this, view);
        WindowManager wm = getActivity().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        // Padding is subtracted twice, assuming equal left and right padding. For example, a 1080
        // wide screen with 20 padding leaves 1040.
        gv_goods_width=width-view.getPaddingLeft()*2;
        // Takes the stored screen height minus the top and bottom bar heights and twice the left
        // padding. For example, 1920 minus 150 minus 120 minus 40 gives 1610.
        gv_goods_height=SessionHelper.getInstance().getHigh()- SessionHelper.getInstance().getTop_high()- SessionHelper.getInstance().getBottom_high()-view.getPaddingLeft()*2;

        Log.d("top_top_get:", "" + SessionHelper.getInstance().getTop_high());
        Log.d("top_bottom_get:", "" + SessionHelper.getInstance().getBottom_high());
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This has to come before initPresenter, which reads from shared without a null check.
        shared=getSharedInstance();
        initPresenter();

    }

    public void initPresenter(){
        // The adapter is created before datas exists and only gets the list through setData below.
        adapter=new GridMainAdapter(getActivity(), gv_goods, callBack,gv_goods_width,gv_goods_height);
        gv_goods.setAdapter(adapter);
        datas=new ArrayList<GridMainBean>();
        // The saved value is a comma-terminated list of removed titles for this user, such as
        // "论坛,咖啡,".
        String name= shared.getShequnAddDel( SessionHelper.getInstance().getRealname());
        for (int i=0;i<titles.length;i++){
            GridMainBean item=new GridMainBean();
            item.setDel(false);
            item.setIcon(icons[i]);
            item.setName(titles[i]);
            item.setColor(colors[i]);
            // A title is hidden when it appears anywhere in the saved string, so with "论坛,咖啡,"
            // both of those entries are skipped and the rest stay in array order.
            if(!name.contains(titles[i])){
                datas.add(item);
            }
        }
        adapter.setData(datas);
        adapter.notifyDataSetChanged();
    }
    GridMainAdapter adapter;
    List<GridMainBean> datas;
    /**
     * Runs on adapter events and changes datas in place. Positions must therefore index the list
     * the adapter was last given.
     */
    GridMainAdapter.CallBack callBack=new GridMainAdapter.CallBack() {
        @Override
        public void callBack(int position) {
            Log.d("===", "这是长按");
            // A long press on the last entry does nothing. That entry is "更多" unless "更多" has
            // itself been saved as removed.
            if(position<datas.size()-1) {
                for (GridMainBean bean : datas) {
                    bean.setDel(false);
                }
                // Only one entry is marked at a time, because all others were cleared just above.
                datas.get(position).setDel(true);
                adapter.setData(datas);
                adapter.notifyDataSetChanged();
                isGo=true;
                Log.e("--", "回调结束callBack");
            }
        }

        @Override
        public void callBackDel(int position) {
            Log.d("===", "这是删除");
            /**
             * 这里对删除后的数据进行处理
             */
            String old_str= shared.getShequnAddDel( SessionHelper.getInstance().getRealname());
            // Appends the removed title plus a comma, which keeps the format that the contains
            // checks in initPresenter and onActivityResult rely on.
            String new_str=old_str+datas.get(position).getName()+",";
            shared.setShequnAddDel( SessionHelper.getInstance().getRealname(),new_str);
            Log.d("shared>getShequnAddDel_login", shared.getShequnAddDel( SessionHelper.getInstance().getRealname()));
            Log.d("shared", "ssss");
            // Removes by index after the name has been saved, so the name is read before the entry
            // is gone.
            datas.remove(position);
            isGo=false;
            adapter.setData(datas);
            adapter.notifyDataSetChanged();
            Log.e("--","回调结束callBackDel");

        }

        /**
         * 点击事件的监听
         * @param pos
         */
        @Override
        public void callBackClick(int pos) {
            Log.d("===", "这是短按");
            // While an entry is marked, a short tap anywhere cancels the mark instead of opening a
            // screen.
            if(isGo){
                for(int i=0;i<datas.size();i++){
                    if(datas.get(i).isDel()){
                        datas.get(i).setDel(false);
                    }
                }
                adapter.setData(datas);
                adapter.notifyDataSetChanged();
                isGo=false;
            }else{
                GridMainBean data=datas.get(pos);
                // Dispatches on the color drawable and not the position, because removals shift
                // positions while each title keeps its own color.
                switch (data.getColor()){
                    case R.drawable.fragment_color_gengduo:
                        Intent intent_geng = new Intent(getActivity(), More_Shequn_Activity.class);
                        // Started for a result so that onActivityResult can rebuild the grid from
                        // the saved removals when that screen closes.
                        startActivityForResult(intent_geng,MOREJIAOHU);
                        break;
                    case R.drawable.fragment_color_huanjingpingjia:
                        Intent intent_huanjing = new Intent(getActivity(), Huanjing_Activity.class);
                        startActivity(intent_huanjing);
                        break;
                    case R.drawable.fragment_color_huisuo:
                        Intent intent_huisuo = new Intent(getActivity(), Huisuo1_Activity.class);
                        startActivity(intent_huisuo);
                        break;

                    case R.drawable.fragment_color_jiuba:
                        Intent intent_jiuba = new Intent(getActivity(), Jiuba1_Activity.class);
                        startActivity(intent_jiuba);
                        break;

                    case R.drawable.fragment_color_kafei:
                        Intent intent_kafei = new Intent(getActivity(), Kafei1_Activity.class);
                        startActivity(intent_kafei);
                        break;
                    case R.drawable.fragment_color_luntan:
                        Intent intent_luntan = new Intent(getActivity(), Luntan_Activity.class);
                        startActivity(intent_luntan);
                        break;
                    case R.drawable.fragment_color_shitang:
                        Intent intent_shitang = new Intent(getActivity(), ShiTang1_Activity.class);
                        startActivity(intent_shitang);
                        break;
                    case R.drawable.fragment_color_sushe:
                        Intent intent_sushe = new Intent(getActivity(), Sushe1_Activity.class);
                        startActivity(intent_sushe);
                        break;
                    case R.drawable.fragment_color_yinhang:
                        // The bank entry opens no screen and only shows a toast.
                        Toast.makeText(getActivity(),"敬请期待",Toast.LENGTH_SHORT).show();
                        break;
                    case R.drawable.fragment_color_zhongcai:
                        Intent intent_zhongcai = new Intent(getActivity(), Zhongcai_Activity.class);
                        startActivity(intent_zhongcai);
                        break;

                }
            }
        }

    };
    SharePrefsHelper shared = null;
    /**
     * Creates the helper only on first use, and later calls return the same instance.
     */
    public SharePrefsHelper getSharedInstance(){
        if(shared==null){
            shared=new SharePrefsHelper();
        }
        return shared;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case MOREJIAOHU:
                // Result code 0 is Activity.RESULT_CANCELED, the code returned when the started
                // screen sets no result, as with a back press. Other codes leave the grid as it
                // is.
                if(resultCode==0){
                    // Clears and refills the same list object the adapter already holds, using the
                    // same filter as initPresenter, so entries restored elsewhere show up again.
                    datas.clear();
                    String name= shared.getShequnAddDel( SessionHelper.getInstance().getRealname());
                    for (int i=0;i<titles.length;i++){
                        GridMainBean item=new GridMainBean();
                        item.setDel(false);
                        item.setIcon(icons[i]);
                        item.setName(titles[i]);
                        item.setColor(colors[i]);
                        if(!name.contains(titles[i])){
                            datas.add(item);
                        }
                    }
                    adapter.setData(datas);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
