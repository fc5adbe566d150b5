/*
 * Ten strings, all set by the one constructor. Afterwards only empid and taskid can be changed
 * through setters. Nothing is parsed or checked, so empty or null values pass through as given.
 * Serializable, so an instance can be put into an Intent or Bundle.
 */
package com.garsatra.www.net.bean;

import java.io.Serializable;

/**
 * A pending approval task of the user: the application it belongs to and the node (taskname) it waits at.
 */
public class Task implements Serializable {

	/**
	 * An explicit serial version keeps the serialized form independent of the compiler's default.
	 */
	private static final long serialVersionUID = 1L;

	private String empid;
	private String processname;
	private String processtype;
	private String applypk;
	private String workname;
	private String taskname;
	private String taskid;
	private String empname;
	private String assignee;
	private String instanceid;

	/**
	 * The argument order follows the field order. Every argument is a String, so swapping two
	 * neighbouring arguments compiles silently and fills the wrong fields.
	 */
	public Task(String empid, String processname, String processtype, String applypk, String workname, String taskname, String taskid, String empname, String assignee, String instanceid) {
		this.empid = empid;
		this.processname = processname;
		this.processtype = processtype;
		this.applypk = applypk;
		this.workname = workname;
		this.taskname = taskname;
		this.taskid = taskid;
		this.empname = empname;
		this.assignee = assignee;
		this.instanceid = instanceid;
	}

	public String getEmpid() {
		return empid;
	}

	public void setEmpid(String empid) {
		this.empid = empid;
	}

	public String getProcessname() {
		return processname;
	}

	public String getProcesstype() {
		return processtype;
	}

	public String getApplypk() {
		return applypk;
	}

	public String getTaskname() {
		return taskname;
	}

	public String getTaskid() {
		return taskid;
	}

	public void setTaskid(String taskid) {
		this.taskid = taskid;
	}

	public String getEmpname() {
		return empname;
	}

	public String getInstanceid() {
		return instanceid;
	}

}
