/*
 * Chat screen that shows a list of messages in a ListView, with a title bar whose left button
 * closes it. It overrides three BaseActivity hooks: initContentView sets the activity_talking
 * layout, and initView configures the title bar. initPresenter attaches a TalkingChatAdapter to
 * lv_list and gives it a sample list of one message.
 */
package com.garsatra.www.ui;

import android.view.View;
import android.widget.ImageView;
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
 * @ClassName: Tongxun_Talking_Activity
 * @PackageName: com.garsatra.www.ui;
 * @Description: Tongxun_Talking_Activity
 */

public class Tongxun_Talking_Activity extends BaseActivity {

    @InjectView(R.id.lv_list)
    ListView lv_list;
    @InjectView(R.id.iv_send)
    ImageView iv_send;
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
        mTitleBar.setTitleBar("通讯聊天", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Reads lv_list, so the injected views must already be bound when this hook runs.
     */
    @Override
    public void initPresenter() {
        // 创建对象
        TalkingChatAdapter adapter = new TalkingChatAdapter(this);

        // 给ListView 设置adapter
        lv_list.setAdapter(adapter);

        // 数据的准备
        List<ChatBean> data =new ArrayList<ChatBean>();
        // The only entry this method supplies: its text, time, sender name and type 1 are all
        // fixed values.
        ChatBean chatBean =new ChatBean();
        chatBean.setContent("你们的项目做好了吗!");
        chatBean.setDate("09:00");
        chatBean.setName("飞翔的蚂蚁");
        chatBean.setType(1);
        data.add(chatBean);
        // 给adapter 设置数据
        adapter.setData(data);
    }

}
