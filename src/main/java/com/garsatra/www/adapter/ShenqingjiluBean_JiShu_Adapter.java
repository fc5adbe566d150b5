/*
 * Fills list rows from a list of ShenqingJilu_JiShuBean records, each row showing a name, a date
 * and a status whose text color depends on its value. The caller hands over the list with setData,
 * getCount reports its size, and getView inflates or reuses a row and binds the bean at that
 * position. Recycled rows carry their ViewHolder as the view tag, so any field getView does not
 * set keeps an earlier row's value.
 */
package com.garsatra.www.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garsatra.www.R;
import com.garsatra.www.bean.new_bean.ShenqingJilu_JiShuBean;
import com.garsatra.www.net.util.TimeUtils;

import java.util.List;

/**
 * 技术的申请记录
 */
public class ShenqingjiluBean_JiShu_Adapter extends BaseAdapter{
    private Context mContext;
    private LayoutInflater mInflater;
    private List<ShenqingJilu_JiShuBean> datas;

    public ShenqingjiluBean_JiShu_Adapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Keeps the caller's list reference and refreshes nothing; call notifyDataSetChanged
     * afterwards so an attached list redraws. Passing null makes getCount return 0.
     */
    public void setData(List<ShenqingJilu_JiShuBean> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // While the list is null the count is 0, so the list asks for no rows, which is why
        // getView indexes datas without a null check.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every position, so row lookups have to go through the list passed to
        // setData.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    static class ViewHolder {
        TextView mName;         //申请名称
        TextView mDate;         //申请时间
        TextView mStatus;       //申请状态

        public ViewHolder(View view) {
            // getView assigns the three fields again with findViewById right after this call.
            ButterKnife.inject(this, view);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View view = null;
        ViewHolder viewHolder = null;

        // Inflating with attachToRoot false applies the parent's layout params but leaves
        // attaching the row to the list.
        if (convertView == null) {
            view = mInflater.inflate(R.layout.item_kongjian_shenqingjilu, viewGroup, false);
            viewHolder = new ViewHolder(view);
            //申请名称
            viewHolder.mName = (TextView) view.findViewById(R.id.name);
            //申请时间
            viewHolder.mDate = (TextView) view.findViewById(R.id.date);
            //申请状态
            viewHolder.mStatus = (TextView) view.findViewById(R.id.status);
            view.setTag(viewHolder);
        } else {
            // Relies on the tag set in the branch above, so a recycled row already holds its
            // ViewHolder.
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        // A null name or date is cleared. A null status is skipped, so a recycled row keeps the
        // status it last showed.
        ShenqingJilu_JiShuBean data = datas.get(position);
        if(data==null){
            // A null bean leaves a recycled row showing whatever the previous bean put there.
            return view;
        }

        //申请名称
        if (data.getApplyServiceName() != null) {
            viewHolder.mName.setText(data.getApplyServiceName());
        } else {
            viewHolder.mName.setText("");
        }
        //申请时间
        if (data.getApplyDate() != null) {
            // The date is passed through TimeUtils.getResolve1 rather than shown as is.
            viewHolder.mDate.setText(TimeUtils.getInstance().getResolve1(data.getApplyDate()));
        } else {
            viewHolder.mDate.setText("");
        }

        //申请状态
        if (data.getApplyStatus() != null) {
            viewHolder.mStatus.setText((data.getApplyStatus()));
            // Only the color depends on the case; a status outside the six strings still shows its
            // text but keeps the color the view last had.
            switch (data.getApplyStatus()) {
                case "待审核":
                    viewHolder.mStatus.setTextColor(mContext.getResources().getColor(R.color.zt_dsh));
                    break;
                case "审核通过":
                    viewHolder.mStatus.setTextColor(mContext.getResources().getColor(R.color.zt_shtg));
                    break;
                case "确认结案":
                    viewHolder.mStatus.setTextColor(mContext.getResources().getColor(R.color.zt_ja));
                    break;
                case "审核不通过":
                    viewHolder.mStatus.setTextColor(mContext.getResources().getColor(R.color.zt_shbtg));
                    break;
                case "审核中":
                    viewHolder.mStatus.setTextColor(mContext.getResources().getColor(R.color.zt_shz));
                    break;
                case "退回修改":
                    viewHolder.mStatus.setTextColor(mContext.getResources().getColor(R.color.zt_xg));
                    break;
            }
        }

        return view;
    }
}
