/*
 * Stores fifteen values as a flat record: every setter writes its argument and the paired getter
 * reads it back, with no checks or derived values. Its fields are the same as YouXiangCGXBean's,
 * and YouxiangCreateBean has all of them except sendId, sendSaveTime and sendTime. Because they
 * are distinct types, converting one to another means copying each field. Serializable without a
 * declared serialVersionUID, so changing the field set changes the computed identifier and breaks
 * loading of older serialized copies.
 */
package com.garsatra.www.bean.new_bean;

import java.io.Serializable;

public class YouXiangYFSBean implements Serializable {
    /**
     * A String id, which may be null and needs equals for comparison.
     */
    private String sendId;
    /**
     * Recipient ids and names are held as single Strings; this class does no splitting, so any
     * list format is defined by the code that sets and reads them.
     */
    private String sendEmpids;
    private String sendEmpCSids;
    private String sendEmpMSids;
    private String sendEmpNames;
    private String sendEmpCSNames;
    private String sendEmpMSNames;
    /**
     * The int fields here take any value without checks and read as 0 if never set.
     */
    private int sendIsurgent;
    private String sendTitle;
    private String sendContent;
    private String sendAffix;
    private int sendType;
    private int receipt;
    /**
     * Both time fields are Strings returned exactly as stored; nothing here parses or orders them.
     */
    private String sendSaveTime;
    private String sendTime;

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public void setSendEmpids(String sendEmpids) {
        this.sendEmpids = sendEmpids;
    }

    public void setSendEmpCSids(String sendEmpCSids) {
        this.sendEmpCSids = sendEmpCSids;
    }

    public void setSendEmpMSids(String sendEmpMSids) {
        this.sendEmpMSids = sendEmpMSids;
    }

    public void setSendEmpNames(String sendEmpNames) {
        this.sendEmpNames = sendEmpNames;
    }

    public void setSendEmpCSNames(String sendEmpCSNames) {
        this.sendEmpCSNames = sendEmpCSNames;
    }

    public void setSendEmpMSNames(String sendEmpMSNames) {
        this.sendEmpMSNames = sendEmpMSNames;
    }

    public void setSendIsurgent(int sendIsurgent) {
        this.sendIsurgent = sendIsurgent;
    }

    public void setSendTitle(String sendTitle) {
        this.sendTitle = sendTitle;
    }

    public void setSendContent(String sendContent) {
        this.sendContent = sendContent;
    }

    public void setSendAffix(String sendAffix) {
        this.sendAffix = sendAffix;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public void setReceipt(int receipt) {
        this.receipt = receipt;
    }

    public void setSendSaveTime(String sendSaveTime) {
        this.sendSaveTime = sendSaveTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getSendId() {
        return sendId;
    }

    public String getSendEmpids() {
        return sendEmpids;
    }

    public String getSendEmpCSids() {
        return sendEmpCSids;
    }

    public String getSendEmpMSids() {
        return sendEmpMSids;
    }

    public String getSendEmpNames() {
        return sendEmpNames;
    }

    public String getSendEmpCSNames() {
        return sendEmpCSNames;
    }

    public String getSendEmpMSNames() {
        return sendEmpMSNames;
    }

    public int getSendIsurgent() {
        return sendIsurgent;
    }

    public String getSendTitle() {
        return sendTitle;
    }

    public String getSendContent() {
        return sendContent;
    }

    public String getSendAffix() {
        return sendAffix;
    }

    public int getSendType() {
        return sendType;
    }

    public int getReceipt() {
        return receipt;
    }

    public String getSendSaveTime() {
        return sendSaveTime;
    }

    /**
     * Returns null if setSendTime was not called, so callers that format or parse it must allow
     * for that.
     */
    public String getSendTime() {
        return sendTime;
    }
}
