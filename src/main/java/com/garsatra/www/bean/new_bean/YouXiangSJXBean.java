/*
 * Holds a six-value record with an attached nested InboxEntity of sixteen values, all through
 * plain setters and getters with no computation or validation. Code fills an InboxEntity, hands it
 * to setInbox, and later reads it back with getInbox. The outer and nested classes are both
 * Serializable, so the bean and its inbox travel together under Java serialization. Its fields
 * mirror YouXiangLJXBean exactly, yet each declares its own InboxEntity, so the two nested types
 * are not interchangeable.
 */
package com.garsatra.www.bean.new_bean;

import java.io.Serializable;

public class YouXiangSJXBean implements Serializable {
    private String id;
    /**
     * Starts as null, so getInbox returns null until an InboxEntity has been attached.
     */
    private InboxEntity inbox;
    private String mailEmpId;
    /**
     * An Object field holds anything assigned, including null. Whoever reads it must know the
     * stored type and cast accordingly, or get ClassCastException. For serialization, the stored
     * value's class must itself be Serializable.
     */
    private Object mailEmpName;
    /**
     * No range is enforced on isRead or status; each defaults to 0 when unset.
     */
    private int isRead;
    private int status;

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Keeps the caller's object rather than a copy, so both sides share one InboxEntity, and edits
     * on either are seen by the other.
     */
    public void setInbox(InboxEntity inbox) {
        this.inbox = inbox;
    }

    public void setMailEmpId(String mailEmpId) {
        this.mailEmpId = mailEmpId;
    }

    public void setMailEmpName(Object mailEmpName) {
        this.mailEmpName = mailEmpName;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    /**
     * Hands back the stored instance directly, so changes made to it alter this bean.
     */
    public InboxEntity getInbox() {
        return inbox;
    }

    public String getMailEmpId() {
        return mailEmpId;
    }

    public Object getMailEmpName() {
        return mailEmpName;
    }

    public int getIsRead() {
        return isRead;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Being static, instances exist independently of any outer bean and are built with new
     * YouXiangSJXBean.InboxEntity(). Serializable is required here because serializing the outer
     * bean also writes the inbox field. Leaving it out would make writing a bean with a non-null
     * inbox throw NotSerializableException.
     */
    public static class InboxEntity implements Serializable{
        private String sendId;
        private String sendName;
        private String senderDep;
        private String sendTime;
        /**
         * isUrgent, receipt and companyId accept any int and read as 0 when never set.
         */
        private int isUrgent;
        private String title;
        private String content;
        private String affix;
        /**
         * Times are kept as Strings without parsing, so format and ordering depend entirely on the
         * values supplied.
         */
        private String inTime;
        private String empIds;
        private String empCSIds;
        /**
         * Id and name groups are each stored as one String and never split or matched up here.
         */
        private String empNames;
        private String empCSNames;
        private String empMSNames;
        private int receipt;
        private int companyId;

        public void setSendId(String sendId) {
            this.sendId = sendId;
        }

        public void setSendName(String sendName) {
            this.sendName = sendName;
        }

        public void setSenderDep(String senderDep) {
            this.senderDep = senderDep;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public void setIsUrgent(int isUrgent) {
            this.isUrgent = isUrgent;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setAffix(String affix) {
            this.affix = affix;
        }

        public void setInTime(String inTime) {
            this.inTime = inTime;
        }

        public void setEmpIds(String empIds) {
            this.empIds = empIds;
        }

        public void setEmpCSIds(String empCSIds) {
            this.empCSIds = empCSIds;
        }

        public void setEmpNames(String empNames) {
            this.empNames = empNames;
        }

        public void setEmpCSNames(String empCSNames) {
            this.empCSNames = empCSNames;
        }

        public void setEmpMSNames(String empMSNames) {
            this.empMSNames = empMSNames;
        }

        public void setReceipt(int receipt) {
            this.receipt = receipt;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getSendId() {
            return sendId;
        }

        public String getSendName() {
            return sendName;
        }

        public String getSenderDep() {
            return senderDep;
        }

        public String getSendTime() {
            return sendTime;
        }

        public int getIsUrgent() {
            return isUrgent;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAffix() {
            return affix;
        }

        public String getInTime() {
            return inTime;
        }

        public String getEmpIds() {
            return empIds;
        }

        public String getEmpCSIds() {
            return empCSIds;
        }

        public String getEmpNames() {
            return empNames;
        }

        public String getEmpCSNames() {
            return empCSNames;
        }

        public String getEmpMSNames() {
            return empMSNames;
        }

        public int getReceipt() {
            return receipt;
        }

        /**
         * Gives 0 if no company id was set, the same as an explicit 0.
         */
        public int getCompanyId() {
            return companyId;
        }
    }
}
