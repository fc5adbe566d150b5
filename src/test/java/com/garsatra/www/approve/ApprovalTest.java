/*
 * Walks through the approval screens against the local server: `overview` logs in and opens the
 * approval hub, `rows` and `openRow` read and tap list rows through the adapter, and `app` looks
 * up the record the server stored. Tests move between screens with `next` and feed results back by
 * hand with `receiveResult`, so each screen reloads its counts or list. State changes from one
 * step, such as submitted or decided applications, stay in `server.store()` for the rest of the
 * same test.
 */
package com.garsatra.www.approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.garsatra.www.AppTestBase;
import com.garsatra.www.R;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.ui.*;

import oaserver.Store.Application;

/** Approval jobs 40-44 through the approval screens against the local server. */
public class ApprovalTest extends AppTestBase {

    /**
     * Returns the hub only after its loading dialog has closed, so its badge texts are final when
     * read.
     */
    static Shenpi_Activity overview(String user) {
        MainActivity main = login(user);
        click(main, R.id.ly_shenpi);
        Shenpi_Activity shenpi = next(main, Shenpi_Activity.class);
        // the progress dialog closes once both lists have come
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return shenpi;
    }

    /**
     * Returns the text of a TextView on the activity; a different view type fails the cast.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** One view's text of every row of the screen's list. */
    static List<String> rows(Activity a, int id) {
        // Each row is built fresh with `getView(i, null, lv)`, so rows that are not laid out on
        // screen are included. The id selects which view inside each row is read.
        ListView lv = (ListView) a.findViewById(R.id.lv_list);
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            out.add(((TextView) lv.getAdapter().getView(i, null, lv).findViewById(id)).getText().toString());
        }
        return out;
    }

    /**
     * Clicks row `row` with a freshly drawn view, passing the row number as both position and id,
     * then waits for the activity of class `cls` to start.
     */
    static <T extends Activity> T openRow(Activity a, int row, Class<T> cls) {
        ListView lv = (ListView) a.findViewById(R.id.lv_list);
        lv.performItemClick(lv.getAdapter().getView(row, null, lv), row, row);
        return next(a, cls);
    }

    /**
     * Returns the first stored application whose fields' text contains the string. If none
     * matches, it throws an AssertionError carrying that string.
     */
    Application app(String reasonOrCause) {
        for (Application a : server.store().applications) {
            if (a.fields.toString().contains(reasonOrCause)) return a;
        }
        throw new AssertionError(reasonOrCause);
    }

    /** Job 40: the badges count the tasks waiting for the user and the user's applications. */
    @Test
    public void overviewCounts() {
        // zhaoliu has three tasks waiting and one application in progress in the server's starting
        // data.
        Shenpi_Activity shenpi = overview("zhaoliu");
        assertEquals("待审批(3)", text(shenpi, R.id.shenpi));
        assertEquals("审批中(1)", text(shenpi, R.id.shenqing));
    }

    /** Job 41: an empty body is refused; a trip goes to the chosen approver and the badge is recounted. */
    @Test
    public void submitApplication() {
        Shenpi_Activity shenpi = overview("wangwu");
        click(shenpi, R.id.iv_new);
        New_Shenqing_Activity add = next(shenpi, New_Shenqing_Activity.class);
        // With an empty body the form is refused with a toast before anything is submitted.
        click(add, R.id.iv_put);
        expectToast("申请内容不能为空");
        ((Spinner) add.findViewById(R.id.sp_type)).setSelection(2);
        // Finds the index of employee 1004 in the session's employee list and uses it as the
        // approver spinner's position. If 1004 is absent, the list lookup goes out of bounds.
        int approver = 0;
        while (!SessionHelper.getInstance().getEmploys().get(approver).getEmpid().equals("1004")) approver++;
        ((Spinner) add.findViewById(R.id.sp_employee)).setSelection(approver);
        // Gives the selection listeners time to run; for the trip type they show the et_site
        // field.
        settle(300);
        assertEquals(View.VISIBLE, add.findViewById(R.id.et_site).getVisibility());
        type(add, R.id.et_body, "参加展会");
        type(add, R.id.et_site, "广州");
        click(add, R.id.iv_put);
        expectToast("提交成功");
        assertTrue(add.isFinishing());
        Application a = app("参加展会");
        assertEquals("trip", a.type);
        assertEquals("1004", a.fields.get("employeeid").getAsString());
        assertEquals("广州", a.fields.get("trsvelarea").getAsString());
        // wangwu starts with three applications (see job 42), so after result code 1 makes the hub
        // recount, the badge reaches 4.
        shadowOf(shenpi).receiveResult(new Intent(shenpi, New_Shenqing_Activity.class), 1, null);
        idleUntil(() -> text(shenpi, R.id.shenqing).equals("审批中(4)"));
    }

    /** Job 42: my applications, and one's detail. */
    @Test
    public void myApplications() {
        Shenpi_Activity shenpi = overview("wangwu");
        click(shenpi, R.id.ly_mine);
        Mine_Shenqing_Activity mine = next(shenpi, Mine_Shenqing_Activity.class);
        // Rows follow the adapter's order, so row 2 is the trip whose detail is opened next.
        assertEquals("[请假申请, 请假申请, 出差申请]", rows(mine, R.id.tv_name).toString());
        Chaosong_Detail_Activity detail = openRow(mine, 2, Chaosong_Detail_Activity.class);
        idleUntil(() -> text(detail, R.id.content2).equals("客户拜访"));
        assertEquals("上海", text(detail, R.id.type2));
        assertEquals("办理中", text(detail, R.id.status));
        assertEquals("王五", text(detail, R.id.shenq));
    }

    /** Job 43: nothing fills the copied-to-me list. */
    @Test
    public void copiedToMe() {
        Shenpi_Activity shenpi = overview("wangwu");
        click(shenpi, R.id.ry_tome);
        ChaoSong_Activity tome = next(shenpi, ChaoSong_Activity.class);
        assertEquals("抄送给我的", title(tome));
        assertEquals(0, ((ListView) tome.findViewById(R.id.lv_list)).getAdapter().getCount());
    }

    /** Job 44: approve one task, reject another, claim a trip at the HR step; the applicant sees the outcome. */
    @Test
    public void approveRejectAndClaim() {
        Shenpi_Activity shenpi = overview("zhaoliu");
        click(shenpi, R.id.ry_myshenpi);
        Mine_Shenpi_Activity tasks = next(shenpi, Mine_Shenpi_Activity.class);
        // All three waiting tasks come from the same applicant.
        assertEquals("[王五, 王五, 王五]", rows(tasks, R.id.tv_emp).toString());
        // Each pass opens whatever task is now first: the first pass approves, the second rejects.
        // Result code 1 then makes the list reload before the next pass.
        for (int verdict : new int[]{R.id.tv_yes, R.id.tv_no}) {
            MyShenpi_Detail_Activity detail = openRow(tasks, 0, MyShenpi_Detail_Activity.class);
            idleUntil(() -> text(detail, R.id.content2).length() > 0);
            // Clears earlier toasts so the second pass cannot match the first pass's success
            // toast.
            ShadowToast.reset();
            click(detail, verdict);
            expectToast("提交成功");
            assertTrue(detail.isFinishing());
            shadowOf(tasks).receiveResult(new Intent(tasks, MyShenpi_Detail_Activity.class), 1, null);
        }
        // Of the three tasks only one is left, now at the HR review step.
        assertEquals("[人事审核]", rows(tasks, R.id.tv_status).toString());
        MyShenpi_Detail_Activity trip = openRow(tasks, 0, MyShenpi_Detail_Activity.class);
        // The claim button becomes visible only once the detail has loaded.
        idleUntil(() -> trip.findViewById(R.id.tv_qianshou).getVisibility() == View.VISIBLE);
        click(trip, R.id.tv_qianshou);
        expectToast("签收成功");
        // Finishing the task list fixes its result code, which is passed back so the hub recounts
        // to one waiting task.
        tasks.finish();
        shadowOf(shenpi).receiveResult(new Intent(shenpi, Mine_Shenpi_Activity.class), shadowOf(tasks).getResultCode(), null);
        assertEquals("待审批(1)", text(shenpi, R.id.shenpi));
        assertEquals("hrAudit", app("家中有事").fields.get("taskkey").getAsString());

        // `overviewAndMine` has already tapped the "mine" entry, so `next` picks up the
        // applications screen it started.
        Mine_Shenqing_Activity mine = next(overviewAndMine("wangwu"), Mine_Shenqing_Activity.class);
        assertEquals("[办理中, 已结束, 已结束]", rows(mine, R.id.tv_status).toString());
        assertEquals(2, app("感冒发烧").status);
        assertEquals(1, app("客户拜访").status);
    }

    /**
     * Logs in, opens the hub and taps the "mine" entry without waiting for the next screen, which
     * is left to the caller's `next`.
     */
    static Shenpi_Activity overviewAndMine(String user) {
        Shenpi_Activity shenpi = overview(user);
        click(shenpi, R.id.ly_mine);
        return shenpi;
    }
}
