package oaserver.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import oaserver.OaServer;
import oaserver.Reply;
import oaserver.Req;
import oaserver.Store;
import oaserver.Store.User;

/**
 * Stand-in for the company server (tests and the start command): internal mail. A written mail is
 * a send record in its sender's drafts (sendType 2) or sent box (sendType 1, when kept); sending
 * gives each recipient an unread inbox entry. Deleting an inbox entry moves it to the recycle box;
 * deleting a draft, a sent record or a recycled entry removes it.
 */
public class MailApi {

    /** A written mail (send record). */
    static class Mail {
        int id;
        User sender;
        JsonObject body;
        String saveTime, sendTime;
        /** Shown in the sender's drafts or sent box. */
        boolean kept;
    }

    /** One recipient's copy of a sent mail. */
    static class Entry {
        int id;
        User owner;
        Mail mail;
        int isRead = 2;
        boolean recycled;
        String inTime;
    }

    private static final String[] ID_KEYS = {"sendEmpids", "sendEmpCSids", "sendEmpMSids"};

    public static void register(OaServer s) {
        Store store = s.store();
        List<Mail> mails = Collections.synchronizedList(new ArrayList<>());
        List<Entry> entries = Collections.synchronizedList(new ArrayList<>());
        seed(store, mails, entries);
        String base = "app/api/v1/mail/internal/";
        s.route(base + "inbox", req -> entryList(req, entries, e -> !e.recycled));
        s.route(base + "recycle", req -> entryList(req, entries, e -> e.recycled));
        s.route(base + "draft", req -> mailList(req, mails, 2));
        s.route(base + "outbox", req -> mailList(req, mails, 1));
        s.route(base + "send", req -> {
            User u = req.user();
            JsonObject body = req.json();
            if (u == null || body == null) return Reply.json(400, new JsonObject());
            send(store, mails, entries, u, body, "1".equals(req.param("isSaveSendBox")), now());
            return Reply.ok(new JsonObject());
        });
        s.route(base + "mail/read/{id}", req -> {
            Entry e = entry(req, entries, req.var("id"));
            if (e == null) return Reply.json(404, new JsonObject());
            e.isRead = 1;
            return Reply.ok(new JsonObject());
        });
        s.route(base + "inbox/delete/{id}", req -> {
            Entry e = entry(req, entries, req.var("id"));
            if (e == null || e.recycled) return Reply.json(404, new JsonObject());
            e.recycled = true;
            return Reply.ok(new JsonObject());
        });
        s.route(base + "recycle/delete/{id}", req -> {
            Entry e = entry(req, entries, req.var("id"));
            if (e == null || !e.recycled) return Reply.json(404, new JsonObject());
            entries.remove(e);
            return Reply.ok(new JsonObject());
        });
        s.route(base + "outbox/delete/{id}", req -> {
            User u = req.user();
            synchronized (mails) {
                for (Mail m : mails) {
                    if (m.kept && m.sender == u && String.valueOf(m.id).equals(req.var("id"))) {
                        m.kept = false;
                        return Reply.ok(new JsonObject());
                    }
                }
            }
            return Reply.json(404, new JsonObject());
        });
    }

    /** Stores the mail; sendType 1 delivers it to every listed colleague as an unread entry. */
    private static void send(Store store, List<Mail> mails, List<Entry> entries, User u, JsonObject body,
            boolean keep, String time) {
        Mail m = new Mail();
        m.id = store.nextId();
        m.sender = u;
        m.body = body;
        m.saveTime = time;
        boolean draft = num(body, "sendType") == 2;
        m.sendTime = draft ? "" : time;
        m.kept = draft || keep;
        mails.add(m);
        if (draft) return;
        for (String key : ID_KEYS) {
            for (String id : str(body, key).split(",")) {
                User to = id.trim().isEmpty() ? null : store.user(id.trim());
                if (to == null) continue;
                Entry e = new Entry();
                e.id = store.nextId();
                e.owner = to;
                e.mail = m;
                e.inTime = time;
                entries.add(e);
            }
        }
    }

    /** The caller's entries that pass the filter, newest first, from start, at most page of them. */
    private static Reply entryList(Req req, List<Entry> entries, Predicate<Entry> filter) {
        User u = req.user();
        if (u == null) return Reply.json(401, new JsonArray());
        List<JsonObject> rows = new ArrayList<>();
        synchronized (entries) {
            for (Entry e : entries) if (e.owner == u && filter.test(e)) rows.add(0, entryJson(e));
        }
        return Reply.ok(page(req, rows, 100));
    }

