/*
 * Lists FileSeeMineBean entries as item_file_bendi rows with a name, modification date, size or
 * shared label, a type icon and a selection marker. getView binds a ButterKnife ViewHolder and
 * fills it from the entry. It forwards clicks and long clicks on the row to the CallBack given at
 * construction, passing only the position, so the callback owner has to look up the entry itself.
 * Row 0 is drawn without the date or the selection marker. The list is held by reference, and the
 * caller refreshes the view.
 */
package com.garsatra.www.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garsatra.www.R;
import com.garsatra.www.bean.new_bean.FileSeeMineBean;
import com.garsatra.www.net.util.StringUtils;

import java.util.List;

public class FileMineAdapter extends BaseAdapter {

    private List<FileSeeMineBean> datas;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * May be null; every listener checks it before calling.
     */
    CallBack callBack;

    public FileMineAdapter(Context context,CallBack callBack) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.callBack = callBack;
    }

    public void setData(List<FileSeeMineBean> list) {
        datas = list;
    }

    @Override
    public int getCount() {
        return (datas == null) ? 0 : datas.size();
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
        Log.d("===>>>", position + "");
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_file_bendi, parent, false);
            // The holder's constructor binds all of its annotated fields through ButterKnife, so
            // no findViewById is needed here.
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FileSeeMineBean data = datas.get(position);
        if (data == null) {
            // A null entry makes getView return null instead of a filled row.
            convertView = null;
        } else {
            holder.tv_name.setText(data.getText());
            holder.tv_time.setText(data.getLastModifyDate());
            // Leaf entries get the pic_wjchsh icon, and all other entries get icon_wd.
            if (data.isLeaf()) {
                holder.iv_icon.setImageResource(R.drawable.pic_wjchsh);
            } else {
                holder.iv_icon.setImageResource(R.drawable.icon_wd);
            }
            // isVisible drives the selected look: a gray background and a checked icon when true,
            // the plain background and an unchecked icon when false.
            if (data.isVisible()) {
                holder.son.setBackgroundResource(R.color.gray_BBB);
                holder.iv_endicon.setImageResource(R.drawable.icon_selected);
            } else {
                holder.son.setBackgroundResource(R.drawable.filemine_item);
                holder.iv_endicon.setImageResource(R.drawable.icon_uncheck);
            }

            // A non-empty size string must parse as a long, and StringUtils.convertFileSize
            // formats it. Without a size, the text shows the literal shared label when isShare is
            // true and is otherwise cleared.
            if((data.getFileSize()!=null)&&(!data.getFileSize().equals(""))){
                holder.tv_size.setText(StringUtils.convertFileSize(Long.parseLong(data.getFileSize())));
            }else{
                if(data.isShare()){
                    holder.tv_size.setText("已共享");
                }else {
                    holder.tv_size.setText("");
                }
            }
            // The listeners are rebound on every call and capture the final position, so a
            // recycled row reports its current index.
            holder.parent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (callBack != null) {
                        callBack.callBack(position);
                    }
                    // Returning false leaves the long press unconsumed, so lifting the finger also
                    // delivers callBackClick for the same position.
                    return false;
                }
            });
            holder.parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.callBackClick(position);
                    }
                }
            });

            // Position 0 hides the date and the marker. Other positions show them again, because a
            // recycled row may have had them hidden.
            if(position==0){
                holder.tv_time.setVisibility(View.GONE);
                holder.iv_endicon.setVisibility(View.GONE);
            }else{
                holder.tv_time.setVisibility(View.VISIBLE);
                holder.iv_endicon.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    /**
     * Receives row positions: callBack on a long press and callBackClick on a click.
     */
    public interface CallBack {

        void callBack(int pos);
        void callBackClick(int pos);


    }


    static class ViewHolder {
        @InjectView(R.id.tv_name)
        TextView tv_name;
        @InjectView(R.id.tv_time)
        TextView tv_time;
        @InjectView(R.id.tv_size)
        TextView tv_size;
        @InjectView(R.id.iv_icon)
        ImageView iv_icon;
        @InjectView(R.id.iv_endicon)
        ImageView iv_endicon;
        @InjectView(R.id.parent)
        LinearLayout parent;
        @InjectView(R.id.son)
        LinearLayout son;

        public ViewHolder(View v) {
            ButterKnife.inject(this, v);
        }
    }
}
