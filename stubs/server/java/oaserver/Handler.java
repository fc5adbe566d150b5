package oaserver;

/** Stand-in for the company server (tests and the start command): one route's handler. */
@FunctionalInterface
public interface Handler {
    Reply handle(Req req) throws Exception;
}
