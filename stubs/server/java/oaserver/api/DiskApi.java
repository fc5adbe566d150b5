package oaserver.api;

import oaserver.OaServer;

/** Stand-in for the company server (tests and the start command): the file disk. */
public class DiskApi {
    public static void register(OaServer s) {}
}
