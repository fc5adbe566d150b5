/*
 * Carries one apply record with the same fields and accessors as LishiListBean: mostly raw
 * strings, one int company id and two untyped Object fields. The two classes are separate types,
 * so neither can be cast to the other, and moving a record between them means copying each field.
 * Setters store and getters return values unchanged, with no validation anywhere.
 */
package com.garsatra.www.bean;

import java.io.Serializable;

/**
 * Serializable, so it can be written into an Intent or Bundle extra. Writing fails with
 * NotSerializableException if company or employee holds a value that is not serializable. With no
 * serialVersionUID declared, adding or removing a member changes the derived id and breaks reading
 * of older copies.
 */
public class LishiListXiangqingBean implements Serializable {

	private String applyAttachement;
	private String applyComment;
	private String applyCompaddr;
	private String applyCompname;
	private String applyDate;
	private String applyDemand;
	private String applyPhone;
	private String applyPhone1;
	private String applyRemark;
	private String applyService;
	private String applyStatus;
	private String applyTel;
	private String applyTel1;
	private String applyUser;
	/**
	 * Untyped; any object set here is returned as is and must be cast and null-checked by its
	 * reader.
	 */
	private Object company;
	/**
	 * An int defaults to 0, so a record whose id was never set cannot be told apart from one with
	 * id 0.
	 */
	private int companyId;
	private Object employee;
	private String lastmodiDate;
	private String lastmodiId;
	private String orderPriority;
	/**
	 * Kept as text; compare two keys with equals, since == only tests whether they are the same
	 * object.
	 */
	private String primaryKey;
	private String recordDate;
	private String recordId;
	private String statusrange;

	public void setApplyAttachement(String applyAttachement) {
		this.applyAttachement = applyAttachement;
	}

	public void setApplyComment(String applyComment) {
		this.applyComment = applyComment;
	}

	public void setApplyCompaddr(String applyCompaddr) {
		this.applyCompaddr = applyCompaddr;
	}

	public void setApplyCompname(String applyCompname) {
		this.applyCompname = applyCompname;
	}

	public void setApplyDate(String applyDate) {
		this.applyDate = applyDate;
	}

	public void setApplyDemand(String applyDemand) {
		this.applyDemand = applyDemand;
	}

	public void setApplyPhone(String applyPhone) {
		this.applyPhone = applyPhone;
	}

	public void setApplyPhone1(String applyPhone1) {
		this.applyPhone1 = applyPhone1;
	}

	public void setApplyRemark(String applyRemark) {
		this.applyRemark = applyRemark;
	}

	public void setApplyService(String applyService) {
		this.applyService = applyService;
	}

	public void setApplyStatus(String applyStatus) {
		this.applyStatus = applyStatus;
	}

	public void setApplyTel(String applyTel) {
		this.applyTel = applyTel;
	}

	public void setApplyTel1(String applyTel1) {
		this.applyTel1 = applyTel1;
	}

	public void setApplyUser(String applyUser) {
		this.applyUser = applyUser;
	}

	/**
	 * No check on the argument; a wrong type only shows when a reader casts the result of
	 * getCompany.
	 */
	public void setCompany(Object company) {
		this.company = company;
	}

	public void setCompanyId(int companyId) {
		this.companyId = companyId;
	}

	public void setEmployee(Object employee) {
		this.employee = employee;
	}

	public void setLastmodiDate(String lastmodiDate) {
		this.lastmodiDate = lastmodiDate;
	}

	public void setLastmodiId(String lastmodiId) {
		this.lastmodiId = lastmodiId;
	}

	public void setOrderPriority(String orderPriority) {
		this.orderPriority = orderPriority;
	}

	public void setPrimaryKey(String primaryKey) {
		this.primaryKey = primaryKey;
	}

	public void setRecordDate(String recordDate) {
		this.recordDate = recordDate;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	public void setStatusrange(String statusrange) {
		this.statusrange = statusrange;
	}

	public String getApplyAttachement() {
		return applyAttachement;
	}

	public String getApplyComment() {
		return applyComment;
	}

	public String getApplyCompaddr() {
		return applyCompaddr;
	}

	public String getApplyCompname() {
		return applyCompname;
	}

	public String getApplyDate() {
		return applyDate;
	}

	public String getApplyDemand() {
		return applyDemand;
	}

	public String getApplyPhone() {
		return applyPhone;
	}

	public String getApplyPhone1() {
		return applyPhone1;
	}

	public String getApplyRemark() {
		return applyRemark;
	}

	public String getApplyService() {
		return applyService;
	}

	public String getApplyStatus() {
		return applyStatus;
	}

	public String getApplyTel() {
		return applyTel;
	}

	public String getApplyTel1() {
		return applyTel1;
	}

	public String getApplyUser() {
		return applyUser;
	}

	public Object getCompany() {
		return company;
	}

	public int getCompanyId() {
		return companyId;
	}

	public Object getEmployee() {
		return employee;
	}

	public String getLastmodiDate() {
		return lastmodiDate;
	}

	public String getLastmodiId() {
		return lastmodiId;
	}

	public String getOrderPriority() {
		return orderPriority;
	}

	public String getPrimaryKey() {
		return primaryKey;
	}

	public String getRecordDate() {
		return recordDate;
	}

	public String getRecordId() {
		return recordId;
	}

	/**
	 * Every getter hands back the stored value unchanged; any String field that was never set
	 * returns null.
	 */
	public String getStatusrange() {
		return statusrange;
	}
}
