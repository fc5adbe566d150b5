/*
 * Keeps one request's detail fields with plain setters and getters and no checks. Compared with
 * the other request beans in this package, it has a single applyAttachement string instead of an
 * attachment list, a String applyComment and an untyped companyId. Every field is an Object or a
 * String, so an unset field reads back as null.
 */
package com.garsatra.www.bean.new_bean;

public class HY_JISHU_xiangqingBean {

    /**
     * An Object, so a caller must check the runtime type before casting.
     */
    private Object applyUser;
    private String applyCompName;
    private String applyCompaddr;
    private String applyPhone;
    private String applyTel;
    private Object applyPhone1;
    private Object applyTel1;
    private String applyDemand;
    private Object applyRemark;
    /**
     * A single String, so only one text value is held; there is no list of attachments as in
     * HY_Falv_xiangqingBean and HY_Kongjian_xiangqingBean.
     */
    private String applyAttachement;
    /**
     * applyServiceId is a String, but applyServiceName below is an Object, so the two need
     * different handling when read.
     */
    private String applyServiceId;
    private Object applyServiceName;
    private String applyDate;
    /**
     * Untyped and unrestricted; null until setApplyStatus is called.
     */
    private Object applyStatus;
    private String applyComment;
    /**
     * An Object here, while HY_NewKongjian_xiangqingBean holds companyId as an int, so values do
     * not move between the two without a type check and conversion.
     */
    private Object companyId;

    public void setApplyUser(Object applyUser) {
        this.applyUser = applyUser;
    }

    public void setApplyCompName(String applyCompName) {
        this.applyCompName = applyCompName;
    }

    public void setApplyCompaddr(String applyCompaddr) {
        this.applyCompaddr = applyCompaddr;
    }

    public void setApplyPhone(String applyPhone) {
        this.applyPhone = applyPhone;
    }

    public void setApplyTel(String applyTel) {
        this.applyTel = applyTel;
    }

    public void setApplyPhone1(Object applyPhone1) {
        this.applyPhone1 = applyPhone1;
    }

    public void setApplyTel1(Object applyTel1) {
        this.applyTel1 = applyTel1;
    }

    public void setApplyDemand(String applyDemand) {
        this.applyDemand = applyDemand;
    }

    public void setApplyRemark(Object applyRemark) {
        this.applyRemark = applyRemark;
    }

    public void setApplyAttachement(String applyAttachement) {
        this.applyAttachement = applyAttachement;
    }

    public void setApplyServiceId(String applyServiceId) {
        this.applyServiceId = applyServiceId;
    }

    public void setApplyServiceName(Object applyServiceName) {
        this.applyServiceName = applyServiceName;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setApplyStatus(Object applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setApplyComment(String applyComment) {
        this.applyComment = applyComment;
    }

    /**
     * Accepts any Object, so a wrong type is only noticed when a caller casts the result of
     * getCompanyId.
     */
    public void setCompanyId(Object companyId) {
        this.companyId = companyId;
    }

    public Object getApplyUser() {
        return applyUser;
    }

    public String getApplyCompName() {
        return applyCompName;
    }

    public String getApplyCompaddr() {
        return applyCompaddr;
    }

    public String getApplyPhone() {
        return applyPhone;
    }

    public String getApplyTel() {
        return applyTel;
    }

    public Object getApplyPhone1() {
        return applyPhone1;
    }

    public Object getApplyTel1() {
        return applyTel1;
    }

    public String getApplyDemand() {
        return applyDemand;
    }

    public Object getApplyRemark() {
        return applyRemark;
    }

    public String getApplyAttachement() {
        return applyAttachement;
    }

    public String getApplyServiceId() {
        return applyServiceId;
    }

    public Object getApplyServiceName() {
        return applyServiceName;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public Object getApplyStatus() {
        return applyStatus;
    }

    public String getApplyComment() {
        return applyComment;
    }

    public Object getCompanyId() {
        return companyId;
    }
}
