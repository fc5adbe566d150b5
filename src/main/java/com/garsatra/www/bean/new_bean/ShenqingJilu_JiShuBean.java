/*
 * Holds one application record: the same seven apply fields as the other ShenqingJilu beans plus a
 * techId, all strings, set and read through plain accessors with nothing checked or converted.
 * Being Serializable, an instance can be written and restored by standard Java serialization with
 * all eight fields intact.
 */
package com.garsatra.www.bean.new_bean;

import java.io.Serializable;

/**
 * 申请记录 技术支持
 */

public class ShenqingJilu_JiShuBean implements Serializable {

    /**
     * With no serialVersionUID declared, serialization computes one from the class shape. Any
     * change to the fields changes it and breaks reading of data stored under the old shape.
     */
    private String applyUser;
    private String applyCompName;
    private String applyPhone;
    private String applyTel;
    private String applyServiceName;
    private String applyDate;
    /**
     * Free-text status; no allowed set of values or transition order is enforced here.
     */
    private String applyStatus;
    /**
     * The only field that sets this bean apart from the other application beans; everything before
     * it matches them name for name.
     */
    private String techId;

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

    public void setTechId(String techId) {
        this.techId = techId;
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

    public String getTechId() {
        return techId;
    }
}
