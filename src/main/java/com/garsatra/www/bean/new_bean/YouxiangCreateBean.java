/*
 * Collects twelve values through plain setters and returns them through matching getters, with no
 * validation or computed fields. It has the same fields as YouXiangCGXBean and YouXiangYFSBean
 * except sendId, sendSaveTime and sendTime. Unlike those, it does not implement Serializable, so
 * handing an instance to ObjectOutputStream throws NotSerializableException.
 */
package com.garsatra.www.bean.new_bean;

public class YouxiangCreateBean {
    /**
     * The three id fields and three name fields are each a single String that is never split or
     * matched here, so keeping them consistent is up to callers.
     */
    private String sendEmpids;
    private String sendEmpCSids;
    private String sendEmpMSids;

    private String sendEmpNames;
    private String sendEmpCSNames;
    private String sendEmpMSNames;

    /**
     * sendIsurgent, sendType and receipt accept any int, and each reads as 0 when not set.
     */
    private int sendIsurgent;
    private String sendTitle;
    private String sendContent;
    /**
     * Stored as given; null is kept and returned as null.
     */
    private String sendAffix;
    private int sendType;
    private int receipt;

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

    /**
     * Returns 0 when setReceipt was never called, which cannot be told apart from an explicit 0.
     */
    public int getReceipt() {
        return receipt;
    }
}
