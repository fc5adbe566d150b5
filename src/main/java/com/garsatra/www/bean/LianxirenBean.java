/*
 * Holds two string fields of a contact, department and online state, each with a plain getter and
 * setter.
 */
package com.garsatra.www.bean;

public class LianxirenBean {
    /**
     * 部门
     */
    private String bumen;
    /**
     * 在线
     */
    private String zaixian;

    public String getBumen() {
        return bumen;
    }

    public void setBumen(String bumen) {
        this.bumen = bumen;
    }

    public String getZaixian() {
        return zaixian;
    }

    public void setZaixian(String zaixian) {
        this.zaixian = zaixian;
    }
}
