/*
 * Gives the base row a legal application's service name, application date and status, in the same
 * order the base class writes name, date and status.
 */
package com.garsatra.www.adapter;

import android.content.Context;

import com.garsatra.www.bean.new_bean.ShenqingJilu_FalvBean;

/**
 * 法律的申请记录
 */
public class ShenqingjiluBean_Falv_Adapter extends ShenqingjiluRecordAdapter<ShenqingJilu_FalvBean> {

    public ShenqingjiluBean_Falv_Adapter(Context context) {
        super(context);
    }

    @Override
    protected String[] row(ShenqingJilu_FalvBean data) {
        return new String[]{data.getApplyServiceName(), data.getApplyDate(), data.getApplyStatus()};
    }
}
