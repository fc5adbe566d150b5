package oaserver.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oaserver.OaServer;
import oaserver.Reply;
import oaserver.Req;
import oaserver.Store;
import oaserver.Store.User;

/**
 * Stand-in for the company server (tests and the start command): forum boards, posts and replies. Posts
 * are written with the board's id and listed with its name; each post keeps its replies, oldest first.
 */
public class ForumApi {

    static class Post {
        int id, forumId, readCount;
        User author, lastEmp;
        String title, content, time, lastTime, boutique = "0";
        final List<JsonObject> replies = new ArrayList<>();
    }

    public static void register(OaServer s) {
        Store store = s.store();
        JsonObject seed = store.seed("forums") == null ? new JsonObject() : store.seed("forums").getAsJsonObject();
        JsonArray boards = seed.has("boards") ? seed.getAsJsonArray("boards") : new JsonArray();
        List<Post> posts = new ArrayList<>();
        if (seed.has("posts")) {
            for (JsonElement e : seed.getAsJsonArray("posts")) {
                JsonObject o = e.getAsJsonObject();
                Post p = add(store, posts, store.user(o.get("empId").getAsString()), o.get("forumId").getAsInt(),
                        o.get("postName").getAsString(), o.get("postContent").getAsString());
                p.time = p.lastTime = o.get("postTime").getAsString();
            }
        }
        s.route("app/api/v1/community/forum/forums", req -> Reply.ok(boards));
        s.route("app/api/v1/community/forum/create", req -> {
            String title = req.param("postName"), content = req.param("postContent");
            if (req.user() == null || title == null || content == null) return Reply.json(400, new JsonObject());
            synchronized (posts) {
                add(store, posts, req.user(), toInt(req.param("postForum")), title, content);
            }
            return Reply.ok(new JsonObject());
        });
        s.route("app/api/v1/community/forum/latest", req -> {
            User u = req.user();
            JsonArray a = new JsonArray();
            synchronized (posts) {
                for (Post p : posts) {
                    if (u == null || p.author.companyId == u.companyId) a.add(row(boards, p));
                }
            }
            return Reply.ok(a);
        });
        s.route("app/api/v1/community/forum/myposts", req -> {
            User u = req.user();
            String title = req.param("postTitle");
            int start = req.intParam("start", 0), page = req.intParam("page", 10), n = 0;
            JsonArray a = new JsonArray();
            synchronized (posts) {
                for (Post p : posts) {
                    if (p.author != u || (title != null && !p.title.contains(title))) continue;
                    if (n++ >= start && a.size() < page) a.add(row(boards, p));
                }
            }
            return Reply.ok(a);
        });
        s.route("app/api/v1/community/forum/post/{postId}", req -> {
            Post p = find(posts, req.var("postId"));
            JsonObject o = new JsonObject();
            if (p == null) {
                o.addProperty("postContent", "");
                return Reply.json(404, o);
            }
            synchronized (posts) {
                p.readCount++;
            }
            o.addProperty("postId", String.valueOf(p.id));
            o.addProperty("postName", p.title);
            o.addProperty("postContent", p.content);
            o.addProperty("postForum", board(boards, p.forumId));
            o.addProperty("postEmp", p.author.name);
            o.addProperty("postTime", p.time);
            o.addProperty("empPhoto", p.author.photo);
            o.addProperty("oaPostText20", p.content.length() > 20 ? p.content.substring(0, 20) : p.content);
            return Reply.ok(o);
        });
        s.route("app/api/v1/community/forum/{postId}/replys", req -> {
            Post p = find(posts, req.var("postId"));
            // start counts pages from 1 here
            int page = req.intParam("page", 100), from = Math.max(req.intParam("start", 1) - 1, 0) * page;
            JsonArray a = new JsonArray();
            if (p != null) {
                synchronized (posts) {
                    for (int i = from; i < p.replies.size() && a.size() < page; i++) a.add(p.replies.get(i));
                }
            }
            return Reply.ok(a);
        });
        s.route("app/api/v1/community/forum/reply/{postId}", req -> {
            Post p = find(posts, req.var("postId"));
            User u = req.user();
            String content = req.param("postContent");
            if (p == null || u == null || content == null) return Reply.json(400, new JsonObject());
            JsonObject r = new JsonObject();
            r.addProperty("replyId", String.valueOf(store.nextId()));
            r.addProperty("postContent", content);
            r.addProperty("postEmp", u.name);
            r.addProperty("postTime", now());
            r.addProperty("empPhoto", u.photo);
            synchronized (posts) {
                p.replies.add(r);
                p.lastEmp = u;
                p.lastTime = r.get("postTime").getAsString();
            }
            return Reply.ok(new JsonObject());
        });
    }

    /** A new post, first in the list (newest first). */
    private static Post add(Store store, List<Post> posts, User author, int forumId, String title, String content) {
        Post p = new Post();
        p.id = store.nextId();
        p.author = author;
        p.forumId = forumId;
        p.title = title;
        p.content = content;
        p.time = p.lastTime = now();
        posts.add(0, p);
        return p;
    }

    private static JsonObject row(JsonArray boards, Post p) {
        JsonObject o = new JsonObject();
        o.addProperty("postId", String.valueOf(p.id));
        o.addProperty("postName", p.title);
        o.addProperty("postText", p.content);
        o.addProperty("postForum", board(boards, p.forumId));
        o.addProperty("postEmp", p.author.name);
        o.addProperty("empPhoto", p.author.photo);
        o.addProperty("postTime", p.time);
        o.addProperty("postLastregter", p.lastTime);
        o.addProperty("lastRegEmp", p.lastEmp == null ? null : p.lastEmp.name);
        o.addProperty("readCount", p.readCount);
        o.addProperty("oaIsBoutique", p.boutique);
        return o;
    }

    private static String board(JsonArray boards, int forumId) {
        for (JsonElement b : boards) {
            if (b.getAsJsonObject().get("forumId").getAsInt() == forumId) return b.getAsJsonObject().get("forumName").getAsString();
        }
        return null;
    }

    private static Post find(List<Post> posts, String id) {
        synchronized (posts) {
            for (Post p : posts) if (String.valueOf(p.id).equals(id)) return p;
        }
        return null;
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
