package com.garsatra.www.bean;

import java.io.Serializable;

/**
 * 其他场景 entry: a picture (drawable id) with its caption.
 */
public class ChangjingBean implements Serializable {
    private int img;
    private String title;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
