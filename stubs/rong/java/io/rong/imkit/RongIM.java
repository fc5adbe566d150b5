package io.rong.imkit;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.widget.provider.InputProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

/**
 * Stand-in for the chat SDK's entry point (the chat service can't be had here). It keeps what the app
 * hands it; connect accepts any token the login hands it. Opening a chat shows ConversationActivity and
 * adds the chat to the conversations of this run, newest first.
 */
public class RongIM {

	public interface UserInfoProvider {
		UserInfo getUserInfo(String userId);
	}

	private static final RongIM instance = new RongIM();
	private static UserInfoProvider userInfoProvider;
	private UserInfo currentUser;
	private final List<Conversation> conversations = new ArrayList<Conversation>();

	/** Called by the app's Application with its Context. */
	public static void init(Context context) {
		RongContext.init(context);
	}

	public static RongIM getInstance() {
		return instance;
	}

	public static void connect(String token, RongIMClient.ConnectCallback callback) {
		if (token == null || token.length() == 0) {
			callback.onTokenIncorrect();
		} else {
			callback.onSuccess(token);
		}
	}

	public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
		userInfoProvider = provider;
	}

	public void setCurrentUserInfo(UserInfo userInfo) {
		currentUser = userInfo;
	}

	public void setMessageAttachedUserInfo(boolean attached) {
	}

	public void refreshUserInfoCache(UserInfo userInfo) {
	}

	public void resetInputExtensionProvider(Conversation.ConversationType type, InputProvider.ExtendProvider[] providers) {
	}

	public void startPrivateChat(Context context, String targetUserId, String title) {
		startConversation(context, Conversation.ConversationType.PRIVATE, targetUserId, title);
	}

	public void startGroupChat(Context context, String targetGroupId, String title) {
		startConversation(context, Conversation.ConversationType.GROUP, targetGroupId, title);
	}

	/** The chats opened in this run, newest first. */
	public List<Conversation> getConversationList() {
		return conversations;
	}

	private void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
		for (int i = 0; i < conversations.size(); i++) {
			Conversation c = conversations.get(i);
			if (c.getConversationType() == type && c.getTargetId().equals(targetId)) {
				conversations.remove(i);
				break;
			}
		}
		conversations.add(0, new Conversation(type, targetId, title));
		context.startActivity(new Intent(context, ConversationActivity.class)
				.putExtra(ConversationActivity.EXTRA_TITLE, title));
	}
}
