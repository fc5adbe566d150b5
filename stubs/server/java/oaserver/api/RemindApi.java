package oaserver.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import oaserver.OaServer;
import oaserver.Reply;
import oaserver.Req;
import oaserver.Store;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the company server (tests and the start command): SMS, reminders (回应), audit and the
 * record detail function/{type}/{id}, all on Store.applications. An application is pending until an
 * audit sets its status to the code the app sends: 2 approve / 5 reject (conference, car),
 * 3 approve / 4 reject (the others).
 */
public class RemindApi {
    /** Application type word → the 回应 row's applytype. */
    static final Map<String, String> TYPES = Map.ofEntries(Map.entry("conference", "会议申请"),
            Map.entry("car", "用车申请"), Map.entry("room", "空间申请"), Map.entry("law", "法律申请"),
            Map.entry("tech", "技术申请"), Map.entry("administrative", "行政申请"), Map.entry("space", "HR申请"),
            Map.entry("finance", "财务申请"), Map.entry("zc", "众筹申请"), Map.entry("vc", "VC申请"),
            Map.entry("pe", "PE申请"));
    /** Department type word → the id key of its record rows. */
    static final Map<String, String> ID_KEYS = Map.of("finance", "financeId", "law", "lawId", "pe", "peId",
            "vc", "vcId", "zc", "zcId", "tech", "techId", "space", "spaceId", "administrative", "spaceId");
    /** Department type word → service type code of its companies. */
    static final Map<String, String> SERVTYPES = Map.of("finance", "040203", "law", "040204", "pe", "040205",
            "vc", "040206", "zc", "040207", "tech", "040208", "space", "040209", "administrative", "040209",
            "room", "040209");

    static final List<JsonObject> sms = Collections.synchronizedList(new ArrayList<>());

