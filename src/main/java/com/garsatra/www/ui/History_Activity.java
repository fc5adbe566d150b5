/*
 * Shows a history list under a title bar whose left button closes the screen. The list gets two
 * items with the same fixed title, date and content through HistoryAdapter.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.HistoryAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.HistoryBean;
import com.garsatra.www.custom.HeaderLayout;

import java.util.ArrayList;
import java.util.List;

public class History_Activity extends BaseActivity {

	@InjectView(R.id.lv_list)
	ListView lv_list;

	private HeaderLayout mTitleBar;

	@Override
	public void initContentView() {
		setContentView(R.layout.activity_history);
	}

	@Override
	public void initView() {
		initTitleBar();
	}

	/**
	 * The header comes from the inherited getTitleBar; only its text, back icon and close action
	 * are set here.
	 */
	private void initTitleBar() {
		mTitleBar = getTitleBar();
		mTitleBar.setTitleBar("历史记录", R.drawable.back);
		mTitleBar.setLeftListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				History_Activity.this.finish();
			}
		});
	}

	@Override
	public void initPresenter() {
		// lv_list must already be bound when this runs, or setAdapter throws on a null field.
		HistoryAdapter adapter = new HistoryAdapter(this);
		lv_list.setAdapter(adapter);
		List<HistoryBean> datas = new ArrayList<HistoryBean>();
		for (int i = 0; i < 2; i++) {
			HistoryBean item = new HistoryBean();
			item.setContent("历史内容历史内容历史内容历史内容");
			item.setDate("2015-11-11");
			item.setTitile("标题");
			datas.add(item);
		}
		adapter.setData(datas);
	}
}
