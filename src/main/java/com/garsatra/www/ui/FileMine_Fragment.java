/*
 * Shows the user's own files and folders from the server as a list, and lets the user browse,
 * create, rename, share, unshare, delete and open them. Each folder listing goes through request,
 * and its FILESEEMINE reply in the shared listener rebuilds datas with a leading '/..' row before
 * handing it to the adapter. Create, rename and share replies call request again for filePath, so
 * the list reloads. Tapping a row navigates by pushing or popping folder ids on backTask. The
 * adapter's other callback marks a row, opens the top and bottom popups and stores the row in
 * checkId, which the popup buttons then act on.
 */
package com.garsatra.www.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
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

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 展示 文件管理中我的文件列表
 */
public class FileMine_Fragment extends Fragment {

    /**
     * These four fields are filled by the generated injector during onCreateView and can be used
     * only after that call.
     */
    @InjectView(R.id.lv_list)
    ListView lv_list;
    @InjectView(R.id.rg_group)
    LinearLayout rg_group;
    @InjectView(R.id.tv_one)
    TextView tv_one;
    @InjectView(R.id.tv_three)
    TextView tv_three;

    /**
     * Root view of the fragment; getPopupBottomWindowInstance also uses it as the parent for
     * showing the bottom popup.
     */
    View view;
    private boolean isInit;
    private String filePath = "*";
    private String filePathHolder = "/*";
    //上次展开条目的位置
    int dataListNum = -1;
    /**
     * Shows datas; selecting a row through it sets that row's visible flag, which marks it as
     * expanded.
     */
    FileMineAdapter adapter;//用于Item 显示,点击展开
    List<FileSeeMineBean> datas;
    /**
     * Built lazily by showProgress and reused for every later spinner.
     */
    private ProgressDialog pd;
    //目录返回栈
    List<String> backTask;
    // 新建文件夹/重命名 弹出框的输入框

    EditText editText;
    /**
     * Both popups are rebuilt each time a row is selected while the bottom one is not showing.
     * While the bottom popup is showing, row taps do no navigation.
     */
    private PopupWindow mPopBottom;
    private PopupWindow mPopTop;
    //打开 文件详情
    TextView mTv_display;
    /**
     * Filled by initPopuptTopWindow and written by the row-select callback. They hold views inside
     * the current top popup.
     */
    TextView mTv_loading;
    //底部弹出框 操作按钮
    TextView mTv_cmm;
    TextView mTv_gx;
    TextView mTv_bgx;
    TextView mTv_sc;
    InputMethodManager imm;
    /**
     * The row index that every popup button reads through datas.get(checkId). It starts at -1, so
     * a row must be selected before any of those buttons is used.
     */
    int checkId = -1;

