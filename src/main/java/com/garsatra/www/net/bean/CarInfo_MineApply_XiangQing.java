/*
 * Holds seven String fields for one car request: its begin and end dates, applyAppendnews, a
 * count, and a car's name, status and remark. Fields are package-private, so code in the same
 * package can read or write them directly as well as through the getters and setters. Unlike
 * CarInfo_MineApply, it is not Serializable.
 */
package com.garsatra.www.net.bean;

public class CarInfo_MineApply_XiangQing {

    String applyBegindate;
    String applyEnddate;
    String applyAppendnews;
    /**
     * Kept as a String, so toString prints it quoted and an unset count stays null rather than 0.
     */
    String applyNum;    //申请车辆的数量
    String oaCarName;   //车的名字
    String oaCarSta;    //车的状态
    String oaCarRemark; //车的备注

    /**
     * Prints every field quoted, including applyNum, so unset fields show as 'null', for example
     * oaCarRemark='null'.
     */
    @Override
    public String toString() {
        return "CarInfo_MineApply_XiangQing{" +
                "applyBegindate='" + applyBegindate + '\'' +
                ", applyEnddate='" + applyEnddate + '\'' +
                ", applyAppendnews='" + applyAppendnews + '\'' +
                ", applyNum='" + applyNum + '\'' +
                ", oaCarName='" + oaCarName + '\'' +
                ", oaCarSta='" + oaCarSta + '\'' +
                ", oaCarRemark='" + oaCarRemark + '\'' +
                '}';
    }

    public String getApplyBegindate() {
        return applyBegindate;
    }

    public void setApplyBegindate(String applyBegindate) {
        this.applyBegindate = applyBegindate;
    }

    public String getApplyEnddate() {
        return applyEnddate;
    }

    public void setApplyEnddate(String applyEnddate) {
        this.applyEnddate = applyEnddate;
    }

    public String getApplyAppendnews() {
        return applyAppendnews;
    }

    public void setApplyAppendnews(String applyAppendnews) {
        this.applyAppendnews = applyAppendnews;
    }

    public String getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    public String getOaCarName() {
        return oaCarName;
    }

    public void setOaCarName(String oaCarName) {
        this.oaCarName = oaCarName;
    }

    public String getOaCarSta() {
        return oaCarSta;
    }

    public void setOaCarSta(String oaCarSta) {
        this.oaCarSta = oaCarSta;
    }

    public String getOaCarRemark() {
        return oaCarRemark;
    }

    public void setOaCarRemark(String oaCarRemark) {
        this.oaCarRemark = oaCarRemark;
    }
}
