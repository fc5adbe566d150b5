/*
 * Keeps one request's detail fields with setters and getters that store and return values
 * unchanged. It matches HY_Falv_xiangqingBean in shape, except that the address field is
 * applyCompAddress and applyComment is a String. Object-typed fields and the untyped attachFiles
 * list need runtime type checks before use.
 */
package com.garsatra.www.bean.new_bean;

import java.util.List;

public class HY_Kongjian_xiangqingBean {

    private Object applyUser;
    private String applyCompName;
    /**
     * Spelled applyCompAddress here but applyCompaddr in HY_Falv_xiangqingBean, and the accessor
     * names differ to match.
     */
    private String applyCompAddress;
    private String applyPhone;
    private String applyTel;
    /**
     * An Object, whereas applyPhone is a String; check the runtime type before casting.
     */
    private Object applyPhone1;
    private Object applyTel1;
    private String applyDemand;
    private Object applyRemark;
    private String applyServiceId;
    private String applyServiceName;
    private String applyDate;
    /**
     * Untyped and null until set; the class accepts any value.
     */
    private Object applyStatus;
    /**
     * A String here, though HY_Falv_xiangqingBean holds applyComment as an Object.
     */
    private String applyComment;
    /**
     * Items read back as Object because the element type is unknown; the list is null until
     * setAttachFiles runs.
     */
    private List<?> attachFiles;

    public void setApplyUser(Object applyUser) {
        this.applyUser = applyUser;
    }

    public void setApplyCompName(String applyCompName) {
        this.applyCompName = applyCompName;
    }

    public void setApplyCompAddress(String applyCompAddress) {
        this.applyCompAddress = applyCompAddress;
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

    public void setApplyComment(String applyComment) {
        this.applyComment = applyComment;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible through
     * getAttachFiles.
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

    public String getApplyCompAddress() {
        return applyCompAddress;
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

    public String getApplyComment() {
        return applyComment;
    }

    public List<?> getAttachFiles() {
        return attachFiles;
    }
}