    /**
     * The current folder reloads when the fragment becomes visible, but only if onActivityCreated
     * has set isInit. Any other call clears the flag, so after the fragment has been hidden, later
     * visibility changes do not reload until onActivityCreated runs again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && isInit){
            showProgress(true,"查看我的文件");
            request(filePath);
        }else{
            isInit =false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = (View) inflater.inflate(R.layout.activity_file_bendi, container, false);
        // The layout must be inflated and injected here, because initView in onActivityCreated
        // already reads lv_list, tv_one and tv_three.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters. initView attaches the adapter, and backTask is seeded with the root
        // '*' so it never holds fewer than one entry. isInit is set last, so setUserVisibleHint
        // loads nothing before setup is done.
        initPresenter();
        initView();
        backTask = new ArrayList<>();
        backTask.add("*");
        isInit =true;
    }

    public void initView(){
        initListView();
        tv_one.setOnClickListener(clickListener);
        tv_three.setOnClickListener(clickListener);
    }

    public void initPresenter(){

    }

    /**
     * 网络请求回调
     */
    private ErrorListener listener = new ErrorListener() {
        // A failed request of any type hides the spinner, closes whichever popups exist and tells
        // the user to retry.
        @Override
        public void onError(UrlType urlType, ErrorCode errorCode) {
            hideProgress();
            if (mPopBottom != null) mPopBottom.dismiss();
            if (mPopTop != null) mPopTop.dismiss();
            showToast("请求失败,请稍后重试");
        }

        @Override
        public void onSuccess(UrlType urlType, String json) {
            // Only a listing reply changes the list. The create, rename and share replies just
            // reload filePath, and their spinner stays up until that listing reply hides it.
            switch (urlType){
                case FILESEEMINE://列表展示
                    hideProgress();
                    // The body is parsed only when the session reports status 200; otherwise the
                    // list the adapter shows is left as it was.
                    if (SessionHelper.getInstance().getStatusCode() == 200) {
                        Gson gson = new Gson();
                        // datas is replaced, not appended to. Index 0 always holds a made-up '/..'
                        // row for going up, so server items start at index 1 and the click
                        // callbacks treat position 0 as that row. For example, a reply with two
                        // folders gives datas of size 3.
                        datas= new ArrayList<>();
                        List<FileSeeMineBean> datas2 = gson.fromJson(json, new TypeToken<List<FileSeeMineBean>>(){}.getType());
                        //返回上一级按钮
                        FileSeeMineBean data = new FileSeeMineBean();
                        data.setText("/..");
                        datas.add(data);
                        datas.addAll(datas2);
                        adapter.setData(datas);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case FILECREATEFOLDER:
                    request(filePath);
                    break;
                case FILENEWNAME:
                    request(filePath);
                    break;
                case FILEGONGXIANG:
                    request(filePath);
                    break;
                // The deleted row's mark is cleared and both popups are closed before the folder
                // reloads and the row drops out of the list.
                case FILEDELETE:
                    datas.get(checkId).setIsVisible(false);
                    adapter.notifyDataSetChanged();
                    mPopBottom.dismiss();
                    mPopTop.dismiss();
                    request(filePath);
                    break;
            }
        }
    };

    /**
     * 网络请求 接口
     */
    public void request(String filePath){
            // The parameter shadows the field, so the id passed in is what gets listed even when
            // filePath is still different, as in the go-to-root action.
            Controller.getInstance().doRequestGet(getActivity(), UrlType.FILESEEMINE, listener,
                    UrlParams.fileSeeMine(filePath, SessionHelper.getInstance().getApiKey()));
    }

    /**
     * 创建文件夹
     */
    public void createHolder(String filePath,EditText view){
        Controller.getInstance().doRequest(getActivity(), UrlType.FILECREATEFOLDER, listener,
                UrlParams.createFolder(filePath, view.getText().toString()));
    }

    /**
     * 执行文件夹重命名
     */
    public void rename(int checkId,EditText view){
        // Renames the row by its id. It reuses the create-folder parameter builder with that id
        // and the new name, and sends them through doRequestPutKY.
        String path = datas.get(checkId).getId();
        Controller.getInstance().doRequestPutKY(getActivity(), UrlType.FILENEWNAME, listener,
                UrlParams.createFolder(path, view.getText().toString()));
    }

    /**
     * 文件共享
     */
    public void fileShared(String path,String folderName,String shareDeps,String shareEmps,String shareDesc){
        // Used both to share and to unshare; the unshare action passes empty department, employee
        // and description values.
        Controller.getInstance().doRequest(getActivity(), UrlType.FILEGONGXIANG, listener,
                UrlParams.fileShared(path,folderName,shareDeps,shareEmps,shareDesc));
    }

    /**
     * 文件删除
     */
    public void fileDelete(String path,String folderName){
        // Builds the delete query by hand and URL-encodes each value, so a space or '&' in a name
        // cannot split the query. For example, a folder named 'a b&c' is sent as 'a+b%26c'.
        String url = "http://disk.example/app/api/v1/disk/delete?path="+
                encodeQueryValue(path) +"&folderName="+encodeQueryValue(folderName)+ "&api_key="+encodeQueryValue(SessionHelper.getInstance().getApiKey());
        Controller.getInstance().doRequestDelete_url(getActivity(), UrlType.FILEDELETE, listener,
              url);
    }

    /**
     * Form-encodes a query value as UTF-8, and null becomes the empty string. Every Java platform
     * supports UTF-8, so the checked exception is rethrown unchecked.
     */
    private static String encodeQueryValue(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public void initListView(){
        // Must run after injection, because it attaches the adapter to lv_list; row events come
        // back through callBack.
        adapter = new FileMineAdapter(getActivity(),callBack);
        lv_list.setAdapter(adapter);
    }

    /**
     * listView 点击item事件回调 对接口
     */
    FileMineAdapter.CallBack callBack = new FileMineAdapter.CallBack() {
        @Override
        public void callBack(int position) {
            if(position != 0){
                if(mPopBottom == null || !mPopBottom.isShowing()){
                    getPopupTopWindowInstance();
                    getPopupBottomWindowInstance();
                }
                // Clearing every row first leaves only the selected row marked visible.
                for (FileSeeMineBean data : datas) {
                    data.setIsVisible(false);
                }
                // The old index is bounded by the current size, because a newer listing may have
                // replaced datas with a shorter list.
                if(dataListNum != -1 && dataListNum < datas.size()){
                    datas.get(dataListNum).setIsVisible(false);
                }
                datas.get(position).setIsVisible(true);
                dataListNum =position;
                checkId =position;
                adapter.notifyDataSetChanged();

               FileSeeMineBean data = datas.get(position);
                // The top popup shows the selected row's id.
                mTv_display.setText(data.getId());
                // An empty file size marks a folder, so the open button appears only for files.
                // INVISIBLE keeps the button's space in the layout.
                if (!datas.get(position).getFileSize().equals("")) {//要下载的是个文件
                    mTv_loading.setVisibility(View.VISIBLE);
                }else{
                    mTv_loading.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public void callBackClick(int position) {
            if(mPopBottom == null || !mPopBottom.isShowing()) {
                if (position == 0) {
                    //点击返回上一级
                    if (backTask.size() > 1) {
                        backTask.remove(backTask.size() - 1);
                        showProgress(true, "返回上一级");
                        filePath = backTask.get(backTask.size() - 1);
                        filePathHolder = backTask.size() > 1 ? filePath : "/*";
                        request(backTask.get(backTask.size() - 1));
                    }
                } else {
                    FileSeeMineBean data = datas.get(position);
                    // Files are not opened by a tap; opening one goes through the top popup's open
                    // button.
                    if (data.isLeaf()) {
                        Log.d("click", "this is file,not a folder");//点中的是文件
                    } else {
                        showProgress(true, "查看" + data.getFileName() + "文件夹的内容");
                        // Entering a folder sets both paths to its id and pushes it, so the '/..'
                        // row can later pop back to the previous entry.
                        filePathHolder = data.getId();
                        filePath = data.getId();
                        backTask.add(filePath);
                        request(filePath);
                    }
                }

            }
        }
    };
    /**
     * 监听fragment类返回事件 对接口
     */
    FileMainActivity.BackPressed backPressed = new FileMainActivity.BackPressed() {
        @Override
        public void backPressed() {
            mPopBottom.dismiss();
            mPopTop.dismiss();
            for (FileSeeMineBean bean : datas) {
                bean.setIsVisible(false);
            }
            adapter.notifyDataSetChanged();
        }
    };

    public PopupWindow getmPopBottom() {
        return mPopBottom;
    }

    public void setmPopBottom(PopupWindow mPopBottom) {
        this.mPopBottom = mPopBottom;
    }

    private void getPopupBottomWindowInstance() {
        // A fresh bottom popup replaces the previous instance in the field and is shown at the
        // bottom of the fragment's root view.
        initPopuptBottomWindow();
        mPopBottom.showAtLocation(view,
                Gravity.BOTTOM, 0, 0);
    }

    private void initPopuptBottomWindow() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_filemine_bottom, null);
        // Its height copies rg_group's current height, which is 0 until rg_group has been laid
        // out.
        mPopBottom = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, rg_group.getHeight());

        // Returning false lets touches go on to the popup's own views as usual.
        mPopBottom.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Each of the four action buttons goes to the shared clickListener, which tells them apart
        // by view id.
        mTv_cmm = (TextView) view.findViewById(R.id.tv_cmm);
        mTv_cmm.setOnClickListener(clickListener);
        mTv_gx = (TextView) view.findViewById(R.id.tv_gx);
        mTv_gx.setOnClickListener(clickListener);
        mTv_bgx = (TextView) view.findViewById(R.id.tv_bgx);
        mTv_bgx.setOnClickListener(clickListener);
        mTv_sc = (TextView) view.findViewById(R.id.tv_sc);
        mTv_sc.setOnClickListener(clickListener);
        mPopBottom.update();
        mPopBottom.setBackgroundDrawable(new BitmapDrawable());
    }

    private void getPopupTopWindowInstance(){
        initPopuptTopWindow();
        // A drop-down from rg_group shifted up by rg_group's own height, so the top popup covers
        // rg_group instead of sitting below it.
        mPopTop.showAsDropDown(rg_group,0,-rg_group.getHeight());
    }

    private void initPopuptTopWindow() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_filemine_top, null);
        mPopTop = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, rg_group.getHeight());

