/*
 * Shows an approval screen built from two lists held by the shared SessionHelper: the history of
 * applications and the history of tasks. initContentView clears both cached lists and sends both
 * requests with one ErrorListener. Each successful reply is parsed through HttpDataResolve and
 * sets a counter badge from the resulting list. The progress dialog closes once both replies have
 * been handled, which the sq and sp flags track. The click handlers open four other screens, and
 * onActivityResult either reloads the application list or redraws the task badge.
 */
package com.garsatra.www.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.HttpDataResolve;
import com.garsatra.www.net.http.UrlParams;
import com.garsatra.www.net.http.UrlType;

import org.json.JSONObject;

public class Shenpi_Activity extends BaseActivity {
    @InjectView(R.id.shenpi)
    TextView shenpText;
    @InjectView(R.id.shenqing)
    TextView shenqText;
    @InjectView(R.id.ry_tome)
    LinearLayout ry_tome;
    @InjectView(R.id.ly_mine)
    LinearLayout ly_mine;
    @InjectView(R.id.ry_myshenpi)
    LinearLayout ry_myshenpi;
    private int number1;
    private int number2;
    private HeaderLayout mTitleBar;
    @Override
    public void initContentView() {
        setContentView(R.layout.activity_shenpi);
        showProgress(true, "获取申请审批中...");
        // Clearing before the requests means the badge counts reflect only this load.
        SessionHelper.getInstance().clearTask();
        SessionHelper.getInstance().clearApply();
        number1 = 0;
        number2 = 0;

        // Both requests share listener, which tells the replies apart by their UrlType.
        Controller.getInstance().doRequest(Shenpi_Activity.this, UrlType.HISTORYAPPLY, listener,
                UrlParams.histroyApply(SessionHelper.getInstance().getSession()));
        Controller.getInstance().doRequest(Shenpi_Activity.this, UrlType.HISTORYTASK, listener,
                UrlParams.histroyTask(SessionHelper.getInstance().getSession(), SessionHelper.getInstance().getComid()));

    }


    @Override
    public void initView() {
        initTitleBar();

    }

    @Override
    public void initPresenter() {
    }
    // The progress dialog is hidden once both the task and the apply lists have been loaded
private boolean sq=false;
    /**
     * The task reply sets sq and the apply reply sets sp; neither is reset to false, so after the
     * first load they stay true.
     */
    private boolean sp=false;
    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onError(UrlType type, ErrorCode code) {
            // An error hides the progress at once and leaves sq and sp unchanged, so a failed
            // reply does not count toward the pair.
            hideProgress();
            Toast.makeText(Shenpi_Activity.this, "获取申请审批失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSuccess(UrlType type, String json) {
            switch (type) {
                case HISTORYTASK:
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // A missing "result" key throws and lands in the catch block; a result
                        // other than "200" skips the parse and the badge update but still marks
                        // this reply as handled below.
                        if (jsonObject.getString("result").equals("200")) {
                            HttpDataResolve.gethistoryTask(jsonObject.getString("data"));

                            if (SessionHelper.getInstance().getTasks().size() > 0) {

                                // For example, three parsed tasks put 3 in the parentheses; an
                                // empty list hides the badge with INVISIBLE, which keeps its
                                // layout space.
                                shenpText.setText("待审批(" + SessionHelper.getInstance().getTasks().size() + ")");
                                shenpText.setVisibility(View.VISIBLE);
                            } else {
                                shenpText.setVisibility(View.INVISIBLE);
                            }

                        }
                        sq=true;
                        if(sp){
                           hideProgress();
                        }

                    } catch (Exception e) {
                        // Setting the flag in the catch block as well stops a malformed reply from
                        // leaving the dialog showing.
                        sq=true;
                        if(sp){
                            hideProgress();
                        }
                    }
                    break;


                case HISTORYAPPLY:
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        if (jsonObject.getString("result").equals("200")) {
                            HttpDataResolve.gethistoryApply(jsonObject.getString("data"));

                            // Visibility follows the reply's "count" string, while the number
                            // shown is the size of the parsed apply list; a count of "0" hides the
                            // badge whatever the list holds.
                            if (!jsonObject.getString("count").equals("0")) {
                                shenqText.setText("审批中(" + SessionHelper.getInstance().getApplys().size() + ")");
                                shenqText.setVisibility(View.VISIBLE);
                            } else {
                                shenqText.setVisibility(View.INVISIBLE);
                            }

                        }
                        sp=true;
                        if(sq){
                            hideProgress();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("a");
                        sp=true;
                        if(sq){
                            hideProgress();
                        }
                    }
                    break;

            }
        }
    };


    /**
     * The left title button closes this screen.
     */
    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("审批", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @OnClick(R.id.iv_new)
    public void clickNew() {
        Intent intent = new Intent(Shenpi_Activity.this, New_Shenqing_Activity.class);
        // Request code 0 is matched in onActivityResult to reload the apply list.
        startActivityForResult(intent, 0);
    }

    @OnClick(R.id.ly_mine)
    public void clickMine() {
        Intent intent = new Intent(Shenpi_Activity.this, Mine_Shenqing_Activity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ry_myshenpi)
    public void clickMineShenpi() {
        Intent intent = new Intent(Shenpi_Activity.this, Mine_Shenpi_Activity.class);
        // Request code 99 is matched in onActivityResult to redraw the task badge.
        startActivityForResult(intent, 99);
    }

    @OnClick(R.id.ry_tome)
    public void clickChaosong() {
        Intent intent = new Intent(Shenpi_Activity.this, ChaoSong_Activity.class);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 0 with result code 1 triggers a reload. sq is set first so that the single
        // apply reply, which sets sp, is enough to close the progress dialog.
        if (requestCode == 0 && resultCode == 1) {
            showProgress(true, "更新申请");
            sq=true;
            // gethistoryApply appends, so the old list goes first, as on open.
            SessionHelper.getInstance().clearApply();
            Controller.getInstance().doRequest(Shenpi_Activity.this, UrlType.HISTORYAPPLY, listener,
                    UrlParams.histroyApply(SessionHelper.getInstance().getSession()));
        } else if (requestCode == 99 && resultCode == 12) {
           Log.d("qwer","2222");
            Log.d("qwer",SessionHelper.getInstance().getTasks().size()+"");
            if (SessionHelper.getInstance().getTasks().size() != 0) {

                shenpText.setText("待审批(" + SessionHelper.getInstance().getTasks().size() + ")");
                shenpText.setVisibility(View.VISIBLE);
            } else {
                shenpText.setVisibility(View.INVISIBLE);
            }
        }

    }
}
