/*
 * Holds one application record with seven apply fields shared with the other ShenqingJilu beans,
 * plus its own lawId. All eight are strings with plain setters and getters and no logic.
 * Implementing Serializable lets standard Java serialization write an instance out and restore it
 * with every field.
 */
package com.garsatra.www.bean.new_bean;

import java.io.Serializable;

/**
 * 申请记录  法律
 */

public class ShenqingJilu_FalvBean implements Serializable {

    /**
     * No serialVersionUID is declared, so Java serialization derives one from the class structure.
     * Adding, removing or retyping a field changes that value, and data written with the earlier
     * shape will then fail to deserialize.
     */
    private String applyUser;
    private String applyCompName;
    private String applyPhone;
    private String applyTel;
    private String applyServiceName;
    private String applyDate;
    /**
     * Status is free text. This class neither limits its values nor tracks changes to it.
     */
    private String applyStatus;
    /**
     * This id is the one field not shared with the sibling application beans, which carry techId
     * or spaceId in its place.
     */
    private String lawId;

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

    public void setLawId(String lawId) {
        this.lawId = lawId;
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

    public String getLawId() {
        return lawId;
    }

}
