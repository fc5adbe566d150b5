/*
 * Shows one forum post with its replies and lets the user post a reply. initContentView reads the
 * post bean from the intent extras. initView builds the list with a header view, fills the header
 * from that bean, and starts two GET requests. A single ErrorListener handles the results of all
 * three request kinds, chosen by UrlType: the post body and author photo go into the header, the
 * reply list goes to the adapter, and a successful reply clears the input and reloads the replies.
 */
package com.garsatra.www.ui;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garsatra.www.R;
import com.garsatra.www.adapter.LuntanXiangQingHuifuBeanAdapter;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.new_bean.LuntanBean;
import com.garsatra.www.bean.new_bean.LuntanName;
import com.garsatra.www.bean.new_bean.Luntan_XiangqingBean;
import com.garsatra.www.bean.new_bean.Luntan_Xiangqing_HuifuBean;
import com.garsatra.www.bean.new_bean.Luntan_Xiangqing_NewHuifuBean;
import com.garsatra.www.custom.CircleImageView;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.xml.sax.XMLReader;

public class Luntan_Xiangqing_Activity extends BaseActivity {
    @InjectView(R.id.lv_list)
    ListView lv_list;
    @InjectView(R.id.et_huitie)
    EditText mEt_huitie;
    LuntanXiangQingHuifuBeanAdapter adapter;
    TextView mTv_tv_postforum;
    TextView mTv_postname;
    TextView tv_posttime;
    TextView tv_postEmp;
    TextView tv_postContent;

    CircleImageView mIv_portrait;
    /**
     * Set in initContentView and read by every request URL, so it must be non-null before initView
     * runs.
     */
    LuntanBean luntan;
    Luntan_XiangqingBean luntan_xiangqingBean;
    /**
     * Holds the latest reply list and is replaced on each reload.
     */
    List<Luntan_Xiangqing_HuifuBean> datas;
    @Override
    public void initContentView() {
        setContentView(R.layout.activity_luntan_xiangqing);

        Bundle extr = getIntent().getExtras();
        // Needs non-null extras holding a LuntanBean under this key; otherwise get throws a
        // NullPointerException or the cast throws a ClassCastException.
        luntan = (LuntanBean) extr.get("LuntanBean");
    }

    @Override
    public void initView() {
        initTitleBar();
        // Must run before the setText calls below, because the header TextViews are only assigned
        // inside initListView.
        initListView();

       mTv_postname.setText(luntan.getPostName());
        mTv_tv_postforum.setText(luntan.getPostForum());
        tv_posttime.setText(luntan.getPostTime());
        tv_postEmp.setText(luntan.getPostEmp());
        requestDate();
    }

    private void initListView() {
        adapter=new LuntanXiangQingHuifuBeanAdapter(this);
        // Inflated with no parent, so it stands alone and is attached only as the list header.
        View view =  LayoutInflater.from(this).inflate(R.layout.head_luntan_xiangqing,null,false);
        mIv_portrait= (CircleImageView) view.findViewById(R.id.portrait);
        mTv_postname= (TextView) view.findViewById(R.id.tv_postname);
        mTv_tv_postforum= (TextView) view.findViewById(R.id.tv_postforum);
        tv_posttime= (TextView) view.findViewById(R.id.tv_posttime);
        tv_postEmp= (TextView) view.findViewById(R.id.tv_postEmp);
        tv_postContent= (TextView) view.findViewById(R.id.tv_postContent);
        // The header is added before setAdapter, which older ListView versions require, and it
        // takes list position 0 ahead of the adapter rows.
        lv_list.addHeaderView(view);
        lv_list.setAdapter(adapter);
    }

    public void requestDate() {
        // Both requests run independently and report to the same listener, which tells them apart
        // by UrlType, so they may finish in either order.
        String url = "https://www.forumapp.example/cgood/app/api/v1/community/forum/post/" + luntan.getPostId() + "?api_key=YOUR_API_KEY";
        Controller.getInstance().doRequestGetZhiJieQingQiu(Luntan_Xiangqing_Activity.this, UrlType.LUNTANXIANGQING, listener, url);
        url = "https://www.forumapp.example/cgood/app/api/v1/community/forum/" + luntan.getPostId()+"/replys?start=1&page=100&api_key=YOUR_API_KEY";
        Controller.getInstance().doRequestGetZhiJieQingQiu(Luntan_Xiangqing_Activity.this, UrlType.LUNTANXIANGQINGHUIFU, listener, url);
    }

    @Override
    public void initPresenter() {

    }

