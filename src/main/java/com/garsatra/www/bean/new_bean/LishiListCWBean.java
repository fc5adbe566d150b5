/*
 * Mutable holder of eight string values, each written by its own setter and read by its own getter
 * with no checks, so any value, null included, is kept exactly as given. No constructor is
 * declared, so the implicit no-argument one leaves every field null until its setter runs.
 */
package com.garsatra.www.bean.new_bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the runtime computes one from the class
 * shape; adding, removing or retyping a field or a non-private method changes that value and makes
 * earlier serialized forms fail to deserialize.
 */
public class LishiListCWBean implements Serializable {

    private String applyUser;
    private String applyCompName;
    private String applyPhone;
    private String applyTel;
    private String applyServiceName;
    private String applyDate;
    private String applyStatus;
    /**
     * This is the field that sets the class apart from the PE, VC and ZC list beans, which keep
     * peId, vcId or zcId here instead; the four extend no common type, so code that handles them
     * together must treat each class on its own.
     */
    private String financeId;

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

    public void setFinanceId(String financeId) {
        this.financeId = financeId;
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

    public String getFinanceId() {
        return financeId;
    }
}
