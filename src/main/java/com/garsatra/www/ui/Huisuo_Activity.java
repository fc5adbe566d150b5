/*
 * Clubhouse screen: a title bar whose left button closes the screen, a radio group with two tabs,
 * and one ListView. initPresenter builds two local lists of three empty beans each, and switching
 * tabs swaps the list between an activity adapter and an order adapter. The group's listener is
 * set before the first tab is checked, so the activity list is filled as soon as the screen opens.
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

public class Huisuo_Activity extends BaseActivity {


    @InjectView(R.id.lv_list)
    ListView lv_list;
    @InjectView(R.id.rg_group)
    RadioGroup rg_group;
    @InjectView(R.id.rb_activity)
    RadioButton rb_activity;
    @InjectView(R.id.rb_order)
    RadioButton rb_order;
    private ActivityAdapter adapter_1;
    private OrderAdapter adapter_2;
    private HeaderLayout mTitleBar;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_huisuo);
    }

    @Override
    public void initView() {
        initTitleBar();
    }
    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("会所", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initPresenter() {
        // The lists are final locals so that the listener below can capture them; they stay the
        // same across tab switches.
        final List<HuisuoActivityBean> datas1 = new ArrayList<HuisuoActivityBean>();
        final List<HuisuoOrderBean> datas2 = new ArrayList<HuisuoOrderBean>();
        adapter_1 = new ActivityAdapter(this);
        adapter_2 = new OrderAdapter(this);
        for (int i=0;i<3;i++){
            HuisuoActivityBean item_1 = new HuisuoActivityBean();
            datas1.add(item_1);
            HuisuoOrderBean item_2 = new HuisuoOrderBean();
            datas2.add(item_2);
        }

        // Registered before the check call below; otherwise the initial selection would fire no
        // callback and the list would stay empty.
        rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_activity:
                        // Each switch sets the adapter again and then passes it the same list.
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
        // Selects the activity tab in code, which fires the listener and shows the activity list
        // first.
        rg_group.check(rb_activity.getId());
    }
}
