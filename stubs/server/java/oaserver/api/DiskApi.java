package oaserver.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import oaserver.OaServer;
import oaserver.Reply;
import oaserver.Req;
import oaserver.Store;
import oaserver.Store.User;

/**
 * Stand-in for the company server (tests and the start command): the file disk. Each user has a tree of folders and
 * files, seeded from "disk" (empId → items with path, optional content for a file, optional share list). Item ids
 * are paths ("/docs/a.txt"); an item reached through a share carries its owner in front ("1001/docs/a.txt").
 * A folder shared with a user is listed among their shared files, and everything under it can be browsed and
 * downloaded by them.
 */
public class DiskApi {
    private static final long TOTAL = 1024L * 1024 * 1024;

    static class Node {
        String owner, path, modified, shareEmps = "";
        boolean folder;
        byte[] data;

        String name() {
            return path.substring(path.lastIndexOf('/') + 1);
        }

        String parent() {
            return path.substring(0, path.lastIndexOf('/'));
        }
    }

    /** An item as the caller names it: its owner and path, and whether the caller may see it. */
    static class Ref {
        String owner, path;
        boolean visible;
    }

    public static void register(OaServer s) {
        Store store = s.store();
        List<Node> nodes = new ArrayList<>();
        JsonElement seed = store.seed("disk");
        if (seed != null) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject().entrySet()) {
                for (JsonElement item : e.getValue().getAsJsonArray()) {
                    JsonObject o = item.getAsJsonObject();
                    Node n = new Node();
                    n.owner = e.getKey();
                    n.path = o.get("path").getAsString();
                    n.folder = !o.has("content");
                    n.data = n.folder ? null : o.get("content").getAsString().getBytes(StandardCharsets.UTF_8);
                    n.modified = o.has("modified") ? o.get("modified").getAsString() : now();
                    if (o.has("shareEmps")) n.shareEmps = o.get("shareEmps").getAsString();
                    nodes.add(n);
                }
            }
        }
        s.route("app/api/v1/disk/myfiles", req -> {
            User u = req.user();
            Ref r = ref(nodes, u, req.param("node"));
            if (u == null || !r.visible) return Reply.json(403, new JsonArray());
            // the shared page's root is the folders shared with the caller, as sharefiles answers
            if ("true".equals(req.param("isShare")) && r.owner.equals(u.empId) && r.path.isEmpty()) return shared(nodes, u);
            JsonArray list = new JsonArray();
            String prefix = r.owner.equals(u.empId) && !"true".equals(req.param("isShare")) ? "" : r.owner;
            for (Node n : nodes) {
                if (n.owner.equals(r.owner) && n.parent().equals(r.path)) list.add(item(n, prefix));
            }
            return Reply.ok(list);
        });
        s.route("app/api/v1/disk/sharefiles", req -> shared(nodes, req.user()));
        s.route("app/api/v1/disk/create/folder", req -> {
            User u = req.user();
            Ref r = ref(nodes, u, req.param("path"));
            String name = req.param("folderName");
            if (u == null || !r.visible || name == null || name.contains("/")) return Reply.json(400, new JsonObject());
            if (find(nodes, r.owner, r.path + "/" + name) != null) return Reply.json(409, new JsonObject());
            Node n = new Node();
            n.owner = r.owner;
            n.path = r.path + "/" + name;
            n.folder = true;
            n.modified = now();
            nodes.add(n);
            return Reply.ok(new JsonObject());
        });
        s.route("app/api/v1/disk/rename", req -> {
            User u = req.user();
            Ref r = ref(nodes, u, req.param("path"));
            String name = req.param("folderName");
            Node n = find(nodes, r.owner, r.path);
            if (n == null || !r.visible || name == null || name.contains("/")) return Reply.json(400, new JsonObject());
            String to = n.parent() + "/" + name;
            if (find(nodes, r.owner, to) != null) return Reply.json(409, new JsonObject());
            String from = n.path;
            for (Node c : nodes) {
                if (c.owner.equals(r.owner) && (c.path.equals(from) || c.path.startsWith(from + "/"))) {
                    c.path = to + c.path.substring(from.length());
                }
            }
            n.modified = now();
            return Reply.ok(new JsonObject());
        });
        s.route("app/api/v1/disk/share", req -> {
            User u = req.user();
            Node n = u == null ? null : find(nodes, u.empId, req.param("path"));
            if (n == null || !n.folder) return Reply.json(400, new JsonObject());
            String emps = req.param("shareEmps");
            n.shareEmps = emps == null ? "" : emps;
            return Reply.ok(new JsonObject());
        });
        s.route("app/api/v1/disk/delete", req -> {
            User u = req.user();
            Ref r = ref(nodes, u, req.param("path"));
            Node n = find(nodes, r.owner, r.path);
            if (n == null || !r.visible) return Reply.json(404, new JsonObject());
            nodes.removeIf(c -> c.owner.equals(r.owner) && (c.path.equals(n.path) || c.path.startsWith(n.path + "/")));
            return Reply.ok(new JsonObject());
        });
        s.route("app/api/v1/disk/download", req -> {
            User u = req.user();
            String parent = req.param("path");
            Ref r = ref(nodes, u, (parent == null ? "" : parent) + "/" + req.param("Name"));
            Node n = find(nodes, r.owner, r.path);
            if (n == null || n.folder || !r.visible) return Reply.json(404, new JsonObject());
            return Reply.bytes(n.data, "application/octet-stream");
        });
        s.route("app/api/v1/disk/useSpace", req -> {
            User u = req.user();
            long used = 0;
            for (Node n : nodes) if (u != null && n.owner.equals(u.empId) && n.data != null) used += n.data.length;
            JsonObject o = new JsonObject();
            o.addProperty("totalSpace", TOTAL / 1024 / 1024);
            o.addProperty("useSpace", used / 1024.0 / 1024.0);
            return Reply.ok(o);
        });
    }

    /** The folders other users share with u. */
    static Reply shared(List<Node> nodes, User u) {
        JsonArray list = new JsonArray();
        for (Node n : nodes) {
            if (u != null && n.folder && sharedWith(n, u.empId)) list.add(item(n, n.owner));
        }
        return Reply.ok(list);
    }

    /** "*", "/*", "/" and "" are the caller's root; "<owner>/path" is another's item, seen through a share. */
    static Ref ref(List<Node> nodes, User u, String id) {
        Ref r = new Ref();
        if (u == null) return r;
        if (id == null || id.equals("*") || id.equals("/*") || id.equals("/")) id = "";
        r.owner = u.empId;
        int slash = id.indexOf('/');
        if (slash > 0) {
            if (id.substring(0, slash).matches("[0-9]+")) {
                r.owner = id.substring(0, slash);
                id = id.substring(slash);
            } else {
                id = "/" + id;
            }
        }
        r.path = id.endsWith("/") ? id.substring(0, id.length() - 1) : id;
        if (r.owner.equals(u.empId)) {
            r.visible = r.path.isEmpty() || find(nodes, r.owner, r.path) != null;
        } else {
            for (Node n : nodes) {
                if (n.owner.equals(r.owner) && n.folder && sharedWith(n, u.empId)
                        && (r.path.equals(n.path) || r.path.startsWith(n.path + "/"))) r.visible = true;
            }
        }
        return r;
    }

    static Node find(List<Node> nodes, String owner, String path) {
        for (Node n : nodes) if (n.owner.equals(owner) && n.path.equals(path)) return n;
        return null;
    }

    static boolean sharedWith(Node n, String empId) {
        return Arrays.asList(n.shareEmps.split(",")).contains(empId);
    }

    static JsonObject item(Node n, String prefix) {
        JsonObject o = new JsonObject();
        o.addProperty("id", prefix + n.path);
        o.addProperty("text", n.name());
        o.addProperty("fileName", n.name());
        o.addProperty("fileSize", n.folder ? "" : String.valueOf(n.data.length));
        o.addProperty("lastModifyDate", n.modified);
        o.addProperty("leaf", !n.folder);
        o.addProperty("share", !n.shareEmps.isEmpty());
        return o;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
