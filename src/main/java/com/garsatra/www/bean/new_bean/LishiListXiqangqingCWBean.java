/*
 * Mutable holder of eighteen values: sixteen strings, one int and one list, each reached only
 * through its own setter and getter with no validation or derived values. It holds every field of
 * LishiListCWBean plus address, second phone and tel, demand, remark, attachment, service id,
 * comment, company id and a file list. Without a declared constructor, the strings and the list
 * start null and companyId starts at 0, so a 0 cannot be told apart from a value never set.
 */
package com.garsatra.www.bean.new_bean;

import java.util.List;

/**
 * Unlike LishiListCWBean, this class does not implement Serializable, so passing an instance to
 * Java object serialization throws NotSerializableException.
 */
public class LishiListXiqangqingCWBean {

    private String applyUser;
    private String applyCompName;
    private String applyCompaddr;
    private String applyPhone;
    private String applyTel;
    /**
     * The second phone and tel are separate fields with no link to applyPhone and applyTel;
     * setting one pair leaves the other untouched.
     */
    private String applyPhone1;
    private String applyTel1;
    private String applyDemand;
    private String applyRemark;
    /**
     * This plain string is kept apart from attachFiles; neither setter reads or updates the other
     * field, so they can disagree.
     */
    private String applyAttachement;
    private String applyServiceId;
    private String applyServiceName;
    private String applyDate;
    private String applyStatus;
    private String applyComment;
    /**
     * A primitive int, so it can never be null and stays 0 until setCompanyId is called.
     */
    private int companyId;
    private String financeId;
    /**
     * The wildcard type accepts a list of any element type, so readers get elements only as Object
     * and must cast them.
     */
    private List<?> attachFiles;

    public void setApplyUser(String applyUser) {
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

    public void setApplyPhone1(String applyPhone1) {
        this.applyPhone1 = applyPhone1;
    }

    public void setApplyTel1(String applyTel1) {
        this.applyTel1 = applyTel1;
    }

    public void setApplyDemand(String applyDemand) {
        this.applyDemand = applyDemand;
    }

    public void setApplyRemark(String applyRemark) {
        this.applyRemark = applyRemark;
    }

    public void setApplyAttachement(String applyAttachement) {
        this.applyAttachement = applyAttachement;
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

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setApplyComment(String applyComment) {
        this.applyComment = applyComment;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setFinanceId(String financeId) {
        this.financeId = financeId;
    }

    /**
     * Stores the caller's reference as is, so later changes to that list show through
     * getAttachFiles, and a null argument leaves the field null.
     */
    public void setAttachFiles(List<?> attachFiles) {
        this.attachFiles = attachFiles;
    }

    public String getApplyUser() {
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

    public String getApplyPhone1() {
        return applyPhone1;
    }

    public String getApplyTel1() {
        return applyTel1;
    }

    public String getApplyDemand() {
        return applyDemand;
    }

    public String getApplyRemark() {
        return applyRemark;
    }

    public String getApplyAttachement() {
        return applyAttachement;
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

    public String getApplyStatus() {
        return applyStatus;
    }

    public String getApplyComment() {
        return applyComment;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getFinanceId() {
        return financeId;
    }

    public List<?> getAttachFiles() {
        return attachFiles;
    }
}
