package com.garsatra.www.bean.new_bean;

/**
 * One node of a disk listing (FILESEEMINE / FILEGX), read by Gson: the field names are the server's
 * keys. id is the node's path, text its display name, fileSize "" for a folder and the byte count of
 * a file, leaf true for a file, share true for a shared folder. The selection flag is the screen's own
 * and stays out of the JSON.
 */
public class FileSeeMineBean {

    private String id;
    private String text;
    private String fileName;
    private String fileSize;
    private String lastModifyDate;
    private boolean leaf;
    private boolean share;
    private transient boolean isVisible;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getLastModifyDate() {
        return lastModifyDate;
    }

    public boolean isLeaf() {
        return leaf;
    }

    public boolean isShare() {
        return share;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setIsVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }
}
