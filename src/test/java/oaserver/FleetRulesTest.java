package oaserver;

import static org.junit.Assert.assertEquals;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The booking rules of rooms and spaces: what overlaps, and that a rejected booking frees the room. */
public class FleetRulesTest {
    private static OaServer server;
    private static String sid;

    @BeforeClass
    public static void start() throws Exception {
        server = OaServer.start();
        sid = server.store().login(server.store().user(1001));
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    static String post(String path, String form) throws Exception {
        return OaServerTest.call("POST", "http://www.oa-server.example/cgood/" + path, "sessionid=" + sid + "&" + form)[1];
    }

    static String book(String start, String end) throws Exception {
        String apply = "{\"oaMeetapplyRoom\":3,\"oaMeetapplyStar\":\"" + start + "\",\"oaMeetapplyEnd\":\"" + end
                + "\",\"oaMeetapplyDegree\":1,\"oaMeetapplyDescribe\":\"x\"}";
        return post("m/addMeetapply.do", "apply=" + URLEncoder.encode(apply, StandardCharsets.UTF_8));
    }

    static boolean roomTaken(String start, String end) throws Exception {
        return post("m/querylistBoadRoomsStatusByDate.do", "starttime=" + start + "&endtime=" + end)
                .contains("\"PrimaryKey\":3,\"OaBoardroomName\":\"大会议厅\",\"OaBoardroomCapacity\":100,\"RoomStatus\":2");
    }

    @Test
    public void meetingsOverlapUnlessRejected() throws Exception {
        assertEquals("{\"result\":\"200\"}", book("2030-1-2 9:00", "2030-01-02 10:00"));
        assertEquals("{\"result\":\"400\"}", book("2030-01-02 09:30", "2030-01-02 11:00"));
        assertEquals("{\"result\":\"200\"}", book("2030-01-02 10:00", "2030-01-02 11:00"));
        assertEquals(true, roomTaken("2030-01-02 09:30", "2030-01-02 09:45"));
        assertEquals(false, roomTaken("2030-01-02 11:00", "2030-01-02 12:00"));
        server.store().applications.get(server.store().applications.size() - 2).status = 5;
        assertEquals(false, roomTaken("2030-01-02 09:30", "2030-01-02 09:45"));
    }

    @Test
    public void spacesAreTakenOnEveryDayOfAnApplication() throws Exception {
        String list = "http://www.oa-server.example/cgood/app/api/v1/function/room/list?companyId=32&api_key=" + sid;
        String apply = "{\"roomId\":\"4\",\"startTime\":\"2030-03-01\",\"endTime\":\"2030-03-03\",\"applyServiceId\":\"32\"}";
        assertEquals("{\"code\":4,\"message\":\"申请成功\"}", json("app/api/v1/function/room/apply?api_key=" + sid, apply));
        assertEquals("{\"code\":5,\"message\":\"申请失败\"}", json("app/api/v1/function/room/apply?api_key=" + sid, apply));
        String day3 = OaServerTest.call("GET", list + "&startTime=2030-03-03&endTime=2030-03-03", null)[1];
        String day4 = OaServerTest.call("GET", list + "&startTime=2030-03-04&endTime=2030-03-04", null)[1];
        assertEquals(true, day3.contains("\"roomCards\":\"B座301\",\"spec\":\"190元/小时\",\"roomType\":\"会议室\",\"maxNum\":\"20\",\"roomPhoto\":\"\",\"remark\":\"\",\"companyId\":32,\"roomStatus\":null,\"roomFlag\":2"));
        assertEquals(true, day4.contains("\"roomStatus\":null,\"roomFlag\":1}]"));
    }

    static String json(String path, String body) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://www.oa-server.example/cgood/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
