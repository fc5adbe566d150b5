package oaserver.api;

import oaserver.OaServer;

/** Stand-in for the company server (tests and the start command): spaces for rent. */
public class RoomApi {
    public static void register(OaServer s) {}
}
