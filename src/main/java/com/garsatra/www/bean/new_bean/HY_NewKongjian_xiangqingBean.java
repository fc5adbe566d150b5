/*
 * Stores a request record with room, time and applicant fields through setters and returns them
 * unchanged through getters. Unlike the other request beans here, applyUser is a String and
 * companyId is an int.
 */
package com.garsatra.www.bean.new_bean;

public class HY_NewKongjian_xiangqingBean {

    /**
     * A String here, while the other request beans hold applyUser as an Object.
     */
    private String applyUser;
    private String applyPhone;
    /**
     * Untyped, so check its runtime type before use; null until set.
     */
    private Object applyAttachement;
    /**
     * Both times are plain text; nothing parses them or checks that startTime comes before
     * endTime.
     */
    private String startTime;
    private String endTime;
    private String roomId;
    /**
     * Defaults to 0 when never set, so an unset company and a company id of 0 look the same.
     */
    private int companyId;
    private Object applyRemark;
    private String applyServiceId;
    private String applyServiceName;
    private String roomCards;
    /**
     * An untyped Object, so any value or null can be stored.
     */
    private Object spec;
    /**
     * A String id kept separate from roomId and applyServiceId; none of them is derived from
     * another.
     */
    private String applyId;

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public void setApplyPhone(String applyPhone) {
        this.applyPhone = applyPhone;
    }

    public void setApplyAttachement(Object applyAttachement) {
        this.applyAttachement = applyAttachement;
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

    public void setRoomCards(String roomCards) {
        this.roomCards = roomCards;
    }

    public void setSpec(Object spec) {
        this.spec = spec;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public String getApplyPhone() {
        return applyPhone;
    }

    public Object getApplyAttachement() {
        return applyAttachement;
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

    public String getRoomCards() {
        return roomCards;
    }

    public Object getSpec() {
        return spec;
    }

    public String getApplyId() {
        return applyId;
    }
}
