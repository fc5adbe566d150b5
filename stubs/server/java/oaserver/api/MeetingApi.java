package oaserver.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import oaserver.OaServer;
import oaserver.Reply;
import oaserver.Req;
import oaserver.Store;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Stand-in for the company server (tests and the start command): meeting rooms (seed key "rooms") and
 * their bookings, kept as "conference" applications in Store.applications. A room is taken for a span
 * while a booking that is not rejected (status 5) overlaps it.
 */
public class MeetingApi {
    static final String[] TYPES = {"", "全体员工会议", "部门会议", "股东会议"};

    public static void register(OaServer s) {
        Store st = s.store();
        s.route("m/querylistBoadRoomsStatusByDate.do", req -> {
            if (req.user() == null) return Reply.result("500");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.seed("rooms").getAsJsonArray()) {
                JsonObject r = e.getAsJsonObject(), o = new JsonObject();
                boolean taken = taken(st, r.get("primaryKey").getAsInt(), req.param("starttime"), req.param("endtime"));
                o.add("PrimaryKey", r.get("primaryKey"));
                o.add("OaBoardroomName", r.get("oaBoardroomName"));
                o.add("OaBoardroomCapacity", r.get("oaBoardroomCapacity"));
                o.addProperty("RoomStatus", taken ? 2 : 1);
                o.addProperty("RoomStatusName", taken ? "已预定" : "空闲");
                out.add(o);
            }
            return Reply.envelope(out);
        });
        s.route("m/addMeetapply.do", req -> {
            Store.User u = req.user();
            if (u == null) return Reply.result("500");
            JsonObject apply = JsonParser.parseString(req.param("apply")).getAsJsonObject();
            int roomId = apply.get("oaMeetapplyRoom").getAsInt();
            String start = apply.get("oaMeetapplyStar").getAsString(), end = apply.get("oaMeetapplyEnd").getAsString();
            if (room(st, roomId) == null || time(end) < time(start) || taken(st, roomId, start, end)) {
                return Reply.result("400");
            }
            Store.Application a = new Store.Application();
            a.id = st.nextId();
            a.type = "conference";
            a.applicant = u;
            a.status = 1;
            a.title = u.name + "的会议申请";
            a.created = RemindApi.now();
            a.fields = apply;
            a.fields.addProperty("oaMeetapplyDate", a.created.substring(0, 10));
            // The app sends an empty name and theme: the room's name and the description stand in.
            if (str(a, "oaMeetapplyName").isEmpty()) a.fields.add("oaMeetapplyName", room(st, roomId).get("oaBoardroomName"));
            if (str(a, "oaMeetapplyTheme").isEmpty()) a.fields.add("oaMeetapplyTheme", apply.get("oaMeetapplyDescribe"));
            st.applications.add(a);
            return Reply.result("200");
        });
        s.route("app/api/v1/function/conference/apply/list", req -> list(st, req, a -> a.applicant == req.user(), true));
        s.route("app/api/v1/function/conference/will/list", req -> {
            long now = time(RemindApi.now());
            return list(st, req, a -> a.status != 5 && time(str(a, "oaMeetapplyStar")) > now, false);
        });
        s.route("app/api/v1/function/conference/already/list", req -> {
            long now = time(RemindApi.now());
            return list(st, req, a -> a.status != 5 && time(str(a, "oaMeetapplyEnd")) < now, true);
        });
        s.route("m/queryMeetapplydDetails.do", req -> {
            Store.Application a = RemindApi.find(st, "conference", req.param("meetapplyPk"));
            if (a == null || req.user() == null) return Reply.result("404");
            JsonObject apply = a.fields.deepCopy(), room = room(st, apply.get("oaMeetapplyRoom").getAsInt()).deepCopy();
            apply.addProperty("primaryKey", a.id);
            apply.addProperty("oaMeetapplyStatus", a.status);
            apply.addProperty("companyId", a.applicant.companyId);
            room.addProperty("companyId", a.applicant.companyId);
            JsonObject data = new JsonObject();
            data.add("oaMeetapply", apply);
            data.add("oaBoardroom", room);
            JsonObject o = new JsonObject();
            o.addProperty("result", "200");
            o.addProperty("errmsg", "");
            o.add("data", data);
            return Reply.ok(o);
        });
    }

    /** The meetings of the caller's company that pass the filter, latest or soonest first, as LishiMeettingBean rows. */
    static Reply list(Store st, Req req, Predicate<Store.Application> keep, boolean newestFirst) {
        Store.User u = req.user();
        List<JsonObject> rows = new ArrayList<>();
        synchronized (st.applications) {
            for (Store.Application a : st.applications) {
                if (!a.type.equals("conference") || u == null || !a.applicant.companyCode.equals(u.companyCode)
                        || !keep.test(a)) continue;
                JsonObject o = new JsonObject();
                int type = a.fields.has("oaMeetapplyType") ? a.fields.get("oaMeetapplyType").getAsInt() : 1;
                int roomId = a.fields.get("oaMeetapplyRoom").getAsInt();
                o.addProperty("id", String.valueOf(a.id));
                o.addProperty("applyName", str(a, "oaMeetapplyName"));
                o.addProperty("applyTheme", str(a, "oaMeetapplyTheme"));
                o.addProperty("applyEmpId", a.applicant.empId);
                o.addProperty("applyEmpName", a.applicant.name);
                o.addProperty("roomId", roomId);
                o.add("roomName", room(st, roomId).get("oaBoardroomName"));
                o.addProperty("applyStarDate", str(a, "oaMeetapplyStar"));
                o.addProperty("applyEndDate", str(a, "oaMeetapplyEnd"));
                o.addProperty("applyTypeId", type);
                o.addProperty("applyType", TYPES[type]);
                o.addProperty("applyStatusId", a.status);
                o.addProperty("applyStatus", RemindApi.statusText(a));
                o.addProperty("summaryCount", 0);
                rows.add(o);
            }
        }
        rows.sort((x, y) -> Long.compare(time(x.get("applyStarDate").getAsString()), time(y.get("applyStarDate").getAsString()))
                * (newestFirst ? -1 : 1));
        return Reply.ok(RemindApi.page(rows, req));
    }

    static JsonObject room(Store st, int id) {
        for (JsonElement e : st.seed("rooms").getAsJsonArray()) {
            if (e.getAsJsonObject().get("primaryKey").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** Whether a booking of the room that is not rejected overlaps the span. */
    static boolean taken(Store st, int roomId, String start, String end) {
        synchronized (st.applications) {
            for (Store.Application a : st.applications) {
                if (a.type.equals("conference") && a.status != 5 && a.fields.get("oaMeetapplyRoom").getAsInt() == roomId
                        && overlap(str(a, "oaMeetapplyStar"), str(a, "oaMeetapplyEnd"), start, end)) return true;
            }
        }
        return false;
    }

    /** Whether [s1, e1] and [s2, e2] share more than an end point (a point span inside the other counts). */
    static boolean overlap(String s1, String e1, String s2, String e2) {
        long a = time(s1), b = time(e1), c = time(s2), d = time(e2);
        return a < d && c < b || a == c;
    }

    static String str(Store.Application a, String key) {
        JsonElement v = a.fields.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** "yyyy-M-d H:m[:s]" (padded or not, time optional) as the number yyyyMMddHHmm. */
    static long time(String s) {
        String[] p = s == null ? new String[0] : s.trim().split("\\D+");
        long t = 0;
        for (int i = 0; i < 5; i++) t = t * 100 + (i < p.length && !p[i].isEmpty() ? Long.parseLong(p[i]) : 0);
        return t;
    }
}
