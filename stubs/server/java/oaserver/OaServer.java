package oaserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import oaserver.api.*;

/**
 * Stand-in for the company server, for the tests and the start command: HTTP on port 80 (also as the
 * app's proxy, so absolute-URI requests arrive too) and HTTPS on 443 of the address in oa.ip.
 * A request is routed by the part of its path from "app/api/v1/" or "m/" on, whatever host or prefix.
 */
public class OaServer {
    /** The session cookie that login sets. */
    public static final String COOKIE = "OASESSION";

    private final Store store;
    private final List<String[]> patterns = new ArrayList<>();
    private final List<Handler> handlers = new ArrayList<>();
    private final List<HttpServer> servers = new ArrayList<>();
    private final List<ExecutorService> pools = new ArrayList<>();

    private OaServer(Store store) {
        this.store = store;
    }

    public static OaServer start() throws Exception {
        OaServer s = new OaServer(new Store(System.getProperty("oa.seed", "stubs/server/seed.json")));
        AccountApi.register(s);
        ForumApi.register(s);
        MailApi.register(s);
        RemindApi.register(s);
        MeetingApi.register(s);
        CarApi.register(s);
        RoomApi.register(s);
        ServiceApi.register(s);
        ApprovalApi.register(s);
        CalendarApi.register(s);
        DiskApi.register(s);
        String ip = System.getProperty("oa.ip", "127.0.0.1");
        try {
            s.listen(HttpServer.create(new InetSocketAddress(ip, 80), 50));
            String keystore = System.getProperty("oa.keystore");
            if (keystore == null) {
                System.out.println("oaserver: no oa.keystore, no HTTPS");
            } else {
                HttpsServer https = HttpsServer.create(new InetSocketAddress(ip, 443), 50);
                https.setHttpsConfigurator(new HttpsConfigurator(tls(keystore)));
                s.listen(https);
            }
        } catch (Exception e) {
            s.stop(); // frees port 80 when 443 fails
            throw e;
        }
        return s;
    }

    private static SSLContext tls(String keystore) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private void listen(HttpServer server) {
        server.createContext("/", this::serve);
        ExecutorService pool = Executors.newCachedThreadPool();
        pools.add(pool);
        server.setExecutor(pool);
        server.start();
        servers.add(server);
    }

    public void stop() {
        for (HttpServer server : servers) server.stop(0);
        for (ExecutorService pool : pools) pool.shutdownNow();
    }

    public Store store() {
        return store;
    }

    /** pattern: the routed path, e.g. "m/login.do" or "app/api/v1/function/{type}/{id}". */
    public synchronized void route(String pattern, Handler h) {
        patterns.add(pattern.split("/"));
        handlers.add(h);
    }

    /** The path's segments from "app/api/v1" or "m" on, or all of them if neither stands in it. */
    static List<String> routed(String rawPath) {
        List<String> segs = new ArrayList<>();
        for (String seg : rawPath.split("/")) if (!seg.isEmpty()) segs.add(seg);
        for (int i = 0; i < segs.size(); i++) {
            boolean api = i + 2 < segs.size() && segs.get(i).equals("app") && segs.get(i + 1).equals("api")
                    && segs.get(i + 2).equals("v1");
            if (api || segs.get(i).equals("m")) return segs.subList(i, segs.size());
        }
        return segs;
    }

    /** Handlers run one at a time. Of the routes that match, the one with the fewest {variables} wins. */
    private synchronized void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            List<String> segs = routed(ex.getRequestURI().getRawPath());
            int best = -1, bestVars = Integer.MAX_VALUE;
            for (int i = 0; i < patterns.size(); i++) {
                int vars = variables(patterns.get(i), segs);
                if (vars >= 0 && vars < bestVars) {
                    best = i;
                    bestVars = vars;
                }
            }
            if (best < 0) {
                reply = Reply.json(404, new JsonObject());
            } else {
                Req req = new Req(store, ex.getRequestMethod(), String.join("/", segs), ex.getRequestURI().getRawQuery(),
                        ex.getRequestHeaders().getFirst("Content-Type"), body, ex.getRequestHeaders().getFirst("Cookie"));
                String[] pattern = patterns.get(best);
                for (int i = 0; i < pattern.length; i++) {
                    if (pattern[i].startsWith("{")) {
                        String name = pattern[i].substring(1, pattern[i].length() - 1);
                        req.vars.put(name, Req.decode(segs.get(i).replace("+", "%2B")));
                    }
                }
                reply = handlers.get(best).handle(req);
            }
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject error = new JsonObject();
            error.addProperty("message", String.valueOf(e));
            reply = Reply.json(500, error);
        }
        for (String c : reply.cookies) ex.getResponseHeaders().add("Set-Cookie", c);
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** How many {variables} the pattern fills when it matches the segments; -1 when it does not match. */
    private static int variables(String[] pattern, List<String> segs) {
        if (pattern.length != segs.size()) return -1;
        int vars = 0;
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{")) vars++;
            else if (!pattern[i].equals(segs.get(i))) return -1;
        }
        return vars;
    }
}
