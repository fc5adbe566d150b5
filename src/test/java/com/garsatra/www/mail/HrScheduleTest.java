/*
 * Covers the personnel list and the schedule screens as zhangsan. Helpers read one view from an
 * adapter row, tap a row by passing an adapter-drawn view, and confirm the latest date or time
 * dialog. One schedule test picks a day and then steps to the next one. The other creates an entry
 * and passes the create screen's result back by hand, so the day screen reloads and lists it.
 */
package com.garsatra.www.mail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.garsatra.www.AppTestBase;
import com.garsatra.www.R;
import com.garsatra.www.ui.*;

/** HR and schedule jobs 57-60: the personnel list, a colleague's file, a day's schedule, a new entry. */
public class HrScheduleTest extends AppTestBase {

    private static String cell(ListView lv, int i, int id) {
        return ((TextView) lv.getAdapter().getView(i, null, lv).findViewById(id)).getText().toString();
    }

    private static void tap(ListView lv, int i) {
        // Both the position and the id are passed as i.
        lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
    }

    /** Confirms the open date or time dialog (its listener runs from the main looper). */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(50);
    }

    private static void pickDate(int year, int month, int day) {
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(year, month, day);
        confirm();
    }

    private static Taili_Activity schedule() {
        MainActivity main = login("zhangsan");
        click(main, R.id.ly_taili);
        return next(main, Taili_Activity.class);
    }

    @Test
    public void personnelListAndAColleaguesFile() {
        MainActivity main = login("zhangsan");
        click(main, R.id.ly_renshi);
        RenShi_Activity hr = next(main, RenShi_Activity.class);
        ListView lv = hr.findViewById(R.id.lv_renshi);
        // The count is polled because the list fills only after the server answers; six employees
        // are expected.
        idleUntil(() -> lv.getAdapter().getCount() == 6);
        assertEquals("李四", cell(lv, 1, R.id.tv_name));
        assertEquals("研发部", cell(lv, 1, R.id.tv_dep));

        // Row 2 is 王五, whose file must show 人事部 once it has loaded.
        tap(lv, 2);
        RenShi_XiangQing_Activity file = next(hr, RenShi_XiangQing_Activity.class);
        TextView name = file.findViewById(R.id.empName);
        idleUntil(() -> "王五".equals(name.getText().toString()));
        assertEquals("人事部", ((TextView) file.findViewById(R.id.depName)).getText().toString());
    }

    @Test
    public void myScheduleForADayAndTheNext() {
        Taili_Activity day = schedule();
        ListView lv = day.findViewById(R.id.lv_richeng);
        settle(100);
        click(day, R.id.bt_date);
        pickDate(2016, 4, 4);
        idleUntil(() -> lv.getAdapter().getCount() == 2);
        assertEquals("拜访客户", cell(lv, 0, R.id.tv_content));
        assertEquals("09:00:00 - 10:00:00", cell(lv, 0, R.id.tv_time));
        assertEquals("重要且紧急", cell(lv, 0, R.id.tv_level));

        // Lets the looper run before the next tap on the day screen.
        settle(50);
        // day_after steps one day forward, and that day holds a single entry, 出差.
        click(day, R.id.day_after);
        idleUntil(() -> lv.getAdapter().getCount() == 1);
        assertEquals("出差", cell(lv, 0, R.id.tv_content));
    }

    @Test
    public void addAnEntryAndSeeItInThatDaysList() {
        Taili_Activity day = schedule();
        clickTitleRightIcon(day);
        // The create screen is built from the exact intent the day screen started for a result, so
        // its result can be routed back with the same request.
        Intent request = shadowOf(day).getNextStartedActivityForResult().intent;
        Taili_Create_Activity create = Robolectric.buildActivity(Taili_Create_Activity.class, request).setup().get();
        settle(50);
        click(create, R.id.tv_end);
        // The first confirm sets a date before the start and the second confirms the dialog that
        // opens next, which triggers the end-before-start toast.
        pickDate(2000, 0, 1);
        confirm();
        expectToast("结束时间不能小于开始时间");

        settle(50);
        click(create, R.id.tv_levelid);
        // The level picker is a popup list; row 2 is the level the new entry later shows as 紧急.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_list), 2);
        type(create, R.id.et_content, "写周报");
        settle(50);
        click(create, R.id.bt_submit);
        expectToast("创建日程成功");

        // Delivers the create screen's result code to the day screen, which then reloads its list
        // with the new entry.
        shadowOf(day).receiveResult(request, shadowOf(create).getResultCode(), null);
        ListView lv = day.findViewById(R.id.lv_richeng);
        idleUntil(() -> lv.getAdapter().getCount() == 1);
        assertEquals("写周报", cell(lv, 0, R.id.tv_content));
        assertEquals("紧急", cell(lv, 0, R.id.tv_level));
    }
}
