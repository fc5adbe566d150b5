/*
 * Shows a grid of service tiles that can be hidden per user, and opens a screen for each one. The
 * tile list is built from three parallel arrays, leaving out any title found in a per-user string
 * kept through SharePrefsHelper. A long press marks one tile for deletion, and the delete callback
 * appends that tile's title to the string. A short press either leaves delete mode or starts the
 * tile's activity. onCreateView works out the grid size and onActivityCreated sets up the
 * preferences helper, and both must be done before initPresenter builds the adapter. Returning
 * from the "更多" screen rebuilds the list from the stored string.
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

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.GridMainAdapter;
import com.garsatra.www.bean.GridMainBean;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.util.SharePrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Two_Tab extends Fragment {

	@InjectView(R.id.gv_goods)
	GridView gv_goods;

	GridMainAdapter adapter;
	List<GridMainBean> datas;
	private int gv_goods_width;
	private int gv_goods_height;
	/**
	 * Request code for the "更多" screen; onActivityResult matches on it to rebuild the tiles.
	 */
	private static final int MOREJIAOHU = 0;

	/**
	 * titles, icons and colors are read by the same index, so all three must keep the same length
	 * and order; entry i of each describes one tile.
	 */
	private String[] titles = new String[] { "行政", "HR", "财务", "车队", "PE","VC", "会议室","众筹", "法律", "项目","空间","技术","更多" };

	private Integer[] icons = new Integer[] { R.drawable.jh_03,R.drawable.jh_28, R.drawable.jh_12, R.drawable.jh_13, R.drawable.jh_20,
			R.drawable.jh_19, R.drawable.jh_07, R.drawable.jh_18, R.drawable.jh_14,
			R.drawable.jh_25, R.drawable.jh_24, R.drawable.jh_27,R.drawable.jh_26};

	/**
	 * Each tile's color resource also identifies it in callBackClick, so every entry must be
	 * distinct.
	 */
	private Integer[] colors = new Integer[] {
			R.drawable.fragment_color_xingzheng,
			R.drawable.fragment_color_renshi,
			R.drawable.fragment_color_caiwu,
			R.drawable.fragment_color_chedui, 
			R.drawable.fragment_color_pe,
			R.drawable.fragment_color_vc, 
			R.drawable.fragment_color_huiyishe, 
			R.drawable.fragment_color_zhongchou,
			R.drawable.fragment_color_falv,
			R.drawable.fragment_color_xiangmu,
			R.drawable.fragment_color_kongjian,
			R.drawable.fragment_color_jishu,
			R.drawable.fragment_color_gengduo };

	/**
	 * Cleared by a delete or by the next short press, and that press then does nothing else.
	 */
	private boolean isGo = false;// 长按后处于删除状态

	/**
	 * Every position here indexes datas, which is the filtered list and not the arrays above.
	 */
	GridMainAdapter.CallBack callBack = new GridMainAdapter.CallBack() {

		@Override
		public void callBack(int position) {
			Log.d("===", "这是长按");
			// 当是点击最后一条时不做任何处理
			if (position < datas.size() - 1) {

				// Clearing every flag first keeps at most one tile marked at a time.
				for (GridMainBean bean : datas) {
					bean.setDel(false);
				}

				datas.get(position).setDel(true);

				adapter.setData(datas);
				adapter.notifyDataSetChanged();
				isGo = true;
				Log.e("--", "回调结束callBack");
			}
		}

		@Override
		public void callBackDel(int position) {
			Log.d("===", "这是删除");
			String old_str=shared.getJiaohuAddDel(SessionHelper.getInstance().getRealname());
			// The stored string is a list of hidden titles, each ending in a comma; for example
			// "HR," becomes "HR,财务," after 财务 is deleted.
			String new_str=old_str+datas.get(position).getName()+",";
			
			shared.setJiaohuAddDel(SessionHelper.getInstance().getRealname(),new_str);
			Log.d("shared>getJiaohuAddDel_login",shared.getJiaohuAddDel(SessionHelper.getInstance().getRealname()));
			Log.d("shared", "ssss");
			
			// The name is read before the item is removed; swapping these two steps would store
			// the title of the next tile instead.
			datas.remove(position);
			isGo = false;
			adapter.setData(datas);
			adapter.notifyDataSetChanged();
			Log.e("--", "回调结束callBackDel");
		}

		@Override
		public void callBackClick(int position) {
			Log.d("===", "这是短按");
			// While a tile is marked, a tap anywhere only unmarks it and starts no activity.
			if (isGo) {
				for (int i = 0; i < datas.size(); i++) {
					if (datas.get(i).isDel()) {
						datas.get(i).setDel(false);
					}

				}
				adapter.setData(datas);
				adapter.notifyDataSetChanged();
				isGo = false;
			} else {
				
				GridMainBean data=datas.get(position);
				// The screen is picked by the tile's color resource, not by its position, so the
				// right screen still opens after earlier tiles are hidden.
				switch (data.getColor()) {
				case R.drawable.fragment_color_xingzheng:
					Intent xingzheng_intent = new Intent(getActivity(), Xingzheng_Activity.class);
					startActivity(xingzheng_intent);
					break;
				case R.drawable.fragment_color_renshi:
					Intent renshi_intent = new Intent(getActivity(), Kongjian_Activity.class);
					startActivity(renshi_intent);
					break;
				case R.drawable.fragment_color_caiwu:
					Intent caiwu_intent = new Intent(getActivity(), CaiWu_Activity.class);
					startActivity(caiwu_intent);
					break;
				case R.drawable.fragment_color_chedui:
					Intent chedui_intent = new Intent(getActivity(), Chedui_Activity.class);
					startActivity(chedui_intent);
					break;
				case R.drawable.fragment_color_pe:
					Intent pe_intent = new Intent(getActivity(), PE_Activity.class);
					startActivity(pe_intent);
					break;
				case R.drawable.fragment_color_vc:
					Intent vc_intent = new Intent(getActivity(), VC_Activity.class);
					startActivity(vc_intent);
					break;
				case R.drawable.fragment_color_huiyishe:
					Intent huiyishe_intent = new Intent(getActivity(), Meetting_Activity.class);
					startActivity(huiyishe_intent);
					break;
				case R.drawable.fragment_color_zhongchou:
					Intent zhongchou_intent = new Intent(getActivity(), Zhongchou_Activity.class);
					startActivity(zhongchou_intent);
					break;
				case R.drawable.fragment_color_falv:
					Intent falv_intent = new Intent(getActivity(), Falv_Activity.class);
					startActivity(falv_intent);
					break;
				case R.drawable.fragment_color_xiangmu:
					Intent xiangmu_intent = new Intent(getActivity(), Xiangmu_Activity.class);
					startActivity(xiangmu_intent);
					break;
				case R.drawable.fragment_color_kongjian:
					Intent kongjian_intent = new Intent(getActivity(), NewKongjian_Activity.class);
					startActivity(kongjian_intent);
					break;
				case R.drawable.fragment_color_jishu:
					Intent jishu_intent = new Intent(getActivity(), JiShu_Activity.class);
					startActivity(jishu_intent);
					break;
				case R.drawable.fragment_color_gengduo:
					Intent gengduo_intent = new Intent(getActivity(), More_Jiaohu_Activity.class);
					// Started for a result so that onActivityResult can reload the tile list on
					// return.
					startActivityForResult(gengduo_intent,MOREJIAOHU);
					break;
				}
			}
		}
	};

	SharePrefsHelper shared = null;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.grid_test, container, false);
		ButterKnife.inject(this, view);

		WindowManager wm = this.getActivity().getWindowManager();
		int width = wm.getDefaultDisplay().getWidth();
		int height = wm.getDefaultDisplay().getHeight();

		// Subtracting the left padding twice assumes the right padding is the same; for example a
		// 1080-pixel display with padding 20 gives 1040.
		gv_goods_width = width - view.getPaddingLeft() * 2;
		// The height comes from the values held by SessionHelper: its full height, less its top
		// and bottom heights, less the same doubled padding.
		gv_goods_height = SessionHelper.getInstance().getHigh() - SessionHelper.getInstance().getTop_high() - SessionHelper.getInstance().getBottom_high() - view.getPaddingLeft() * 2;

		Log.d("top_top_get:", "" + SessionHelper.getInstance().getTop_high());
		Log.d("top_bottom_get:", "" + SessionHelper.getInstance().getBottom_high());

		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// shared must be set before initPresenter runs, because initPresenter reads the
		// hidden-titles string through it.
		shared = getSharedInstance();
		
		initPresenter();
		
	}
	

	public void initPresenter() {
		// The adapter takes gv_goods and the sizes from onCreateView, so this must run after the
		// view has been created.
		adapter = new GridMainAdapter(this.getActivity(), gv_goods, callBack, gv_goods_width, gv_goods_height);
		gv_goods.setAdapter(adapter);
		datas = new ArrayList<GridMainBean>();
		String name=shared.getJiaohuAddDel(SessionHelper.getInstance().getRealname());
		for (int i = 0; i < titles.length; i++) {
			GridMainBean item = new GridMainBean();
			item.setDel(false);
			item.setIcon(icons[i]);
			item.setName(titles[i]);
			item.setColor(colors[i]);
			// A title is kept only when it appears nowhere in the stored string; with "HR,财务," 11
			// of the 13 tiles remain.
			if(!name.contains(titles[i]))
				datas.add(item);
		}
		adapter.setData(datas);
		adapter.notifyDataSetChanged();

	}
	
	/**
	 * Creates the helper on first use and returns the same instance afterwards.
	 */
	public SharePrefsHelper getSharedInstance(){
		if(shared == null){
			shared = new SharePrefsHelper();
		}
		return shared;
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case MOREJIAOHU:
			// 0 equals Activity.RESULT_CANCELED, which is also the result an activity returns when
			// it finishes without setting one.
			if(resultCode==0){
				// The list is cleared and refilled in place with the same filter as initPresenter,
				// so the grid matches whatever the stored string now holds.
				datas.clear();
				String name=shared.getJiaohuAddDel(SessionHelper.getInstance().getRealname());
				for (int i = 0; i < titles.length; i++) {
					GridMainBean item = new GridMainBean();
					item.setDel(false);
					item.setIcon(icons[i]);
					item.setName(titles[i]);
					item.setColor(colors[i]);
					if(!name.contains(titles[i]))
						datas.add(item);
				}
				adapter.setData(datas);
				adapter.notifyDataSetChanged();
			}
			break;

		default:
			break;
		}
		
	}

}
