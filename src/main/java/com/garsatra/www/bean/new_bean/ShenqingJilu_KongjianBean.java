/*
 * Holds one application record: seven apply fields matching the other ShenqingJilu beans plus a
 * spaceId, all strings with plain setters and getters and no logic. Through Serializable, standard
 * Java serialization can write and restore an instance with every field.
 */
package com.garsatra.www.bean.new_bean;

import java.io.Serializable;

/**
 * 申请记录 空间
 */

public class ShenqingJilu_KongjianBean implements Serializable {

    /**
     * The serialization id is computed from the class structure, since none is declared. Changing
     * any field therefore changes it and prevents older serialized data from being read back.
     */
    private String applyUser;
    private String applyCompName;
    private String applyPhone;
    private String applyTel;
    private String applyServiceName;
    private String applyDate;
    /**
     * Status is stored as given; nothing here restricts it or records earlier values.
     */
    private String applyStatus;
    /**
     * The type-specific id; the same name spaceId also appears in ShenqingJilu_XingzhengBean, so
     * code that reads ids by property name treats both beans alike.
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
