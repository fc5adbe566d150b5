/*
 * Mutable holder of eleven values, each set and read through its own accessor with no checks. Most
 * are strings, two are ints and roomStatus is an untyped Object. Without a declared constructor,
 * strings and roomStatus start null and the ints start at 0. Counts and ids kept as text are never
 * parsed here.
 */
package com.garsatra.www.bean.new_bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID; any field change alters the computed identifier.
 * roomStatus is an Object, so serializing an instance fails if that value does not itself
 * implement Serializable.
 */
public class NewKongjianListBean implements Serializable {

    /**
     * A String here but an int in LishiMeettingBean, so joining rooms across the two needs an
     * explicit conversion.
     */
    private String roomId;
    private String roomName;
    private String roomCards;
    private String spec;
    /**
     * A primitive int that reads 0 when never set, so a real 0 cannot be told apart from an unset
     * flag.
     */
    private int roomFlag;
    private String roomType;
    /**
     * Kept as text, so numeric checks need Integer.parseInt, which throws NumberFormatException on
     * null, empty or non-digit values.
     */
    private String maxNum;
    private String roomPhoto;
    private String remark;
    private int companyId;
    /**
     * Declared as Object, so the setter accepts any type and readers must check the runtime type
     * before casting.
     */
    private Object roomStatus;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomCards(String roomCards) {
        this.roomCards = roomCards;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setRoomFlag(int roomFlag) {
        this.roomFlag = roomFlag;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public void setMaxNum(String maxNum) {
        this.maxNum = maxNum;
    }

    public void setRoomPhoto(String roomPhoto) {
        this.roomPhoto = roomPhoto;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setRoomStatus(Object roomStatus) {
        this.roomStatus = roomStatus;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomCards() {
        return roomCards;
    }

    public String getSpec() {
        return spec;
    }

    public int getRoomFlag() {
        return roomFlag;
    }

    public String getRoomType() {
        return roomType;
    }

    public String getMaxNum() {
        return maxNum;
    }

    public String getRoomPhoto() {
        return roomPhoto;
    }

    public String getRemark() {
        return remark;
    }

    public int getCompanyId() {
        return companyId;
    }

    public Object getRoomStatus() {
        return roomStatus;
    }
}
