/*
 * Tests the meeting-room screens against the local server: picking a start and end through the
 * date and time pickers, listing free rooms, booking one, and seeing it taken. A colleague then
 * sees a reminder for that booking. `book` starts the booking screen directly with intent extras
 * to create bookings for chosen spans. `tab` switches the statistics tabs and returns the list of
 * the fragment then shown.
 */
package com.garsatra.www.fleet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import java.util.Calendar;

import org.junit.Test;

import com.garsatra.www.R;
import com.garsatra.www.bean.new_bean.HuiYingBean;
import com.garsatra.www.net.bean.MeetRoom;
import com.garsatra.www.ui.*;

/** Meeting-room jobs 31-33 against the local server. */
public class MeetingTest extends FleetSteps {

    /** Jobs 31-32: free rooms for a span, booking one from its row, which then shows taken for it. */
    @Test
    public void findAndBookRoom() {
        Meetting_Activity rooms = openTile(login("zhangsan"), 1, "会议室", Meetting_Activity.class);
        ListView lv = (ListView) rooms.findViewById(R.id.lv_list);
        rows(lv, 3);
        // Uses tomorrow's date. The month is Calendar's zero-based value, which `updateDate` takes
        // in the same form.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        int y = c.get(Calendar.YEAR), m = c.get(Calendar.MONTH), d = c.get(Calendar.DAY_OF_MONTH);
        click(rooms, R.id.tv_start);
        pick(y, m, d, 10, 0);
        click(rooms, R.id.tv_end);
        // An end one year before the start is refused with a toast, so the end is chosen again
        // below.
        pick(y - 1, m, d, 11, 0);
        assertEquals("结束时间不能小于开始时间", toast());
        click(rooms, R.id.tv_end);
        pick(y, m, d, 11, 0);
        click(rooms, R.id.tv_start);
        pick(y, m, d, 10, 0);
        click(rooms, R.id.tv_submit);
        // Gives the room list time to reload for the chosen span, after which the first room is
        // free.
        settle(300);
        assertEquals("空闲", text(row(lv, 0), R.id.status));
        row(lv, 0).findViewById(R.id.bt_order).performClick();
        Meetting_Yvding_Activity book = next(rooms, Meetting_Yvding_Activity.class);
        click(book, R.id.bt_submit);
        assertEquals("请输入会议描述", toast());
        settle(50);
        type(book, R.id.describe, "季度总结");
        // Row 1 of the meeting-type pop-up is stored by the server as type 2, as checked two lines
        // below.
        filter(book, R.id.type, 1);
        click(book, R.id.bt_submit);
        expectToast("提交成功");
        // The booking just made is the last application in the store.
        assertEquals(2, server.store().applications.get(server.store().applications.size() - 1).fields.get("oaMeetapplyType").getAsInt());
        // Querying the same span again shows the first room as reserved, while the second stays
        // bookable.
        click(rooms, R.id.tv_submit);
        idleUntil(() -> text(row(lv, 0), R.id.status).equals("已预定"));
        assertFalse(row(lv, 0).findViewById(R.id.bt_order).isEnabled());
        assertTrue(row(lv, 1).findViewById(R.id.bt_order).isEnabled());
        // A second user logs in within the same test. The poll scans that user's reminders,
        // skipping while the adapter is still null, for the title of the booking just made.
        MainActivity colleague = login("lisi");
        click(colleague, R.id.ly_huiying);
        ListView reminders = (ListView) next(colleague, Huiying_Activity.class).findViewById(R.id.lv_huiying);
        idleUntil(() -> {
            for (int i = 0; reminders.getAdapter() != null && i < reminders.getAdapter().getCount(); i++) {
                if ("张三的会议申请".equals(((HuiYingBean) reminders.getAdapter().getItem(i)).getTitle())) return true;
            }
            return false;
        });
    }

    static void book(String start, String end) {
        // Uses the start string as the description, so the bookings differ in their text.
        Intent i = new Intent().putExtra("data", new MeetRoom(2, "二号会议室", 30, 1)).putExtra("start", start).putExtra("end", end);
        Meetting_Yvding_Activity book = start(Meetting_Yvding_Activity.class, i);
        type(book, R.id.describe, start);
        click(book, R.id.bt_submit);
        expectToast("提交成功");
    }

    /**
     * Switches tab with the radio button and lets the fragment load. It then returns the list of
     * the fragment whose class is exactly `page`, or throws an AssertionError naming that class.
     */
    static ListView tab(Meetting_Tongji_Activity a, int rb, Class<?> page) {
        click(a, rb);
        settle(300);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == page) return (ListView) f.getView().findViewById(R.id.lv_list);
        }
        throw new AssertionError(page.getName());
    }

    /** Job 33: my bookings, the upcoming and the past meetings, and a record's detail. */
    @Test
    public void myUpcomingAndPastMeetings() {
        Meetting_Activity rooms = openTile(login("zhangsan"), 1, "会议室", Meetting_Activity.class);
        int y = Calendar.getInstance().get(Calendar.YEAR);
        // One booking falls next year and one last year, so each lands in a different time-based
        // tab.
        book((y + 1) + "-01-02 09:00", (y + 1) + "-01-02 10:00");
        book((y - 1) + "-01-02 09:00", (y - 1) + "-01-02 10:00");
        clickTitleRight(rooms);
        Meetting_Tongji_Activity stats = next(rooms, Meetting_Tongji_Activity.class);
        ListView mine = tab(stats, R.id.rb_myapplication, Meetting_MyApplication.class);
        // Both new bookings appear under "my applications", and the first shows as awaiting
        // review.
        rows(mine, 2);
        assertEquals("待审核", text(row(mine, 0), R.id.status));
        ListView upcoming = tab(stats, R.id.rb_upcoming, Meetting_UpComing.class);
        rows(upcoming, 1);
        assertTrue(text(row(upcoming, 0), R.id.date).startsWith((y + 1) + "-01-02 09:00"));
        ListView past = tab(stats, R.id.rb_already, Meetting_Already.class);
        // The past tab holds last year's booking plus one more record. Position 1 is opened, with
        // id 0; the detail it shows is the server's record, not one of these bookings.
        rows(past, 2);
        past.performItemClick(null, 1, 0);
        Meetting_Tongji_XiangQing detail = next(stats, Meetting_Tongji_XiangQing.class);
        assertEquals("李四", text(detail.findViewById(android.R.id.content), R.id.content));
        assertEquals("2016-05-04 09:00", text(detail.findViewById(android.R.id.content), R.id.starttime));
    }
}
