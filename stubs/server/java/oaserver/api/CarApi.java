package oaserver.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import oaserver.OaServer;
import oaserver.Reply;
import oaserver.Store;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the company server (tests and the start command): the fleet (seed key "cars", each with
 * type code and purchase date) and its bookings, kept as "car" applications in Store.applications. A car
 * has status 2 for a span while a booking that is not rejected (status 5) overlaps it, else 1.
 */
public class CarApi {

    public static void register(OaServer s) {
        Store st = s.store();
        s.route("m/getAllCars.do", req -> {
            if (req.user() == null) return Reply.result("500");
            String type = req.param("type"), year = req.param("year"), status = req.param("status");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.seed("cars").getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("oaCarStatus", taken(st, c.get("primaryKey").getAsInt(), req.param("starttime"), req.param("endtime")) ? 2 : 1);
                if ((type == null || type.equals(c.get("oaCarType").getAsString()))
                        && (year == null || c.get("oaCarBuydate").getAsString().startsWith(year))
                        && (status == null || status.equals(c.get("oaCarStatus").getAsString()))) out.add(c);
            }
            return Reply.envelope(out);
        });
        s.route("m/addCaruse.do", req -> {
            Store.User u = req.user();
            if (u == null) return Reply.result("500");
            JsonObject apply = JsonParser.parseString(req.param("apply")).getAsJsonObject();
            int carId = apply.get("carId").getAsInt();
            String start = apply.get("applyBegindate").getAsString(), end = apply.get("applyEnddate").getAsString();
            if (car(st, carId) == null || MeetingApi.time(end) < MeetingApi.time(start) || taken(st, carId, start, end)) {
                return Reply.result("400");
            }
            Store.Application a = new Store.Application();
            a.id = st.nextId();
            a.type = "car";
            a.applicant = u;
            a.status = 1;
            a.title = u.name + "的用车申请";
            a.created = RemindApi.now();
            a.fields = apply;
            a.fields.addProperty("applyUser", u.name);
            a.fields.addProperty("applyNum", apply.get("applyNum").getAsInt());
            st.applications.add(a);
            return Reply.result("200");
        });
        s.route("app/api/v1/function/car/record/list", req -> {
            Store.User u = req.user();
            List<JsonObject> rows = new ArrayList<>();
            synchronized (st.applications) {
                for (Store.Application a : st.applications) {
                    if (!a.type.equals("car") || u == null || !a.applicant.companyCode.equals(u.companyCode)) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("id", String.valueOf(a.id));
                    o.addProperty("applyUser", a.applicant.name);
                    o.addProperty("phone", MeetingApi.str(a, "applyPhone"));
                    o.addProperty("demand", MeetingApi.str(a, "applyTask"));
                    o.addProperty("begindate", MeetingApi.str(a, "applyBegindate"));
                    o.addProperty("enddate", MeetingApi.str(a, "applyEnddate"));
                    o.addProperty("applyNum", a.fields.get("applyNum").getAsInt());
                    o.add("carName", car(st, a.fields.get("carId").getAsInt()).get("oaCarName"));
                    o.addProperty("carId", MeetingApi.str(a, "carId"));
                    o.addProperty("carStatus", RemindApi.statusText(a));
                    rows.add(0, o);
                }
            }
            return Reply.ok(RemindApi.page(rows, req));
        });
        s.route("m/queryOaCarApplyDetails.do", req -> {
            Store.Application a = RemindApi.find(st, "car", req.param("carusePk"));
            if (a == null || req.user() == null) return Reply.result("404");
            JsonObject apply = a.fields.deepCopy(), car = car(st, apply.get("carId").getAsInt()).deepCopy();
            apply.addProperty("primaryKey", a.id);
            apply.addProperty("oaCarStatus", a.status);
            apply.addProperty("companyId", a.applicant.companyId);
            car.addProperty("companyId", a.applicant.companyId);
            JsonObject data = new JsonObject();
            data.add("oaCarApply", apply);
            data.add("oaCar", car);
            JsonObject o = new JsonObject();
            o.addProperty("result", "200");
            o.addProperty("errmsg", "");
            o.add("data", data);
            return Reply.ok(o);
        });
    }

    static JsonObject car(Store st, int id) {
        for (JsonElement e : st.seed("cars").getAsJsonArray()) {
            if (e.getAsJsonObject().get("primaryKey").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** Whether a booking of the car that is not rejected overlaps the span. */
    static boolean taken(Store st, int carId, String start, String end) {
        synchronized (st.applications) {
            for (Store.Application a : st.applications) {
                if (a.type.equals("car") && a.status != 5 && a.fields.get("carId").getAsInt() == carId
                        && MeetingApi.overlap(MeetingApi.str(a, "applyBegindate"), MeetingApi.str(a, "applyEnddate"), start, end)) {
                    return true;
                }
            }
        }
        return false;
    }
}
