/*
 * Plain holder for one application record with leavetype and leavereason alongside the common
 * task, user and time fields. It is not Serializable and keeps every field private, with one
 * setter and one getter per field. The String fields start as null and leavetype starts as 0 until
 * their setters run.
 */
package com.garsatra.www.net.bean;

public class Apply_qingjia {

    private String applyuser;
    private String taskid;
    private String taskkey;
    /**
     * This is the only int field, so a record whose type was never set reads back 0, which
     * getLeavetype cannot tell apart from an explicit 0.
     */
    private int leavetype;
    private String leavereason;
    private String starttime;
    /**
     * Stored as a String, matching Apply_chuchai but not ApplyMore, where endtime is an int.
     */
    private String endtime;
    private String status;
    private String employeeid;
    private String applytime;



    public void setApplyuser(String applyuser) {
        this.applyuser = applyuser;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public void setTaskkey(String taskkey) {
        this.taskkey = taskkey;
    }

    public void setLeavetype(int leavetype) {
        this.leavetype = leavetype;
    }

    public void setLeavereason(String leavereason) {
        this.leavereason = leavereason;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setEmployeeid(String employeeid) {
        this.employeeid = employeeid;
    }

    public void setApplytime(String applytime) {
        this.applytime = applytime;
    }

    public String getApplyuser() {
        return applyuser;
    }

    public String getTaskid() {
        return taskid;
    }

    public String getTaskkey() {
        return taskkey;
    }

    public int getLeavetype() {
        return leavetype;
    }

    public String getLeavereason() {
        return leavereason;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getStatus() {
        return status;
    }

    public String getEmployeeid() {
        return employeeid;
    }

    public String getApplytime() {
        return applytime;
    }

    /**
     * Prints the ten fields in declaration order. leavetype is printed bare while every String is
     * quoted, so an unset reason appears as leavereason='null'.
     */
    @Override
    public String toString() {
        return "Apply_qingjia{" +
                "applyuser='" + applyuser + '\'' +
                ", taskid='" + taskid + '\'' +
                ", taskkey='" + taskkey + '\'' +
                ", leavetype=" + leavetype +
                ", leavereason='" + leavereason + '\'' +
                ", starttime='" + starttime + '\'' +
                ", endtime='" + endtime + '\'' +
                ", status='" + status + '\'' +
                ", employeeid='" + employeeid + '\'' +
                ", applytime='" + applytime + '\'' +
                '}';
    }
}
