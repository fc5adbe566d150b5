/*
 * Mutable holder of eight string values, each with a plain setter and getter and no checks, so
 * null and empty values are kept as given. With no constructor declared, every field starts null.
 * This class does not implement Serializable.
 */
package com.garsatra.www.bean.new_bean;

public class Luntan_XiangqingBean {

    private String postId;
    private String postName;
    private String postContent;
    private String postForum;
    private String postEmp;
    private String postTime;
    private String empPhoto;
    /**
     * Held apart from postContent: neither setter touches the other field and this class derives
     * neither value from the other, so both must be set explicitly.
     */
    private String oaPostText20;

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public void setPostForum(String postForum) {
        this.postForum = postForum;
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

    public void setOaPostText20(String oaPostText20) {
        this.oaPostText20 = oaPostText20;
    }

    public String getPostId() {
        return postId;
    }

    public String getPostName() {
        return postName;
    }

    public String getPostContent() {
        return postContent;
    }

    public String getPostForum() {
        return postForum;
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

    public String getOaPostText20() {
        return oaPostText20;
    }
}
