/*
 * Built empty and filled field by field through the setters. Until each setter runs, strings are
 * null and primaryKey and oaMeetapplyStatus are 0. The oaMeetapply values keep the description,
 * start, end and date as text with no parsing or checking. Serializable, so an instance can be put
 * into an Intent or Bundle.
 */
package com.garsatra.www.net.bean;

import java.io.Serializable;

/**
 * One of the user's own meeting-room bookings.
 */
public class MeetRoom_MineApply implements Serializable {

	/**
	 * An explicit serial version keeps the serialized form independent of the compiler's default.
	 */
	private static final long serialVersionUID = 1L;

	private int primaryKey;
	private String oaMeetapplyDescribe;
	private String oaMeetapplyStar;
	private String oaMeetapplyEnd;
	private String oaMeetapplyDate;
	private int oaMeetapplyStatus;
	private String des;
	private String name;

	/**
	 * Creates a booking with every field unset; callers complete it with the setters.
	 */
	public MeetRoom_MineApply() {
	}

	public int getPrimaryKey() {
		return primaryKey;
	}

	public void setPrimaryKey(int primaryKey) {
		this.primaryKey = primaryKey;
	}

	public String getOaMeetapplyDescribe() {
		return oaMeetapplyDescribe;
	}

	public void setOaMeetapplyDescribe(String oaMeetapplyDescribe) {
		this.oaMeetapplyDescribe = oaMeetapplyDescribe;
	}

	public String getOaMeetapplyStar() {
		return oaMeetapplyStar;
	}

	public void setOaMeetapplyStar(String oaMeetapplyStar) {
		this.oaMeetapplyStar = oaMeetapplyStar;
	}

	public String getOaMeetapplyEnd() {
		return oaMeetapplyEnd;
	}

	public void setOaMeetapplyEnd(String oaMeetapplyEnd) {
		this.oaMeetapplyEnd = oaMeetapplyEnd;
	}

	public String getOaMeetapplyDate() {
		return oaMeetapplyDate;
	}

	public void setOaMeetapplyDate(String oaMeetapplyDate) {
		this.oaMeetapplyDate = oaMeetapplyDate;
	}

	public void setOaMeetapplyStatus(int oaMeetapplyStatus) {
		this.oaMeetapplyStatus = oaMeetapplyStatus;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
