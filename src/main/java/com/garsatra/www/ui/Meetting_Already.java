/*
 * Reuses Meetting_MyApplication's screen, only choosing the two request types it sends as first
 * and next.
 */
package com.garsatra.www.ui;

import com.garsatra.www.net.http.UrlType;

//已经召开的会议
public class Meetting_Already extends Meetting_MyApplication {

    public Meetting_Already() {
        first = UrlType.LISHIMEETTINGALREADY;
        next = UrlType.LISHIMEETTINGALREADYs;
    }
}
