package oaserver.api;

import oaserver.OaServer;

/** Stand-in for the company server (tests and the start command): SMS, reminders, audit and the record detail function/{type}/{id}. */
public class RemindApi {
    public static void register(OaServer s) {}
}
