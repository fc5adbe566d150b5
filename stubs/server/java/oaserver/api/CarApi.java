package oaserver.api;

import oaserver.OaServer;

/** Stand-in for the company server (tests and the start command): cars and their bookings. */
public class CarApi {
    public static void register(OaServer s) {}
}
