/*
 * Mutable holder of fourteen values, eleven strings and three ints, each set and read through its
 * own accessor with no checks. Type and status are each kept twice, once as an int id and once as
 * a string, and nothing keeps the two in step. Without a declared constructor, strings start null
 * and ints start at 0.
 */
package com.garsatra.www.bean.new_bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so adding, removing or retyping a field changes
 * the computed identifier and earlier serialized forms no longer deserialize.
 */
public class LishiMeettingBean implements Serializable {

    /**
     * The record id is a String while roomId below is an int, so the two cannot be compared or
     * swapped without conversion.
     */
    private String id;
    private String applyName;
    private String applyTheme;
    private String applyEmpId;
    private String applyEmpName;
    /**
     * An int here, whereas NewKongjianListBean and NewKongjianTongjiBean keep roomId as a String,
     * so matching rooms across these beans needs a parse or a toString.
     */
    private int roomId;
    private String roomName;
    /**
     * Start and end are plain strings; nothing parses them or checks that the end falls after the
     * start.
     */
    private String applyStarDate;
    private String applyEndDate;
    /**
     * The int id and the string applyType are set by separate setters, so for example
     * setApplyTypeId(2) leaves applyType at whatever it held before.
     */
    private int applyTypeId;
    private String applyType;
    private int applyStatusId;
    private String applyStatus;
    /**
     * A primitive int that reads 0 both when set to 0 and when never set.
     */
    private int summaryCount;

    public void setId(String id) {
        this.id = id;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public void setApplyTheme(String applyTheme) {
        this.applyTheme = applyTheme;
    }

    public void setApplyEmpId(String applyEmpId) {
        this.applyEmpId = applyEmpId;
    }

    public void setApplyEmpName(String applyEmpName) {
        this.applyEmpName = applyEmpName;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setApplyStarDate(String applyStarDate) {
        this.applyStarDate = applyStarDate;
    }

    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public void setApplyTypeId(int applyTypeId) {
        this.applyTypeId = applyTypeId;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setApplyStatusId(int applyStatusId) {
        this.applyStatusId = applyStatusId;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setSummaryCount(int summaryCount) {
        this.summaryCount = summaryCount;
    }

    public String getId() {
        return id;
    }

    public String getApplyName() {
        return applyName;
    }

    public String getApplyTheme() {
        return applyTheme;
    }

    public String getApplyEmpId() {
        return applyEmpId;
    }

    public String getApplyEmpName() {
        return applyEmpName;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getApplyStarDate() {
        return applyStarDate;
    }

    public String getApplyEndDate() {
        return applyEndDate;
    }

    public int getApplyTypeId() {
        return applyTypeId;
    }

    public String getApplyType() {
        return applyType;
    }

    public int getApplyStatusId() {
        return applyStatusId;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public int getSummaryCount() {
        return summaryCount;
    }
}
