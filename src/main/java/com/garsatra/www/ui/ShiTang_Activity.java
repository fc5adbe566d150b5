/*
 * Shows a canteen list screen whose title bar closes the screen. The list is filled with
 * ShitangBean objects through a ShitangAdapter, and tapping any row opens Shitang_Pay_Activity.
 */
package com.garsatra.www.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.ShitangAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.ShitangBean;
import com.garsatra.www.custom.HeaderLayout;

import java.util.ArrayList;
import java.util.List;

public class ShiTang_Activity extends BaseActivity {
    private HeaderLayout mTitleBar;
    @InjectView(R.id.lv_list)
    ListView lv_list;
    @Override
    public void initContentView() {
        setContentView(R.layout.activity_shitang);
    }

    @Override
    public void initView() {
        initTitleBar();

    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("食堂", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initPresenter() {
        ShitangAdapter adapter = new ShitangAdapter(this);
        lv_list.setAdapter(adapter);
        List<ShitangBean> datas = new ArrayList<ShitangBean>();

        // The list gets exactly three beans, each made with the no-argument constructor and given
        // no further values.
        for (int i = 0; i < 3; i++) {
            ShitangBean bean = new ShitangBean();
            datas.add(bean);
        }

        // The adapter is attached first and receives its data only here, through setData.
        adapter.setData(datas);
    }

    @Override
    public void initListener() {
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(ShiTang_Activity.this, Shitang_Pay_Activity.class);
                startActivity(intent);
            }
        });
        // The base class's initListener runs after the row listener has been set.
        super.initListener();
    }
}
