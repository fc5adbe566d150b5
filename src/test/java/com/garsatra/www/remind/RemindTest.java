/*
 * Logs in as the service account, opens its 回应 list from tab one, checks which application kinds
 * and SMS are waiting, then reads SMS and audits each kind. reminders() logs in and waits for the
 * list to load. open() finds a row by its apply type and taps it. audited() waits for the audit
 * screen to close, then reads that type's status from the server's store. SmsBox changes the
 * server's SMS data before the SMS screen loads it, to test paging and a failed reload.
 */
package com.garsatra.www.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.garsatra.www.AppTestBase;
import com.garsatra.www.R;
import com.garsatra.www.bean.new_bean.HuiYingBean;
import com.garsatra.www.ui.DuanXin_Activity;
import com.garsatra.www.ui.DuanXin_XiangQing_Activity;
import com.garsatra.www.ui.Huiying_Activity;
import com.garsatra.www.ui.Huiying_Chedui_Activity;
import com.garsatra.www.ui.Huiying_Kongjian_Activity;
import com.garsatra.www.ui.Huiying_Meetting;
import com.garsatra.www.ui.Huiying_NewKongjian_Activity;
import com.garsatra.www.ui.MainActivity;

import oaserver.Store;
import oaserver.api.SmsBox;

/** Jobs 25, 26, 45-48: the 回应 list of the service account, its SMS and the audit of each application kind. */
public class RemindTest extends AppTestBase {

    /** The 回应 list, opened from tab one as the service account, loaded. */
    private static Huiying_Activity reminders() {
        MainActivity main = login("service");
        click(main, R.id.ly_huiying);
        Huiying_Activity h = next(main, Huiying_Activity.class);
        // The list is filled from the server after the screen opens, so the helper waits for at
        // least one row.
        idleUntil(() -> list(h, R.id.lv_huiying).getCount() > 0);
        return h;
    }

    @Test
    public void listShowsEveryPendingKindAndUnreadSms() {
        Huiying_Activity h = reminders();
        // The expected order is the row order, read from getApplytype of each adapter item.
        assertEquals(List.of("会议申请", "用车申请", "空间申请", "法律申请", "技术申请", "行政申请", "HR申请", "财务申请",
                "众筹申请", "VC申请", "PE申请", "即时短信"), types(h));
        assertEquals("李四", ((HuiYingBean) list(h, R.id.lv_huiying).getAdapter().getItem(0)).getUserName());
    }

    @Test
    public void readingAnSmsShowsItAndMarksItRead() {
        DuanXin_Activity d = open(reminders(), "即时短信", DuanXin_Activity.class);
        ListView l = list(d, R.id.lv_list);
        // The SMS list also loads later, so the test waits until both rows are there.
        idleUntil(() -> l.getCount() == 2);
        l.performItemClick(l.getAdapter().getView(0, null, l), 0, 0);
        DuanXin_XiangQing_Activity x = next(d, DuanXin_XiangQing_Activity.class);
        // A freshly built row 0 now shows the dx_ready icon, checked by the drawable's resource
        // id.
        ImageView icon = l.getAdapter().getView(0, null, l).findViewById(R.id.isRead);
        assertEquals(R.drawable.dx_ready, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("下午三点开会", text(x, R.id.content));
        assertEquals("个人短信", text(x, R.id.smsType));
        assertEquals("李四", text(x, R.id.senderName));
        // Waiting lets the read mark reach the server, so a fresh 回应 list no longer has a 即时短信
        // row.
        settle(500);
        assertFalse(types(reminders()).contains("即时短信"));
    }

    /** The SMS list pages on from the row after the last one shown, and pull-to-refresh comes back after a failed reload. */
    @Test
    public void smsListPagesOnAndRefreshesAgain() throws Exception {
        // Adding 23 older SMS makes more rows than the first page holds, which is 20.
        SmsBox.addOlder(23);
        DuanXin_Activity d = open(reminders(), "即时短信", DuanXin_Activity.class);
        ListView l = list(d, R.id.lv_list);
        idleUntil(() -> l.getCount() == 20);
        bottom(l);
        // Reaching the bottom loads the rest: the 20 rows shown plus 5 more give 25.
        idleUntil(() -> l.getCount() == 25);
        SmsBox.addOlder(10);
        bottom(l);
        // After 10 more are added, a second bottom load gives 35, so paging goes on after row 25
        // rather than starting over.
        idleUntil(() -> l.getCount() == 35);

        // The added entry makes the server fail the next list request.
        SmsBox.breakList();
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) d.findViewById(R.id.swipeLayout);
        // The refresh listener sits in SwipeRefreshLayout's private mListener field, so reflection
        // calls onRefresh as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        idleUntil(refresh::isEnabled);
        // After the failed reload, refresh is enabled again and the 35 rows already shown stay.
        assertEquals(35, l.getCount());
    }

