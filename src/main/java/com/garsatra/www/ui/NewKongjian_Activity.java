/*
 * Shows a menu of eight entries, and each one starts NewKongjian_List_Activity with a "data" extra
 * from "1" to "8". The title bar has a back button that finishes this screen and right-side text
 * that opens NewKongjian_Tongji_Activity. initContentView supplies the layout, initView sets up
 * the title bar and initPresenter is empty. The view injector attaches the click handlers.
 */
package com.garsatra.www.ui;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.custom.HeaderLayout;

public class NewKongjian_Activity extends BaseActivity {

    private HeaderLayout mTitleBar;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_newkongjian);
    }

    @Override
    public void initView() {
        initTitleBar();
    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        // One call sets the title, the right-side text and the back icon.
        mTitleBar.setTitleBarRightText("空间", "统计", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right text opens NewKongjian_Tongji_Activity without extras and leaves this screen
        // on the back stack.
        mTitleBar.setRightTvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewKongjian_Activity.this, NewKongjian_Tongji_Activity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void initPresenter() {

    }

    /**
     * The extra is put as a String, so the receiver must read it with getStringExtra; an int
     * getter would not find it.
     */
    @OnClick(R.id.n1)
    public void clickn1() {
        Intent intent = new Intent(NewKongjian_Activity.this, NewKongjian_List_Activity.class);
        intent.putExtra("data", "1");
        startActivity(intent);
    }

    /**
     * Each handler differs only in the extra value it puts.
     */
    @OnClick(R.id.n2)
    public void clickn2() {
        Intent intent = new Intent(NewKongjian_Activity.this, NewKongjian_List_Activity.class);
        intent.putExtra("data", "2");
        startActivity(intent);
    }

    @OnClick(R.id.n3)
    public void clickn3() {
        Intent intent = new Intent(NewKongjian_Activity.this, NewKongjian_List_Activity.class);
        intent.putExtra("data", "3");
        startActivity(intent);
    }

    @OnClick(R.id.n4)
    public void clickn4() {
        Intent intent = new Intent(NewKongjian_Activity.this, NewKongjian_List_Activity.class);
        intent.putExtra("data", "4");
        startActivity(intent);
    }

    @OnClick(R.id.n5)
    public void clickn5() {
        Intent intent = new Intent(NewKongjian_Activity.this, NewKongjian_List_Activity.class);
        intent.putExtra("data", "5");
        startActivity(intent);
    }

    @OnClick(R.id.n6)
    public void clickn6() {
        Intent intent = new Intent(NewKongjian_Activity.this, NewKongjian_List_Activity.class);
        intent.putExtra("data", "6");
        startActivity(intent);
    }

    @OnClick(R.id.n7)
    public void clickn7() {
        Intent intent = new Intent(NewKongjian_Activity.this, NewKongjian_List_Activity.class);
        intent.putExtra("data", "7");
        startActivity(intent);
    }

    /**
     * The last entry passes "8". A new entry needs a view id, a handler here and a binding in the
     * view injector.
     */
    @OnClick(R.id.n8)
    public void clickn8() {
        Intent intent = new Intent(NewKongjian_Activity.this, NewKongjian_List_Activity.class);
        intent.putExtra("data", "8");
        startActivity(intent);
    }

}
