package oaserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the company server (tests and the start command): a reply; it always has a body. */
public class Reply {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final int status;
    final byte[] body;
    final String contentType;
    final List<String> cookies = new ArrayList<>();

    private Reply(int status, byte[] body, String contentType) {
        this.status = status;
        this.body = body;
        this.contentType = contentType;
    }

    /** The body as Gson writes it; a JsonElement is sent as it is. */
    public static Reply json(int status, Object body) {
        String text = body instanceof JsonElement ? GSON.toJson((JsonElement) body) : GSON.toJson(body);
        return new Reply(status, text.getBytes(StandardCharsets.UTF_8), "application/json; charset=UTF-8");
    }

    public static Reply ok(Object body) {
        return json(200, body);
    }

    /** {"result":"200","data":data}, the reply of the m/*.do calls. */
    public static Reply envelope(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "200");
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return ok(o);
    }

    /** {"result":code}. */
    public static Reply result(String code) {
        JsonObject o = new JsonObject();
        o.add("result", new JsonPrimitive(code));
        return ok(o);
    }

    public static Reply bytes(byte[] data, String contentType) {
        return new Reply(200, data, contentType);
    }

    public Reply cookie(String name, String value) {
        cookies.add(name + "=" + value + "; Path=/");
        return this;
    }
}