    private static Reply mailList(Req req, List<Mail> mails, int sendType) {
        User u = req.user();
        if (u == null) return Reply.json(401, new JsonArray());
        List<JsonObject> rows = new ArrayList<>();
        synchronized (mails) {
            for (Mail m : mails) {
                if (m.kept && m.sender == u && num(m.body, "sendType") == sendType) rows.add(0, mailJson(m));
            }
        }
        return Reply.ok(page(req, rows, 100));
    }

    private static JsonArray page(Req req, List<JsonObject> rows, int dflt) {
        int start = Math.max(0, req.intParam("start", 0));
        int end = Math.min(rows.size(), start + Math.max(0, req.intParam("page", dflt)));
        JsonArray out = new JsonArray();
        for (int i = start; i < end; i++) out.add(rows.get(i));
        return out;
    }

    private static Entry entry(Req req, List<Entry> entries, String id) {
        User u = req.user();
        synchronized (entries) {
            for (Entry e : entries) if (e.owner == u && String.valueOf(e.id).equals(id)) return e;
        }
        return null;
    }

    private static JsonObject entryJson(Entry e) {
        JsonObject b = e.mail.body;
        JsonObject in = new JsonObject();
        in.addProperty("sendId", e.mail.sender.empId);
        in.addProperty("sendName", e.mail.sender.name);
        in.addProperty("senderDep", e.mail.sender.department);
        in.addProperty("sendTime", e.mail.sendTime);
        in.addProperty("isUrgent", num(b, "sendIsurgent"));
        in.addProperty("title", str(b, "sendTitle"));
        in.addProperty("content", str(b, "sendContent"));
        in.addProperty("affix", str(b, "sendAffix"));
        in.addProperty("inTime", e.inTime);
        in.addProperty("empIds", str(b, "sendEmpids"));
        in.addProperty("empCSIds", str(b, "sendEmpCSids"));
        in.addProperty("empNames", str(b, "sendEmpNames"));
        in.addProperty("empCSNames", str(b, "sendEmpCSNames"));
        in.addProperty("empMSNames", str(b, "sendEmpMSNames"));
        in.addProperty("receipt", num(b, "receipt"));
        in.addProperty("companyId", e.mail.sender.companyId);
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(e.id));
        o.addProperty("mailEmpId", e.owner.empId);
        o.addProperty("mailEmpName", e.owner.name);
        o.addProperty("isRead", e.isRead);
        o.addProperty("status", 1);
        o.add("inbox", in);
        return o;
    }

    private static JsonObject mailJson(Mail m) {
        JsonObject o = new JsonObject();
        o.addProperty("sendId", String.valueOf(m.id));
        for (String key : new String[] {"sendEmpids", "sendEmpCSids", "sendEmpMSids", "sendEmpNames",
                "sendEmpCSNames", "sendEmpMSNames", "sendTitle", "sendContent", "sendAffix"}) {
            o.addProperty(key, str(m.body, key));
        }
        o.addProperty("sendIsurgent", num(m.body, "sendIsurgent"));
        o.addProperty("sendType", num(m.body, "sendType"));
        o.addProperty("receipt", num(m.body, "receipt"));
        o.addProperty("sendSaveTime", m.saveTime);
        o.addProperty("sendTime", m.sendTime);
        return o;
    }

    /**
     * Seed "mails": each item is a mail as the app sends it plus "from" (the sender's empId),
     * "time", "keep" (sent copy kept, default true), "read" and "recycled" (recipients' empIds).
     */
    private static void seed(Store store, List<Mail> mails, List<Entry> entries) {
        JsonElement seed = store.seed("mails");
        if (seed == null) return;
        for (JsonElement el : seed.getAsJsonArray()) {
            JsonObject o = el.getAsJsonObject().deepCopy();
            boolean keep = !o.has("keep") || o.get("keep").getAsBoolean();
            send(store, mails, entries, store.user(o.get("from").getAsString()), o, keep, str(o, "time"));
            List<String> read = ids(o, "read"), recycled = ids(o, "recycled");
            synchronized (entries) {
                for (Entry e : entries) {
                    if (e.mail.body != o) continue;
                    if (read.contains(e.owner.empId)) e.isRead = 1;
                    e.recycled = recycled.contains(e.owner.empId);
                }
            }
        }
    }

    private static List<String> ids(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsString());
        return out;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static int num(JsonObject o, String key) {
        JsonElement v = o.get(key);
        try {
            return v == null || v.isJsonNull() ? 0 : v.getAsInt();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
