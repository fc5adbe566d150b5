/*
 * Keeps one request's detail fields, each stored through a setter and returned unchanged by its
 * getter, with no validation. Several fields are typed Object and attachFiles is an untyped list,
 * so callers must check runtime types before using those values. Unset fields read back as null.
 */
package com.garsatra.www.bean.new_bean;

import java.util.List;

public class HY_Falv_xiangqingBean {

    /**
     * An Object rather than a String, unlike applyCompName, so cast it only after checking the
     * runtime type.
     */
    private Object applyUser;
    private String applyCompName;
    /**
     * Named applyCompaddr here but applyCompAddress in HY_Kongjian_xiangqingBean, so code written
     * against one class's accessors does not compile against the other.
     */
    private String applyCompaddr;
    private String applyPhone;
    private String applyTel;
    /**
     * An Object while applyPhone is a String, so the first and second numbers need different
     * handling when read.
     */
    private Object applyPhone1;
    private Object applyTel1;
    private String applyDemand;
    private Object applyRemark;
    private String applyServiceId;
    private String applyServiceName;
    private String applyDate;
    /**
     * Untyped, so any status value or null is possible; the class places no limit on it.
     */
    private Object applyStatus;
    private Object applyComment;
    /**
     * The element type is unknown, so items read back as Object; the list is null until
     * setAttachFiles is called.
     */
    private List<?> attachFiles;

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

    public void setApplyServiceId(String applyServiceId) {
        this.applyServiceId = applyServiceId;
    }

    public void setApplyServiceName(String applyServiceName) {
        this.applyServiceName = applyServiceName;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setApplyStatus(Object applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setApplyComment(Object applyComment) {
        this.applyComment = applyComment;
    }

    /**
     * Stores the caller's list reference, so adding to that list afterwards changes what
     * getAttachFiles returns.
     */
    public void setAttachFiles(List<?> attachFiles) {
        this.attachFiles = attachFiles;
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

    public String getApplyServiceId() {
        return applyServiceId;
    }

    public String getApplyServiceName() {
        return applyServiceName;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public Object getApplyStatus() {
        return applyStatus;
    }

    public Object getApplyComment() {
        return applyComment;
    }

    public List<?> getAttachFiles() {
        return attachFiles;
    }
}
