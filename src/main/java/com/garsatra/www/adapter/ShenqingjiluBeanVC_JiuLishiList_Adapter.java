/*
 * Maps a VC application to the base row: service name, application date and status, which the base
 * class writes into name, date and status in that order.
 */
package com.garsatra.www.adapter;

import android.content.Context;

import com.garsatra.www.bean.new_bean.LishiListVCBean;

/**
 * VC的申请记录
 */
public class ShenqingjiluBeanVC_JiuLishiList_Adapter extends ShenqingjiluRecordAdapter<LishiListVCBean> {

    public ShenqingjiluBeanVC_JiuLishiList_Adapter(Context context) {
        super(context);
    }

    @Override
    protected String[] row(LishiListVCBean data) {
        return new String[]{data.getApplyServiceName(), data.getApplyDate(), data.getApplyStatus()};
    }
}
