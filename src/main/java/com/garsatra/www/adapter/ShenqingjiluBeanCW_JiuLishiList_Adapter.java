/*
 * Feeds the shared record row with a finance application's service name, application date and
 * status, in the order the base class writes them into name, date and status.
 */
package com.garsatra.www.adapter;

import android.content.Context;

import com.garsatra.www.bean.new_bean.LishiListCWBean;

/**
 * 财务的申请记录
 */
public class ShenqingjiluBeanCW_JiuLishiList_Adapter extends ShenqingjiluRecordAdapter<LishiListCWBean> {

    public ShenqingjiluBeanCW_JiuLishiList_Adapter(Context context) {
        super(context);
    }

    @Override
    protected String[] row(LishiListCWBean data) {
        return new String[]{data.getApplyServiceName(), data.getApplyDate(), data.getApplyStatus()};
    }
}
