package oaserver.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import oaserver.OaServer;
import oaserver.Reply;
import oaserver.Req;
import oaserver.Store;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the company server (tests and the start command): department service applications and
 * service companies (seed key "serviceCompanies", each with its servtype). An application is stored in
 * Store.applications under its detail type word, pending, for the caller; the reminders and audit of
 * RemindApi work on the same record.
 */
public class ServiceApi {

    public static void register(OaServer s) {
        Store st = s.store();
        s.route("m/getCompanyInfoList.do", req -> {
            if (req.user() == null) return Reply.result("500");
            JsonArray out = new JsonArray();
            JsonElement seed = st.seed("serviceCompanies");
            if (seed != null) {
                for (JsonElement c : seed.getAsJsonArray()) {
                    if (c.getAsJsonObject().get("servtype").getAsString().equals(req.param("servtype"))) out.add(c);
                }
            }
            return Reply.envelope(out);
        });
        String[][] kinds = {
                {"finance", "m/addOaFinanceApply.do", "app/api/v1/function/finance/record/list"},
                {"law", "m/addOaLawApply.do", "app/api/v1/function/law/record"},
                {"pe", "m/addOaJrpeApply.do", "app/api/v1/function/pe/list"},
                {"vc", "m/addOaJrvcApply.do", "app/api/v1/function/vc/list"},
                {"zc", "m/addOaJrzcApply.do", "app/api/v1/function/zhongchou/list"},
                {"tech", "app/api/v1/function/tech/apply", "app/api/v1/function/tech/record"},
                {"space", "app/api/v1/function/space/apply", "app/api/v1/function/space/record"},
                {"administrative", "app/api/v1/function/administrative/apply", "app/api/v1/function/administrative/record"}};
        for (String[] k : kinds) {
            String type = k[0];
            boolean form = k[1].startsWith("m/");
            s.route(k[1], req -> {
                Store.User u = req.user();
                if (u == null) return form ? Reply.result("500") : Reply.json(401, new JsonObject());
                JsonObject apply = form ? JsonParser.parseString(req.param("apply")).getAsJsonObject() : req.json();
                Store.Application a = submit(st, type, u, apply);
                if (a == null) return form ? Reply.result("400") : Reply.json(400, new JsonObject());
                return form ? Reply.result("200") : Reply.ok(new JsonObject());
            });
            s.route(k[2], req -> {
                Store.User u = req.user();
                List<JsonObject> mine = new ArrayList<>();
                synchronized (st.applications) {
                    for (Store.Application a : st.applications) {
                        if (a.type.equals(type) && a.applicant == u) mine.add(0, RemindApi.detail(a));
                    }
                }
                return Reply.ok(RemindApi.page(mine, req));
            });
        }
    }

    /** Stores the application, or gives null when it names no service company of its kind. */
    static Store.Application submit(Store st, String type, Store.User u, JsonObject apply) {
        Store.Application a = new Store.Application();
        a.type = type;
        a.applicant = u;
        for (String key : apply.keySet()) {
            if (!apply.get(key).isJsonNull()) a.fields.add(key, apply.get(key));
        }
        // The forms name the company by key under applyService or applyServiceId, the applicant's
        // company under applyCompname or applyCompName; the applicant is the caller.
        if (a.fields.has("applyService")) a.fields.add("applyServiceId", a.fields.remove("applyService"));
        if (a.fields.has("applyCompname")) a.fields.add("applyCompName", a.fields.remove("applyCompname"));
        a.fields.remove("applyUser");
        a.fields.remove("applyStatus");
        JsonObject company = RemindApi.serviceCompany(st, a);
        if (company == null || !company.get("servtype").getAsString().equals(RemindApi.SERVTYPES.get(type))) return null;
        a.fields.add("applyServiceName", company.get("companyInfoName"));
        a.id = st.nextId();
        a.title = u.name + "的" + RemindApi.TYPES.get(type);
        a.created = RemindApi.now();
        st.applications.add(a);
        return a;
    }
}
