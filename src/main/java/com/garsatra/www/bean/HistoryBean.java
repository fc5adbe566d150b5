package com.garsatra.www.bean;

/**
 * One history entry: title, date and content.
 */
public class HistoryBean {
    private String title;
    private String date;
    private String content;

    public String getTitle() {
        return title;
    }

    /** Spelt as History_Activity calls it. */
    public void setTitile(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
