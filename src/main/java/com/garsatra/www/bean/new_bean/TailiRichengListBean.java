/*
 * Carries one record of twelve values: each setter stores its argument and the matching getter
 * returns it unchanged, with no checks, defaults or derived values. Serializable lets an instance
 * pass through Java object serialization. No serialVersionUID is declared, so the runtime computes
 * one from the class shape. Adding, removing or retyping a field therefore makes previously
 * serialized copies fail to load.
 */
package com.garsatra.www.bean.new_bean;

import java.io.Serializable;

public class TailiRichengListBean implements Serializable {
    /**
     * This and the other int fields read as 0 until set, so a getter cannot tell an unset value
     * from a real 0.
     */
    private int calenderId;
    private String oaCalenderLevel;
    /**
     * Typed as Object, so it accepts any value, null included. Readers must cast it back to
     * whatever type was stored, and a wrong cast fails with ClassCastException at the caller. When
     * the bean is serialized, the stored object's class must also be Serializable, or writing
     * throws NotSerializableException.
     */
    private Object oaCalenderLevelIcon;
    private int oaCalenderTypeId;
    private String oaCalenderType;
    /**
     * Start and end are plain Strings. Nothing here parses them or checks their order, so an end
     * earlier than the start is kept as given.
     */
    private String oaCalenderStart;
    private String oaCalenderEnd;
    private String oaCalenderStatus;
    private int oaCalenderStatusId;
    private String oaCalenderContent;
    private String oaCalenderEmp;
    /**
     * Held as a String while calenderId is an int, so comparisons on this id need equals rather
     * than ==.
     */
    private String oaCalenderEmpId;

    public void setCalenderId(int calenderId) {
        this.calenderId = calenderId;
    }

    public void setOaCalenderLevel(String oaCalenderLevel) {
        this.oaCalenderLevel = oaCalenderLevel;
    }

    public void setOaCalenderLevelIcon(Object oaCalenderLevelIcon) {
        this.oaCalenderLevelIcon = oaCalenderLevelIcon;
    }

    public void setOaCalenderTypeId(int oaCalenderTypeId) {
        this.oaCalenderTypeId = oaCalenderTypeId;
    }

    public void setOaCalenderType(String oaCalenderType) {
        this.oaCalenderType = oaCalenderType;
    }

    public void setOaCalenderStart(String oaCalenderStart) {
        this.oaCalenderStart = oaCalenderStart;
    }

    public void setOaCalenderEnd(String oaCalenderEnd) {
        this.oaCalenderEnd = oaCalenderEnd;
    }

    public void setOaCalenderStatus(String oaCalenderStatus) {
        this.oaCalenderStatus = oaCalenderStatus;
    }

    public void setOaCalenderStatusId(int oaCalenderStatusId) {
        this.oaCalenderStatusId = oaCalenderStatusId;
    }

    public void setOaCalenderContent(String oaCalenderContent) {
        this.oaCalenderContent = oaCalenderContent;
    }

    public void setOaCalenderEmp(String oaCalenderEmp) {
        this.oaCalenderEmp = oaCalenderEmp;
    }

    /**
     * Like every setter here, it stores the reference it is given without copying or checking;
     * passing null simply clears the value.
     */
    public void setOaCalenderEmpId(String oaCalenderEmpId) {
        this.oaCalenderEmpId = oaCalenderEmpId;
    }

    public int getCalenderId() {
        return calenderId;
    }

    public String getOaCalenderLevel() {
        return oaCalenderLevel;
    }

    public Object getOaCalenderLevelIcon() {
        return oaCalenderLevelIcon;
    }

    public int getOaCalenderTypeId() {
        return oaCalenderTypeId;
    }

    public String getOaCalenderType() {
        return oaCalenderType;
    }

    public String getOaCalenderStart() {
        return oaCalenderStart;
    }

    public String getOaCalenderEnd() {
        return oaCalenderEnd;
    }

    public String getOaCalenderStatus() {
        return oaCalenderStatus;
    }

    public int getOaCalenderStatusId() {
        return oaCalenderStatusId;
    }

    public String getOaCalenderContent() {
        return oaCalenderContent;
    }

    public String getOaCalenderEmp() {
        return oaCalenderEmp;
    }

    public String getOaCalenderEmpId() {
        return oaCalenderEmpId;
    }
}
