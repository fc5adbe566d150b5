/*
 * Drives the space screens as zhangsan against the server: it picks the second tier, checks the
 * room rows, and applies for the first room, which is idle. It then passes the apply screen's
 * result back to the list, so the list reloads with that room booked. Last, it opens the
 * statistics list and its first record. The steps must run in this order, because the first room
 * turns 已预定 only after the apply call, and the first statistics record shows the phone number
 * typed here.
 */
package com.garsatra.www.fleet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import org.junit.Test;

import com.garsatra.www.R;
import com.garsatra.www.ui.*;

/** Space jobs 37-39 against the local server. */
public class SpaceTest extends FleetSteps {

    /** Jobs 37-39: the 80元 tier, applying for a free space, which is then taken, and the statistics. */
    @Test
    public void browseApplyAndStatistics() {
        NewKongjian_Activity spaces = openTile(login("zhangsan"), 1, "空间", NewKongjian_Activity.class);
        click(spaces, R.id.n2);
        NewKongjian_List_Activity list = next(spaces, NewKongjian_List_Activity.class);
        ListView lv = (ListView) list.findViewById(R.id.lv_list);
        rows(lv, 2);
        assertEquals("A座102", text(row(lv, 1), R.id.card));
        assertEquals("80元/小时", text(row(lv, 1), R.id.spec));
        assertEquals("空闲", text(row(lv, 0), R.id.status));
        lv.performItemClick(null, 0, 0);
        NewKongjian_xiangqing_Activity apply = next(list, NewKongjian_xiangqing_Activity.class);
        // The submit checks are only meaningful once the detail has loaded, so the test waits
        // until the service firm text is non-empty before tapping.
        idleUntil(() -> text(apply.findViewById(R.id.parent), R.id.service_firm).length() > 0);
        click(apply, R.id.bt_submit);
        assertEquals("联系手机不能为空", toast());
        // Lets the looper run between two taps on the same submit button.
        settle(50);
        type(apply, R.id.mob_phone, "13800001001");
        click(apply, R.id.bt_submit);
        expectToast("申请成功");
        // The finished apply screen's result code is handed to the list by hand; without this the
        // list never reloads and the first row never reads 已预定.
        shadowOf(list).receiveResult(apply.getIntent(), shadowOf(apply).getResultCode(), null);
        idleUntil(() -> text(row(lv, 0), R.id.status).equals("已预定"));
        assertEquals("空闲", text(row(lv, 1), R.id.status));
        clickTitleRight(spaces);
        NewKongjian_Tongji_Activity stats = next(spaces, NewKongjian_Tongji_Activity.class);
        ListView records = (ListView) stats.findViewById(R.id.lv_list);
        rows(records, 2);
        records.performItemClick(null, 0, 0);
        NewKongjian_TongjiXiangqing_Activity detail = next(stats, NewKongjian_TongjiXiangqing_Activity.class);
        assertEquals("A座101", text(detail.findViewById(android.R.id.content), R.id.room_id));
        assertEquals("13800001001", text(detail.findViewById(android.R.id.content), R.id.tel_phone));
    }
}
