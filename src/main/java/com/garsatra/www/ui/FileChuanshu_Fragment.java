/*
 * Shows a list of file downloads. Each setIv call adds one row with name, size and progress views
 * to mLl_load and starts an AsynCommonPostFile task. That task fetches the file from a URL built
 * from the path, name, share flag and api key. initView and initPresenter run after the activity
 * is created but do nothing. setIv needs the injected mParent and mLl_load, so it works only after
 * onCreateView.
 */
package com.garsatra.www.ui;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.net.controller.AsynCommonPostFile;
import com.garsatra.www.net.controller.SessionHelper;

public class FileChuanshu_Fragment extends Fragment {
    @InjectView(R.id.ll_load)
    LinearLayout mLl_load;
    @InjectView(R.id.parent)
    LinearLayout mParent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_file_chuanshu, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initPresenter();
        initView();
    }

    public void initView() {

    }


    public void initPresenter() {

    }

    /**
     * 设置进度条,文件名等 view
     *
     * @param loadPath 文件路径
     * @param size     文件大小
     * @param name     文件名称
     * @param isShare  是否共享
     */
    public void setIv(String loadPath, Long size, String name, boolean isShare) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // mParent is given only to supply layout parameters; the row is not attached to it but
        // added to mLl_load next.
        View view = inflater.inflate(R.layout.item_fileload, mParent, false);

        TextView iv = (TextView) view.findViewById(R.id.iv);
        TextView iv2 = (TextView) view.findViewById(R.id.iv2);
        TextView iv3 = (TextView) view.findViewById(R.id.iv3);
        ProgressBar bar = (ProgressBar) view.findViewById(R.id.bar);

        mLl_load.addView(view);


        // The task receives the row's progress bar, its three labels and the row itself, so it can
        // update them as it runs.
        AsynCommonPostFile asyn = new AsynCommonPostFile(getActivity(), bar, iv, iv2, iv3, size, name, view);
        // Uri.encode escapes every character outside the unreserved set, so slashes and spaces in
        // the path and name survive as single query values.
        String url = "http://www.server.example/app/api/v1/disk/download?path=" + Uri.encode(loadPath) + "&Name=" + Uri.encode(name) +
                "&isShare=" + isShare + "&api_key=" + SessionHelper.getInstance().getApiKey();
        asyn.execute(url);
    }


}
