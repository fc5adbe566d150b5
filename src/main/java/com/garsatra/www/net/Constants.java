/*
 * Collects the string key names used to store and read login, path, refresh and server settings,
 * so every reader and writer uses the same spelling.
 */
package com.garsatra.www.net;

/**
 * Only the key names live here, not the values. Changing a key's text means values saved under the
 * old key are no longer found.
 */
public class Constants {
	// SharedPreferences存放用户登录密码
	public static final String USER_LOGIN_PWD = "UserLoginPwd";
	// 登录名
	public static final String USER_LOGIN_ACCOUNT = "UserLoginAccount";
	// 登录User
	public static final String LOGIN_USER = "loginUser";
	// 登录Pwd
	public static final String LOGIN_PWD = "loginPwd";
	// 下载路径
	public static final String DOWNLOAD_PATH = "DownLoadPath";
	// 保存图片
	public static final String SAVEPATH = "SavePath";
	// 自动登录
	public static final String AUTO_LOGIN = "AutoLogin";
	// 记住密码
	public static final String SAVE_PWD = "SavePwd";
	// 视屏提示音音量0/1
	public static final String VOICEONOFF = "VoiceOnOff";
	// 刷新时间
	public static final String TIMEREFRESHPERIOD = "TimeRefreshPeriod";
	// SharedPreferences存放设置信息
	public static final String SETTING_CONFIGURE = "setting_configure";
	// 服务器地址
	public static final String SERVER_IP = "server_ip";
	// 服务器端口
	public static final String SERVER_PORT = "server_port";
	// 用户名
	public static final String USERNAME = "UserName";
	// 用户登录的sessionID
	public static final String SESSIONID = "SessionId";
	
	/**
	 * LOGIN_IS and LOGIN_CODE are key names like the rest of this class.
	 */
	public static final String LOGIN_IS = "loginIs";
	
	public static final String LOGIN_CODE = "loginCode";
	
}
