package com.garsatra.www.bean.new_bean;

import java.io.Serializable;

/**
 * 即时短信: one row of the DUANXINLIEBIAO reply, read by Gson under the server's keys.
 */
public class DuanXinListBean implements Serializable {
    private String smsId;
    /**
     * 1 = 个人短信, anything else = 系统提醒
     */
    private int smsType;
    private String content;
    private String sendTime;
    private String senderName;
    /**
     * 1 = read
     */
    private int isRead;

    public String getSmsId() {
        return smsId;
    }

    public int getSmsType() {
        return smsType;
    }

    public String getContent() {
        return content;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getSenderName() {
        return senderName;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
