/*
 * A single mutable text holder; content stays null until its setter runs.
 */
package com.garsatra.www.bean;

/**
 * One environment comment.
 */
public class HuanjingBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
