package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * Stand-in for the chat SDK's conversation-list adapter: one row per chat opened in this run, showing its
 * title.
 */
public class ConversationListAdapter extends BaseAdapter {

	protected final Context context;

	public ConversationListAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Rows come straight from RongIM's list of chats opened in this run; the SDK's adapter instead
	 * holds the items its list fragment adds.
	 */
	@Override
	public int getCount() {
		return RongIM.getInstance().getConversationList().size();
	}

	@Override
	public Object getItem(int position) {
		return RongIM.getInstance().getConversationList().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
		row.setPadding(24, 24, 24, 24);
		row.setText(((Conversation) getItem(position)).getConversationTitle());
		return row;
	}
}
