package oaserver.api;

import oaserver.OaServer;

/** Stand-in for the company server (tests and the start command): leave and business-trip applications and their approval. */
public class ApprovalApi {
    public static void register(OaServer s) {}
}
