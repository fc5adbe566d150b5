/*
 * Lists the user's meeting-room applications, one label per row. For each row the adapter finds
 * the room in the session's cached room list whose id equals the application's primary key. It
 * turns that room's type and function codes into words and writes the resulting name and the
 * room's description back into the application object. Tapping a row's arrow opens the detail
 * screen with that object.
 */
package com.garsatra.www.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsatra.www.R;
import com.garsatra.www.net.bean.MeetRoom;
import com.garsatra.www.net.bean.MeetRoom_MineApply;
import com.garsatra.www.net.controller.SessionHelper;

import java.util.List;

public class Meetting_MineApply_Adapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater mInflater;
	private List<MeetRoom_MineApply> datas;
	private String meetRoom_name;

	public Meetting_MineApply_Adapter(Context context) {
		mContext = context;

		mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void setData(List<MeetRoom_MineApply> datas) {
		this.datas = datas;
	}

	@Override
	public int getCount() {
		// A null list shows no rows, so getView is only reached once setData has supplied a list.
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
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		String flag1 = "";
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_meetting_mineapply,
					parent, false);
			holder = new Holder();

			holder.mBody = (TextView) convertView.findViewById(R.id.tv_body);
			holder.mNext = (ImageView) convertView.findViewById(R.id.iv_next);

			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}

		MeetRoom_MineApply data = datas.get(position);
		if (data != null) {
			List<MeetRoom> list = SessionHelper.getInstance().getMeetRooms();
			String function = "";
			String type = "";
			String des = " ";
			int id_new = data.getPrimaryKey();
			int id_gone = 0;
			// Stops at the first room with a matching id; with no match, type and function stay
			// empty and des stays a single space, so the label is just "会议室".
			for (int i = 0; i < list.size(); i++) {
				MeetRoom room = list.get(i);
				id_gone = room.getId();
				if (id_new == id_gone) {
					function = room.getOaBoardroomFunction();
					type = room.getOaBoardroomType();
					des = room.getDes();
					break;
				}
			}
			String flag2 = "";
			// 会议室类型
			switch (type) {
			// A type code not listed here leaves flag1 empty, and the same holds for flag2 below.
			case "2364":
				flag1 = "小型";
				break;
			case "2365":
				flag1 = "中型";
				break;
			case "2366":
				flag1 = "大型";
				break;
			}
			// 会议室功能
			switch (function) {
			case "2368":
				flag2 = "普通";
				break;
			case "2369":
				flag2 = "多功能";
				break;
			}
			// Writing these into the application object is what hands the name and description to
			// the detail screen opened from the arrow.
			data.setDes(des);
			data.setName(flag1 + flag2 + "会议室");
			holder.mBody.setText(flag1 + flag2 + "会议室");

			// A new listener per bind, so a recycled row's arrow opens the application now shown
			// in it.
			MListener listener = new MListener(data);
			holder.mNext.setOnClickListener(listener);

			return convertView;
		}

		return null;
	}

	private class Holder {
		TextView mBody;
		ImageView mNext;
	}

	private class MListener implements View.OnClickListener {

		MeetRoom_MineApply data = null;

		public MListener(MeetRoom_MineApply data) {
			this.data = data;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(mContext,
					Meetting_Tongji_XiangQing.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("MeetRoom_MineApply", data);
			intent.putExtras(bundle);
			mContext.startActivity(intent);
		}
	}
}
