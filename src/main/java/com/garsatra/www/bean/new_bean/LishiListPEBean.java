/*
 * Mutable holder of eight string values with one setter and one getter per field and no
 * validation, so null or empty values pass straight through. With no constructor declared, a new
 * instance has every field null. The seven apply fields match those of the CW, VC and ZC list
 * beans.
 */
package com.garsatra.www.bean.new_bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so any change to the fields or non-private
 * methods changes the computed identifier and breaks reading back instances serialized before the
 * change.
 */
public class LishiListPEBean implements Serializable {

    private String applyUser;
    private String applyCompName;
    private String applyPhone;
    private String applyTel;
    private String applyServiceName;
    private String applyDate;
    private String applyStatus;
    /**
     * The only field not shared with the CW, VC and ZC list beans; the class extends none of them,
     * so one of them cannot be passed where this type is expected.
     */
    private String peId;

    public void setPeId(String peId) {
        this.peId = peId;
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

    public String getPeId() {
        return peId;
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
