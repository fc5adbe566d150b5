package com.garsatra.www.bean;

/**
 * One day row of the attendance statistics.
 */
public class Kaoqin_Date_Bean {
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
