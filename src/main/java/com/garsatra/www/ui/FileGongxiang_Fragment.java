/*
 * Shows a folder listing and lets the user create, rename, delete, share, unshare and download
 * entries. The first listing comes from the shared-folder request, and each tap on a folder loads
 * that folder by path. Every request reports back through the single ErrorListener. It rebuilds
 * datas with an extra "/.." row at index 0 and hands it to the adapter, while create, rename,
 * share and delete only trigger a reload of filePath. The stack backTask records the folders
 * entered so the "/.." row can walk back up, and pushPending lets a failed listing undo its push.
 * Selecting a row opens a popup over rg_group whose buttons act on the row at checkId.
 */
package com.garsatra.www.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.adapter.FileMineAdapter;
import com.garsatra.www.bean.new_bean.FileSeeMineBean;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.bean.EmployInfo;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlParams;
import com.garsatra.www.net.http.UrlType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class FileGongxiang_Fragment extends Fragment {

    /**
     * Filled by ButterKnife.inject in onCreateView; these views are null until then.
     */
    @InjectView(R.id.lv_list)
    ListView lv_list;
    @InjectView(R.id.rg_group)
    LinearLayout rg_group;
    @InjectView(R.id.tv_one)
    TextView tv_one;
    @InjectView(R.id.tv_three)
    TextView tv_three;
    View view;
    FileMineAdapter adapter;
    /**
     * Rows on screen; after each successful load index 0 holds the synthetic "/.." entry, so
     * indices match adapter positions.
     */
    List<FileSeeMineBean> datas;
    TextView mTv_sc, mTv_cmm, mTv_gx, mTv_bgx, mTv_display, mTv_loading;
    /**
     * Null until the first selection and rebuilt each time it has to be shown again.
     */
    private PopupWindow mPopTop;
    /**
     * Stack of folder paths entered, with "*" at the bottom for the shared root; its size tells
     * callBackClick how far up the "/.." row can go.
     */
    List<String> backTask;
    /**
     * True while a folder listing runs for a folder that was just pushed onto backTask.
     */
    private boolean pushPending = false;
    /**
     * Folder reloaded after each write; it is "*" whenever the shared list from fileGX is shown.
     */
    private String filePath = "*";
    /**
     * Parent folder for new folders; it is set together with filePath whenever the list moves to another folder.
     */
    private String filePathHolder = "/*";
    /**
     * Index of the last highlighted row, -1 before any selection.
     */
    int dataListNum = -1;
    /**
     * Row index that the popup and dialog actions operate on; set only by the selection callback.
     */
    int checkId = -1;
    /**
     * Input of the open create or rename dialog; hideSoftInputFromWindow reads its window token.
     */
    EditText editText;
    InputMethodManager imm;//软键盘

    private ProgressDialog pd;  //加载处理框

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_file_bendi, container, false);
        // Must run before initView in onActivityCreated, which uses lv_list, tv_one and tv_three.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the shared-root request first; initView creates the adapter that onSuccess writes
        // into when the reply is handled.
        initPresenter();
        initView();
        // The stack starts with the root marker, matching the shared listing that initPresenter
        // requested.
        backTask = new ArrayList<>();
        backTask.add("*");
    }

    public void initView() {

        initListView();

        tv_one.setOnClickListener(clickListener);
        tv_three.setOnClickListener(clickListener);

    }

    public void initPresenter() {
        showProgress(true, "查看共享文件");
        fileGX();
    }


    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onSuccess(UrlType type, String json) {
            switch (type) {
                case FILESEEMINE://个人目录列表
                    hideProgress();
                    // A non-200 status leaves the list unchanged; if this load was for a folder
                    // just entered, its pushed path is popped so backTask again ends at the folder
                    // on screen.
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        datas = new ArrayList<FileSeeMineBean>();
                        // Parsed rows follow the synthetic "/.." row, so the first real entry sits
                        // at position 1.
                        List<FileSeeMineBean> datas2 = gson.fromJson(json, new TypeToken<List<FileSeeMineBean>>() {
                        }.getType());
                        FileSeeMineBean data = new FileSeeMineBean();
                        data.setText("/..");
                        datas.add(data);
                        datas.addAll(datas2);
                        adapter.setData(datas);
                        adapter.notifyDataSetChanged();
                    } else if (pushPending) {
                        backTask.remove(backTask.size() - 1);
                    }
                    // Cleared on every outcome, so only the next folder entry can lead to a pop.
                    pushPending = false;
                    break;
                // Each write ends by re-listing filePath as FILESEEMINE so the list shows the
                // change; pushPending is false then, so a failed reload leaves backTask alone.
                case FILECREATEFOLDER://新建文件夹
                    request(filePath);
                    break;
                case FILENEWNAME://更改名称
                    request(filePath);
                    break;
                case FILEGONGXIANG://共享
                    request(filePath);
                    break;
                case FILEDELETE://删除
                    request(filePath);
                    break;
                // Root listing; it is never paired with a push, so it touches neither backTask nor
                // pushPending.
                case FILEGX://共工作目录
                    hideProgress();
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        datas = new ArrayList<FileSeeMineBean>();
                        List<FileSeeMineBean> datas2 = gson.fromJson(json, new TypeToken<List<FileSeeMineBean>>() {
                        }.getType());
                        FileSeeMineBean data = new FileSeeMineBean();
                        data.setText("/..");
                        datas.add(data);
                        datas.addAll(datas2);
                        adapter.setData(datas);
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }

        @Override
        public void onError(UrlType type, ErrorCode code) {
            hideProgress();
            // Only a failed folder listing undoes the pending push; failed writes and root loads
            // just hide the dialog and toast.
            if (type == UrlType.FILESEEMINE) {
                if (pushPending) {
                    backTask.remove(backTask.size() - 1);
                }
                pushPending = false;
            }
            showToast("网络错误");
        }
    };

    /**
     * Lists one folder by path; the reply arrives as FILESEEMINE.
     */
    public void request(final String filePath) {//个人目录文件目录结构
        Controller.getInstance().doRequestGet(getActivity(), UrlType.FILESEEMINE, listener,
                UrlParams.fileSeeMine(filePath, "true", SessionHelper.getInstance().getApiKey()));
    }

    /**
     * Creates a folder named by the dialog text under the given parent path.
     */
    public void createHolder(final String filePath, final EditText view) {//新建文件夹
        Controller.getInstance().doRequest(getActivity(), UrlType.FILECREATEFOLDER, listener,
                UrlParams.createFolder(filePath, view.getText().toString()));
    }

    /**
     * Takes the id of row checkId as the path and sends it with the new name as a PUT, reusing the
     * folder-creation parameter builder.
     */
    public void rename(final int checkId, EditText view) {//重命名
        String path = datas.get(checkId).getId();
        Controller.getInstance().doRequestPutKY(getActivity(), UrlType.FILENEWNAME, listener,
                UrlParams.createFolder(path, view.getText().toString()));
    }

    /**
     * Sharing and unsharing both go through here; the caller's employee and department lists
     * decide which.
     */
    public void fileShared(String path, String folderName, String shareDeps, String shareEmps, String shareDesc) {//共享
        Controller.getInstance().doRequest(getActivity(), UrlType.FILEGONGXIANG, listener,
                UrlParams.fileShared(path, folderName, shareDeps, shareEmps, shareDesc));
    }

    public void fileDelete(String path, String folderName) {//删除文件
        // Each query value is percent-encoded with Uri.encode, so slashes, spaces or ampersands in
        // the path, name or key cannot break the query string.
        String url = "http://disk.example/app/api/v1/disk/delete?path=" + Uri.encode(path)
                + "&folderName=" + Uri.encode(folderName)
                + "&api_key=" + Uri.encode(SessionHelper.getInstance().getApiKey());
        Controller.getInstance().doRequestDelete_url(getActivity()
                , UrlType.FILEDELETE
                , listener
                , url);
    }

    /**
     * Loads the shared root list, answered as FILEGX.
     */
    public void fileGX(){
        Controller.getInstance().doRequest(getActivity(), UrlType.FILEGX, listener);
    }

    public void initListView() {
        adapter = new FileMineAdapter(getActivity(), callBack);
        lv_list.setAdapter(adapter);
    }

    /**
     * Adapter callbacks: callBack selects a row for the popup, and callBackClick navigates into a
     * folder or back up.
     */
    FileMineAdapter.CallBack callBack = new FileMineAdapter.CallBack() {
        @Override
        public void callBack(int position) {//选中加重 加弹出切换
            // Position 0 is the "/.." row, which cannot be selected.
            if (position != 0) {
                // A popup is built and shown only when none is on screen, so taps while it is open
                // keep the existing one.
                if (mPopTop == null) {
                    getPopupTopWindowInstance();
                } else {
                    if (!mPopTop.isShowing()) {
                        getPopupTopWindowInstance();
                    }
                }
                // Clears every highlight so that afterwards only the tapped row is marked.
                for (FileSeeMineBean data : datas) data.setIsVisible(false);
                if (dataListNum != -1
                        && (dataListNum < datas.size() && datas.get(dataListNum) != null)) {
                    datas.get(dataListNum).setIsVisible(false);
                }
                datas.get(position).setIsVisible(true);
                dataListNum = position;
                checkId = position;
                adapter.notifyDataSetChanged();
                // Shows the id from its first '/' onward, e.g. an id "u/docs/a.txt" displays as
                // "/docs/a.txt".
                mTv_display.setText(datas.get(position).getId().substring(
                        datas.get(position).getId().indexOf("/")));
                // Rows with a non-empty fileSize get the download button; rows with an empty
                // fileSize are the ones share and unshare accept.
                if(!datas.get(position).getFileSize().equals("")){
                    mTv_loading.setVisibility(View.VISIBLE);
                }else{
                    mTv_loading.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public void callBackClick(int position) {//向下级文件夹跳转 下级属性刷新，返回键时候使用
            // Navigation taps are ignored while the selection popup is showing.
            if (mPopTop == null) {
            } else {
                if (mPopTop.isShowing()) {
                    return;
                }
            }
            // Example: backTask ["*","a","a/b"] pops to ["*","a"] and lists "a"; ["*","a"] pops to
            // ["*"] and reloads the shared root; ["*"] alone only logs.
            if (position == 0) {
                Log.d("backTask_remove", backTask.toString());
                if (backTask.size() < 1) {
                    Log.d("backTask_remove", backTask.size() + "");
                } else if (backTask.size() == 2) {
                    Log.d("backTask_remove", backTask.size() + "");
                    backTask.remove(backTask.size() - 1);
                    showProgress(true, "返回上一级");
                    // Back at the root, both paths return to their initial values so reloads and
                    // new folders target it again.
                    filePath = "*";
                    filePathHolder = "/*";
                    fileGX();
                } else if (backTask.size() > 2) {
                    Log.d("backTask_remove", backTask.size() + "");
                    backTask.remove(backTask.size() - 1);
                    showProgress(true, "返回上一级");
                    // Both paths follow the new stack top, which is the folder about to be listed.
                    filePath = filePathHolder = backTask.get(backTask.size() - 1);
                    request(backTask.get(backTask.size() - 1));
                }
            } else {
                FileSeeMineBean data = datas.get(position);
                // Leaf rows only show a toast; only non-leaf rows are entered.
                if (data.isLeaf()) {
                    showToast("这是个文件");
                } else {
                    showProgress(true, "查看" + data.getFileName() + "文件夹的内容");
                    // The path is pushed before the reply arrives, with pushPending set so a
                    // failed listing pops it again.
                    filePathHolder = data.getId();
                    filePath = data.getId();
                    backTask.add(filePath);
                    pushPending = true;
                    Log.d("backTask_add", backTask.toString());
                    request(filePath);
                }
            }
        }
    };


    public PopupWindow getmPopTop() {
        return mPopTop;
    }

    public void setmPopTop(PopupWindow mPopTop) {
        this.mPopTop = mPopTop;
    }

    /**
     * Builds a fresh popup and places it over rg_group: a drop-down offset of minus the group's
     * height moves it up to cover the group, and its own height equals the group's.
     */
    private void getPopupTopWindowInstance() {
        initPopuptTopWindow();
        mPopTop.showAsDropDown(rg_group, 0, -rg_group.getHeight());
    }

    private void initPopuptTopWindow() {
        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.pop_filemine_top, null);
        mPopTop = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                rg_group.getHeight());
        // Returning false lets every touch reach the popup's normal handling.
        mPopTop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        mPopTop.update();
        mPopTop.setBackgroundDrawable(new BitmapDrawable());
        // Only the cancel and download buttons get the click listener here; mTv_display and
        // mTv_loading are kept for the selection callback to update.
        TextView mTv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        mTv_display = (TextView) view.findViewById(R.id.tv_display);
        mTv_cancel.setOnClickListener(clickListener);
        mTv_loading = (TextView) view.findViewById(R.id.tv_loading);
        mTv_loading.setOnClickListener(clickListener);
    }

    /**
     * Handles both the fragment's buttons and the popup's buttons, dispatched by view id; popup
     * actions use checkId.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // New folders go under filePathHolder; an empty name only shows a toast, and the
                // keyboard is hidden either way.
                case R.id.tv_one://新建文件夹
                    editText = new EditText(getActivity());
                    editText.setSingleLine();
                    new AlertDialog.Builder(getActivity())
                            .setTitle("新建文件夹")
                            .setMessage("\n" + "请输入新文件夹名称" + "\n")
                            .setView(editText)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (editText.getText().toString().equals("")) {
                                        showToast("文件名不能为空");
                                    } else {
                                        showProgress(true, "建立文件夹...");
                                        createHolder(filePathHolder, editText);
                                    }
                                    hideSoftInputFromWindow();
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            hideSoftInputFromWindow();
                        }
                    }).show().setCanceledOnTouchOutside(false);
                    break;
                // Returns to the shared root from any depth: paths reset and the stack is cut back
                // to just the root marker.
                case R.id.tv_three:
                    showProgress(true, "查看共享文件");
                    filePath = "*";
                    filePathHolder = "/*";
                    fileGX();
                    backTask.clear();
                    backTask.add("*");
                    break;
                // Deletes the selected row by its id and name; success reloads filePath.
                case R.id.tv_sc: {//删除
                    showProgress(true, "删除中...");
                    String path = datas.get(checkId).getId();
                    String folderName = datas.get(checkId).getFileName();
                    fileDelete(path, folderName);
                    break;
                }
                case R.id.tv_cmm://重命名
                    editText = new EditText(getActivity());
                    editText.setSingleLine();
                    new AlertDialog.Builder(getActivity())
                            .setTitle("重命名")
                            .setMessage("\n" + "请输入新名称" + "\n")
                            .setView(editText)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (editText.getText().toString().equals("")) {
                                        showToast("新名称不能为空");
                                    } else {
                                        showProgress(true, "更改名称...");
                                        rename(checkId, editText);
                                    }
                                    // The popup closes whether or not a rename was sent.
                                    mPopTop.dismiss();
                                    hideSoftInputFromWindow();
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            datas.get(checkId).setIsVisible(false);
                            adapter.notifyDataSetChanged();
                            mPopTop.dismiss();
                            hideSoftInputFromWindow();
                        }
                    }).show().setCanceledOnTouchOutside(false);
                    break;
                case R.id.tv_gx://共享
                    mPopTop.dismiss();
                    for (FileSeeMineBean fileSeeMineBean : datas) {
                        fileSeeMineBean.setIsVisible(false);
                    }
                    adapter.notifyDataSetChanged();
                    // Sharing is refused for rows with a non-empty fileSize and for rows already
                    // shared; the popup closes and highlights clear before these checks.
                    if (!datas.get(checkId).getFileSize().equals("")) {
                        showToast("只能共享文件夹");
                        return;
                    } else {
                        if (datas.get(checkId).isShare()) {
                            showToast("该文件夹已经是共享的");
                            return;
                        }
                        showProgress(true, "正在共享...");
                        String path = datas.get(checkId).getId();
                        String folderName = datas.get(checkId).getFileName();
                        // Joins every employee id with a trailing comma and cuts the last
                        // character, e.g. ids 3 and 7 give "3,7," and then "3,7".
                        StringBuilder sb = new StringBuilder();
                        for (EmployInfo data : SessionHelper.getInstance().getEmploys()) {
                            sb.append(data.getEmpid());
                            sb.append(",");
                        }
                        String Emps = sb.toString();
                        Emps = Emps.substring(0, Emps.length()-1);
                        // Departments and description are sent empty, so the folder is shared with
                        // the employee list alone.
                        String deps = "";
                        String dileDescription = "";
                        fileShared(path, folderName, deps, Emps, dileDescription);//共享全部人吧
                    }
                    break;
                case R.id.tv_bgx://不共享
                    mPopTop.dismiss();
                    for (FileSeeMineBean fileSeeMineBean : datas) {
                        fileSeeMineBean.setIsVisible(false);
                    }
                    adapter.notifyDataSetChanged();
                    if (!datas.get(checkId).getFileSize().equals("")) {
                        showToast("只能取消文件夹的共享");
                        return;
                    } else {

                        // Unsharing applies only to rows flagged as shared, and sends the same
                        // share request with every list empty.
                        if (!datas.get(checkId).isShare()) {
                            showToast("该文件夹没有被共享");
                            return;
                        }
                        showProgress(true, "取消共享...");
                        String path = datas.get(checkId).getId();
                        String folderName = datas.get(checkId).getFileName();
                        String shareEmps = "";
                        String shareDeps = "";
                        String shareDesc = "";
                        fileShared(path, folderName, shareDeps, shareEmps, shareDesc);
                    }
                    break;
                case R.id.tv_cancel://取消
                    // Clears the highlight and closes the popup without any request.
                    datas.get(checkId).setIsVisible(false);
                    adapter.notifyDataSetChanged();
                    mPopTop.dismiss();
                    break;
                case R.id.tv_loading://下载
                    String loadPath = datas.get(checkId).getId();
                    // The download button is visible only for rows with a non-empty fileSize, so a
                    // value is present here; parseLong still needs it to be a decimal number.
                    long size = Long.parseLong(datas.get(checkId).getFileSize());
                    String name = datas.get(checkId).getFileName();
                    datas.get(checkId).setIsVisible(false);
                    adapter.notifyDataSetChanged();
                    mPopTop.dismiss();
                    Log.d("loadFile:",loadPath);
                    // The parent folder is the id up to its last '/', e.g. "u/docs/a.txt" gives
                    // "u/docs"; it goes with the size and name to setIv on the third fragment of
                    // the activity's pager.
                    Log.d("loadFile:",loadPath.substring(0,loadPath.lastIndexOf("/")));
                    ((FileMainActivity)getActivity()).getVp_adapter().getFragment_three().setIv(loadPath
                            .substring(0,loadPath.lastIndexOf("/")),size,name,true);
                    break;
            }
        }
    };

    /**
     * Handed to the activity through getBackPressed; closes the popup and clears every highlight.
     */
    FileMainActivity.BackPressed backPressed = new FileMainActivity.BackPressed() {
        @Override
        public void backPressed() {
            mPopTop.dismiss();
            for (FileSeeMineBean fileSeeMineBean : datas) {
                fileSeeMineBean.setIsVisible(false);
            }
            adapter.notifyDataSetChanged();
        }
    };

    public FileMainActivity.BackPressed getBackPressed() {
        return backPressed;
    }

    /**
     * The manager is fetched once and kept; editText must already exist, which holds when this is
     * called from the create and rename dialogs.
     */
    public void hideSoftInputFromWindow() {//隐藏软键盘
        if(imm == null){
            imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showToast(String msg) {
        // Toasts are dropped while the activity is finishing.
        if (!getActivity().isFinishing()) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One dialog is created lazily and reused; flag sets cancelability only on that first call,
     * while the message is updated on every call.
     */
    public void showProgress(boolean flag, String message) {
        if (pd == null) {
            pd = new ProgressDialog(getActivity());
            pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pd.setCancelable(flag);
            pd.setCanceledOnTouchOutside(false);
            pd.setMessage(message);
            pd.show();
        } else {
            pd.setMessage(message);
            pd.show();
        }
    }

    /**
     * Does nothing if no dialog has been created yet or it is not showing.
     */
    public void hideProgress() {
        if (pd != null && pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }
}