    /** Scrolls the list to its last row and lets it come to rest there. */
    private static void bottom(ListView l) {
        // setSelection moves to the last row, and the scroll listener is then told the list is at
        // rest, which is what prompts the next page.
        l.setSelection(l.getCount() - 1);
        settle(100);
        shadowOf(l).getOnScrollListener().onScrollStateChanged(l, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    @Test
    public void approveMeetingRejectCarApproveSpace() {
        Huiying_Activity h = reminders();
        Huiying_Meetting m = open(h, "会议申请", Huiying_Meetting.class);
        click(m, R.id.yes_submit);
        // Each expected number is the status the server stores for that answer; meeting approve
        // gives 2, car reject 5, and space approve 3.
        assertEquals(2, audited(m, "conference"));
        Huiying_Chedui_Activity c = open(h, "用车申请", Huiying_Chedui_Activity.class);
        click(c, R.id.no_submit);
        assertEquals(5, audited(c, "car"));
        Huiying_NewKongjian_Activity k = open(h, "空间申请", Huiying_NewKongjian_Activity.class);
        // The space screen fills its details later, so it waits for firm_name to show the
        // applicant before approving.
        idleUntil(() -> text(k, R.id.firm_name).equals("张三"));
        click(k, R.id.yes_submit);
        assertEquals(3, audited(k, "room"));
        List<String> left = types(reminders());
        assertFalse(left.contains("会议申请") || left.contains("用车申请") || left.contains("空间申请"));
    }

    @Test
    public void respondToEachDepartmentApplication() {
        Huiying_Activity h = reminders();
        String[][] kinds = {{"法律申请", "law"}, {"技术申请", "tech"}, {"行政申请", "administrative"}, {"HR申请", "space"},
                {"财务申请", "finance"}, {"众筹申请", "zc"}, {"VC申请", "vc"}, {"PE申请", "pe"}};
        for (int i = 0; i < kinds.length; i++) {
            Huiying_Kongjian_Activity k = open(h, kinds[i][0], Huiying_Kongjian_Activity.class);
            idleUntil(() -> text(k, R.id.service_firm).startsWith("示例"));
            // Even indexes approve and odd ones reject, expecting status 3 and 4. For example, i=0
            // (法律) approves to 3, and i=1 (技术) rejects to 4.
            click(k, i % 2 == 0 ? R.id.yes_submit : R.id.no_submit);
            assertEquals(kinds[i][0], i % 2 == 0 ? 3 : 4, audited(k, kinds[i][1]));
        }
        // Once all eight are answered, only the three other kinds and the SMS row remain.
        assertEquals(List.of("会议申请", "用车申请", "空间申请", "即时短信"), types(reminders()));
    }

    private static ListView list(Activity a, int id) {
        return (ListView) a.findViewById(id);
    }

    private static List<String> types(Huiying_Activity h) {
        List<String> out = new ArrayList<>();
        ListView l = list(h, R.id.lv_huiying);
        for (int i = 0; i < l.getCount(); i++) out.add(((HuiYingBean) l.getAdapter().getItem(i)).getApplytype());
        return out;
    }

    /** Taps the row of that type and starts the screen it opens. */
    private static <T extends Activity> T open(Huiying_Activity h, String type, Class<T> cls) {
        ListView l = list(h, R.id.lv_huiying);
        // The type must be in the list; otherwise indexOf gives -1 and the tap fails.
        int i = types(h).indexOf(type);
        l.performItemClick(l.getAdapter().getView(i, null, l), i, i);
        return next(h, cls);
    }

    /** The status of the one application of that type, once the screen's audit has closed it. */
    private int audited(Activity screen, String type) {
        idleUntil(screen::isFinishing);
        synchronized (server.store().applications) {
            // Returns the status of the first application of that type while holding the list's
            // lock, or -1 if there is none.
            for (Store.Application a : server.store().applications) if (a.type.equals(type)) return a.status;
        }
        return -1;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
