package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import io.rong.imkit.widget.adapter.ConversationListAdapter;

/**
 * Stand-in for the chat SDK's conversation list: a list showing the adapter the app hands it; a tap
 * opens that chat again.
 */
public class ConversationListFragment extends Fragment {

	private ConversationListAdapter adapter;
	private Uri uri;

	public static ConversationListFragment getInstance() {
		return new ConversationListFragment();
	}

	public void setAdapter(ConversationListAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * The Uri is kept but never read in this stub, unlike the SDK's fragment, which reads its
	 * query parameters to choose which conversation types to list.
	 */
	public void setUri(Uri uri) {
		this.uri = uri;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ListView list = new ListView(getActivity());
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Conversation c = (Conversation) adapter.getItem(position);
				if (c.getConversationType() == Conversation.ConversationType.GROUP) {
					RongIM.getInstance().startGroupChat(getActivity(), c.getTargetId(), c.getConversationTitle());
				} else {
					RongIM.getInstance().startPrivateChat(getActivity(), c.getTargetId(), c.getConversationTitle());
				}
			}
		});
		return list;
	}

	@Override
	public void onResume() {
		super.onResume();
		adapter.notifyDataSetChanged();
	}
}
