/*
 * Holds one application record that carries either leavetype and leavereason or trsvelarea and
 * trsvelcause, plus eight fields common to both. Callers fill it through one of the two bulk
 * setters or field by field through the plain setters, and read it back through the getters. It
 * implements Serializable, and since every field is a String or an int, default serialization
 * writes all twelve.
 */
package com.garsatra.www.net.bean;

import java.io.Serializable;

public class ApplyMore implements Serializable {

    String applyuser;
    String taskid;
    String taskkey;
    String starttime;
    /**
     * Unlike starttime and applytime, endtime is held as an int, so it defaults to 0 when never
     * set and toString prints it without quotes.
     */
    int endtime;
    String status;
    String employeeid;
    String applytime;
    int leavetype;      //请假的类型
    String leavereason; //请假的理由
    String trsvelarea;  //出差的地点
    String trsvelcause; //出差的原因


    /**
     * Sets the eight shared fields plus leavetype and leavereason. trsvelarea and trsvelcause are
     * left as they were, so on a fresh object they stay null.
     */
    public void setApplyMore_qingjia(String applyuser, String taskid, String taskkey, String starttime, int endtime,
                                     String status, String employeeid, String applytime, int leavetype, String leavereason) {
        this.applyuser = applyuser;
        this.taskid = taskid;
        this.taskkey = taskkey;
        this.starttime = starttime;
        this.endtime = endtime;
        this.status = status;
        this.employeeid = employeeid;
        this.applytime = applytime;
        this.leavetype = leavetype;
        this.leavereason = leavereason;
    }

    /**
     * Sets the same eight shared fields plus trsvelarea and trsvelcause, and leaves leavetype and
     * leavereason untouched. Calling both bulk setters on one object keeps both type-specific
     * pairs, while the shared fields take the values of whichever call ran last.
     */
    public void setAppMore_chuchai(String applyuser, String taskid, String taskkey, String starttime, int endtime,
                                   String status, String employeeid, String applytime, String trsvelarea, String trsvelcause) {
        this.applyuser = applyuser;
        this.taskid = taskid;
        this.taskkey = taskkey;
        this.starttime = starttime;
        this.endtime = endtime;
        this.status = status;
        this.employeeid = employeeid;
        this.applytime = applytime;
        this.trsvelarea = trsvelarea;
        this.trsvelcause = trsvelcause;
    }

    public String getApplyuser() {
        return applyuser;
    }

    public void setApplyuser(String applyuser) {
        this.applyuser = applyuser;
    }

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public String getTaskkey() {
        return taskkey;
    }

    public void setTaskkey(String taskkey) {
        this.taskkey = taskkey;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public int getEndtime() {
        return endtime;
    }

    public void setEndtime(int endtime) {
        this.endtime = endtime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEmployeeid() {
        return employeeid;
    }

    public void setEmployeeid(String employeeid) {
        this.employeeid = employeeid;
    }

    public String getApplytime() {
        return applytime;
    }

    public void setApplytime(String applytime) {
        this.applytime = applytime;
    }

    public int getLeavetype() {
        return leavetype;
    }

    public void setLeavetype(int leavetype) {
        this.leavetype = leavetype;
    }

    public String getLeavereason() {
        return leavereason;
    }

    public void setLeavereason(String leavereason) {
        this.leavereason = leavereason;
    }

    public String getTrsvelarea() {
        return trsvelarea;
    }

    public void setTrsvelarea(String trsvelarea) {
        this.trsvelarea = trsvelarea;
    }

    public String getTrsvelcause() {
        return trsvelcause;
    }

    public void setTrsvelcause(String trsvelcause) {
        this.trsvelcause = trsvelcause;
    }

    /**
     * Prints all twelve fields whichever bulk setter was used, so an unused pair shows up as
     * 'null' strings and, for leavetype, 0. String fields are wrapped in single quotes; endtime
     * and leavetype are not.
     */
    @Override
    public String toString() {
        return "ApplyMore{" +
                "applyuser='" + applyuser + '\'' +
                ", taskid='" + taskid + '\'' +
                ", taskkey='" + taskkey + '\'' +
                ", starttime='" + starttime + '\'' +
                ", endtime=" + endtime +
                ", status='" + status + '\'' +
                ", employeeid='" + employeeid + '\'' +
                ", applytime='" + applytime + '\'' +
                ", leavetype=" + leavetype +
                ", leavereason='" + leavereason + '\'' +
                ", trsvelarea='" + trsvelarea + '\'' +
                ", trsvelcause='" + trsvelcause + '\'' +
                '}';
    }

}
