/*
 * Shows a grid of office function entries, each starting its own activity. The fragment inflates
 * its layout and hands it to ButterKnife, whose generated injector calls these click methods. The
 * discussion entry is the one item that reads SessionHelper, to open the session's group chat
 * through RongIM instead of an activity.
 */
package com.garsatra.www.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsatra.www.R;
import com.garsatra.www.net.controller.SessionHelper;

import io.rong.imkit.RongIM;

public class Fragment_One_Tab extends Fragment{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_one_tab, container, false);
        // Binding must happen after inflation and before the view is returned, so the listeners
        // are attached by the time the fragment is shown.
        ButterKnife.inject(this, view);
        return view;
    }

    /**
     * Does nothing beyond the superclass, and keeps no state between lifecycle calls.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick(R.id.ly_renshi)
    public void clickRenshi(){
        // Each entry starts an activity with an empty Intent, so the target screens must find
        // whatever they need on their own.
        Intent intent = new Intent(getActivity(), RenShi_Activity.class);
        startActivity(intent);
    }
    @OnClick(R.id.ly_youxiang)
    public void clickYouxiang(){
        Intent intent = new Intent(getActivity(), Youxiang_Activity.class);
        startActivity(intent);
    }
    @OnClick(R.id.ly_taili)
    public void clickTaili(){
        Intent intent = new Intent(getActivity(), Taili_Activity.class);
        startActivity(intent);
    }
    @OnClick(R.id.ly_file)
    public void clickFile(){
        Intent intent = new Intent(getActivity(), FileMainActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ly_taolun)
    public void clickTalk(){
        // The group id and company name come from the current session, so they must be set at
        // login. The company name is used as the group chat's title.
        RongIM.getInstance().startGroupChat(getActivity(), SessionHelper.getInstance().getGroupId(), SessionHelper.getInstance().getCompany());
    }

    @OnClick(R.id.ly_shenpi)
    public void clickShenpi(){
        Intent intent = new Intent(getActivity(), Shenpi_Activity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ly_kequn)
    public void clickKequn(){
        // The ly_kequn entry opens Tongxun_Activity, so the layout id and the target class do not
        // share a name.
        Intent intent = new Intent(getActivity(), Tongxun_Activity.class);
        startActivity(intent);
    }
    @OnClick(R.id.ly_huiying)
    public void clickHuiying(){
        Intent intent = new Intent(getActivity(), Huiying_Activity.class);
        startActivity(intent);
    }

}
