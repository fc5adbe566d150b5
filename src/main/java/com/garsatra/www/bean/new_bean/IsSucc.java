package com.garsatra.www.bean.new_bean;

/**
 * Reply of an update request, read by Gson: code 4 means success, message is shown to the user.
 */
public class IsSucc {

	private int code;
	private String message;

	public IsSucc() {
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
