/*
 * Files an application in each of eight departments as zhangsan, checks what the server stored,
 * then finds it in that department's records and opens its detail. The DEPARTMENTS table drives
 * the loop: each row gives the tile label, the form screen, the record-detail screen and the type
 * the server stores. After the loop, the service account's 回应 list is counted, and the expected
 * count includes one row per department. A second test submits with no phone and checks that the
 * store did not grow.
 */
package com.garsatra.www.remind;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import com.garsatra.www.AppTestBase;
import com.garsatra.www.R;
import com.garsatra.www.ui.CaiWu_Activity;
import com.garsatra.www.ui.Caiwu_Shenqingjilu_Xiangqing_Activity;
import com.garsatra.www.ui.Falv_Activity;
import com.garsatra.www.ui.Huiying_Activity;
import com.garsatra.www.ui.Falv_Shenqingjilu_Xiangqing_Activity;
import com.garsatra.www.ui.JiShu_Activity;
import com.garsatra.www.ui.JiShu_Shenqingjilu_Xiangqing_Activity;
import com.garsatra.www.ui.Kongjian_Activity;
import com.garsatra.www.ui.Kongjian_Shenqingjilu_Xiangqing_Activity;
import com.garsatra.www.ui.MainActivity;
import com.garsatra.www.ui.PE_Activity;
import com.garsatra.www.ui.PE_Shenqingjilu_Xiangqing_Activity;
import com.garsatra.www.ui.VC_Activity;
import com.garsatra.www.ui.VC_Shenqingjilu_Xiangqing_Activity;
import com.garsatra.www.ui.Xingzheng_Activity;
import com.garsatra.www.ui.Xingzheng_Shenqingjilu_Xiangqing_Activity;
import com.garsatra.www.ui.Zhongchou_Activity;
import com.garsatra.www.ui.Zhongchou_Shenqingjilu_Xiangqing_Activity;

import oaserver.Store;

/** Jobs 49-56: file an application in each department, find it in that department's records and detail. */
public class DepartmentTest extends AppTestBase {

    /**
     * Each row is read by index: 0 is the tile label on tab one, 1 the department screen, 2 its
     * detail screen, and 3 the stored type. A new row must keep this order.
     */
    private static final Object[][] DEPARTMENTS = {
            {"行政", Xingzheng_Activity.class, Xingzheng_Shenqingjilu_Xiangqing_Activity.class, "administrative"},
            {"HR", Kongjian_Activity.class, Kongjian_Shenqingjilu_Xiangqing_Activity.class, "space"},
            {"财务", CaiWu_Activity.class, Caiwu_Shenqingjilu_Xiangqing_Activity.class, "finance"},
            {"PE", PE_Activity.class, PE_Shenqingjilu_Xiangqing_Activity.class, "pe"},
            {"VC", VC_Activity.class, VC_Shenqingjilu_Xiangqing_Activity.class, "vc"},
            {"众筹", Zhongchou_Activity.class, Zhongchou_Shenqingjilu_Xiangqing_Activity.class, "zc"},
            {"法律", Falv_Activity.class, Falv_Shenqingjilu_Xiangqing_Activity.class, "law"},
            {"技术", JiShu_Activity.class, JiShu_Shenqingjilu_Xiangqing_Activity.class, "tech"}};

    /** The department's screen with its service companies loaded. */
    @SuppressWarnings("unchecked")
    private static Activity department(MainActivity main, Object[] d) {
        Activity a = openTile(main, 1, (String) d[0], (Class<Activity>) d[1]);
        // service_firm is filled from the server after the screen opens, so waiting for the 示例
        // prefix ensures that data has arrived before the form or its records are used.
        idleUntil(() -> text(a, R.id.service_firm).startsWith("示例"));
        return a;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void submitFindInRecordsAndDetail() {
        MainActivity main = login("zhangsan");
        for (Object[] d : DEPARTMENTS) {
            Activity form = department(main, d);
            type(form, R.id.tel_phone, "13912345678");
            type(form, R.id.demand, d[0] + "需求");
            click(form, R.id.bt_submit);
            // The form closes itself once the submit is done, so the store is read only after
            // isFinishing.
            idleUntil(form::isFinishing);
            // The application just filed is the newest, so it is read from the end of the store's
            // list, at index size - 1.
            Store.Application a = server.store().applications.get(server.store().applications.size() - 1);
            assertEquals(d[3], a.type);
            assertEquals("张三", a.applicant.name);

            // The same department screen also lists that user's records, so it is opened again and
            // its first record is tapped.
            Activity records = department(main, d);
            ListView l = (ListView) records.findViewById(R.id.lv_list);
            idleUntil(() -> l.getCount() > 0);
            // The list is never laid out, so getView builds the row for position 0 to pass to
            // performItemClick.
            l.performItemClick(l.getAdapter().getView(0, null, l), 0, 0);
            Activity detail = next(records, (Class<Activity>) d[2]);
            idleUntil(() -> text(detail, R.id.demand).equals(d[0] + "需求"));
            // d[0] is the failure message, so a mismatch names the department.
            assertEquals((String) d[0], "13912345678", text(detail, R.id.tel_phone));
        }
        MainActivity service = login("service");
        click(service, R.id.ly_huiying);
        ListView reminders = (ListView) next(service, Huiying_Activity.class).findViewById(R.id.lv_huiying);
        // Each pass of the loop leaves one more application for the service account, so the
        // expected count grows with DEPARTMENTS.length.
        idleUntil(() -> reminders.getCount() == 11 + DEPARTMENTS.length + 1);
    }

    @Test
    public void emptyPhoneIsRefusedAndNothingSent() {
        // DEPARTMENTS[2] is the finance row; its phone field is left empty.
        Activity form = department(login("zhangsan"), DEPARTMENTS[2]);
        int before = server.store().applications.size();
        click(form, R.id.bt_submit);
        expectToast("联系电话不能为空");
        // Waiting lets any request that was sent reach the store before the size is compared.
        settle(300);
        assertEquals(before, server.store().applications.size());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
