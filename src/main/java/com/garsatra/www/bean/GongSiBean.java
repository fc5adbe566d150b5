/*
 * Holds one company record: a name, a short name, a phone number, an employee string and an
 * integer primary key, each with a plain getter and setter. The constructor sets only the name and
 * the key. The other three fields stay null until their setters run.
 */
package com.garsatra.www.bean;

public class GongSiBean {
    /**
     * 电话号码
     */
    private String companyInfoPhone;
    /**
     * 简称
     */
    private String companyInfoShortname;
    /**
     * 主键
     */
    private int primaryKey;
    private String companyInfoEmployee;
    /**
     * 公司名字
     */
    private String companyInfoName;

    /**
     * Phone, short name and employee are not taken here and read null until set.
     */
    public GongSiBean(String companyInfoName, int primaryKey) {
        this.companyInfoName = companyInfoName;
        this.primaryKey = primaryKey;
    }

    public void setCompanyInfoPhone(String companyInfoPhone) {
        this.companyInfoPhone = companyInfoPhone;
    }

    public void setCompanyInfoShortname(String companyInfoShortname) {
        this.companyInfoShortname = companyInfoShortname;
    }

    /**
     * The key is not fixed by construction; any holder of the object can replace it.
     */
    public void setPrimaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setCompanyInfoEmployee(String companyInfoEmployee) {
        this.companyInfoEmployee = companyInfoEmployee;
    }

    public void setCompanyInfoName(String companyInfoName) {
        this.companyInfoName = companyInfoName;
    }

    public String getCompanyInfoPhone() {
        return companyInfoPhone;
    }

    public String getCompanyInfoShortname() {
        return companyInfoShortname;
    }

    public int getPrimaryKey() {
        return primaryKey;
    }

    public String getCompanyInfoEmployee() {
        return companyInfoEmployee;
    }

    public String getCompanyInfoName() {
        return companyInfoName;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the word null, so an unset phone appears as
        // companyInfoPhone='null'.
        return "GongSiBean{" +
                "companyInfoPhone='" + companyInfoPhone + '\'' +
                ", companyInfoShortname='" + companyInfoShortname + '\'' +
                ", primaryKey=" + primaryKey +
                ", companyInfoEmployee='" + companyInfoEmployee + '\'' +
                ", companyInfoName='" + companyInfoName + '\'' +
                '}';
    }
}
