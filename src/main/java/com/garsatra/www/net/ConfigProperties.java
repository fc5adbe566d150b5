/*
 * Gathers app-wide constants read statically: a platform tag, a voice refresh interval, a settings
 * key, a save directory, server addresses, a log switch, a timeout, a page size, an encoding and a
 * set of six-digit codes. DEFAULT_SAVE_PATH is computed once at class load from the external
 * storage root plus "/bams/", so it ends with a slash.
 */
package com.garsatra.www.net;

import android.os.Environment;

/**
 * Every member is public static final, so the class is used only through its constants.
 */
public class ConfigProperties {
	// 平台
	public static final String PLATFORM = "ANDROID";

	// 超过多久刷新　后台录音
	public static final int DEFAULT_VOICE_REFRESH_TIME = 3 * 60;

	// 默认设置表中的key
	public static final int DEFAULT_SETTING_CONFIG = 0;

	// 默认文件保存目录
	public static final String DEFAULT_SAVE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
			+ "/bams/";

	// 默认服务器地址
	public static final String SERVER_URL = "http://www.server.example";
	/**
	 * SERVER_URL2 holds the same value as SERVER_URL.
	 */
	public static final String SERVER_URL2 = "http://www.server.example";

	// 是否关闭Loger
	public static final boolean LOGER_CLOSE = false;
	// 请求超时时间
	public static final int TIMEOUT = 10000;
	// 默认获取页数
	public static final int DefaultPageSize = 10;
	// 编码
	public static final String ENCODING = "utf-8";

	/**
	 * These codes are strings, which keeps the leading zero that an int would drop.
	 */
	public static final String CAIWU = "040203";
	
	public static final String FALV = "040204";
	
	public static final String PE = "040205";
	
	public static final String VC = "040206";
	
	public static final String ZC = "040207";
	
	public static final String JISHU = "040208";
	
	public static final String KONGJIAN = "040209";
}
