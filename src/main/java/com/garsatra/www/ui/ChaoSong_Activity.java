/*
 * Shows a titled list screen whose back button closes the activity. initPresenter attaches a new
 * ApplyAdapter to the injected list, and this class passes no data to it.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.ApplyAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;

public class ChaoSong_Activity extends BaseActivity {

    @InjectView(R.id.lv_list)
    ListView lv_list;

    private HeaderLayout mTitleBar;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_chaosong_tome);
    }

    @Override
    public void initView() {

        initTitleBar();
    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("抄送给我的", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void initPresenter() {
        // The adapter receives only this activity as context, so the rows it shows depend entirely
        // on ApplyAdapter's own contents.
        ApplyAdapter adapter = new ApplyAdapter(this);
        lv_list.setAdapter(adapter);
    }
}
