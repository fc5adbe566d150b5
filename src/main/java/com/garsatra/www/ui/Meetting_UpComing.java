/*
 * Meetting_MyApplication's screen with its first and next request types set to the ones named for
 * upcoming meetings.
 */
package com.garsatra.www.ui;

import com.garsatra.www.net.http.UrlType;

//即将召开的会议
public class Meetting_UpComing extends Meetting_MyApplication {

    public Meetting_UpComing() {
        first = UrlType.LISHIMEETTINGUPCOMING;
        next = UrlType.LISHIMEETTINGUPCOMINGs;
    }
}
