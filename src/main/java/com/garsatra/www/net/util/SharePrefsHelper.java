/*
 * Reads and writes the app's private preferences file named by Constants.SETTING_CONFIGURE.
 * Getters fall back to false or "" when nothing is stored, and each setter writes with commit(),
 * which saves synchronously before returning. The tile settings are kept per user by appending the
 * real name to a fixed prefix.
 */
package com.garsatra.www.net.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.garsatra.www.base.BaseApplication;
import com.garsatra.www.net.Constants;

/**
 * The app's saved settings: the login (kept Base64-encoded by the callers) and, per user, the main-screen
 * tiles hidden from tab two (Jiaohu) and tab three (Shequn).
 */
public class SharePrefsHelper {

	/**
	 * With a real name x the key is jiaohuAddDel_x; an empty name gives the bare prefix, shared by
	 * every user without a name.
	 */
	private static final String JIAOHU_ADD_DEL = "jiaohuAddDel_";
	private static final String SHEQUN_ADD_DEL = "shequnAddDel_";

	private final SharedPreferences prefs;

	/**
	 * Needs BaseApplication's context to be available when constructed.
	 */
	public SharePrefsHelper() {
		prefs = BaseApplication.getContext().getSharedPreferences(Constants.SETTING_CONFIGURE, Context.MODE_PRIVATE);
	}

	public boolean getLoginIs() {
		return prefs.getBoolean(Constants.LOGIN_IS, false);
	}

	public void setLoginIs(boolean loginIs) {
		prefs.edit().putBoolean(Constants.LOGIN_IS, loginIs).commit();
	}

	public String getLoginUser() {
		return prefs.getString(Constants.LOGIN_USER, "");
	}

	public void setLoginUser(String user) {
		prefs.edit().putString(Constants.LOGIN_USER, user).commit();
	}

	public String getLoginPwd() {
		return prefs.getString(Constants.LOGIN_PWD, "");
	}

	public void setLoginPwd(String pwd) {
		prefs.edit().putString(Constants.LOGIN_PWD, pwd).commit();
	}

	public String getLoginCode() {
		return prefs.getString(Constants.LOGIN_CODE, "");
	}

	public void setLoginCode(String code) {
		prefs.edit().putString(Constants.LOGIN_CODE, code).commit();
	}

	public String getJiaohuAddDel(String realname) {
		return prefs.getString(JIAOHU_ADD_DEL + realname, "");
	}

	public void setJiaohuAddDel(String realname, String value) {
		prefs.edit().putString(JIAOHU_ADD_DEL + realname, value).commit();
	}

	public String getShequnAddDel(String realname) {
		return prefs.getString(SHEQUN_ADD_DEL + realname, "");
	}

	public void setShequnAddDel(String realname, String value) {
		prefs.edit().putString(SHEQUN_ADD_DEL + realname, value).commit();
	}
}
