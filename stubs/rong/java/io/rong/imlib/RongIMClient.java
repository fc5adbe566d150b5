package io.rong.imlib;

/**
 * Stand-in for the chat SDK's client (the chat service can't be had here): the connect callback and its
 * error codes.
 */
public class RongIMClient {

	public enum ErrorCode {
		UNKNOWN
	}

	public abstract static class ConnectCallback {
		public abstract void onTokenIncorrect();

		public abstract void onSuccess(String userId);

		public abstract void onError(ErrorCode errorCode);
	}
}
