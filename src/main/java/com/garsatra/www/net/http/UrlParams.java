/*
 * Builds the parameter maps that the app's HTTP calls send: each builder method creates a fresh
 * HashMap of string keys to string values for one server call and returns it to the caller, which
 * may change it freely. Most builders take the session id or api key as an argument. announceList
 * and announceDetail instead read the one static session id, so setUserSessionId must run before
 * them. HashMap accepts null values, so a null argument usually becomes a key mapped to null
 * rather than a missing key; luntanMine's postTitle is the one value left out when empty.
 */
package com.garsatra.www.net.http;

import com.garsatra.www.net.bean.MeetRoom;

import java.util.HashMap;

import org.json.JSONObject;

public class UrlParams {

	/**
	 * Shared by every caller in the process and null until setUserSessionId runs; it is sent under
	 * "sessionId" with a capital I, while the builders that take a session argument use
	 * "sessionid".
	 */
	private static String sessionId = null;
	/**
	 * Fallback page size that announceList uses when the caller passes zero or a negative size.
	 */
	private static int defaultPageSize = 10;

	/**
	 * Replaces the shared id with no check, so passing null puts announceList and announceDetail
	 * back to sending a null session.
	 */
	public static void setUserSessionId(String mSessionId) {
		sessionId = mSessionId;
	}

	public static String getUserSessionId() {
		return sessionId;
	}

	// ----------------登录------------------------------------------------------
	public static HashMap<String, String> login(String username, String password, String ccode,
												String platform) {
		// Four keys go in, including the client platform; the three-argument overload below builds
		// the same map without it.
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("username", username);
		mMap.put("password", password);
		mMap.put("ccode", ccode);
		mMap.put("platform", platform);
		return mMap;
	}

