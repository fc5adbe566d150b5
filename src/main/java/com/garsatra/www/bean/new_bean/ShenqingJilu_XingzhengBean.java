/*
 * Holds one application record: the seven apply fields shared by all the ShenqingJilu beans plus a
 * spaceId, every one a string passed through plain setters and getters. Serializable lets standard
 * Java serialization write and restore an instance with all eight values.
 */
package com.garsatra.www.bean.new_bean;

import java.io.Serializable;

/**
 * 申请记录 行政
 */

public class ShenqingJilu_XingzhengBean implements Serializable {

    /**
     * The serialization id is derived from the class structure because none is declared. Adding,
     * removing or retyping a field changes it, and data serialized before the change will no
     * longer deserialize.
     */
    private String applyUser;
    private String applyCompName;
    private String applyPhone;
    private String applyTel;
    private String applyServiceName;
    private String applyDate;
    /**
     * Status is an unchecked string with no fixed set of values enforced here.
     */
    private String applyStatus;
    /**
     * Shares its name with the id in ShenqingJilu_KongjianBean rather than having one of its own,
     * so the two beans expose an identically named spaceId property.
     */
    private String spaceId;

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

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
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

    public String getSpaceId() {
        return spaceId;
    }
}
