/*
 * Turns form fields into JSON text: each public method lists its fields as alternating key and
 * value and hands them to json(), which puts them into a new JSONObject and returns its text. The
 * singleton holds no state, so calls never affect each other. A String argument becomes a JSON
 * string and an int a JSON number. A null value leaves its key out, since JSONObject.put removes
 * the key for null.
 */
package com.garsatra.www.net.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON text of the app's forms (applications, bookings, audits); the keys are the server's
 * field names, which the argument names give.
 */
public class JsonCreate {

	private static JsonCreate instance;

	public static synchronized JsonCreate getInstance() {
		if (instance == null) {
			instance = new JsonCreate();
		}
		return instance;
	}

	/** Pairs of key and value into a JSON object's text. */
	private static String json(Object... keysAndValues) {
		JSONObject o = new JSONObject();
		try {
			// Even positions are keys and odd ones their values. The array must have an even
			// length, or reading the last key's value throws ArrayIndexOutOfBoundsException, and
			// each key must be a String or the cast fails.
			for (int i = 0; i < keysAndValues.length; i += 2) {
				o.put((String) keysAndValues[i], keysAndValues[i + 1]);
			}
		} catch (JSONException e) {
			// Rethrown unchecked so callers need no try block; put only fails for a number JSON
			// cannot hold (NaN or infinite), and these callers pass only Strings and ints.
			throw new IllegalArgumentException(e);
		}
		// Example: json("comment", "ok") gives {"comment":"ok"}.
		return o.toString();
	}

	public String getJson_CaiWu(String applyService, String applyDate, String applyUser, String applyCompname,
			String applyCompaddr, String applyPhone, String applyPhone1, String applyTel, String applyTel1,
			String applyDemand, String applyRemark) {
		return json("applyService", applyService, "applyDate", applyDate, "applyUser", applyUser,
				"applyCompname", applyCompname, "applyCompaddr", applyCompaddr, "applyPhone", applyPhone,
				"applyPhone1", applyPhone1, "applyTel", applyTel, "applyTel1", applyTel1, "applyDemand", applyDemand,
				"applyRemark", applyRemark);
	}

	/**
	 * companyId is an int here and goes out as a number, e.g. "companyId":3, while getNewKongjian
	 * takes it as a String and sends "companyId":"3".
	 */
	public String getJson_CaiWu2(String applyServiceName, String applyDate, String applyUser, String applyCompName,
			String applyCompaddr, String applyPhone, String applyPhone1, String applyTel, String applyTel1,
			String applyDemand, String applyRemark, String applyServiceId, String applyAttachement, int companyId,
			String applyStatus) {
		return json("applyServiceName", applyServiceName, "applyDate", applyDate, "applyUser", applyUser,
				"applyCompName", applyCompName, "applyCompaddr", applyCompaddr, "applyPhone", applyPhone,
				"applyPhone1", applyPhone1, "applyTel", applyTel, "applyTel1", applyTel1, "applyDemand", applyDemand,
				"applyRemark", applyRemark, "applyServiceId", applyServiceId, "applyAttachement", applyAttachement,
				"companyId", companyId, "applyStatus", applyStatus);
	}

	public String getJson_KongJian(String applyService, String applyDate, String applyCompname, String applyCompaddr,
			String applyPhone, String applyTel, String applyDemand) {
		return json("applyService", applyService, "applyDate", applyDate, "applyCompname", applyCompname,
				"applyCompaddr", applyCompaddr, "applyPhone", applyPhone, "applyTel", applyTel, "applyDemand",
				applyDemand);
	}

	public String getNewKongjian(String applyUser, String applyPhone, String applyAttachement, String startTime,
			String endTime, String roomId, String companyId, String applyRemark, String applyServiceId) {
		return json("applyUser", applyUser, "applyPhone", applyPhone, "applyAttachement", applyAttachement,
				"startTime", startTime, "endTime", endTime, "roomId", roomId, "companyId", companyId, "applyRemark",
				applyRemark, "applyServiceId", applyServiceId);
	}

	/**
	 * The room, degree and type are ints and become JSON numbers; the rest stay strings.
	 */
	public String getJsonYvDingMeetRoom(int oaMeetapplyRoom, String oaMeetapplyStar, String oaMeetapplyEnd,
			String oaMeetapplyName, String oaMeetapplyTheme, int oaMeetapplyDegree, int oaMeetapplyType,
			String oaMeetapplyDescribe) {
		return json("oaMeetapplyRoom", oaMeetapplyRoom, "oaMeetapplyStar", oaMeetapplyStar, "oaMeetapplyEnd",
				oaMeetapplyEnd, "oaMeetapplyName", oaMeetapplyName, "oaMeetapplyTheme", oaMeetapplyTheme,
				"oaMeetapplyDegree", oaMeetapplyDegree, "oaMeetapplyType", oaMeetapplyType, "oaMeetapplyDescribe",
				oaMeetapplyDescribe);
	}

	/**
	 * carId goes out as a number, applyNum as a string.
	 */
	public String getJsonRequestCar(String applyBegindate, String applyEnddate, String applyTask, int carId,
			String applyUser, String applyPhone, String applyNum) {
		return json("applyBegindate", applyBegindate, "applyEnddate", applyEnddate, "applyTask", applyTask, "carId",
				carId, "applyUser", applyUser, "applyPhone", applyPhone, "applyNum", applyNum);
	}

	/** A leave application; employeeid is the approver chosen. */
	public String getJsonNewShenqing(String leavereason, String starttime, String endtime, int leavetype,
			String employeeid) {
		// leavetype is sent as a number.
		return json("leavereason", leavereason, "starttime", starttime, "endtime", endtime, "leavetype", leavetype,
				"employeeid", employeeid);
	}

	/** A business-trip application; employeeid is the approver chosen. */
	public String getJsonNewShenqing_ChuChai(String trsvelcause, String starttime, String endtime, String trsvelarea,
			String employeeid) {
		return json("trsvelcause", trsvelcause, "starttime", starttime, "endtime", endtime, "trsvelarea", trsvelarea,
				"employeeid", employeeid);
	}

	/** The responder's comment on an application being approved or rejected. */
	public String getJsonKongjianShenhe(String comment) {
		return json("comment", comment);
	}
}