    public static void register(OaServer s) {
        Store st = s.store();
        sms.clear();
        JsonElement seed = st.seed("sms");
        if (seed != null) for (JsonElement e : seed.getAsJsonArray()) sms.add(e.getAsJsonObject().deepCopy());
        seed = st.seed("pendingApplications");
        if (seed != null) {
            for (JsonElement e : seed.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                Store.Application a = new Store.Application();
                a.id = st.nextId();
                a.type = o.get("type").getAsString();
                a.applicant = st.user(o.get("applicant").getAsString());
                a.fields = o.getAsJsonObject("fields").deepCopy();
                a.title = a.applicant.name + "的" + TYPES.get(a.type);
                a.created = now();
                st.applications.add(a);
            }
        }

        s.route("app/api/v1/replied/sms/list", req -> {
            Store.User u = req.user();
            List<JsonObject> mine = new ArrayList<>();
            synchronized (sms) {
                for (JsonObject m : sms) if (u != null && m.get("to").getAsString().equals(u.empId)) mine.add(m);
            }
            mine.sort((a, b) -> b.get("sendTime").getAsString().compareTo(a.get("sendTime").getAsString()));
            return Reply.ok(page(mine, req));
        });
        s.route("app/api/v1/replied/sms/read", req -> {
            Store.User u = req.user();
            synchronized (sms) {
                for (JsonObject m : sms) {
                    if (u != null && m.get("to").getAsString().equals(u.empId) && m.get("smsId").getAsString().equals(req.param("smsId"))) {
                        m.addProperty("isRead", 1);
                        return Reply.ok(new JsonObject());
                    }
                }
            }
            return Reply.json(404, new JsonObject());
        });

        s.route("app/api/v1/replied/sys/remind", req -> {
            Store.User u = req.user();
            JsonArray rows = new JsonArray();
            if (u == null) return Reply.ok(rows);
            synchronized (st.applications) {
                for (Store.Application a : st.applications) {
                    if (!TYPES.containsKey(a.type) || !pending(a) || !responder(st, a, u)) continue;
                    rows.add(row(String.valueOf(a.id), a.title, TYPES.get(a.type), a.applicant));
                    rows.get(rows.size() - 1).getAsJsonObject().addProperty("typemid", SERVTYPES.get(a.type));
                }
            }
            synchronized (sms) {
                for (JsonObject m : sms) {
                    if (m.get("to").getAsString().equals(u.empId) && m.get("isRead").getAsInt() != 1) {
                        Store.User from = st.user(m.get("from").getAsString());
                        rows.add(row(m.get("smsId").getAsString(), from.name + "的即时短信", "即时短信", from));
                    }
                }
            }
            return Reply.ok(rows);
        });

        s.route("app/api/v1/function/{type}/{id}", req -> {
            Store.Application a = find(st, req.var("type"), req.var("id"));
            return a == null ? Reply.json(404, new JsonObject()) : Reply.ok(detail(a));
        });

        s.route("app/api/v1/response/{type}/audit/{pk}", req -> {
            String type = req.var("type");
            type = type.equals("fleet") ? "car" : type.equals("crowdfunding") ? "zc" : type;
            Store.Application a = find(st, type, req.var("pk"));
            Store.User u = req.user();
            int status = req.intParam("applyStatus", 0);
            boolean meetOrCar = type.equals("conference") || type.equals("car");
            if (a == null || u == null || !pending(a) || !responder(st, a, u)
                    || (meetOrCar ? status != 2 && status != 5 : status != 3 && status != 4)) {
                return Reply.json(404, new JsonObject());
            }
            a.status = status;
            a.fields.addProperty("applyComment", req.param("comment") == null ? "" : req.param("comment"));
            a.fields.addProperty("auditor", u.empId);
            return Reply.ok(new JsonObject());
        });
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The [start, start+page) slice of a list, as the app pages. */
    static JsonArray page(List<JsonObject> list, Req req) {
        int start = Math.max(0, req.intParam("start", 0));
        int end = Math.min(list.size(), start + Math.max(0, req.intParam("page", 20)));
        JsonArray out = new JsonArray();
        for (int i = start; i < end; i++) out.add(list.get(i));
        return out;
    }

    static boolean pending(Store.Application a) {
        return a.status < 2 || a.status > 5;
    }

    /** The status text the record lists show. */
    static String statusText(Store.Application a) {
        return pending(a) ? "待审核" : a.status == 2 || a.status == 3 ? "审核通过" : "审核不通过";
    }

    /** The service company an application names, or null (meetings and cars name none). */
    static JsonObject serviceCompany(Store st, Store.Application a) {
        JsonElement id = a.fields.get("applyServiceId");
        JsonElement seed = st.seed("serviceCompanies");
        if (id == null || seed == null) return null;
        for (JsonElement c : seed.getAsJsonArray()) {
            if (c.getAsJsonObject().get("primaryKey").getAsString().equals(id.getAsString())) return c.getAsJsonObject();
        }
        return null;
    }

    /**
     * Who answers an application: its service company's responder, or, where it names none, any
     * colleague of the applicant's company but the applicant.
     */
    static boolean responder(Store st, Store.Application a, Store.User u) {
        JsonObject c = serviceCompany(st, a);
        if (c != null) return c.get("companyInfoEmployee").getAsString().equals(u.empId);
        return a.applicant != u && u.companyCode.equals(a.applicant.companyCode);
    }

    static Store.Application find(Store st, String type, String id) {
        synchronized (st.applications) {
            for (Store.Application a : st.applications) {
                if (a.type.equals(type) && String.valueOf(a.id).equals(id)) return a;
            }
        }
        return null;
    }

    private static JsonObject row(String key, String title, String type, Store.User from) {
        JsonObject o = new JsonObject();
        o.addProperty("primaryKey", key);
        o.addProperty("title", title);
        o.addProperty("applytype", type);
        o.addProperty("checkcomp", 0);
        o.addProperty("userId", from.empId);
        o.addProperty("userName", from.name);
        return o;
    }

    /** An application as its detail and record screens read it: its fields and the common keys. */
    static JsonObject detail(Store.Application a) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"applyCompName", "applyCompaddr", "applyPhone", "applyTel", "applyPhone1",
                "applyTel1", "applyDemand", "applyRemark", "applyAttachement", "applyServiceId", "applyServiceName",
                "applyDate", "applyComment"}) {
            o.addProperty(k, "");
        }
        o.addProperty("companyId", a.applicant.companyId);
        for (Map.Entry<String, JsonElement> e : a.fields.entrySet()) o.add(e.getKey(), e.getValue());
        o.addProperty("applyCompAddress", o.get("applyCompaddr").getAsString());
        o.addProperty("applyUser", a.applicant.name);
        o.addProperty("applyStatus", statusText(a));
        o.add("attachFiles", new JsonArray());
        o.addProperty("applyId", String.valueOf(a.id));
        if (ID_KEYS.containsKey(a.type)) o.addProperty(ID_KEYS.get(a.type), String.valueOf(a.id));
        return o;
    }
}
