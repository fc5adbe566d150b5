/*
 * Stores a record of strings plus one int field and implements Serializable, so instances can be
 * written with Java serialization. Every field is a String or an int, so serializing an instance
 * needs no other type to be serializable.
 */
package com.garsatra.www.bean.new_bean;

import java.io.Serializable;

public class HuiYingBean implements Serializable{

    /**
     * A String here, while the car beans in this package hold primaryKey as an int.
     */
    private String primaryKey;
    private String title;
    private String applytype;
    /**
     * An int defaulting to 0, so an unset value reads the same as 0.
     */
    private int checkcomp;
    private String typemid;
    private String userId;
    private String userName;

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setApplytype(String applytype) {
        this.applytype = applytype;
    }

    public void setCheckcomp(int checkcomp) {
        this.checkcomp = checkcomp;
    }

    public void setTypemid(String typemid) {
        this.typemid = typemid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public String getTitle() {
        return title;
    }

    public String getApplytype() {
        return applytype;
    }

    public int getCheckcomp() {
        return checkcomp;
    }

    public String getTypemid() {
        return typemid;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
