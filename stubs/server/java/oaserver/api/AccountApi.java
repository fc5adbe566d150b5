package oaserver.api;

import oaserver.OaServer;

/** Stand-in for the company server (tests and the start command): login, logout, users, HR and personal info. */
public class AccountApi {
    public static void register(OaServer s) {}
}
