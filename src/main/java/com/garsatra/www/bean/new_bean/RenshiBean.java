/*
 * Holds one short employee row of ten values: a string empId, an int companyId and eight
 * hrm-prefixed strings, each with a plain setter and getter and no other logic. Its names differ
 * from those in PersonalInfoBean and RenshiXQBean (hrmEmployeeName against empName, hrmDepName
 * against depName), so copying between these classes has to map each field by hand.
 */
package com.garsatra.www.bean.new_bean;

/**
 * 云端人事列表
 */

public class RenshiBean {

    /**
     * The two ids have different types, so their missing values differ: an unset empId reads null
     * while an unset companyId reads 0.
     */
    private String empId;
    private int companyId;
    private String hrmEmployeeName;
    private String hrmEmployeeCode;
    private String hrmEmployeeSimple;
    private String hrmEmployeeSex;
    private String hrmEmployeeEngname;
    /**
     * Entry time and birthday are raw strings; nothing here parses them or checks their format.
     */
    private String hrmEmployeeInTime;
    private String hrmEmployeeBirthday;
    private String hrmDepName;

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setHrmEmployeeName(String hrmEmployeeName) {
        this.hrmEmployeeName = hrmEmployeeName;
    }

    public void setHrmEmployeeCode(String hrmEmployeeCode) {
        this.hrmEmployeeCode = hrmEmployeeCode;
    }

    public void setHrmEmployeeSimple(String hrmEmployeeSimple) {
        this.hrmEmployeeSimple = hrmEmployeeSimple;
    }

    public void setHrmEmployeeSex(String hrmEmployeeSex) {
        this.hrmEmployeeSex = hrmEmployeeSex;
    }

    public void setHrmEmployeeEngname(String hrmEmployeeEngname) {
        this.hrmEmployeeEngname = hrmEmployeeEngname;
    }

    public void setHrmEmployeeInTime(String hrmEmployeeInTime) {
        this.hrmEmployeeInTime = hrmEmployeeInTime;
    }

    public void setHrmEmployeeBirthday(String hrmEmployeeBirthday) {
        this.hrmEmployeeBirthday = hrmEmployeeBirthday;
    }

    public void setHrmDepName(String hrmDepName) {
        this.hrmDepName = hrmDepName;
    }

    public String getEmpId() {
        return empId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getHrmEmployeeName() {
        return hrmEmployeeName;
    }

    public String getHrmEmployeeCode() {
        return hrmEmployeeCode;
    }

    public String getHrmEmployeeSimple() {
        return hrmEmployeeSimple;
    }

    public String getHrmEmployeeSex() {
        return hrmEmployeeSex;
    }

    public String getHrmEmployeeEngname() {
        return hrmEmployeeEngname;
    }

    public String getHrmEmployeeInTime() {
        return hrmEmployeeInTime;
    }

    public String getHrmEmployeeBirthday() {
        return hrmEmployeeBirthday;
    }

    public String getHrmDepName() {
        return hrmDepName;
    }
}
