/*
 * Drives a grid of GridMainBean tiles built from item_grid_main, each with a name, an icon, a
 * background color and a delete badge. One entry, matched by name, gets a different look. getView
 * sizes new cells from the width and height given at construction and then fills them. It reports
 * long presses, clicks and delete-badge taps to the CallBack as positions only. The adapter holds
 * the list by reference, so callers change it and refresh the grid themselves.
 */
package com.garsatra.www.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.bean.GridMainBean;
import com.garsatra.www.net.controller.SessionHelper;

import java.util.List;

public class GridMainAdapter extends BaseAdapter {
    /**
     * Package-visible, unlike the other fields, and held by reference from setData.
     */
    List<GridMainBean> datas;
    private Context mContext;
    private LayoutInflater mInflater;
    CallBack callBack;
    private GridView gv;
    /**
     * Reference sizes from which getView computes each new cell's layout params.
     */
    private int width;
    private int height;

    public GridMainAdapter(Context context, GridView gv, CallBack callBack, int width, int height) {
        mContext = context;
        this.callBack = callBack;
        this.gv = gv;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.width = width;
        this.height = height;
    }

    public void setData(List<GridMainBean> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_grid_main, parent, false);
            holder = new ViewHolder(convertView);
            // Each cell is width/2 by height/5. For example, width 1080 and height 1500 give 540
            // by 300 cells. Integer division drops remainders, so an odd width leaves one pixel
            // over. This runs only at inflation, so recycled cells keep the size they were given.
            holder.ly_parent.setLayoutParams(new AbsListView.LayoutParams(width / 2, height / 5));
            Log.d("bottom_item:", height + "");
            Log.d("bottom_item_sessionhelper:", SessionHelper.getInstance().getHigh() + "");
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final GridMainBean data = datas.get(position);
        // A null entry makes getView return null instead of a filled cell.
        if (data == null) {
            convertView = null;
        } else {
            holder.tv_name.setText(data.getName());
            // getIcon and getColor are used as resource ids for backgrounds, not as images or
            // color values.
            holder.iv_logo.setBackgroundResource(data.getIcon());
            // getName must not be null here, since equals is called on it. The entry whose name
            // equals the literal swaps the side panels for the iv_gengduo image. INVISIBLE keeps
            // the panels' space, so the tile layout does not shift.
            if (datas.get(position).getName().equals("更多")) {
                holder.rl_right.setVisibility(View.INVISIBLE);
                holder.rl_left.setVisibility(View.INVISIBLE);
                holder.iv_gengduo.setVisibility(View.VISIBLE);
            } else {
                holder.rl_right.setVisibility(View.VISIBLE);
                holder.rl_left.setVisibility(View.VISIBLE);
                holder.iv_gengduo.setVisibility(View.INVISIBLE);
            }
            holder.ll_layout.setBackgroundResource(data.getColor());
            // isDel toggles the delete badge. GONE removes it from the layout, unlike the
            // INVISIBLE panels above.
            if (data.isDel()) {
                holder.iv_del.setVisibility(View.VISIBLE);
                Log.e("---", "显示");
            } else {
                holder.iv_del.setVisibility(View.GONE);
                Log.e("---", "隐藏");
            }
            // Each listener captures the current final position and is rebound on every call, so
            // recycled cells report the right index.
            holder.ly_parent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (callBack != null) {
                        callBack.callBack(position);
                    }
                    // Returning true consumes the long press, so the click listener does not
                    // also fire on release.
                    return true;
                }
            });
            holder.ly_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.callBackClick(position);
                    }
                }
            });

            // A tap on the badge, when it is visible, reports callBackDel with the cell's
            // position.
            holder.iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.callBackDel(position);
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * Every callback carries only the position, and the owner maps it back to its own list.
     */
    public interface CallBack {

        void callBack(int pos);

        void callBackClick(int pos);

        void callBackDel(int pos);


    }


    static class ViewHolder {
        @InjectView(R.id.iv_logo)
        ImageView iv_logo;
        @InjectView(R.id.iv_del)
        ImageView iv_del;
        @InjectView(R.id.tv_name)
        TextView tv_name;
        @InjectView(R.id.ly_parent)
        LinearLayout ly_parent;
        @InjectView(R.id.rl_right)
        RelativeLayout rl_right;
        @InjectView(R.id.rl_left)
        RelativeLayout rl_left;
        @InjectView(R.id.iv_gengduo)
        ImageView iv_gengduo;
        @InjectView(R.id.ll_layout)
        LinearLayout ll_layout;

        public ViewHolder(View v) {
            ButterKnife.inject(this, v);
        }
    }
}
