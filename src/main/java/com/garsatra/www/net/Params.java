package com.garsatra.www.net;

import java.util.HashMap;

/**
 * 在这定义所有请求所需的参数
 */
public class Params {

	/**
	 * 设置用户SesstionId
	 * @param userSessionId
	 */
	public static void setUserSessionId(String userSessionId){
		// Static and shared, so every later request built here carries this id.
		sessionId = userSessionId;
	}
	
	/**
	 * 得到用户SesstionId
	 */
	public static String getUserSessionId(){
		return sessionId;
	}
	
	/**
	 * Stays null until setUserSessionId is called; until then maps put null under "sessionId".
	 */
	private static String sessionId = null;
	
	/**
	 * Copied once when the class loads.
	 */
	private static int defaultPageSize = ConfigProperties.DefaultPageSize;

	/**
	 * 会议中心－签到和主席
	 * @param live 会议号
	 * @param session
	 * @param user 用户ID
	 * @param lat 纬度
	 * @param lng 经度
	 */
	public static HashMap<String, String> startvideo(String live, String session, String user, String lat, String lng) {
		// This map does not include the stored sessionId; the session argument is sent as
		// "session".
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("live", live);
		mMap.put("session", session);
		// The user argument goes out under the key "username".
		mMap.put("username", user);
		mMap.put("lat", lat);
		mMap.put("lng", lng);
		return mMap;
	}
	
	/**
	 * 公告列表
	 * @param currentPage 页码
	 * @param pageSize 当前页多少条数据
	 */
	public static HashMap<String, String> announceList(int currentPage, int pageSize) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("sessionId", sessionId);
		mMap.put("currentPage", Integer.toString(currentPage));
		// Non-positive sizes fall back to the default: announceList(1, 0) sends pageSize "10".
		mMap.put("pageSize", Integer.toString(pageSize <= 0 ? defaultPageSize : pageSize));
		return mMap;
	}
	
	/**
	 * 公告详情
	 * @param id 公告ID
	 */
	public static HashMap<String, String> announceDetail(String id) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("sessionId", sessionId);
		mMap.put("id", id);
		return mMap;
	}
}
