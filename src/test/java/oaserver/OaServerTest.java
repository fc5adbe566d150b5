package oaserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The server's own rules: routing, parameters, the caller, login and the account changes. */
public class OaServerTest {
    private static OaServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = OaServer.start();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** {status, body} of a request; form, if not null, goes as a form body. */
    static String[] call(String method, String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = c.getResponseCode();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String[] {"" + status, new String(in.readAllBytes(), StandardCharsets.UTF_8)};
        }
    }

    static String login(String user, String pwd) throws Exception {
        String[] r = call("POST", "http://www.oa-server.example/cgood/app/api/v1/index/login?api_key=YOUR_API_KEY",
                "username=" + user + "&password=" + pwd + "&ccode=glgl&platform=ANDROID");
        return r[0];
    }

    @Test
    public void routesByPathWhateverHostOrPrefix() throws Exception {
        for (String base : new String[] {"http://www.company.example/cgood/", "http://www.server.example/capi/",
                "https://www.service.example/portal/", "http://www.server.example/"}) {
            String[] r = call("GET", base + "app/api/v1/resources/emp/1003?api_key=YOUR_API_KEY", null);
            assertEquals(base, "200", r[0]);
            assertEquals("王五", JsonParser.parseString(r[1]).getAsJsonObject().get("empName").getAsString());
        }
        assertEquals("404", call("GET", "http://www.server.example/capi/app/api/v1/nothing", null)[0]);
        String[] photo = call("GET", JsonParser.parseString(call("GET", "http://www.server.example/app/api/v1/resources/emp/1001",
                null)[1]).getAsJsonObject().get("photo").getAsString(), null);
        assertEquals("200", photo[0]);
        assertEquals("PNG", photo[1].substring(1, 4));
    }

    @Test
    public void mergesQueryFormAndJsonParams() throws Exception {
        Store store = new Store(System.getProperty("oa.seed"));
        Req form = new Req(store, "PUT", "m/x.do", "a=1&b=null&c=%E5%BC%A0", "application/x-www-form-urlencoded",
                "d=x+y&e=".getBytes(StandardCharsets.UTF_8), null);
        assertEquals("1", form.param("a"));
        assertNull(form.param("b"));
        assertEquals("张", form.param("c"));
        assertEquals("x y", form.param("d"));
        assertNull(form.param("e"));
        Req json = new Req(store, "POST", "m/x.do", "a=1", "application/json",
                "{\"n\":5,\"s\":\"t\",\"o\":{\"k\":1},\"z\":null}".getBytes(StandardCharsets.UTF_8), null);
        assertEquals(5, json.intParam("n", 0));
        assertEquals(7, json.intParam("s", 7));
        assertEquals("1", json.param("a"));
        assertEquals("{\"k\":1}", json.param("o"));
        assertNull(json.param("z"));
    }

    @Test
    public void resolvesTheCaller() throws Exception {
        Store store = new Store(System.getProperty("oa.seed"));
        assertNull(req(store, null, null).user());
        Store.User zhang = store.byLogin("zhangsan", "glgl"), li = store.byLogin("lisi", "glgl");
        String s1 = store.login(zhang), s2 = store.login(li);
        assertSame(zhang, req(store, "sessionid=" + s1 + "&api_key=" + s2, null).user());
        assertNull(req(store, "sessionid=gone", null).user());
        assertSame(zhang, req(store, "api_key=" + s1, null).user());
        assertSame(zhang, req(store, "api_key=YOUR_API_KEY", "a=b; " + OaServer.COOKIE + "=" + s1).user());
        assertSame(li, req(store, "api_key=YOUR_API_KEY", null).user());
    }

    private static Req req(Store store, String query, String cookie) {
        return new Req(store, "GET", "m/x.do", query, null, new byte[0], cookie);
    }

    @Test
    public void loginCodesAndAccountChanges() throws Exception {
        assertEquals("400", login("nobody", "123456"));
        assertEquals("401", login("sunqi", "bad"));
        String[] r = call("POST", "http://www.oa-server.example/cgood/app/api/v1/index/login",
                "username=sunqi&password=123456&ccode=none");
        assertEquals("402", r[0]);
        r = call("POST", "http://www.oa-server.example/cgood/app/api/v1/index/login",
                "username=sunqi&password=123456&ccode=glgl");
        assertEquals("200", r[0]);
        JsonObject session = JsonParser.parseString(r[1]).getAsJsonObject();
        assertEquals("孙七", session.get("employeeName").getAsString());
        String key = session.get("sessionId").getAsString();
        String account = "https://www.oa-server.example/cgood/app/api/v1/index/update/";

        assertTrue(call("PUT", account + "pwd?api_key=" + key, "oldPwd=bad&newPwd=654321")[1].contains("\"code\":3"));
        assertTrue(call("PUT", account + "pwd?api_key=" + key, "oldPwd=123456&newPwd=654321")[1].contains("\"code\":4"));
        assertEquals("401", login("sunqi", "123456"));
        assertEquals("200", login("sunqi", "654321"));
        assertTrue(call("PUT", account + "account?api_key=" + key, "account=zhangsan")[1].contains("\"code\":3"));
        assertTrue(call("PUT", account + "account?api_key=" + key, "account=sun7")[1].contains("\"code\":4"));
        assertEquals("400", login("sunqi", "654321"));
        assertEquals("200", login("sun7", "654321"));

        String list = call("POST", "http://www.oa-server.example/cgood/m/getAllEmployees.do",
                "sessionid=" + key + "&companyid=1")[1];
        assertTrue(list.startsWith("{\"result\":\"200\",\"data\":[{\"empid\":\"1001\""));
        assertEquals("{\"result\":\"500\"}", call("POST", "http://www.oa-server.example/cgood/m/getAllUsers.do",
                "sessionid=gone&companyid=1")[1]);
        String page = call("GET", "http://www.oa-server.example/cgood/app/api/v1/resources/users?companyId=1&start=4&page=20&api_key="
                + key, null)[1];
        assertEquals(2, JsonParser.parseString(page).getAsJsonArray().size());
    }
}
