/*
 * Shows a ListView of date rows built from two fixed beans, under a title bar whose left button
 * finishes the screen. lv_list must be injected before initPresenter runs, because initPresenter
 * attaches the adapter to it straight away. Tapping any row opens KqTongji_Detail_Activity, and no
 * row data goes into the Intent, so every row leads to the same screen.
 */
package com.garsatra.www.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.KaoqinTongjiAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.Kaoqin_Date_Bean;
import com.garsatra.www.custom.HeaderLayout;

import java.util.ArrayList;
import java.util.List;

public class Kaoqin_Tongji_Activity extends BaseActivity {

	@InjectView(R.id.lv_list)
	ListView lv_list;
	private HeaderLayout mTitleBar;
	private List<Kaoqin_Date_Bean> datas;

	@Override
	public void initContentView() {
		setContentView(R.layout.activity_kaoqin_tongji);

	}

	@Override
	public void initView() {
		initTitleBar();
	}
	
	private void initTitleBar() {
		mTitleBar = getTitleBar();
		mTitleBar.setTitleBarRightText("考勤统计", "导出", R.drawable.back);
		mTitleBar.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void initPresenter() {
		datas = new ArrayList<Kaoqin_Date_Bean>();
		KaoqinTongjiAdapter adapter = new KaoqinTongjiAdapter(this);
		lv_list.setAdapter(adapter);
			Kaoqin_Date_Bean bean = new Kaoqin_Date_Bean();
			bean.setDate("9月16日 星期三");
			datas.add(bean);
			
			Kaoqin_Date_Bean bean1 = new Kaoqin_Date_Bean();
			bean1.setDate("9月15日 星期二");
			datas.add(bean1);
		// The adapter gets the list only after both beans are added, and notifyDataSetChanged then
		// redraws the ListView with these two rows.
		adapter.setData(datas);
		adapter.notifyDataSetChanged();
		
		lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent it1 = new Intent(Kaoqin_Tongji_Activity.this,KqTongji_Detail_Activity.class);
				startActivity(it1);
			}
		});
		
	}

	
}
