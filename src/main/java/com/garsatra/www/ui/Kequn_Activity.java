/*
 * Lists three sample entries under a title bar whose left button closes the screen and whose right
 * button opens New_Kequn_Activity. Tapping tv_type shows a single-choice dialog of four type
 * labels. Choosing one only dismisses the dialog, so the choice is not stored and tv_type keeps
 * its text.
 */
package com.garsatra.www.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garsatra.www.R;
import com.garsatra.www.adapter.KequnAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.KequnBean;
import com.garsatra.www.custom.HeaderLayout;

import java.util.ArrayList;
import java.util.List;

public class Kequn_Activity extends BaseActivity {
private HeaderLayout mTitleBar;
	
	@InjectView(R.id.lv_list)
	ListView lv_list;
	@InjectView(R.id.tv_type)TextView tv_type;
	
	@Override
	public void initContentView() {
		setContentView(R.layout.activity_kequn);

	}

	@Override
	public void initView() {
		initTitleBar();
	}
	
	private void initTitleBar() {
		mTitleBar = getTitleBar();
		mTitleBar.setTitleBar("客群", R.drawable.back, R.drawable.kq_add);
		mTitleBar.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mTitleBar.setRightListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Starts New_Kequn_Activity on top of this screen without passing any data.
				Intent it = new Intent(Kequn_Activity.this,New_Kequn_Activity.class);
				startActivity(it);
			}
		});
	}

	@Override
	public void initPresenter() {
		KequnAdapter adapter = new KequnAdapter(this);
		lv_list.setAdapter(adapter);
		List<KequnBean> datas = new ArrayList<KequnBean>();
		// Builds three beans that share one date string, with names ending in 0, 1 and 2 from the
		// loop index.
		for (int i = 0; i < 3; i++) {
			KequnBean bean = new KequnBean();
			bean.setDate("2015.09.22");
			bean.setName("客户"+i);
			datas.add(bean);
		}
		adapter.setData(datas);
	}
	
	@OnClick(R.id.tv_type)
	public void click_type(){
	    // The checked item starts at index 0 each time the dialog opens, because no earlier choice
	    // is kept.
	    new AlertDialog.Builder(this)
	    .setTitle("客户类型")
	    .setIcon(android.R.drawable.ic_dialog_info)
	    .setSingleChoiceItems(
	    new String[] { "vip客户", "潜在客户", "失效客户","普通客户"}, 
	    0,
	    new DialogInterface.OnClickListener() {
	    public void onClick(DialogInterface dialog, int which) {
	    	dialog.dismiss();
	    }
	    }
	    )
	    .setNegativeButton("取消", null)
	    .show();
	}
}
