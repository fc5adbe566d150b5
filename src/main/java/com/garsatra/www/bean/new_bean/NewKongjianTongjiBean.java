/*
 * Mutable holder of twelve values: nine strings, one int and two untyped Objects, each with a
 * plain setter and getter and no validation. Without a declared constructor, strings and Objects
 * start null and companyId starts at 0. Time fields stay as text that this class neither parses
 * nor compares.
 */
package com.garsatra.www.bean.new_bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the identifier follows the class shape; spec
 * and applyRemark are Objects, so serialization fails if either holds a value that is not
 * Serializable.
 */
public class NewKongjianTongjiBean implements Serializable {

    private String applyId;
    private String applyUser;
    private String applyPhone;
    private String roomCards;
    /**
     * An Object here but a String in NewKongjianListBean, so a value cannot be copied between the
     * two without a cast or a toString.
     */
    private Object spec;
    /**
     * Start and end are independent strings; nothing checks their format or that the end comes
     * after the start.
     */
    private String startTime;
    private String endTime;
    /**
     * A String, matching NewKongjianListBean.roomId, so the two compare with equals;
     * LishiMeettingBean keeps its roomId as an int instead.
     */
    private String roomId;
    private int companyId;
    /**
     * Declared as Object, so any type, null included, can be stored, and readers must test the
     * runtime type before using it as text.
     */
    private Object applyRemark;
    private String applyServiceId;
    private String applyServiceName;

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public void setApplyPhone(String applyPhone) {
        this.applyPhone = applyPhone;
    }

    public void setRoomCards(String roomCards) {
        this.roomCards = roomCards;
    }

    public void setSpec(Object spec) {
        this.spec = spec;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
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

    public String getApplyId() {
        return applyId;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public String getApplyPhone() {
        return applyPhone;
    }

    public String getRoomCards() {
        return roomCards;
    }

    public Object getSpec() {
        return spec;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getCompanyId() {
        return companyId;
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
}
