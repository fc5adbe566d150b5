/*
 * Holds one employee record built from ten profile fields passed to the constructor. It also keeps
 * two extra pieces of state that the constructor leaves alone: a checkStatus flag and a detailInfo
 * JSON object. Every field has a getter and a setter, so the record stays mutable after
 * construction. toString covers only the ten profile fields.
 */
package com.garsatra.www.net.bean;

import org.json.JSONObject;

/**
 * 员工信息
 */
public class EmployInfo{
    private String birthday;
    private String empid;
    private String sex;
    private String phone;
    private int deptid;
    private String email;
    private String empname;
    private String idcard;
    private String cardno;
    private String intime;
    /**
     * Starts false for every new record and changes only through setCheckStatus.
     */
    private boolean checkStatus = false;
    /**
     * An org.json JSONObject that stays null until setDetailInfo is called, so readers must handle
     * null. The stored reference is the caller's own object, not a copy.
     */
    private JSONObject detailInfo;

    /**
     * Takes ten arguments, nine of them Strings, so argument order is the only guard against
     * mixing up fields such as idcard and cardno; deptid is the single int.
     */
    public EmployInfo(String birthday, String empid, String sex, String phone, int deptid,
                      String email, String empname, String idcard, String cardno, String intime) {
        this.birthday = birthday;
        this.empid = empid;
        this.sex = sex;
        this.phone = phone;
        this.deptid = deptid;
        this.email = email;
        this.empname = empname;
        this.idcard = idcard;
        this.cardno = cardno;
        this.intime = intime;
    }

    public boolean getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(boolean checkStatus) {
        this.checkStatus = checkStatus;
    }

    public JSONObject getDetailInfo() {
        return detailInfo;
    }

    public void setDetailInfo(JSONObject detailInfo) {
        this.detailInfo = detailInfo;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEmpid(String empid) {
        this.empid = empid;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setDeptid(int deptid) {
        this.deptid = deptid;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmpname(String empname) {
        this.empname = empname;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    public void setIntime(String intime) {
        this.intime = intime;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getEmpid() {
        return empid;
    }

    public String getSex() {
        return sex;
    }

    public String getPhone() {
        return phone;
    }

    public int getDeptid() {
        return deptid;
    }

    public String getEmail() {
        return email;
    }

    public String getEmpname() {
        return empname;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getCardno() {
        return cardno;
    }

    public String getIntime() {
        return intime;
    }

    /**
     * Lists the ten constructor fields with deptid unquoted. checkStatus and detailInfo are left
     * out, so two records that differ only in those print the same.
     */
    @Override
    public String toString() {
        return "EmployInfo{" +
                "birthday='" + birthday + '\'' +
                ", empid='" + empid + '\'' +
                ", sex='" + sex + '\'' +
                ", phone='" + phone + '\'' +
                ", deptid=" + deptid +
                ", email='" + email + '\'' +
                ", empname='" + empname + '\'' +
                ", idcard='" + idcard + '\'' +
                ", cardno='" + cardno + '\'' +
                ", intime='" + intime + '\'' +
                '}';
    }
}
