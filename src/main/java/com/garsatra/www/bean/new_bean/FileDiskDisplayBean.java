/*
 * Stores total space as an int and used space as a double; nothing relates the two, so used may
 * exceed total.
 */
package com.garsatra.www.bean.new_bean;

public class FileDiskDisplayBean {

    private int totalSpace;
    private double useSpace;

    public void setTotalSpace(int totalSpace) {
        this.totalSpace = totalSpace;
    }

    public void setUseSpace(double useSpace) {
        this.useSpace = useSpace;
    }

    public int getTotalSpace() {
        return totalSpace;
    }

    public double getUseSpace() {
        return useSpace;
    }
}
