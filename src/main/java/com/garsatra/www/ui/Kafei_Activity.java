/*
 * Coffee screen with a list that switches between activity entries and order entries as the user
 * checks one of two radio buttons. initPresenter creates three default beans and one adapter for
 * each kind, and on each check change sets the matching adapter and data on the list. The injected
 * fields must be bound before initPresenter, because it uses rg_group, lv_list and rb_activity
 * directly.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.ActivityAdapter;
import com.garsatra.www.adapter.OrderAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.HuisuoActivityBean;
import com.garsatra.www.bean.HuisuoOrderBean;
import com.garsatra.www.custom.HeaderLayout;

import java.util.ArrayList;
import java.util.List;

public class Kafei_Activity extends BaseActivity{

	@InjectView(R.id.lv_list)ListView lv_list;
	@InjectView(R.id.rb_activity)RadioButton rb_activity;
	@InjectView(R.id.rb_order)RadioButton rb_order;
	@InjectView(R.id.rg_group)RadioGroup rg_group;
	private ActivityAdapter adapter_1;
	private OrderAdapter adapter_2;
	private HeaderLayout mTitleBar;

	@Override
	public void initContentView() {
		// Uses the same activity_huisuo layout as the bar list screen, so both depend on the same
		// four ids.
		setContentView(R.layout.activity_huisuo);
	}
	@Override
	public void initView() {
		initTitleBar();
	}

	private void initTitleBar() {
		mTitleBar = getTitleBar();
		mTitleBar.setTitleBar("咖啡", R.drawable.back);
		mTitleBar.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	@Override
	public void initPresenter() {
		final List<HuisuoActivityBean> datas1= new ArrayList<HuisuoActivityBean>();
		final List<HuisuoOrderBean> datas2= new ArrayList<HuisuoOrderBean>();

		adapter_1=new ActivityAdapter(this);
		adapter_2=new OrderAdapter(this);

		// Creates three default-constructed beans of each type, so each adapter receives three
		// items.
		for(int i=0;i<3;i++){
			HuisuoActivityBean item1=new HuisuoActivityBean();
			datas1.add(item1);
			HuisuoOrderBean item2=new HuisuoOrderBean();
			datas2.add(item2);
		}

		rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// A checked id that is neither button falls through and leaves the current adapter
				// in place.
				switch (checkedId) {
					case R.id.rb_activity:
						lv_list.setAdapter(adapter_1);
						adapter_1.setData(datas1);
						break;
					case R.id.rb_order:
						lv_list.setAdapter(adapter_2);
						adapter_2.setData(datas2);
						break;
				}
			}
		});
		// Checking the button after the listener is registered fires it once, so the list opens
		// showing activity entries.
		rg_group.check(rb_activity.getId());
	}
	
}
