/*
 * Screen that puts the chat SDK's conversation-list fragment under a title bar whose back arrow
 * closes it, with rows drawn by ConversationListAdapterEx.
 */
package com.garsatra.www.ui;

import android.net.Uri;
import android.view.View;

import com.garsatra.www.R;
import com.garsatra.www.adapter.ConversationListAdapterEx;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;

import io.rong.imkit.RongContext;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

/**
 * ConversationList_Activity 会话列表 of the service account: the chat SDK's conversation list under a
 * title bar, built as in Tongxun_Activity.
 */
public class ConversationList_Activity extends BaseActivity {

    private HeaderLayout mTitleBar;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_conversation_list);
    }

    @Override
    public void initView() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("一键必应", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initPresenter() {
        ConversationListFragment listFragment = ConversationListFragment.getInstance();
        listFragment.setAdapter(new ConversationListAdapterEx(RongContext.getInstance()));
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName)
                .buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                .build();
        listFragment.setUri(uri);
        // replace() clears whatever ly_container held; commit() is asynchronous, so the fragment
        // attaches on a later pass of the main looper.
        getSupportFragmentManager().beginTransaction().replace(R.id.ly_container, listFragment).commit();
    }
}
