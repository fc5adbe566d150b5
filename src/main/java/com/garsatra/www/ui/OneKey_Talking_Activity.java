/*
 * Chat-style screen with a back-button title bar. In initPresenter it fills its list with a single
 * hard-coded ChatBean through TalkingChatAdapter.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.TalkingChatAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.ChatBean;
import com.garsatra.www.custom.HeaderLayout;

import java.util.ArrayList;
import java.util.List;

public class OneKey_Talking_Activity extends BaseActivity {
	@InjectView(R.id.lv_list)
	ListView lv_list;
	
	private HeaderLayout mTitleBar;
	
	@Override
	public void initContentView() {
		setContentView(R.layout.activity_onekey_biying);
	}

	@Override
	public void initView() {
		initTitleBar();
	}
	
	private void initTitleBar(){
		mTitleBar = getTitleBar();
		mTitleBar.setTitleBar("hj_03", R.drawable.back, 0);
		mTitleBar.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	@Override
	public void initPresenter() {
		TalkingChatAdapter adapter = new TalkingChatAdapter(this);
		// The adapter is attached first with no data; setData then hands it the one-item list.
		lv_list.setAdapter(adapter);
		List<ChatBean> data = new ArrayList<>();
		ChatBean item = new ChatBean();
		item.setContent("你好!订餐!");
		item.setDate("09:00");
		item.setName("飞翔的蚂蚁");
		item.setType(2);
		data.add(item);
		adapter.setData(data);
	}
}
