/*
 * The nine-argument constructor fills every field. id, empname and instanceid have no setter, so
 * they are fixed once the object is built, while empid, type, content, the two times and status
 * can be changed later. Times and type are kept as plain strings and are never parsed. Because the
 * class is Serializable, an instance can be put into an Intent or Bundle.
 */
package com.garsatra.www.net.bean;

import java.io.Serializable;

/**
 * One of the user's own leave or business-trip applications; type 1001 is leave.
 */
public class Apply implements Serializable {

	/**
	 * An explicit serial version keeps the serialized form independent of the compiler's computed
	 * default.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private String empid;
	private String empname;
	private String type;
	private String content;
	private String starttime;
	private String endtime;
	private int status;
	private String instanceid;

	/**
	 * Every argument except status is a String, so swapping two neighbouring ones still compiles
	 * but fills the wrong fields.
	 */
	public Apply(String id, String empid, String empname, String type, String content, String starttime, String endtime, int status, String instanceid) {
		this.id = id;
		this.empid = empid;
		this.empname = empname;
		this.type = type;
		this.content = content;
		this.starttime = starttime;
		this.endtime = endtime;
		this.status = status;
		this.instanceid = instanceid;
	}

	public String getId() {
		return id;
	}

	public String getEmpid() {
		return empid;
	}

	public void setEmpid(String empid) {
		this.empid = empid;
	}

	public String getEmpname() {
		return empname;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getStarttime() {
		return starttime;
	}

	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}

	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getInstanceid() {
		return instanceid;
	}

}
