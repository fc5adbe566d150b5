/*
 * Gson fills these fields by name, using the no-argument constructor to create the object first. A
 * key missing from the reply leaves its field at the Java default: null for the strings, 0 for
 * userType and companyId.
 */
package com.garsatra.www.bean.new_bean;

/**
 * Reply of the login request, read by Gson: the field names are the server's keys.
 */
public class New_Login {

	private int userType;
	private String sessionId;
	private int companyId;
	private String companyName;
	private String employeeName;
	private String employeeId;
	private String token;
	private String groupId;

	public New_Login() {
	}

	public int getUserType() {
		return userType;
	}

	/**
	 * Only userType and groupId have setters, so callers can overwrite these two after parsing;
	 * the rest stay as the reply gave them.
	 */
	public void setUserType(int userType) {
		this.userType = userType;
	}

	public String getSessionId() {
		return sessionId;
	}

	public int getCompanyId() {
		return companyId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getEmployeeName() {
		return employeeName;
	}

	public String getEmployeeId() {
		return employeeId;
	}

	public String getToken() {
		return token;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

}
