/*
 * Mutable holder of eight string values, each with a plain setter and getter and no checks, so
 * whatever a caller stores, null included, is returned unchanged. With no constructor declared,
 * every field starts null. Apart from vcId, the fields match the CW, PE and ZC list beans.
 */
package com.garsatra.www.bean.new_bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the runtime derives one from the class shape
 * and a field change invalidates forms serialized earlier.
 */
public class LishiListVCBean implements Serializable {

    private String applyUser;
    private String applyCompName;
    private String applyPhone;
    private String applyTel;
    private String applyServiceName;
    private String applyDate;
    private String applyStatus;
    /**
     * The one field that differs from the sibling list beans; nothing here ties it to
     * applyServiceName or any other field, so each must be set separately.
     */
    private String vcId;

    public void setVcId(String vcId) {
        this.vcId = vcId;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public void setApplyCompName(String applyCompName) {
        this.applyCompName = applyCompName;
    }

    public void setApplyPhone(String applyPhone) {
        this.applyPhone = applyPhone;
    }

    public void setApplyTel(String applyTel) {
        this.applyTel = applyTel;
    }

    public void setApplyServiceName(String applyServiceName) {
        this.applyServiceName = applyServiceName;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getVcId() {
        return vcId;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public String getApplyCompName() {
        return applyCompName;
    }

    public String getApplyPhone() {
        return applyPhone;
    }

    public String getApplyTel() {
        return applyTel;
    }

    public String getApplyServiceName() {
        return applyServiceName;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getApplyStatus() {
        return applyStatus;
    }
}
