/*
 * Shows a list under the title "环境评价" with a back button that closes the screen. The list gets
 * four items with the same fixed content through HuanjingCommentAdapter.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.HuanjingCommentAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.HuanjingBean;
import com.garsatra.www.custom.HeaderLayout;

import java.util.ArrayList;
import java.util.List;

public class Huanjing_Comment_old_Activity extends BaseActivity {

	@InjectView(R.id.lv_list)
	ListView lv_list;
	
	private HeaderLayout mTitleBar;

	@Override
	public void initContentView() {
		setContentView(R.layout.activity_huanjing_comment);
	}

	@Override
	public void initView() {
		
		initTitleBar();
	}

	private void initTitleBar() {
		mTitleBar=getTitleBar();
		mTitleBar.setTitleBar("环境评价",R.drawable.back);
		mTitleBar.setLeftListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Huanjing_Comment_old_Activity.this.finish();
			}
		});
	}

	@Override
	public void initPresenter() {
		HuanjingCommentAdapter adapter = new HuanjingCommentAdapter(this);
		List<HuanjingBean> data = new ArrayList<HuanjingBean>();
		// The four items differ only in position, and each holds nothing but its content text.
		for (int i = 0; i < 4; i++) {
			HuanjingBean item = new HuanjingBean();
			item.setContent("灯坏了、来修理");
			data.add(item);
		}
		// lv_list must already be bound here, since a null field would throw on setAdapter.
		lv_list.setAdapter(adapter);
		adapter.setData(data);
	}

}
