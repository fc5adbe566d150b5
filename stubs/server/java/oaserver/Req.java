package oaserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the company server (tests and the start command): one request as a handler sees it. */
public class Req {
    public final String method;
    /** The routed part of the path: from "app/api/v1/" or "m/" on. */
    public final String path;
    final Map<String, String> vars = new HashMap<>();
    private final Map<String, String> params = new HashMap<>();
    private final byte[] raw;
    private final JsonObject json;
    private final String cookie;
    private final Store store;

    Req(Store store, String method, String path, String query, String contentType, byte[] raw, String cookie) {
        this.store = store;
        this.method = method;
        this.path = path;
        this.raw = raw;
        this.cookie = cookie;
        addForm(query);
        String text = body().trim();
        JsonObject body = null;
        if (text.startsWith("{")) {
            try {
                body = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException notJson) {
                // left to body()
            }
        } else if (contentType != null && contentType.contains("urlencoded")) {
            addForm(text);
        }
        json = body;
        if (body != null) {
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                JsonElement v = e.getValue();
                if (!v.isJsonNull()) put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
    }

    private void addForm(String form) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            put(decode(k), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private void put(String key, String value) {
        if (value != null && !value.isEmpty() && !value.equals("null")) params.put(key, value);
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** A path variable, {name} in the route's pattern. */
    public String var(String name) {
        return vars.get(name);
    }

    /** Query, form body or a JSON body's top-level key; "", "null" and absent all give null. */
    public String param(String name) {
        return params.get(name);
    }

    public int intParam(String name, int dflt) {
        try {
            return Integer.parseInt(param(name).trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    /** The JSON body, or null. */
    public JsonObject json() {
        return json;
    }

    public String body() {
        return new String(raw, StandardCharsets.UTF_8);
    }

    public byte[] bytes() {
        return raw;
    }

    /** The caller: sessionid param, api_key of a live session, the session cookie, else the latest login. */
    public Store.User user() {
        String sid = param("sessionid");
        if (sid != null) return store.sessions.get(sid);
        String key = param("api_key");
        if (key != null && store.sessions.containsKey(key)) return store.sessions.get(key);
        if (cookie != null) {
            for (String c : cookie.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(OaServer.COOKIE) && store.sessions.containsKey(kv[1])) {
                    return store.sessions.get(kv[1]);
                }
            }
        }
        return store.latest();
    }
}
