/*
 * Stores one list entry with applicant, date and car fields, each set and returned unchanged, and
 * implements Serializable. Every field is a String or an int, so an instance serializes without
 * needing other types to be serializable.
 */
package com.garsatra.www.bean.new_bean;

import java.io.Serializable;

public class LishiCheduiListBean implements Serializable {

    private String id;
    private String applyUser;
    private String phone;
    private String demand;
    /**
     * Dates are plain strings; nothing checks their format or that begindate precedes enddate.
     */
    private String begindate;
    private String enddate;
    /**
     * An int with no range check; an unset value reads as 0.
     */
    private int applyNum;
    private String carName;
    /**
     * carId and carStatus are Strings here, while OaCarApplyEntity holds carId and oaCarStatus as
     * ints, so moving values between them needs conversion.
     */
    private String carId;
    private String carStatus;

    public void setId(String id) {
        this.id = id;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setApplyNum(int applyNum) {
        this.applyNum = applyNum;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarStatus(String carStatus) {
        this.carStatus = carStatus;
    }

    public String getId() {
        return id;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public String getPhone() {
        return phone;
    }

    public String getDemand() {
        return demand;
    }

    public String getBegindate() {
        return begindate;
    }

    public String getEnddate() {
        return enddate;
    }

    public int getApplyNum() {
        return applyNum;
    }

    public String getCarName() {
        return carName;
    }

    public String getCarId() {
        return carId;
    }

    public String getCarStatus() {
        return carStatus;
    }
}
