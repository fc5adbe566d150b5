/*
 * Hosts a two-tab messaging screen in which a radio group switches the ly_container area between a
 * Lianxiren_Fragment and the RongIM conversation list. onCreate sets the layout, binds the views
 * with ButterKnife, registers the tab listener, configures the title bar and shows a
 * Lianxiren_Fragment. It then builds the conversation list fragment and sets the image and camera
 * input extensions for private conversations. The tab listener shares the fragmentManager and
 * listFragment fields with onCreate, which assigns both.
 */
package com.garsatra.www.ui;

import android.net.Uri;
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
import com.garsatra.www.adapter.ConversationListAdapterEx;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.fragment.Lianxiren_Fragment;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.widget.provider.CameraInputProvider;
import io.rong.imkit.widget.provider.ImageInputProvider;
import io.rong.imkit.widget.provider.InputProvider;
import io.rong.imlib.model.Conversation;

/**
 * @ClassName: Tongxun_Activity
 * @PackageName: com.garsatra.www.ui;
 * @Description: Tongxun_Activity
 */

public class Tongxun_Activity extends FragmentActivity {

    @InjectView(R.id.rg_group)
    RadioGroup rg_group;
    @InjectView(R.id.rb_lianxiren)
    RadioButton rb_lianxiren;
    @InjectView(R.id.rb_msg)
    RadioButton rb_msg;
    @InjectView(R.id.ly_container)
    LinearLayout ly_container;
    private HeaderLayout mTitleBar;


    /**
     * Assigned in onCreate; the tab listener reads it on every tab change.
     */
    FragmentManager fragmentManager;
    /**
     * One conversation-list instance, reused each time the message tab is chosen. The contact tab
     * instead gets a new fragment each time.
     */
    ConversationListFragment listFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tongxun);
        // Must follow setContentView, because injection looks the views up in the inflated layout;
        // setListener below uses the bound rg_group.
        ButterKnife.inject(this);
        setListener();
        initTitleBar();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Lianxiren_Fragment fragment = new Lianxiren_Fragment();
        ft.replace(R.id.ly_container, fragment);
        ft.commit();
        // Marks the contact tab as selected. The listener is already registered, so if this
        // changes the checked id it replaces the container again with a fresh Lianxiren_Fragment.
        rg_group.check(rb_lianxiren.getId());
               /*
         *  会话列表界面
         */
        listFragment = ConversationListFragment.getInstance();
        listFragment.setAdapter(new ConversationListAdapterEx(RongContext.getInstance()));
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName)
                .buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                .build();
        listFragment.setUri(uri);
        InputProvider.ExtendProvider[] provider = {
                new ImageInputProvider(RongContext.getInstance()),//图片
                new CameraInputProvider(RongContext.getInstance()),//相机
        };
        // Replaces the input extension providers for private conversations with just the image and
        // camera providers above.
        RongIM.getInstance().resetInputExtensionProvider(Conversation.ConversationType.PRIVATE, provider);
    }

    private void initTitleBar() {
        // Looked up directly because this activity extends FragmentActivity rather than
        // BaseActivity and so has no getTitleBar.
        mTitleBar = (HeaderLayout)findViewById(R.id.titleBar);
        mTitleBar.setTitleBar("客群", R.drawable.back,0);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setListener() {
        rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // i is the id of the newly checked button; ids other than the two tabs are
                // ignored.
                switch (i) {
                    case R.id.rb_lianxiren:
                        FragmentTransaction ft = fragmentManager.beginTransaction();
                        // A new Lianxiren_Fragment is created on every switch back to this tab.
                        Lianxiren_Fragment fragment = new Lianxiren_Fragment();
                        ft.replace(R.id.ly_container, fragment);
                        ft.commit();
                        break;
                    case R.id.rb_msg:
                      FragmentTransaction ft2 = fragmentManager.beginTransaction();
                        // Reuses the listFragment instance built in onCreate.
                        ft2.replace(R.id.ly_container, listFragment);
                        ft2.commit();
                        break;
                    default:
                        break;
                }
            }
        });
    }


}
