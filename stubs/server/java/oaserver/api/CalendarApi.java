package oaserver.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oaserver.OaServer;
import oaserver.Reply;
import oaserver.Store;
import oaserver.Store.User;

/**
 * Stand-in for the company server (tests and the start command): the schedule. Each user's entries,
 * created by calendar/create and listed by calendar/list for the days they cover.
 */
public class CalendarApi {

    public static void register(OaServer s) {
        Store store = s.store();
        List<JsonObject> entries = Collections.synchronizedList(new ArrayList<>());
        JsonElement seed = store.seed("calendar");
        if (seed != null) {
            for (JsonElement e : seed.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                entries.add(entry(store, store.user(o.get("empId").getAsString()), o));
            }
        }
        s.route("app/api/v1/calendar/create", req -> {
            User u = req.user();
            JsonObject body = req.json();
            if (u == null || body == null || req.param("oaCalenderStart") == null || req.param("oaCalenderEnd") == null) {
                return Reply.json(400, new JsonObject());
            }
            entries.add(entry(store, u, body));
            return Reply.ok(new JsonObject());
        });
        s.route("app/api/v1/calendar/list", req -> {
            User u = req.user();
            String day = req.param("queryDate");
            if (u == null || day == null) return Reply.json(400, new JsonArray());
            List<JsonObject> rows = new ArrayList<>();
            synchronized (entries) {
                for (JsonObject o : entries) {
                    String start = o.get("oaCalenderStart").getAsString(), end = o.get("oaCalenderEnd").getAsString();
                    if (o.get("oaCalenderEmpId").getAsString().equals(u.empId)
                            && start.substring(0, 10).compareTo(day) <= 0 && end.substring(0, 10).compareTo(day) >= 0) {
                        rows.add(o);
                    }
                }
            }
            rows.sort((a, b) -> a.get("oaCalenderStart").getAsString().compareTo(b.get("oaCalenderStart").getAsString()));
            int from = Math.max(0, req.intParam("start", 0));
            int to = Math.min(rows.size(), from + Math.max(0, req.intParam("page", 20)));
            JsonArray out = new JsonArray();
            for (int i = from; i < to; i++) out.add(rows.get(i));
            return Reply.ok(out);
        });
    }

    /** A list row from a create body: level 1 重要且紧急, 2 重要, 3 紧急, 0 一般; type 2175 个人日程, 2174 工作日程. */
    private static JsonObject entry(Store store, User u, JsonObject body) {
        int level = body.has("oaCalenderLevelId") ? body.get("oaCalenderLevelId").getAsInt() : 0;
        int type = body.has("oaCalenderTypeId") ? body.get("oaCalenderTypeId").getAsInt() : 2175;
        JsonObject o = new JsonObject();
        o.addProperty("calenderId", store.nextId());
        o.addProperty("oaCalenderLevel", new String[] {"一般", "重要且紧急", "重要", "紧急"}[level >= 0 && level < 4 ? level : 0]);
        o.add("oaCalenderLevelIcon", null);
        o.addProperty("oaCalenderTypeId", type);
        o.addProperty("oaCalenderType", type == 2174 ? "工作日程" : "个人日程");
        o.addProperty("oaCalenderStart", body.get("oaCalenderStart").getAsString());
        o.addProperty("oaCalenderEnd", body.get("oaCalenderEnd").getAsString());
        o.addProperty("oaCalenderStatus", "未完成");
        o.addProperty("oaCalenderStatusId", 1);
        o.addProperty("oaCalenderContent", body.has("oaCalenderContent") ? body.get("oaCalenderContent").getAsString() : "");
        o.addProperty("oaCalenderEmp", u.name);
        o.addProperty("oaCalenderEmpId", u.empId);
        return o;
    }
}
