/*
 * Serializable holder for seven request fields, each private and set and read only through its own
 * setter and getter. The five String fields start as null, and the two int fields, applyNum and
 * carId, start as 0.
 */
package com.garsatra.www.net.bean;

import java.io.Serializable;

/**
 * 功能：接收我申请的车辆服务
 */

public class CarInfo_MineApply implements Serializable {

    private String applyUser;
    private String applyBegindate;
    private String applyEnddate;
    /**
     * Held as an int here, while CarInfo_MineApply_XiangQing keeps its applyNum as a String, so
     * copying between the two needs a conversion.
     */
    private int applyNum;
    private String applyPhone;
    private String applyTask;
    /**
     * Because this is an int, a record whose car was never set reports carId 0.
     */
    private int carId;

    /**
     * Quotes the five String fields and prints applyNum and carId bare, so an untouched object
     * gives applyNum=0, carId=0.
     */
    @Override
    public String toString() {
        return "CarInfo_MineApply{" +
                "applyUser='" + applyUser + '\'' +
                ", applyBegindate='" + applyBegindate + '\'' +
                ", applyEnddate='" + applyEnddate + '\'' +
                ", applyNum=" + applyNum +
                ", applyPhone='" + applyPhone + '\'' +
                ", applyTask='" + applyTask + '\'' +
                ", carId=" + carId +
                '}';
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public void setApplyBegindate(String applyBegindate) {
        this.applyBegindate = applyBegindate;
    }

    public void setApplyEnddate(String applyEnddate) {
        this.applyEnddate = applyEnddate;
    }

    public void setApplyNum(int applyNum) {
        this.applyNum = applyNum;
    }

    public void setApplyPhone(String applyPhone) {
        this.applyPhone = applyPhone;
    }

    public void setApplyTask(String applyTask) {
        this.applyTask = applyTask;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public String getApplyBegindate() {
        return applyBegindate;
    }

    public String getApplyEnddate() {
        return applyEnddate;
    }

    public int getApplyNum() {
        return applyNum;
    }

    public String getApplyPhone() {
        return applyPhone;
    }

    public String getApplyTask() {
        return applyTask;
    }

    public int getCarId() {
        return carId;
    }
}
