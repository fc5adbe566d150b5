/*
 * Shows a simple discussion screen. After the layout and title bar are set up, initPresenter
 * attaches a TalkingChatAdapter to the injected list and fills it with one hard-coded chat entry.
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

/**
 * @function: 简单的讨论界面
 */
public class Talking_Activity extends BaseActivity {
    @InjectView(R.id.lv_list)
    ListView lv_list;
    private HeaderLayout mTitleBar;


    @Override
    public void initContentView() {
        setContentView(R.layout.activity_talking);

    }

    @Override
    public void initView() {
        initTitleBar();
    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        // The title bar gets a back icon and a second icon, but only the left side gets a listener
        // here, and that listener closes the screen.
        mTitleBar.setTitleBar("讨论",R.drawable.back,R.drawable.chat_btn_icon_add_friend);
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
        lv_list.setAdapter(adapter);
        List<ChatBean> data = new ArrayList<>();
        ChatBean bean = new ChatBean();
        bean.setContent("项目已进入尾期!");
        bean.setDate("09:00");
        bean.setName("飞翔的蚂蚁");
        data.add(bean);
        // The data is set after the adapter is attached, and the list holds the single item built
        // above.
        adapter.setData(data);
    }
}
