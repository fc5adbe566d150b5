/*
 * Lists the session's tasks straight from SessionHelper: the adapter reads the live list on every
 * call, so there is no copy to keep in step. Tapping a row opens the detail screen with that row's
 * index. On return, notifyDataSetChanged() redraws from the list the detail screen may have
 * shortened. The result 12 is set before any tap, so it reaches the caller however the screen is
 * closed.
 */
package com.garsatra.www.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.bean.Task;
import com.garsatra.www.net.controller.SessionHelper;

import java.util.List;

/**
 * The session's pending approval tasks (loaded by Shenpi_Activity). A row opens
 * MyShenpi_Detail_Activity with its index as "position"; result 12 tells the hub to redraw its badge.
 */
public class Mine_Shenpi_Activity extends BaseActivity {

    private ListView lv_list;

    private HeaderLayout mTitleBar;
    private TaskAdapter adapter;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_chaosong_tome);
    }

    @Override
    public void initView() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("我的审批", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The hub rebuilds its badge from the session's task list on this result.
        setResult(12);
    }

    @Override
    public void initPresenter() {
        lv_list = (ListView) findViewById(R.id.lv_list);
        adapter = new TaskAdapter();
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Mine_Shenpi_Activity.this, MyShenpi_Detail_Activity.class);
                // The index points into the session's task list, which the detail screen reads by
                // the same index, so that list must not change between the tap and the detail
                // screen reading it.
                intent.putExtra("position", position);
                // Request code 1; onActivityResult below ignores both codes and redraws on any
                // return.
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen removes a handled task from the session list itself.
        adapter.notifyDataSetChanged();
    }

    private class TaskAdapter extends BaseAdapter {

        /**
         * Fetched on every call rather than held, so a list changed elsewhere, or a fresh session,
         * shows on the next redraw.
         */
        private List<Task> tasks() {
            return SessionHelper.getInstance().getTasks();
        }

        @Override
        public int getCount() {
            return tasks().size();
        }

        @Override
        public Object getItem(int position) {
            return tasks().get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are just positions, which shift when a task is removed.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused as they are; inflating with the parent but not attaching
            // lets the row's layout params apply.
            if (convertView == null) {
                convertView = LayoutInflater.from(Mine_Shenpi_Activity.this).inflate(R.layout.item_apply, parent, false);
            }
            Task task = tasks().get(position);
            ((TextView) convertView.findViewById(R.id.tv_name)).setText(task.getProcessname());
            ((TextView) convertView.findViewById(R.id.tv_emp)).setText(task.getEmpname());
            // Hidden on every bind, recycled rows included, so no row ever shows it.
            convertView.findViewById(R.id.tv_time).setVisibility(View.GONE);
            ((TextView) convertView.findViewById(R.id.tv_status)).setText(task.getTaskname());
            return convertView;
        }
    }
}
