package oaserver.api;

import oaserver.OaServer;

/** Stand-in for the company server (tests and the start command): department service applications and service companies. */
public class ServiceApi {
    public static void register(OaServer s) {}
}
