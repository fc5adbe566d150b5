/*
 * Maps a PE application to the base row: its service name, application date and status, in the
 * name, date and status slots the base class expects.
 */
package com.garsatra.www.adapter;

import android.content.Context;

import com.garsatra.www.bean.new_bean.LishiListPEBean;

/**
 * PE的申请记录
 */
public class ShenqingjiluBeanPE_JiuLishiList_Adapter extends ShenqingjiluRecordAdapter<LishiListPEBean> {

    public ShenqingjiluBeanPE_JiuLishiList_Adapter(Context context) {
        super(context);
    }

    @Override
    protected String[] row(LishiListPEBean data) {
        return new String[]{data.getApplyServiceName(), data.getApplyDate(), data.getApplyStatus()};
    }
}
