package oaserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Stand-in for the company server (tests and the start command): its state, in memory, seeded from seed.json. */
public class Store {
    private final JsonObject seed;
    private int lastId = 1000;

    public final List<User> users = Collections.synchronizedList(new ArrayList<>());
    /** Session id → user, oldest login first. */
    public final Map<String, User> sessions = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<Application> applications = Collections.synchronizedList(new ArrayList<>());

    public static class User {
        /** Digits, and may be longer than a long holds. */
        public String empId;
        public String loginName, password, name, companyCode, companyName, department, phone, email, photo;
        public int companyId;
        public String groupId;
        /** Further HR and personal fields, as the seed gives them. */
        public JsonObject info;
    }

    public static class Application {
        public int id;
        public String type;
        public User applicant;
        public int status;
        public String title;
        /** yyyy-MM-dd HH:mm:ss */
        public String created;
        public JsonObject fields = new JsonObject();
    }

    Store(String seedFile) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8))
                .getAsJsonObject();
        Map<String, JsonObject> companies = new LinkedHashMap<>();
        for (JsonElement c : array("companies")) companies.put(str(c, "ccode"), c.getAsJsonObject());
        for (JsonElement e : array("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.empId = o.get("empId").getAsString();
            u.loginName = str(o, "loginName");
            u.password = str(o, "password");
            u.name = str(o, "name");
            u.companyCode = str(o, "companyCode");
            u.department = str(o, "department");
            u.phone = str(o, "phone");
            u.email = str(o, "email");
            u.photo = str(o, "photo");
            JsonObject company = companies.get(u.companyCode);
            u.companyId = company.get("id").getAsInt();
            u.companyName = str(company, "name");
            u.groupId = str(company, "groupId");
            u.info = o.has("info") ? o.getAsJsonObject("info") : new JsonObject();
            users.add(u);
            if (u.empId.length() < 10) lastId = Math.max(lastId, Integer.parseInt(u.empId));
        }
    }

    private JsonArray array(String key) {
        JsonElement a = seed(key);
        return a == null ? new JsonArray() : a.getAsJsonArray();
    }

    private static String str(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    /** The seed file's section for that key, or null. */
    public JsonElement seed(String key) {
        return seed.get(key);
    }

    /** The seed's company with that code, or null. */
    public JsonObject company(String code) {
        for (JsonElement c : array("companies")) {
            if (code != null && code.equals(str(c, "ccode"))) return c.getAsJsonObject();
        }
        return null;
    }

    /** One id sequence for everything, above every seeded employee id. */
    public synchronized int nextId() {
        return ++lastId;
    }

    public User user(String empId) {
        synchronized (users) {
            for (User u : users) if (u.empId.equals(empId)) return u;
        }
        return null;
    }

    public User byLogin(String loginName, String companyCode) {
        synchronized (users) {
            for (User u : users) {
                if (u.loginName.equals(loginName) && u.companyCode.equals(companyCode)) return u;
            }
        }
        return null;
    }

    /** A new session for that user; it becomes the latest login. */
    public String login(User u) {
        String id = UUID.randomUUID().toString().replace("-", "");
        sessions.put(id, u);
        return id;
    }

    /** The user of the most recent live login, or null. */
    public User latest() {
        synchronized (sessions) {
            User last = null;
            for (User u : sessions.values()) last = u;
            return last;
        }
    }
}
