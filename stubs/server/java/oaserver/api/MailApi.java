package oaserver.api;

import oaserver.OaServer;

/** Stand-in for the company server (tests and the start command): internal mail. */
public class MailApi {
    public static void register(OaServer s) {}
}
