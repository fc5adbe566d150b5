package oaserver.api;

import oaserver.OaServer;

/** Stand-in for the company server (tests and the start command): meeting rooms and conferences. */
public class MeetingApi {
    public static void register(OaServer s) {}
}
