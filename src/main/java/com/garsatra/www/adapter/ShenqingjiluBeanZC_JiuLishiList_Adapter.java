/*
 * Gives the base row a crowdfunding application's service name, application date and status, in
 * the order the base class fills name, date and status.
 */
package com.garsatra.www.adapter;

import android.content.Context;

import com.garsatra.www.bean.new_bean.LishiListZCBean;

/**
 * 众筹的申请记录
 */
public class ShenqingjiluBeanZC_JiuLishiList_Adapter extends ShenqingjiluRecordAdapter<LishiListZCBean> {

    public ShenqingjiluBeanZC_JiuLishiList_Adapter(Context context) {
        super(context);
    }

    @Override
    protected String[] row(LishiListZCBean data) {
        return new String[]{data.getApplyServiceName(), data.getApplyDate(), data.getApplyStatus()};
    }
}