	/**
	 * Leaves out the "platform" key entirely instead of storing it as null.
	 */
	public static HashMap<String, String> login(String username, String password, String ccode) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("username", username);
		mMap.put("password", password);
		mMap.put("ccode", ccode);
		return mMap;
	}

	// ----------------历史任务------------------------------------------------------
	public static HashMap<String, String> histroyTask(String sessionId, String compid) {
		// The session id comes from the argument, not from the static field of the same name,
		// which this parameter hides.
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("sessionid", sessionId);
		mMap.put("compid", compid);
		return mMap;
	}

	// ----------------历史申请----------------------------------------------------
	public static HashMap<String, String> histroyApply(String sessionId) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("sessionid", sessionId);
		return mMap;
	}

	// -----------------------------审核----------------------------------------------
	public static HashMap<String, String> shenhe(String sessionid, String taskid, String result, String comment) {
		// Bundles the task id with the result and the reviewer's comment text, each passed through
		// unchanged.
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("sessionid", sessionid);
		mMap.put("taskid", taskid);
		mMap.put("result", result);
		mMap.put("comment", comment);
		return mMap;
	}

	// -----------------------------签收----------------------------------------------
	public static HashMap<String, String> qianshou(String sessionid, String taskid) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("sessionid", sessionid);
		mMap.put("taskid", taskid);
		return mMap;
	}

	// -----------------------------所有用户----------------------------------------------
	public static HashMap<String, String> allUser(String sessionid, String companyid) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("sessionid", sessionid);
		mMap.put("companyid", companyid);
		return mMap;
	}

	// -----------------------------查询会议室----------------------------------------------
	public static HashMap<String, String> meetRoom(String session) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("sessionid", session);
		return mMap;
	}

	// -----------------------------查询会议室预定信息----------------------------------------------
	public static HashMap<String, String> meetRoomQuery(String session, String starttime, String endtime) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		// The start and end times are passed through as strings in whatever format the caller
		// built.
		mMap.put("sessionid", session);
		mMap.put("starttime", starttime);
		mMap.put("endtime", endtime);
		return mMap;
	}

	// -----------------------------查询会议室预定信息层级n----------------------------------------------
	public static HashMap<String, String> newKongjianList(String api_key, String starttime, String endtime, String companyId) {
		// Uses camel-case keys "startTime", "endTime" and "companyId" and authenticates with
		// api_key, unlike meetRoomQuery's lower-case keys and session id.
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("api_key", api_key);
		mMap.put("startTime", starttime);
		mMap.put("endTime", endtime);
		mMap.put("companyId", companyId);
		return mMap;
	}

	// -----------------------------预定会议室----------------------------------------------
	public static HashMap<String, String> bookRoom(String session, MeetRoom mr) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("sessionid", session);
		// The booking goes out as a JSON string under "apply" holding only "primaryKey" from
		// mr.getId(). Any exception in the try, including a NullPointerException when mr is null,
		// is swallowed, and the apply value is then "{}". org.json's put with a null value removes
		// the key, so a null id also gives "{}".
		JSONObject apply = new JSONObject();
		try {
			apply.put("primaryKey", mr.getId());
		} catch (Exception e) {
		}
		mMap.put("apply", apply.toString());
		return mMap;
	}

	// -----------------------------按类型查询会议室----------------------------------------------
	public static HashMap<String, String> meetRoom(String sessionid, String type, String gn) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("sessionid", sessionid);
		if (type != null && type.length() > 0) {
		}
		// type and gn are stored even when null or empty, so the key is present whatever the
		// caller passed.
		mMap.put("type", type);
		if (gn != null && gn.length() > 0) {
		}
		mMap.put("gn", gn);
		return mMap;
	}

	// -----------------------------车辆信息----------------------------------------------
	public static HashMap<String, String> carInfo(String sessionid, String starttime, String stoptime) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("sessionid", sessionid);
		mMap.put("starttime", starttime);
		// stoptime is sent under the key "endtime".
		mMap.put("endtime", stoptime);
		return mMap;
	}

	// ----------------------------------人事-----------------------------------------
	public static HashMap<String, String> renshi(String api_key, int page, int perpage, String key) {
		// The parameters land under different keys: api_key goes to "companyId", page to "start",
		// perpage to "page" and key to "api_key". For example renshi("c1", 2, 20, "k") gives
		// companyId=c1, start=2, page=20, api_key=k; "" + int turns each number into its decimal
		// text.
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("companyId", api_key);
		mMap.put("start", "" + page);
		mMap.put("page", "" + perpage);
		mMap.put("api_key", key);
		return mMap;
	}

	// -----------------------------车辆状态----------------------------------------------
	public static HashMap<String, String> carInfo(String sessionid, String starttime, String stoptime, String type, String year,
												  String status) {
		// Extends the three-argument carInfo with type, year and status, which are stored even
		// when null or empty.
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("sessionid", sessionid);
		mMap.put("starttime", starttime);
		mMap.put("endtime", stoptime);
		if (type != null && type.length() > 0) {
		}
		mMap.put("type", type);
		if (year != null && year.length() > 0) {
		}
		mMap.put("year", year);
		if (status != null && status.length() > 0) {
		}
		mMap.put("status", status);
		return mMap;
	}

	// -----------------------------请求车辆----------------------------------------------
	public static HashMap<String, String> requestCar(String sessionid, String apply) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("sessionid", sessionid);
		mMap.put("apply", apply);
		return mMap;
	}

	// -----------------------------获取短信验证码----------------------------------------------
	public static HashMap<String, String> code(String sessionid, String q) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("sessionid", sessionid);
		mMap.put("code", q);
		return mMap;
	}

	// -----------------------------公告列表----------------------------------------------
	public static HashMap<String, String> announceList(int currentPage, int pageSize) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		// Reads the static session id set through setUserSessionId, not an argument.
		mMap.put("sessionId", sessionId);
		mMap.put("currentPage", Integer.toString(currentPage));
		// A size of zero or less falls back to defaultPageSize. For example announceList(3, 0)
		// sends currentPage "3" and pageSize "10", and announceList(1, 25) sends "25". currentPage
		// is sent as given, negatives included.
		mMap.put("pageSize", Integer.toString((pageSize > 0) ? pageSize : defaultPageSize));

		return mMap;
	}

	// -----------------------------公告详情----------------------------------------------
	public static HashMap<String, String> announceDetail(String id) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		// Uses the shared static session id, as announceList does.
		mMap.put("sessionId", sessionId);
		mMap.put("id", id);
		return mMap;
	}

	// --------------------------申请加入-------------------------------------------------
	public static HashMap<String, String> shenqingAdd(String sessionid, String shenqingType, String value) {
		// The request type and its value are sent under "methodType" and "applyObj".
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("sessionid", sessionid);
		mMap.put("methodType", shenqingType);
		mMap.put("applyObj", value);
		return mMap;
	}

	// -----------------------视频会议申请------------------------------------------------
	public static HashMap<String, String> submitVC(String sessionid, String apply) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("sessionid", sessionid);
		mMap.put("apply", apply);
		return mMap;
	}

	// -----------------------财务申请------------------------------------------------
	public static HashMap<String, String> submitCaiWu(String sessionid, String apply) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("sessionid", sessionid);
		mMap.put("apply", apply);
		return mMap;
	}

	// ----------------公用短信验证码--------------------
	public static HashMap<String, String> submitUser(String tenantName) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		// The tenant name is the only value and is sent under "account".
		mMap.put("account", tenantName);
		return mMap;
	}

	// ----------------修改密码--------------------
	public static HashMap<String, String> submitPwd(String oldPwd, String newPwd) {
		// Sends both passwords as given, with no session or api key in the map.
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("oldPwd", oldPwd);
		mMap.put("newPwd", newPwd);
		return mMap;
	}

	// ----------------重启邮箱--------------------
	public static HashMap<String, String> submit_email(String api_key, String folderName) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("api_key", api_key);
		// folderName is sent under the key "isSaveSendBox".
		mMap.put("isSaveSendBox", folderName);
		return mMap;
	}

	// ----------------設置邮云空间--------------------
	public static HashMap<String, String> submitKongJian(String isRemind, String isMail, String api_key) {
		// Both settings are strings passed through unchanged.
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("isRemind", isRemind);
		mMap.put("isMail", isMail);
		mMap.put("api_key", api_key);
		return mMap;
	}

	// ----------------空间申请记录--------------------
	public static HashMap<String, String> kongjian_ShenqingJilu(String starttime, String endtime, String apply) {
		// starttime goes to "start", endtime to "page" and apply to "api_key".
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("start", starttime);
		mMap.put("page", endtime);
		mMap.put("api_key", apply);
		return mMap;
	}

	// ----------------法律历史列表--------------------
	public static HashMap<String, String> lishiList(String sessionid, String type) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("sessionid", sessionid);
		mMap.put("type", type);
		return mMap;
	}

	// ----------------法律历史列表--------------------
	public static HashMap<String, String> lishiList2(int page, int perpage, String key) {
		// Same paging keys and order as renshi, without the company key.
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("start", "" + page);
		mMap.put("page", "" + perpage);
		mMap.put("api_key", key);
		return mMap;
	}

	// ----------------法律历史详情--------------------
	public static HashMap<String, String> lishiListXiangqing(String sessionid, String type, String pk) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("sessionid", sessionid);
		mMap.put("type", type);
		mMap.put("pk", pk);
		return mMap;
	}

	// ----------------获取日程信息--------------------
	public static HashMap<String, String> riChengList(String queryDate, String currentPage, String pageSize, String api_key) {
		// Page number and size arrive as strings and are passed through unconverted, unlike the
		// int-based paging builders.
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("queryDate", queryDate);
		mMap.put("start", currentPage);
		mMap.put("page", pageSize);
		mMap.put("api_key", api_key);
		return mMap;
	}

	// ----------------创建文件夹--------------------
	public static HashMap<String, String> createFolder(String node, String currentName) {
		// node is sent as "path" and currentName as "folderName".
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("path", node);
		mMap.put("folderName", currentName);
		return mMap;
	}

	// ----------------文件共享--------------------
	public static HashMap<String, String> fileShared(String currentName, String isSharePersons, String isSharePartment, String
			isShareRemark, String checked) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		// The five arguments map in order to path, folderName, shareDeps, shareEmps and shareDesc,
		// so callers must pass values in that order whatever the parameter names suggest.
		mMap.put("path", currentName);
		mMap.put("folderName", isSharePersons);
		mMap.put("shareDeps", isSharePartment);
		mMap.put("shareEmps", isShareRemark);
		mMap.put("shareDesc", checked);
		return mMap;
	}

	// ----------------短信阅读--------------------
	public static HashMap<String, String> duanxin_IsRead(String smsId, String apply) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("smsId", smsId);
		mMap.put("api_key", apply);
		return mMap;
	}

	// ----------------技术申请--------------------
	public static HashMap<String, String> submitJishu(String sessionid, String apply, String pk) {
		// sessionid is sent as "api_key", apply as "isRemind" and pk as "isMail", the same keys
		// submitKongJian uses.
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("api_key", sessionid);
		mMap.put("isRemind", apply);
		mMap.put("isMail", pk);
		return mMap;
	}

	// ----------------获取公司列表--------------------
	public static HashMap<String, String> huoqvgongsi(String sessionid, String apply) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("sessionid", sessionid);
		// apply is sent under "servtype".
		mMap.put("servtype", apply);
		return mMap;
	}

	// ----------------会议详情--------------------
	public static HashMap<String, String> meettingXiangqing(String sessionid, String emdApplyId) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("sessionid", sessionid);
		// The id goes under "meetapplyPk"; the car detail builders use "carusePk" instead.
		mMap.put("meetapplyPk", emdApplyId);
		return mMap;
	}

	// ----------------车队详情--------------------
	public static HashMap<String, String> cheduixiangqing(String sessionid, String id) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("sessionid", sessionid);
		mMap.put("carusePk", id);
		return mMap;
	}

	// ----------------空间回应--------------------
	public static HashMap<String, String> meettinghuiying(String comment) {
		// Holds only the comment, with no session id or api key.
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("comment", comment);
		return mMap;
	}

	// --------------------------预定会议室-------------------------------------------------
	public static HashMap<String, String> yvDingMeetRoom(String session, String apply) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("sessionid", session);
		mMap.put("apply", apply);
		return mMap;
	}

	// --------------------------查询会议室租销信息-------------------------------------------------
	public static HashMap<String, String> queryMeetapply(String session, String emdId) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("sessionid", session);
		mMap.put("emdId", emdId);
		return mMap;
	}

	// --------------------------车队列表-------------------------------------------------
	public static HashMap<String, String> allCarUse(String session, String allots) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("sessionid", session);
		// allots is sent under "aApplyUser".
		mMap.put("aApplyUser", allots);
		return mMap;
	}

	// --------------------------车队详情-------------------------------------------------
	public static HashMap<String, String> allCarUseXiangQing(String session, String id) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("sessionid", session);
		mMap.put("carusePk", id);
		return mMap;
	}

	// --------------------------查询当天申请-------------------------------------------------
	public static HashMap<String, String> queryApply(String session, String shenqingType, String pk, String instanceid) {
		// Sends the request type with both pk and instanceid, each passed through even when null.
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("sessionid", session);
		mMap.put("type", shenqingType);
		mMap.put("pk", pk);
		mMap.put("instanceid", instanceid);
		return mMap;
	}

	// --------------------------删除申请-------------------------------------------------
	public static HashMap<String, String> shenqingDel(String session, String applyid, String type) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("sessionid", session);
		// The apply id is sent under "applypk".
		mMap.put("applypk", applyid);
		mMap.put("type", type);
		return mMap;
	}

	// --------------------------查询员工-------------------------------------------------
	public static HashMap<String, String> queryEmployees(String session, String companypk) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("sessionid", session);
		mMap.put("companyid", companypk);
		return mMap;
	}

	//论坛我的发帖
	public static HashMap<String, String> luntanMine(String key, String query, int page, int perpage) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("api_key", key);
		// postTitle is added only when query is non-null and non-empty. For example
		// luntanMine("k", "", 0, 10) gives api_key=k, start=0, page=10 and no postTitle key.
		if (query != null && !query.equals("")) {
			mMap.put("postTitle", query);
		}
		mMap.put("start", "" + page);
		mMap.put("page", "" + perpage);
		return mMap;
	}

	//获取文件列表
	public static HashMap<String, String> fileSeeMine(String node, String key) {
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("node", node);
		mMap.put("api_key", key);
		return mMap;
	}

	//获取共享文件列表
	public static HashMap<String, String> fileSeeMine(String node, String isShare, String api_key) {
		// Adds "isShare" to the same node and api_key pair that the two-argument overload sends.
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("node", node);
		mMap.put("api_key", api_key);
		mMap.put("isShare", isShare);
		return mMap;
	}

	public static HashMap<String, String> only_api_key(String apikey) {
		// For endpoints whose only parameter is the api key.
		HashMap<String, String> mMap = new HashMap<String, String>();
		mMap.put("api_key", apikey);
		return mMap;
	}


}
