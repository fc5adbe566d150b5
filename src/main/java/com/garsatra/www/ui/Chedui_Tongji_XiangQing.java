/*
 * Shows one fleet booking record passed in the launching intent under "data". onCreate copies the
 * bean's demand, dates, count and applicant into the views. It then looks up the booked car in the
 * session's car list to show its name and description.
 */
package com.garsatra.www.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.new_bean.LishiCheduiListBean;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.bean.CarInfo;
import com.garsatra.www.net.controller.SessionHelper;

import java.util.List;

/**
 * 车队的详情页面;
 */
public class Chedui_Tongji_XiangQing extends BaseActivity {

    @InjectView(R.id.name)
    TextView mName;
    @InjectView(R.id.text1)
    TextView mText1;
    @InjectView(R.id.starttime)
    TextView mStarttime;
    @InjectView(R.id.endtime)
    TextView mEndTime;
    @InjectView(R.id.num)
    TextView mNum;
    @InjectView(R.id.content)
    TextView mContent;
    @InjectView(R.id.pp_name)
    TextView mPP_name;
    private HeaderLayout mTitleBar;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_chedui_tongji_xiangqing);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extras must exist and hold a LishiCheduiListBean under "data", as the list screen
        // puts it, and a missing value makes the next line throw.
        LishiCheduiListBean car = (LishiCheduiListBean) getIntent().getExtras().get("data");

        mContent.setText(car.getDemand());
        mStarttime.setText(car.getBegindate());
        mEndTime.setText(car.getEnddate());
        // The concatenation turns the count into a String for display.
        mNum.setText(car.getApplyNum() + "");
        List<CarInfo> car_list = SessionHelper.getInstance().getCars();
        // Stops at the first car whose id matches, and with no match the name and description rows
        // keep their layout text.
        for (int i = 0; i < car_list.size(); i++) {
            CarInfo carInfo = car_list.get(i);
            int gone_id = carInfo.getId();
            // carId is a String that is parsed again for each car. "12" matches the car with id
            // 12, and a non-numeric value throws NumberFormatException.
            if (Integer.parseInt(car.getCarId()) == gone_id) {
                mName.setText(carInfo.getName());
                mText1.setText(carInfo.getDes());
                break;
            }
        }
        mPP_name.setText(car.getApplyUser());
    }

    @Override
    public void initView() {
        initTitleBar();
    }

    @Override
    public void initPresenter() {

    }

    private void initTitleBar() {
        mTitleBar = getTitleBar();
        mTitleBar.setTitleBar("使用详情", R.drawable.back);
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
