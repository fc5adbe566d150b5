/*
 * Plain holder for one application record with trsvelcause and trsvelarea alongside the common
 * task, user and time fields. Unlike ApplyMore, it is not Serializable, keeps every field private
 * and stores endtime as a String. Every field starts as null, is written only through its setter
 * and is read back through its getter.
 */
package com.garsatra.www.net.bean;

public class Apply_chuchai {

    private String trsvelcause;
    private String trsvelarea;
    private String employeeid;
    private String starttime;
    /**
     * Held as a String here, so an unset value stays null rather than defaulting to 0 as the int
     * endtime in ApplyMore does.
     */
    private String endtime;
    private String status;
    private String taskkey;
    private String applyuser;
    private String taskid;
    private String applytime;

    /**
     * Lists the ten fields in declaration order and wraps each one in single quotes, so an unset
     * field prints as, for example, endtime='null'.
     */
    @Override
    public String toString() {
        return "Apply_chuchai{" +
                "trsvelcause='" + trsvelcause + '\'' +
                ", trsvelarea='" + trsvelarea + '\'' +
                ", employeeid='" + employeeid + '\'' +
                ", starttime='" + starttime + '\'' +
                ", endtime='" + endtime + '\'' +
                ", status='" + status + '\'' +
                ", taskkey='" + taskkey + '\'' +
                ", applyuser='" + applyuser + '\'' +
                ", taskid='" + taskid + '\'' +
                ", applytime='" + applytime + '\'' +
                '}';
    }

    public void setTrsvelcause(String trsvelcause) {
        this.trsvelcause = trsvelcause;
    }

    public void setTrsvelarea(String trsvelarea) {
        this.trsvelarea = trsvelarea;
    }

    public void setEmployeeid(String employeeid) {
        this.employeeid = employeeid;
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

    public void setTaskkey(String taskkey) {
        this.taskkey = taskkey;
    }

    public void setApplyuser(String applyuser) {
        this.applyuser = applyuser;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public void setApplytime(String applytime) {
        this.applytime = applytime;
    }

    public String getTrsvelcause() {
        return trsvelcause;
    }

    public String getTrsvelarea() {
        return trsvelarea;
    }

    public String getEmployeeid() {
        return employeeid;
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

    public String getTaskkey() {
        return taskkey;
    }

    public String getApplyuser() {
        return applyuser;
    }

    public String getTaskid() {
        return taskid;
    }

    public String getApplytime() {
        return applytime;
    }
}
