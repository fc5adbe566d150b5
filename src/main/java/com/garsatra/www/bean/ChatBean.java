/*
 * A mutable holder whose three strings TalkingChatAdapter copies straight into a bubble's texts,
 * with the date kept as ready-made text. type defaults to 0, which places the message on the left
 * until it is set.
 */
package com.garsatra.www.bean;

/**
 * Sample chat message shown by TalkingChatAdapter; type picks the bubble side (2 = own message).
 */
public class ChatBean {
    private String name;
    private String content;
    private String date;
    private int type;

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
