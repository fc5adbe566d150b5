package oaserver.api;

import oaserver.OaServer;

/** Stand-in for the company server (tests and the start command): forum boards, posts and replies. */
public class ForumApi {
    public static void register(OaServer s) {}
}
