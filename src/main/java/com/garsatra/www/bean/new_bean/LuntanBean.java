/*
 * Mutable holder of eleven values, ten strings and one int, each written and read through its own
 * setter and getter with no validation. Times and the flag field are kept as raw text, and nothing
 * parses or formats them. Without a declared constructor, every string starts null and readCount
 * starts at 0.
 */
package com.garsatra.www.bean.new_bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the identifier is computed from the class
 * shape and a field change makes earlier serialized forms unreadable.
 */
public class LuntanBean implements Serializable {

    private String postId;
    private String postName;
    private String postText;
    private String postForum;
    private String postEmp;
    private String empPhoto;
    /**
     * Both time fields are plain strings, so sorting by them compares characters rather than
     * instants, which matches time order only if every value uses the same fixed-width format.
     */
    private String postTime;
    private String postLastregter;
    private String lastRegEmp;
    /**
     * A primitive int: it can't be null, starts at 0, and setReadCount stores any value, negative
     * ones included, since nothing checks it.
     */
    private int readCount;
    /**
     * The flag is stored as a String, not a boolean, so callers compare its text to decide its
     * meaning; this class interprets no value.
     */
    private String oaIsBoutique;

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setPostText(String postText) {
        this.postText = postText;
    }

    public void setPostForum(String postForum) {
        this.postForum = postForum;
    }

    public void setPostEmp(String postEmp) {
        this.postEmp = postEmp;
    }

    public void setEmpPhoto(String empPhoto) {
        this.empPhoto = empPhoto;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public void setPostLastregter(String postLastregter) {
        this.postLastregter = postLastregter;
    }

    public void setLastRegEmp(String lastRegEmp) {
        this.lastRegEmp = lastRegEmp;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setOaIsBoutique(String oaIsBoutique) {
        this.oaIsBoutique = oaIsBoutique;
    }

    public String getPostId() {
        return postId;
    }

    public String getPostName() {
        return postName;
    }

    public String getPostText() {
        return postText;
    }

    public String getPostForum() {
        return postForum;
    }

    public String getPostEmp() {
        return postEmp;
    }

    public String getEmpPhoto() {
        return empPhoto;
    }

    public String getPostTime() {
        return postTime;
    }

    public String getPostLastregter() {
        return postLastregter;
    }

    public String getLastRegEmp() {
        return lastRegEmp;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getOaIsBoutique() {
        return oaIsBoutique;
    }
}
