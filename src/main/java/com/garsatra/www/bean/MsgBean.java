/*
 * Holds two mutable strings, name and content, each null until its setter runs; no checking or
 * formatting is done.
 */
package com.garsatra.www.bean;

/**
 * Sample conversation row shown by MsgAdapter.
 */
public class MsgBean {
    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
