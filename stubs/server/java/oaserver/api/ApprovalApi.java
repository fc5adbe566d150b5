package oaserver.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oaserver.OaServer;
import oaserver.Reply;
import oaserver.Req;
import oaserver.Store;
import oaserver.Store.Application;
import oaserver.Store.User;

/**
 * Stand-in for the company server (tests and the start command): leave and business-trip applications and their approval.
 * An application (type "leave" or "trip") names an approver and opens a deptLeaderAudit task for them; approving it
 * opens an hrAudit task for the HR employee (seed "approvals.hr"); approving or claiming that ends it approved
 * (status 1), rejecting at either node ends it rejected (status 2). Status 0 is in progress. The open task lives in
 * the application's fields taskid, taskkey and assignee ("" once it has ended).
 */
public class ApprovalApi {
    private static final String DEPT = "deptLeaderAudit", HR = "hrAudit";

    public static void register(OaServer s) {
        Store store = s.store();
        JsonObject seed = store.seed("approvals") == null ? new JsonObject() : store.seed("approvals").getAsJsonObject();
        String hr = seed.has("hr") ? seed.get("hr").getAsString() : "0";
        if (seed.has("applications")) {
            for (JsonElement e : seed.getAsJsonArray("applications")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                User applicant = store.user(o.remove("applicant").getAsString());
                String key = o.remove("taskkey").getAsString();
                add(store, applicant, o, key, key.equals(HR) ? hr : o.get("employeeid").getAsString());
            }
        }
        s.route("m/addOaApply.do", req -> {
            User u = req.user();
            if (u == null) return Reply.result("500");
            String type = req.param("methodType"), obj = req.param("applyObj");
            if (obj == null || !("1001".equals(type) || "1002".equals(type))) return Reply.result("405");
            JsonObject o = JsonParser.parseString(obj).getAsJsonObject();
            if (!o.has("employeeid") || store.user(o.get("employeeid").getAsString().trim()) == null) {
                return Reply.result("405");
            }
            o.addProperty("processtype", type);
            o.addProperty("applytime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            add(store, u, o, DEPT, o.get("employeeid").getAsString());
            return Reply.result("200");
        });
        s.route("m/getApplyDatas.do", req -> {
            User u = req.user();
            if (u == null) return Reply.result("500");
            JsonArray data = new JsonArray();
            for (Application a : mine(store)) {
                if (a.applicant != u) continue;
                JsonObject o = row(a);
                o.addProperty("starttime", str(a, "starttime"));
                o.addProperty("endtime", str(a, "endtime"));
                o.addProperty("status", a.status);
                data.add(o);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("result", "200");
            reply.addProperty("count", String.valueOf(data.size()));
            reply.add("data", data);
            return Reply.ok(reply);
        });
        s.route("m/getAuditDatas.do", req -> {
            User u = req.user();
            if (u == null) return Reply.result("500");
            JsonArray data = new JsonArray();
            for (Application a : mine(store)) {
                if (a.status != 0 || !str(a, "assignee").equals(u.empId)) continue;
                JsonObject o = row(a);
                String node = str(a, "taskkey").equals(DEPT) ? "部门领导审核" : "人事审核";
                o.addProperty("taskid", str(a, "taskid"));
                o.addProperty("task", node);
                o.addProperty("workname", node);
                o.addProperty("assignee", str(a, "assignee"));
                data.add(o);
            }
            return Reply.envelope(data);
        });
        s.route("m/queryOaApplyByPk.do", req -> {
            if (req.user() == null) return Reply.result("500");
            Application a = byId(store, req.param("pk"));
            if (a == null) return Reply.result("404");
            JsonObject o = new JsonObject();
            o.addProperty("applyuser", a.applicant.empId);
            for (String k : new String[]{"taskid", "taskkey", "starttime", "endtime", "employeeid", "applytime"}) {
                o.addProperty(k, str(a, k));
            }
            if (a.type.equals("leave")) {
                o.addProperty("leavetype", a.fields.has("leavetype") ? a.fields.get("leavetype").getAsInt() : 0);
                o.addProperty("leavereason", str(a, "leavereason"));
            } else {
                o.addProperty("trsvelcause", str(a, "trsvelcause"));
                o.addProperty("trsvelarea", str(a, "trsvelarea"));
            }
            o.addProperty("status", String.valueOf(a.status));
            return Reply.envelope(o);
        });
        s.route("m/excuteTask.do", req -> act(store, req, "true".equals(req.param("result")), hr));
        s.route("m/claimTask.do", req -> act(store, req, true, hr));
    }

    /** Closes the caller's open task: approved moves it to the next node or ends it, rejected ends it. */
    private static Reply act(Store store, Req req, boolean approved, String hr) {
        User u = req.user();
        if (u == null) return Reply.result("500");
        Application a = null;
        for (Application x : mine(store)) {
            if (x.status == 0 && str(x, "taskid").equals(req.param("taskid"))) a = x;
        }
        if (a == null || !str(a, "assignee").equals(u.empId)) return Reply.result("404");
        if (req.param("comment") != null) a.fields.addProperty("comment", req.param("comment").trim());
        if (approved && str(a, "taskkey").equals(DEPT)) {
            task(store, a, HR, hr);
        } else {
            a.status = approved ? 1 : 2;
            for (String k : new String[]{"taskid", "taskkey", "assignee"}) a.fields.addProperty(k, "");
        }
        return Reply.result("200");
    }

    private static void add(Store store, User applicant, JsonObject o, String taskkey, String assignee) {
        Application a = new Application();
        a.id = store.nextId();
        a.type = o.get("processtype").getAsString().equals("1001") ? "leave" : "trip";
        a.applicant = applicant;
        a.title = applicant.name + "的" + (a.type.equals("leave") ? "请假申请" : "出差申请");
        a.created = o.get("applytime").getAsString();
        a.fields = o;
        o.addProperty("instanceid", "inst-" + a.id);
        task(store, a, taskkey, assignee);
        store.applications.add(a);
    }

    private static void task(Store store, Application a, String taskkey, String assignee) {
        a.fields.addProperty("taskid", "t-" + store.nextId());
        a.fields.addProperty("taskkey", taskkey);
        a.fields.addProperty("assignee", assignee);
    }

    /** The keys both lists share. */
    private static JsonObject row(Application a) {
        JsonObject o = new JsonObject();
        o.addProperty("applypk", String.valueOf(a.id));
        o.addProperty("empid", a.applicant.empId);
        o.addProperty("empname", a.applicant.name);
        o.addProperty("processtype", str(a, "processtype"));
        o.addProperty("processname", a.type.equals("leave") ? "请假申请" : "出差申请");
        o.addProperty("instanceid", str(a, "instanceid"));
        return o;
    }

    /** The leave and trip applications, oldest first. */
    private static List<Application> mine(Store store) {
        List<Application> list = new ArrayList<>();
        synchronized (store.applications) {
            for (Application a : store.applications) {
                if (a.type.equals("leave") || a.type.equals("trip")) list.add(a);
            }
        }
        return list;
    }

    private static Application byId(Store store, String pk) {
        for (Application a : mine(store)) if (String.valueOf(a.id).equals(pk)) return a;
        return null;
    }

    private static String str(Application a, String key) {
        JsonElement v = a.fields.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
