package oaserver.api;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** The tests' hand on the local server's SMS store. */
public class SmsBox {

    /** Adds n read copies of the first seeded SMS, each older than every SMS before it. */
    public static void addOlder(int n) {
        for (int i = 0; i < n; i++) {
            JsonObject m = RemindApi.sms.get(0).deepCopy();
            m.addProperty("smsId", String.valueOf(800 + RemindApi.sms.size()));
            m.addProperty("isRead", 1);
            m.addProperty("sendTime", LocalDateTime.of(2016, 4, 1, 0, 0).minusHours(RemindApi.sms.size())
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            RemindApi.sms.add(m);
        }
    }

    /** Adds an SMS with no addressee, which the list can't read: it then answers 500. */
    public static void breakList() {
        RemindApi.sms.add(new JsonObject());
    }
}
