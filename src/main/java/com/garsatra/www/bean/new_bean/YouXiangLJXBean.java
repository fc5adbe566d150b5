/*
 * Wraps one record of six values around a nested InboxEntity record that holds sixteen more; each
 * level exposes plain setter and getter pairs with no logic. Callers build an InboxEntity, fill
 * it, and attach it with setInbox, then read it back through getInbox. Both classes are
 * Serializable, so a whole bean, inbox included, can be written as one object graph.
 * YouXiangSJXBean declares identical fields, but its nested InboxEntity is a different type and
 * cannot be passed to this class's setInbox.
 */
package com.garsatra.www.bean.new_bean;

import java.io.Serializable;

public class YouXiangLJXBean implements Serializable {

    private String id;
    /**
     * Null until setInbox is called, so getInbox can return null and readers must check before
     * using it.
     */
    private InboxEntity inbox;
    private String mailEmpId;
    /**
     * Declared as Object, so any value may be stored. Readers must cast to the type they expect,
     * and a mismatch fails at the caller with ClassCastException.
     */
    private Object mailEmpName;
    /**
     * isRead and status take any int with no check; when never set both read as 0.
     */
    private int isRead;
    private int status;

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the given object itself, not a copy. Later changes made through the caller's
     * reference, or through getInbox, show up in this bean too.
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
     * Returns the same InboxEntity instance held by the field, so mutating the result changes this
     * bean's data.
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
     * Static, so it keeps no hidden link to an enclosing bean and can be created alone with new
     * YouXiangLJXBean.InboxEntity(). It must be Serializable because the outer inbox field is
     * written along with the bean. Without it, serializing a bean whose inbox is non-null would
     * throw NotSerializableException.
     */
    public static class InboxEntity implements Serializable{
        private String sendId;
        private String sendName;
        private String senderDep;
        private String sendTime;
        /**
         * isUrgent, receipt and companyId are ints with no range check, and each reads as 0 until
         * set.
         */
        private int isUrgent;
        private String title;
        private String content;
        private String affix;
        private String inTime;
        /**
         * Recipient ids and names are each one String. No splitting happens here, so any list
         * format inside them is set by the callers.
         */
        private String empIds;
        private String empCSIds;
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
         * Returns 0 when setCompanyId was never called, which cannot be told apart from an
         * explicit 0.
         */
        public int getCompanyId() {
            return companyId;
        }
    }
}
