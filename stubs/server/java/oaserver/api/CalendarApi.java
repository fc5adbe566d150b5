package oaserver.api;

import oaserver.OaServer;

/** Stand-in for the company server (tests and the start command): the schedule. */
public class CalendarApi {
    public static void register(OaServer s) {}
}
