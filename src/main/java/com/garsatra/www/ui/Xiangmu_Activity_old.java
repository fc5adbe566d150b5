/*
 * Shows the older project screen, which swaps a join fragment or a publish fragment into one
 * container as the radio buttons change. onCreate binds the views, installs the check listener and
 * title bar, gets the FragmentManager, shows a join fragment and checks its button.
 */
package com.garsatra.www.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.fragment.Fabu_Xiangmu_Fragment;
import com.garsatra.www.fragment.Join_Xiangmu_Fragment;

/**
 * 项目
 * 
 *
 */
public class Xiangmu_Activity_old extends FragmentActivity{
	private HeaderLayout mTitleBar;
	@InjectView(R.id.rg_group)
	RadioGroup rg_group;
	@InjectView(R.id.rb_join)
	RadioButton rb_join;
	@InjectView(R.id.rb_fabu)
	RadioButton rb_fabu;
	@InjectView(R.id.ly_container)
	LinearLayout ly_container;
	FragmentManager fragmentManager;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_xiangmu);
		ButterKnife.inject(this);
		setListener();
		initTitleBar();
		// fragmentManager must be set before any check change reaches the listener, which uses it.
		// Here the first such change can come from the check call below.
		fragmentManager = getSupportFragmentManager();
		FragmentTransaction ft = fragmentManager.beginTransaction();
		Join_Xiangmu_Fragment join_Xiangmu_Fragment = new Join_Xiangmu_Fragment();
		ft.replace(R.id.ly_container, join_Xiangmu_Fragment);
		ft.commit();
		// If rb_join was not already checked, this fires the listener, which commits another new
		// join fragment over the one just added.
		rg_group.check(rb_join.getId());
	}

	private void initTitleBar() {
		mTitleBar = (HeaderLayout) findViewById(R.id.titleBar);
		mTitleBar.setTitleBar("项目", R.drawable.back);
		mTitleBar.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}	
	
	private void setListener(){
		rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Every check change builds a new fragment instance and replaces the container's
				// content, so the previous fragment's state is not carried over here.
				switch (checkedId) {
				case R.id.rb_join:
					FragmentTransaction ft = fragmentManager.beginTransaction();
					Join_Xiangmu_Fragment join_Xiangmu_Fragment = new Join_Xiangmu_Fragment();
					ft.replace(R.id.ly_container, join_Xiangmu_Fragment);
					ft.commit();					
					break;
				case R.id.rb_fabu:
					FragmentTransaction fabuTransaction = fragmentManager.beginTransaction();
					Fabu_Xiangmu_Fragment fabu_Xiangmu_Fragment = new Fabu_Xiangmu_Fragment();
					fabuTransaction.replace(R.id.ly_container, fabu_Xiangmu_Fragment);
					fabuTransaction.commit();				
					break;

				default:
					break;
				}
			}
		});
	}
	
}
