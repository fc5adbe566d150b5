/*
 * Runs the mail screens and checks the server's state directly. box() fetches one mailbox as JSON
 * over HTTP from the host in the oa.ip system property. Screen helpers wait until the overview's
 * four box rows are clickable, open a list row, tick recipients in a popup, and fill the subject
 * and body. The tests expect the same starting boxes each time; for example the outbox holds two
 * mails before any send, and zhangsan's inbox holds two mails. Several results are passed between
 * finished activities by hand so that a parent screen reloads.
 */
package com.garsatra.www.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import com.garsatra.www.AppTestBase;
import com.garsatra.www.R;
import com.garsatra.www.ui.*;

/** Mail jobs 8-17: overview, compose, draft, read, mark and delete, reply, forward, the boxes. */
public class MailTest extends AppTestBase {


    /** Logs in and opens the mailbox from tab one, once its four boxes have loaded. */
    private static Youxiang_Activity mailbox(String user) {
        MainActivity main = login(user);
        click(main, R.id.ly_youxiang);
        // The returned screen is only used once all four box rows accept taps.
        return loaded(next(main, Youxiang_Activity.class));
    }

    private static Youxiang_Activity loaded(Youxiang_Activity box) {
        // Polls until each of the four box rows is clickable, so a tap on any of them reaches its
        // handler.
        idleUntil(() -> box.findViewById(R.id.rl_sjx).isClickable() && box.findViewById(R.id.rl_cgx).isClickable()
                && box.findViewById(R.id.rl_yfs).isClickable() && box.findViewById(R.id.rl_ljx).isClickable());
        return box;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The latest logged-in user's box as the server holds it. */
    private static JsonArray box(String name) {
        try {
            URL url = new URL("http://" + System.getProperty("oa.ip", "127.0.0.1") + "/app/api/v1/mail/internal/" + name);
            // The body is decoded as UTF-8; if it is not a JSON array, getAsJsonArray throws
            // IllegalStateException.
            return JsonParser.parseString(new String(url.openStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (java.io.IOException e) {
            // Turns network failures into test failures instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    private static String field(JsonElement row, String key) {
        // Gson's get returns null for an absent key, so a missing field throws
        // NullPointerException here.
        return row.getAsJsonObject().get(key).getAsString();
    }

    /** Taps row i of the screen's list and starts the screen it opens. */
    private static <T extends Activity> T row(Activity list, int i, Class<T> cls) {
        // Every mail list screen uses the lv_renshi id for its list.
        ListView lv = list.findViewById(R.id.lv_renshi);
        // Waits until row i exists, so i = 1 needs at least two rows.
        idleUntil(() -> lv.getAdapter().getCount() > i);
        lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
        return next(list, cls);
    }

    /** Ticks the named colleagues in the recipient picker and confirms. */
    private static void pick(Activity a, String... names) {
        settle(50);
        click(a, R.id.iv_more);
        settle(50);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView lv = pop.getContentView().findViewById(R.id.lv_list);
        // Names are tapped in the given order, so a name given twice is ticked and then unticked:
        // 李四, 赵六, 王五, 赵六 leaves 李四,王五. A name with no matching row is skipped.
        for (String name : names) {
            for (int i = 0; i < lv.getAdapter().getCount(); i++) {
                View v = lv.getAdapter().getView(i, null, lv);
                if (name.equals(((TextView) v.findViewById(R.id.tv_name)).getText().toString())) {
                    v.performClick();
                    // Only the first row with a matching name is tapped.
                    break;
                }
            }
        }
        pop.getContentView().findViewById(R.id.bt_yes).performClick();
    }

    private static void write(Activity a, String subject, String body) {
        type(a, R.id.tv_ztv, subject);
        type(a, R.id.et_body, body);
    }

    @Test
    public void overviewCountsAndEmptySubjectSendsNothing() {
        Youxiang_Activity box = mailbox("zhangsan");
        assertEquals("(01)", text(box, R.id.tv_sjxnum));
        assertEquals("(01)", text(box, R.id.tv_cgxnum));
        assertEquals("(02)", text(box, R.id.tv_yfsnum));
        assertEquals("(01)", text(box, R.id.tv_ljxnum));

        clickTitleRight(box);
        Create_Email_Activity c = next(box, Create_Email_Activity.class);
        pick(c, "李四");
        write(c, " ", "内容");
        click(c, R.id.bt_submit);
        expectToast("主题不能为空");
        // After the blank-subject toast the looper gets time, yet the compose screen stays open
        // and the outbox still holds two mails.
        settle(300);
        assertFalse(c.isFinishing());
        assertEquals(2, box("outbox").size());
    }

    @Test
    public void sendToTwoColleaguesWhoSeeItUnread() {
        Youxiang_Activity box = mailbox("zhangsan");
        clickTitleRight(box);
        Create_Email_Activity c = next(box, Create_Email_Activity.class);
        pick(c, "李四", "赵六", "王五", "赵六");
        assertEquals("李四,王五", text(c, R.id.tv_sjrv));
        write(c, "周报", "本周完成");
        click(c, R.id.bt_submit);
        expectToast("提交成功");
        assertTrue(c.isFinishing());
        // The newest outbox mail comes first, and its recipient ids are joined by commas.
        assertEquals("1002,1003", field(box("outbox").get(0), "sendEmpids"));

        // Both recipients' counts now read (02).
        assertEquals("(02)", text(mailbox("lisi"), R.id.tv_sjxnum));
        assertEquals("(02)", text(mailbox("wangwu"), R.id.tv_sjxnum));
        // box() now reads wangwu's inbox, because wangwu logged in last; the new mail is first
        // there.
        assertEquals("周报", box("inbox").get(0).getAsJsonObject().getAsJsonObject("inbox").get("title").getAsString());
    }

    @Test
    public void saveDraftThenSendOneAndDeleteTheOther() {
        Youxiang_Activity box = mailbox("zhangsan");
        clickTitleRight(box);
        Create_Email_Activity c = next(box, Create_Email_Activity.class);
        pick(c, "孙七");
        write(c, "待发", "稍后");
        click(c, R.id.bt_caogao);
        expectToast("提交成功");
        // Saving a draft only stores it: drafts rise to two and the outbox stays at two.
        assertEquals(2, box("draft").size());
        assertEquals(2, box("outbox").size());

        // A fresh mailbox screen shows counts that include the new draft.
        box = loaded(start(Youxiang_Activity.class));
        click(box, R.id.rl_cgx);
        Youxiang_caogao_activity drafts = next(box, Youxiang_caogao_activity.class);
        Youxiang_caogao_Xiangqing_Activity d = row(drafts, 0, Youxiang_caogao_Xiangqing_Activity.class);
        assertEquals("待发", text(d, R.id.tv_ztv));
        click(d, R.id.tv_retry);
        // Resending moves the draft out: one draft is left, and the resent mail heads the outbox.
        idleUntil(() -> box("draft").size() == 1);
        assertEquals("待发", field(box("outbox").get(0), "sendTitle"));
        idleUntil(d::isFinishing);
        // The results are chained by hand, from the draft detail to the drafts list and from the
        // drafts list to the mailbox, so the mailbox shows its draft count as (01).
        shadowOf(drafts).receiveResult(d.getIntent(), shadowOf(d).getResultCode(), shadowOf(d).getResultIntent());
        shadowOf(box).receiveResult(drafts.getIntent(), shadowOf(drafts).getResultCode(), shadowOf(drafts).getResultIntent());
        assertEquals("(01)", text(box, R.id.tv_cgxnum));

        // Row 0 is now the remaining draft; deleting it empties the draft box.
        d = row(drafts, 0, Youxiang_caogao_Xiangqing_Activity.class);
        click(d, R.id.tv_delete);
        idleUntil(d::isFinishing);
        assertEquals(0, box("draft").size());
    }

    /**
     * Returns the whole row; the mail's own fields sit under its inbox key, as the title lookups
     * show.
     */
    private static JsonObject inbox(JsonArray box, int i) {
        return box.get(i).getAsJsonObject();
    }

    @Test
    public void readAnInboxMailThenReplyAndForward() {
        Youxiang_Activity box = mailbox("zhangsan");
        click(box, R.id.rl_sjx);
        Youxiang_shoujian_activity list = next(box, Youxiang_shoujian_activity.class);
        // Row 1 is 周报; opening it marks it read on the server.
        Youxiang_shoujian_Xiangqing_Activity mail = row(list, 1, Youxiang_shoujian_Xiangqing_Activity.class);
        assertEquals("周报", text(mail, R.id.tv_ztv));
        assertEquals("本周完成接口联调", text(mail, R.id.et_body));
        idleUntil(() -> inbox(box("inbox"), 1).get("isRead").getAsInt() == 1);

        click(mail, R.id.tv_reply);
        Youxiang_huifu_Activity reply = next(mail, Youxiang_huifu_Activity.class);
        // The reply screen fills in the original sender as the recipient.
        assertEquals("李四", text(reply, R.id.tv_sjrv));
        write(reply, "回复：周报", "收到");
        click(reply, R.id.bt_submit);
        expectToast("提交成功");
        assertEquals("1002", field(box("outbox").get(0), "sendEmpids"));
        assertEquals("收到", field(box("outbox").get(0), "sendContent"));

        // Lets the looper run before tapping another button on the same mail screen.
        settle(50);
        click(mail, R.id.tv_transpond);
        Youxiang_zhuanfa_Activity fwd = next(mail, Youxiang_zhuanfa_Activity.class);
        assertEquals("周报", text(fwd, R.id.tv_ztv));
        click(fwd, R.id.bt_submit);
        // The forward screen keeps the subject but starts without recipients.
        expectToast("收件人不能为空");
        pick(fwd, "孙七");
        click(fwd, R.id.bt_submit);
        expectToast("提交成功");
        assertEquals("1006", field(box("outbox").get(0), "sendEmpids"));
        assertEquals("周报", field(box("outbox").get(0), "sendTitle"));
    }

    /** Long-presses row i of the inbox list and taps the popup's entry. */
    private static void longPress(Youxiang_shoujian_activity list, int i, int entry) {
        ListView lv = list.findViewById(R.id.lv_renshi);
        settle(100);
        // The list is settled first so that getChildAt(i) returns a drawn row; the long-click
        // listener is then called directly with that row.
        lv.getOnItemLongClickListener().onItemLongClick(lv, lv.getChildAt(i), i, i);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
    }

    @Test
    public void markReadAndDeleteFromInboxThenFromRecycleBox() {
        Youxiang_Activity box = mailbox("zhangsan");
        click(box, R.id.rl_sjx);
        Youxiang_shoujian_activity list = next(box, Youxiang_shoujian_activity.class);
        longPress(list, 1, R.id.read);
        idleUntil(() -> inbox(box("inbox"), 1).get("isRead").getAsInt() == 1);
        // Deleting row 0 leaves one mail in the inbox, and the recycle box gains it as its second
        // entry, 会议通知.
        longPress(list, 0, R.id.del);
        idleUntil(() -> box("inbox").size() == 1);
        assertEquals("会议通知", inbox(box("recycle"), 1).getAsJsonObject("inbox").get("title").getAsString());

        box = loaded(start(Youxiang_Activity.class));
        // The recycle count now reads (02).
        assertEquals("(02)", text(box, R.id.tv_ljxnum));
        click(box, R.id.rl_ljx);
        Youxiang_lajixiang_activity recycle = next(box, Youxiang_lajixiang_activity.class);
        Youxiang_lajixiang_Xiangqing_Activity mail = row(recycle, 0, Youxiang_lajixiang_Xiangqing_Activity.class);
        assertEquals("旧通知", text(mail, R.id.tv_ztv));
        // Opening a recycled mail also marks it read.
        idleUntil(() -> inbox(box("recycle"), 0).get("isRead").getAsInt() == 1);
        // The title's right action removes the mail, which leaves the recycle box with one.
        clickTitleRight(mail);
        idleUntil(mail::isFinishing);
        assertEquals(1, box("recycle").size());
    }

    @Test
    public void resendOneSentMailAndDeleteTheOther() {
        Youxiang_Activity box = mailbox("zhangsan");
        click(box, R.id.rl_yfs);
        Youxiang_yifasong_activity sent = next(box, Youxiang_yifasong_activity.class);
        ListView lv = sent.findViewById(R.id.lv_renshi);
        idleUntil(() -> lv.getAdapter().getCount() > 0);
        // The send time is shown with the year, month and day suffixes.
        assertEquals("2016年05月02日", ((TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_time)).getText().toString());
        Youxiang_yifasong_Xiangqing_Activity mail = row(sent, 0, Youxiang_yifasong_Xiangqing_Activity.class);
        assertEquals("周会纪要", text(mail, R.id.tv_ztv));
        click(mail, R.id.tv_retry);
        // After the resend the server's outbox holds one mail.
        idleUntil(() -> box("outbox").size() == 1);

        // Row 1 is the other sent mail; deleting it empties the outbox.
        mail = row(sent, 1, Youxiang_yifasong_Xiangqing_Activity.class);
        click(mail, R.id.tv_delete);
        idleUntil(mail::isFinishing);
        assertEquals(0, box("outbox").size());
        // wangwu's count then reads (02).
        assertEquals("(02)", text(mailbox("wangwu"), R.id.tv_sjxnum));
    }
}
