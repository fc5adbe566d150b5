/*
 * Holds two mutable strings, name and date, each null until its setter runs; nothing checks or
 * formats them.
 */
package com.garsatra.www.bean;

/**
 * Sample customer row of the customer-group list.
 */
public class KequnBean {
    private String name;
    private String date;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