    private HeaderLayout mTitleBar;
    private void initTitleBar() {
        mTitleBar = (HeaderLayout) findViewById(R.id.titleBar);
        mTitleBar.setTitleBar("帖子详情",R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @OnClick(R.id.tv_huitie_submit)
    public void tv_huitie_submit(){
        // Whitespace-only input is rejected, but the untrimmed text is what gets sent.
        if(mEt_huitie.getText().toString().trim().equals("")){
            showToast("内容不能为空");
            return;
        }
        List<LuntanName>  list_luntanname=SessionHelper.getInstance().getLuntanName();
        int postForum=0;
        String postContent=mEt_huitie.getText().toString();
        // Finds the forum id by matching forum names in the session list. For post forum "A" and
        // list [(B,3),(A,7)] the id is 7. If nothing matches or the list is empty, postForum stays
        // 0 and "0" is sent.
        for (int i=0;i<list_luntanname.size();i++){
            LuntanName luntanName=list_luntanname.get(i);
            if(luntanName.getForumName().equals(luntan.getPostForum())){
                postForum=luntanName.getForumId();
                break;
            }
        }
        Luntan_Xiangqing_NewHuifuBean  newhuifu=new Luntan_Xiangqing_NewHuifuBean();
        newhuifu.setPostContent(postContent);
        newhuifu.setPostForum(postForum+"");
        Gson gson = new Gson();
        String json = gson.toJson(newhuifu);
        String url = "https://www.forumapp.example/cgood/app/api/v1/community/forum/reply/" + luntan.getPostId() + "?api_key=YOUR_API_KEY";
        // Posts the JSON body; the outcome comes back to listener as LUNTANXIANGQINGNEWHUIFU.
        Controller.getInstance().doRequest(Luntan_Xiangqing_Activity.this, UrlType.LUNTANXIANGQINGNEWHUIFU, listener, json, url);
    }
    private ErrorListener listener = new ErrorListener() {
        @Override
        public void onError(UrlType type, ErrorCode code) {
            // Failed replies get their own message; both load requests share the generic failure
            // text.
            showToast(type == UrlType.LUNTANXIANGQINGNEWHUIFU ? "回帖失败" : "加载失败");
        }
        @Override
        public void onSuccess(UrlType type, String json) {
            switch (type) {
                case LUNTANXIANGQING:
                    Gson gson = new Gson();
                    luntan_xiangqingBean=gson.fromJson(json,Luntan_XiangqingBean.class);
                    tv_postContent.setText(luntan_xiangqingBean.getPostContent());
                    // Renders the post HTML, replacing the plain text set just before. Images get
                    // a zero-size drawable so they take no space.
                    tv_postContent.setText(Html.fromHtml(luntan_xiangqingBean.getPostContent(), new Html.ImageGetter() {
                        @Override
                        public Drawable getDrawable(String source) {
                            // Inline images are rendered as an empty placeholder
                            BitmapDrawable bitmap = (BitmapDrawable) getResources().getDrawable(R.drawable.ic_launcher);
                            bitmap.setBounds(0, 0, 0, 0);
                            return bitmap;
                        }
                    }, new Html.TagHandler() {
                        // The no-op handler drops tags that Html cannot handle and keeps their
                        // text.
                        @Override
                        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                        }
                    }));
                    // Fills the header portrait and shows the same drawable while loading and on
                    // error.
                    Picasso.with(Luntan_Xiangqing_Activity.this)
                            .load(luntan_xiangqingBean.getEmpPhoto())
                            .placeholder(R.drawable.bg_set_photo)
                            .error(R.drawable.bg_set_photo)
                            .into(mIv_portrait);
                    break;
                case LUNTANXIANGQINGHUIFU:
                    gson = new Gson();
                    // The TypeToken keeps the generic List element type, which erasure would
                    // otherwise lose, so Gson builds reply beans.
                    datas= gson.fromJson(json, new TypeToken<List<Luntan_Xiangqing_HuifuBean>>() {
                    }.getType());
                    // Replaces the adapter's list instead of appending, so each reload shows only
                    // the latest server result.
                    adapter.setData(datas);
                    adapter.notifyDataSetChanged();
                    break;
                case LUNTANXIANGQINGNEWHUIFU:
                    mEt_huitie.setText("");
                    // Uses the same reply URL as requestDate; its result lands in the
                    // LUNTANXIANGQINGHUIFU case and shows the new reply.
                    String url = "https://www.forumapp.example/cgood/app/api/v1/community/forum/" + luntan.getPostId()+"/replys?start=1&page=100&api_key=YOUR_API_KEY";
                    Controller.getInstance().doRequestGetZhiJieQingQiu(Luntan_Xiangqing_Activity.this, UrlType.LUNTANXIANGQINGHUIFU, listener, url);
                    // Shown as soon as the post succeeds, before the reply reload completes.
                    showToast("回帖成功");
                    break;
            }

        }
    };
}
