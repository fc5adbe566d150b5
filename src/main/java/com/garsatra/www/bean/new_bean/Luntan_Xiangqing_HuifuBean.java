/*
 * Mutable holder of five string values, each written and read through its own setter and getter
 * with no validation. With no constructor declared, all five start null, and the class neither
 * implements Serializable nor overrides equals or hashCode.
 */
package com.garsatra.www.bean.new_bean;

public class Luntan_Xiangqing_HuifuBean {

    /**
     * The only identifier in the class; since equals is not overridden, two instances with the
     * same replyId are still unequal.
     */
    private String replyId;
    private String postContent;
    private String postEmp;
    private String postTime;
    private String empPhoto;

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public void setPostEmp(String postEmp) {
        this.postEmp = postEmp;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public void setEmpPhoto(String empPhoto) {
        this.empPhoto = empPhoto;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getPostContent() {
        return postContent;
    }

    public String getPostEmp() {
        return postEmp;
    }

    public String getPostTime() {
        return postTime;
    }

    public String getEmpPhoto() {
        return empPhoto;
    }
}
