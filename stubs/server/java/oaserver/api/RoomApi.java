package oaserver.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import oaserver.OaServer;
import oaserver.Reply;
import oaserver.Store;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the company server (tests and the start command): spaces for rent (seed key "spaces", each
 * with its company and a spec holding its price tier) and their applications, kept as "room" applications
 * in Store.applications. A space is taken (roomFlag 2) on the days an application that is not rejected
 * (status 4) covers, else free (roomFlag 1).
 */
public class RoomApi {

    public static void register(OaServer s) {
        Store st = s.store();
        s.route("app/api/v1/function/room/list", req -> {
            if (req.user() == null) return Reply.json(403, new JsonObject());
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.seed("spaces").getAsJsonArray()) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                if (!r.get("companyId").getAsString().equals(req.param("companyId"))) continue;
                r.addProperty("roomFlag", taken(st, r.get("roomId").getAsString(), req.param("startTime"), req.param("endTime")) ? 2 : 1);
                out.add(r);
            }
            return Reply.ok(out);
        });
        s.route("app/api/v1/function/room/apply", req -> {
            Store.User u = req.user();
            if (u == null) return Reply.json(400, new JsonObject());
            JsonObject apply = req.json(), space = space(st, req.param("roomId")), reply = new JsonObject();
            String start = req.param("startTime"), end = req.param("endTime");
            boolean ok = space != null && start != null && end != null && MeetingApi.time(end) >= MeetingApi.time(start)
                    && !taken(st, space.get("roomId").getAsString(), start, end);
            reply.addProperty("code", ok ? 4 : 5);
            reply.addProperty("message", ok ? "申请成功" : "申请失败");
            if (!ok) return Reply.ok(reply);
            Store.Application a = new Store.Application();
            a.id = st.nextId();
            a.type = "room";
            a.applicant = u;
            a.status = 1;
            a.title = u.name + "的空间申请";
            a.created = RemindApi.now();
            a.fields = apply;
            a.fields.remove("applyUser");
            a.fields.add("roomCards", space.get("roomCards"));
            a.fields.add("spec", space.get("spec"));
            JsonObject company = RemindApi.serviceCompany(st, a);
            a.fields.addProperty("applyServiceName", company == null ? "" : company.get("companyInfoName").getAsString());
            st.applications.add(a);
            return Reply.ok(reply);
        });
        s.route("app/api/v1/function/room/record", req -> {
            Store.User u = req.user();
            List<JsonObject> rows = new ArrayList<>();
            synchronized (st.applications) {
                for (Store.Application a : st.applications) {
                    if (!a.type.equals("room") || u == null || !a.applicant.companyCode.equals(u.companyCode)) continue;
                    JsonObject o = new JsonObject();
                    for (String k : new String[]{"applyPhone", "roomCards", "spec", "startTime", "endTime", "roomId",
                            "applyRemark", "applyServiceId", "applyServiceName"}) {
                        o.addProperty(k, MeetingApi.str(a, k));
                    }
                    o.addProperty("applyId", String.valueOf(a.id));
                    o.addProperty("applyUser", a.applicant.name);
                    o.addProperty("companyId", a.applicant.companyId);
                    rows.add(0, o);
                }
            }
            return Reply.ok(RemindApi.page(rows, req));
        });
    }

    static JsonObject space(Store st, String roomId) {
        for (JsonElement e : st.seed("spaces").getAsJsonArray()) {
            if (e.getAsJsonObject().get("roomId").getAsString().equals(roomId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Whether an application for the space that is not rejected covers one of the days start to end. */
    static boolean taken(Store st, String roomId, String start, String end) {
        synchronized (st.applications) {
            for (Store.Application a : st.applications) {
                if (a.type.equals("room") && a.status != 4 && MeetingApi.str(a, "roomId").equals(roomId)
                        && MeetingApi.time(MeetingApi.str(a, "startTime")) <= MeetingApi.time(end)
                        && MeetingApi.time(start) <= MeetingApi.time(MeetingApi.str(a, "endTime"))) return true;
            }
        }
        return false;
    }
}
