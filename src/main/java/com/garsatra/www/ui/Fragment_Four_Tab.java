/*
 * Shows a tab of three entry points and routes each tap either to a chat through the RongIM client
 * or to another activity. The layout is inflated in onCreateView and then bound by ButterKnife,
 * which attaches the click listeners from the generated injector. The first button reads the
 * logged-in identity from SessionHelper, so that session must be filled before it is tapped.
 */
package com.garsatra.www.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsatra.www.R;
import com.garsatra.www.net.controller.SessionHelper;

import io.rong.imkit.RongIM;

public class Fragment_Four_Tab extends Fragment{
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_four_tab, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    /**
     * The branch compares the session's employee id with a fixed account id, and the username and
     * company code with fixed values, all ignoring case. A private chat opens only when neither
     * identity matches.
     */
    @OnClick(R.id.ry_onekey)
    public void clickOnekey(){
        // The service account and one designated user see the conversation list; everyone else chats with the service account
        if(!SessionHelper.getInstance().getEmpid().equalsIgnoreCase("322015103144110814390")&&!(SessionHelper.getInstance().getUsername().equalsIgnoreCase("demouser")&&SessionHelper.getInstance().getCcode().equalsIgnoreCase("glgl"))){
            // The chat is opened with that same fixed id as the target, and the literal string is
            // the title shown in the chat screen.
            RongIM.getInstance().startPrivateChat(getActivity(), "322015103144110814390", "一键必应");
        }else{
            // Only the matching identities reach here and see all their conversations instead of
            // one fixed chat.
            Intent intent = new Intent(getActivity(), ConversationList_Activity.class);
            startActivity(intent);
        }
    }
    @OnClick(R.id.ry_changjing)
    public void clickChangjing(){
        // Plain navigation with no extras, so the target activity gets nothing from this fragment.
        Intent intent = new Intent(getActivity(), Other_Changing_Activity.class);
        startActivity(intent);
    }

    @OnClick(R.id.chengshilianmeng)
    public void clickchengshilianmeng(){
        Intent intent = new Intent(getActivity(), CityUnion_Activity.class);
        startActivity(intent);
    }

}
