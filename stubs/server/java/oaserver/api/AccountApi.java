package oaserver.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import oaserver.OaServer;
import oaserver.Reply;
import oaserver.Req;
import oaserver.Store;
import oaserver.Store.User;

/**
 * Stand-in for the company server (tests and the start command): login, logout, the employee lists,
 * an employee's detail (also the personal info) with a photo, the personnel list, and changes of
 * login name and password.
 */
public class AccountApi {
    public static void register(OaServer s) {
        Store store = s.store();
        s.route("app/api/v1/index/login", req -> login(store, req));
        s.route("app/api/v1/index/logout", req -> {
            User u = req.user();
            store.sessions.values().removeIf(v -> v == u);
            return Reply.ok(new JsonObject());
        });
        s.route("m/getAllEmployees.do", req -> employees(store, req));
        s.route("m/getAllUsers.do", req -> employees(store, req));
        s.route("app/api/v1/resources/emp/{empId}", req -> {
            User u = store.user(req.var("empId"));
            return u == null ? Reply.json(404, new JsonObject()) : Reply.ok(detail(u));
        });
        s.route("app/api/v1/resources/photo/{file}", req -> {
            User u = store.user(req.var("file").replaceFirst("\\..*", ""));
            return u == null ? Reply.json(404, new JsonObject()) : Reply.bytes(photo(u), "image/png");
        });
        s.route("app/api/v1/resources/users", req -> personnel(store, req));
        s.route("app/api/v1/index/update/account", req -> {
            User u = req.user();
            String account = req.param("account");
            if (u == null || account == null) return Reply.json(402, isSucc(2, "修改失败"));
            User other = store.byLogin(account, u.companyCode);
            if (other != null && other != u) return Reply.ok(isSucc(3, "用户名已存在"));
            u.loginName = account;
            return Reply.ok(isSucc(4, "修改成功"));
        });
        s.route("app/api/v1/index/update/pwd", req -> {
            User u = req.user();
            String newPwd = req.param("newPwd");
            if (u == null || newPwd == null) return Reply.json(402, isSucc(2, "修改失败"));
            if (!u.password.equals(req.param("oldPwd"))) return Reply.ok(isSucc(3, "原密码错误"));
            u.password = newPwd;
            return Reply.ok(isSucc(4, "修改成功"));
        });
    }

    /** 200 and the session, or 405 missing parameter, 402 unknown company, 400 unknown user, 401 wrong password. */
    static Reply login(Store store, Req req) {
        String username = req.param("username"), password = req.param("password"), ccode = req.param("ccode");
        if (username == null || password == null || ccode == null) return Reply.json(405, message("参数有误"));
        if (store.company(ccode) == null) return Reply.json(402, message("公司码不存在或者已过期"));
        User u = store.byLogin(username, ccode);
        if (u == null) return Reply.json(400, message("无效的用户名"));
        if (!u.password.equals(password)) return Reply.json(401, message("无效的密码"));
        String session = store.login(u);
        JsonObject o = new JsonObject();
        o.addProperty("sessionId", session);
        o.addProperty("userType", u.info.has("userType") ? u.info.get("userType").getAsInt() : 1);
        o.addProperty("companyId", u.companyId);
        o.addProperty("companyName", u.companyName);
        o.addProperty("employeeName", u.name);
        o.addProperty("employeeId", u.empId);
        o.addProperty("token", "token-" + u.empId);
        o.addProperty("groupId", u.groupId);
        return Reply.ok(o).cookie(OaServer.COOKIE, session);
    }

    /** The company's employees in the envelope; {"result":"500"} without a live session. */
    private static Reply employees(Store store, Req req) {
        User caller = req.user();
        if (caller == null) return Reply.result("500");
        JsonArray list = new JsonArray();
        for (User u : company(store, req.intParam("companyid", caller.companyId))) {
            JsonObject o = new JsonObject();
            o.addProperty("empid", u.empId);
            o.addProperty("empname", u.name);
            o.addProperty("sex", info(u, "empSex"));
            o.addProperty("birthday", info(u, "empBirthday"));
            o.addProperty("phone", u.phone);
            o.addProperty("deptid", u.info.has("deptId") ? u.info.get("deptId").getAsInt() : 0);
            o.addProperty("email", u.email);
            o.addProperty("idcard", info(u, "identitycard"));
            o.addProperty("cardno", info(u, "cardNo"));
            o.addProperty("intime", info(u, "empInTime"));
            list.add(o);
        }
        return Reply.envelope(list);
    }

    /** A page of the company's people: start is the 0-based offset, page the page size. */
    private static Reply personnel(Store store, Req req) {
        User caller = req.user();
        int companyId = req.intParam("companyId", caller == null ? 0 : caller.companyId);
        List<User> all = company(store, companyId);
        int start = Math.max(0, req.intParam("start", 0));
        int end = Math.min(all.size(), start + Math.max(0, req.intParam("page", 20)));
        JsonArray list = new JsonArray();
        for (User u : all.subList(Math.min(start, end), end)) {
            JsonObject o = new JsonObject();
            o.addProperty("empId", u.empId);
            o.addProperty("companyId", u.companyId);
            o.addProperty("hrmEmployeeName", u.name);
            o.addProperty("hrmEmployeeCode", info(u, "empCode"));
            o.addProperty("hrmEmployeeSimple", info(u, "empSimple"));
            o.addProperty("hrmEmployeeSex", info(u, "empSex"));
            o.addProperty("hrmEmployeeEngname", info(u, "empEngname"));
            o.addProperty("hrmEmployeeInTime", info(u, "empInTime"));
            o.addProperty("hrmEmployeeBirthday", info(u, "empBirthday"));
            o.addProperty("hrmDepName", u.department);
            list.add(o);
        }
        return Reply.ok(list);
    }

    /** The employee detail and personal info: the seed's HR fields and the user's own. */
    static JsonObject detail(User u) {
        JsonObject o = u.info.deepCopy();
        o.addProperty("companyId", u.companyId);
        o.addProperty("companyName", u.companyName);
        o.addProperty("empName", u.name);
        o.addProperty("depName", u.department);
        o.addProperty("mobilePhone", u.phone);
        o.addProperty("email", u.email);
        o.addProperty("photo", u.photo);
        return o;
    }

    /** A plain square in a colour of its own for each employee. */
    private static byte[] photo(User u) throws Exception {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((u.empId.hashCode() * 0.13f) % 1f, 0.5f, 0.8f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static List<User> company(Store store, int companyId) {
        List<User> list = new ArrayList<>();
        synchronized (store.users) {
            for (User u : store.users) if (u.companyId == companyId) list.add(u);
        }
        return list;
    }

    private static String info(User u, String key) {
        JsonElement v = u.info.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static JsonObject isSucc(int code, String message) {
        JsonObject o = message(message);
        o.addProperty("code", code);
        return o;
    }

    private static JsonObject message(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o;
    }
}
