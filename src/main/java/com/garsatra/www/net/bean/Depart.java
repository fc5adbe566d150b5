/*
 * Holds five Strings passed to the constructor in the order id, name, userid, usertitle, username
 * and read back by getters. There are no setters, so code outside this package cannot change them.
 * Because all five share one type, swapped arguments still compile.
 */
package com.garsatra.www.net.bean;

public class Depart {

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsertitle() {
        return usertitle;
    }

    public String getUsername() {
        return username;
    }



    String id;
    String name;
    String userid;
    String usertitle;
    String username;

    public Depart(String id, String name, String userid, String usertitle, String username) {
        this.id = id;
        this.name = name;
        this.userid = userid;
        this.usertitle = usertitle;
        this.username = username;
    }
}
