/*
 * Carries the five values needed to create one entry: a level id, a type id, start and end times,
 * and content text. Each is set and read through plain accessors with no checking.
 */
package com.garsatra.www.bean.new_bean;

/**
 * 台历创建
 * <p>
 * // oaCalenderLevelId:"1",oaCalenderTypeId:"2", // 有
 * // oaCalenderStart:"2017-07-26 08:00:00",oaCalenderEnd:"2017-07-26 10:00:00", // 有
 * // oaCalenderContent:"内容"// 有
 */

public class TailiCreateBean {
    /**
     * Level is an int but type is a String, so an unset level reads 0 while an unset type reads
     * null.
     */
    private int oaCalenderLevelId; //level
    private String oaCalenderTypeId; //type
    /**
     * Start and end are raw strings; nothing here parses them or checks that end falls after
     * start.
     */
    private String oaCalenderStart;
    private String oaCalenderEnd;
    /**
     * Content is stored as given, with no length limit or null check.
     */
    private String oaCalenderContent;

    public void setOaCalenderLevelId(int oaCalenderLevelId) {
        this.oaCalenderLevelId = oaCalenderLevelId;
    }

    public void setOaCalenderTypeId(String oaCalenderTypeId) {
        this.oaCalenderTypeId = oaCalenderTypeId;
    }

    public void setOaCalenderStart(String oaCalenderStart) {
        this.oaCalenderStart = oaCalenderStart;
    }

    public void setOaCalenderEnd(String oaCalenderEnd) {
        this.oaCalenderEnd = oaCalenderEnd;
    }

    public void setOaCalenderContent(String oaCalenderContent) {
        this.oaCalenderContent = oaCalenderContent;
    }

    public int getOaCalenderLevelId() {
        return oaCalenderLevelId;
    }

    public String getOaCalenderTypeId() {
        return oaCalenderTypeId;
    }

    public String getOaCalenderStart() {
        return oaCalenderStart;
    }

    public String getOaCalenderEnd() {
        return oaCalenderEnd;
    }

    public String getOaCalenderContent() {
        return oaCalenderContent;
    }


}