        mPopTop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        mPopTop.update();
        mPopTop.setBackgroundDrawable(new BitmapDrawable());
        // mTv_display and mTv_loading stay in fields because the row-select callback fills them
        // after this popup is built; the cancel view is needed only here.
        TextView mTv_cancel= (TextView) view.findViewById(R.id.tv_cancel);
        mTv_display= (TextView) view.findViewById(R.id.tv_display);
        mTv_loading= (TextView) view.findViewById(R.id.tv_loading);
        mTv_cancel.setOnClickListener(clickListener);
        mTv_loading.setOnClickListener(clickListener);
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The toolbar views and all the popup buttons share this listener. Each popup case
            // acts on datas.get(checkId).
            switch (v.getId()){
                case R.id.tv_one://新建文件夹
                    // Each dialog gets a new input stored in editText, which the button handlers
                    // and hideSoftInputFromWindow read.
                    editText = new EditText(getActivity());
                    editText.setSingleLine();
                    AlertDialog createDialog = new AlertDialog.Builder(getActivity())
                            .setTitle("新建文件夹")
                            .setMessage("\n请输入新文件夹名称\n")
                            .setView(editText)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // An empty name shows a message and sends nothing. The
                                    // dialog's standard button closes it either way.
                                    if (editText.getText().toString().equals("")) {
                                        showToast("文件名不能为空");
                                    } else {
                                        showProgress(true,"建立文件夹...");
                                        createHolder(filePathHolder, editText);
                                    }
                                    hideSoftInputFromWindow();
                                }
                            }).setNegativeButton("取消",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            hideSoftInputFromWindow();
                                        }
                                    }).show();
                    // Touching outside does not dismiss the dialog, so the buttons close it.
                    createDialog.setCanceledOnTouchOutside(false);
                    break;
                case R.id.tv_cancel://popWindowTop 弹出框的 取消按钮
                    // Collapses the selected row and closes both popups without sending any
                    // request.
                    datas.get(checkId).setIsVisible(false);
                    adapter.notifyDataSetChanged();
                    mPopBottom.dismiss();
                    mPopTop.dismiss();
                    break;
                case R.id.tv_three://回到根目录
                    // Resets backTask to just '*' and both paths to their root values. The listing
                    // is requested with the literal '*', so it does not depend on the field update
                    // that follows.
                    showProgress(true,"获取文件...");
                    request("*");
                    filePath = "*";
                    filePathHolder = "/*";
                    backTask.clear();
                    backTask.add("*");
                    break;
                case R.id.tv_cmm://重命名
                    editText = new EditText(getActivity());
                    editText.setSingleLine();
                    AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                            .setTitle("重命名")
                            .setMessage("\n请输入新名称\n")
                            .setView(editText)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (editText.getText().toString().equals("")) {
                                        showToast("新名称不能为空");
                                    } else {
                                        showProgress(true,"更改名称...");
                                        rename(checkId, editText);
                                    }
                                    // Both popups close after confirming, even when the name was
                                    // empty and nothing was sent.
                                    mPopBottom.dismiss();
                                    mPopTop.dismiss();
                                    hideSoftInputFromWindow();
                                }
                            }).setNegativeButton("取消",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            datas.get(checkId).setIsVisible(false);
                                            adapter.notifyDataSetChanged();
                                            mPopBottom.dismiss();
                                            mPopTop.dismiss();
                                            hideSoftInputFromWindow();
                                        }
                                    }).show();
                    alertDialog.setCanceledOnTouchOutside(false);
                    break;
                case R.id.tv_gx://共享文件夹
                    //隐藏对话框
                    mPopBottom.dismiss();
                    mPopTop.dismiss();
                    for (FileSeeMineBean bean : datas) {
                        bean.setIsVisible(false);
                    }
                    adapter.notifyDataSetChanged();
                    // Only a folder (empty size) that is not yet shared goes on to the request.
                    // The popups and row marks were already cleared, so a refused action still
                    // closes them.
                    if(!datas.get(checkId).getFileSize().equals("")){
                        //判断该条目是不是文件夹
                        showToast("只能共享文件夹");
                    }else{
                        if(datas.get(checkId).isShare()){
                            //不是共享的才能进行下一步操作
                            showToast("该文件夹已经是共享的");
                        }else{
                            showProgress(true,"正在共享...");
                            String path = datas.get(checkId).getId();
                            String folderName = datas.get(checkId).getFileName();
                            StringBuilder sb = new StringBuilder();
                            // Each employee id in the session is added with a comma after it, so
                            // ids 7 and 9 build '7,9,' and then send '7,9'. Departments and
                            // description go out empty.
                            for( EmployInfo info :SessionHelper.getInstance().getEmploys()){
                                sb.append(info.getEmpid()+",");
                            }
                            String shareEmps = sb.toString();
                            // Drops the trailing comma. With no employees, the user is warned
                            // and nothing is sent.
                            if (shareEmps.length() == 0) {
                                hideProgress();
                                showToast("没有可共享的员工");
                            } else {
                                shareEmps = shareEmps.substring(0,shareEmps.length()-1);
                                fileShared(path, folderName,"",shareEmps, "");
                            }
                        }
                    }
                    break;
                case R.id.tv_bgx://不共享
                    mPopBottom.dismiss();
                    mPopTop.dismiss();
                    for (FileSeeMineBean bean : datas) {
                        bean.setIsVisible(false);
                    }
                    adapter.notifyDataSetChanged();
                    if(!datas.get(checkId).getFileSize().equals("")){
                        //判断该条目是不是文件夹
                        showToast("只能取消文件夹的共享");
                    }else{
                        // Only a folder that is currently shared goes on, and its share lists are
                        // sent empty.
                        if(!datas.get(checkId).isShare()){
                            //是共享的才能取消
                            showToast("该文件夹没有被共享");
                        }else{
                            showProgress(true,"取消共享...");
                            String path = datas.get(checkId).getId();
                            String folderName = datas.get(checkId).getFileName();
                            fileShared(path, folderName, "", "", "");
                        }
                    }
                    break;
                case R.id.tv_sc://删除文件或文件夹
                    // The delete for the selected row is sent right away. The popups stay open
                    // until the FILEDELETE reply or the error handler closes them.
                    showProgress(true,"删除中...");
                    String deletePath = datas.get(checkId).getId();
                    String deleteFolderName = datas.get(checkId).getFileName();
                    fileDelete(deletePath, deleteFolderName);
                    break;
                case R.id.tv_loading://打开文件
                    String loadPath = datas.get(checkId).getId();
                    // This button shows only for files, whose size text is parsed as a number
                    // here. The parent folder is the id up to its last '/', so 'docs/a.txt' gives
                    // 'docs'. That folder, the size and the name go to setIv on getFragment_three
                    // of the host's pager adapter, which requires the host to be a
                    // FileMainActivity.
                    long size = Long.parseLong(datas.get(checkId).getFileSize());
                    String name = datas.get(checkId).getFileName();
                    datas.get(checkId).setIsVisible(false);
                    adapter.notifyDataSetChanged();
                    mPopBottom.dismiss();
                    mPopTop.dismiss();
                    Log.d("loadFile:",loadPath);
                    Log.d("loadFile:",loadPath.substring(0, loadPath.lastIndexOf("/")));
                    ((FileMainActivity)getActivity()).getVp_adapter().getFragment_three().setIv(
                            loadPath.substring(0, loadPath.lastIndexOf("/"))
                            ,size,
                            name,
                            false);
                    break;
            }
        }
    };

    public FileMainActivity.BackPressed getBackPressed() {
        return backPressed;
    }

    /**
     * The input manager is looked up once and cached. The keyboard is hidden for the window of the
     * last created editText, so a name dialog must have been opened first.
     */
    public void hideSoftInputFromWindow() {
        if (imm == null) {
            imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

    }



    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showToast(String msg) {
        if (!getActivity().isFinishing()) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One dialog is reused. The first call builds it and applies flag as its cancelable setting;
     * later calls only change the message and show it again, so their flag is not applied.
     */
    public void showProgress(boolean flag, String message) {
        if(pd ==null) {
            pd = new ProgressDialog(getActivity());
            pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pd.setCancelable(flag);
            pd.setCanceledOnTouchOutside(false);
            pd.setMessage(message);
            pd.show();
        }else{
            pd.setMessage(message);
            pd.show();
        }
    }

    /**
     * Does nothing when no dialog has been built or it is not showing.
     */
    public void hideProgress() {
        if ((pd!=null) && pd!=null) {
            if(pd.isShowing()){
                pd.dismiss();
            }
        }
    }
}
