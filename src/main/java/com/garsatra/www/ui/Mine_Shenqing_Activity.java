/*
 * Lists the applications held by SessionHelper and opens Chaosong_Detail_Activity for the tapped
 * one. initPresenter fills an ApplyAdapter from getApplys and sets the row click handler. initView
 * sets the title bar with a back button that finishes the screen.
 */
package com.garsatra.www.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.ApplyAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.bean.Apply;
import com.garsatra.www.net.controller.SessionHelper;

import java.util.List;

public class Mine_Shenqing_Activity extends BaseActivity {

    @InjectView(R.id.lv_list)
    ListView lv_list;

    private HeaderLayout mTitleBar;

    @Override
    public void initContentView() {
        // Reuses the activity_chaosong_tome layout, which must contain lv_list for the binding to
        // succeed.
        setContentView(R.layout.activity_chaosong_tome);
    }

    @Override
    public void initView() {
        initTitleBar();
    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("我的申请", R.drawable.back,0);
        mTitleBar.setLeftListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initPresenter() {
        ApplyAdapter adapter = new ApplyAdapter(this);
        lv_list.setAdapter(adapter);
        // The adapter gets the list as getApplys returns it when initPresenter runs.
        List<Apply> applies = SessionHelper.getInstance().getApplys();
        adapter.setData(applies);
        adapter.notifyDataSetChanged();
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The tapped row is looked up in a fresh getApplys call, so that list's order and
                // size must match the one handed to the adapter. The chosen Apply travels to the
                // detail screen as a Serializable under the "apply" key.
                List<Apply> applies = SessionHelper.getInstance().getApplys();
                Apply apply = applies.get(position);
                Intent intent = new Intent(Mine_Shenqing_Activity.this,Chaosong_Detail_Activity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("apply", apply);
                intent.putExtras(bundle);
                Mine_Shenqing_Activity.this.startActivity(intent);
            }
        });
    }
}
