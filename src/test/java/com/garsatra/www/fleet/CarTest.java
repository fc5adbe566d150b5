/*
 * Tests the fleet screens against the local server: `fleet` logs in, opens the fleet tile and
 * waits for the four cars. One test combines the list's filter pop-ups. The other books a car and
 * follows the booking into the statistics list and its detail. The list helpers and `filter` from
 * FleetSteps draw rows through the adapter, and `next` follows each screen change.
 */
package com.garsatra.www.fleet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import org.junit.Test;

import com.garsatra.www.R;
import com.garsatra.www.ui.*;

/** Fleet jobs 34-36 against the local server. */
public class CarTest extends FleetSteps {

    static Chedui_Activity fleet() {
        Chedui_Activity fleet = openTile(login("zhangsan"), 1, "车队", Chedui_Activity.class);
        // Waiting for four rows makes sure the server's list has arrived before any filter or row
        // is used.
        rows((ListView) fleet.findViewById(R.id.lv_list), 4);
        return fleet;
    }

    /** Job 34: the fleet, narrowed by type and by purchase year, and back to all. */
    @Test
    public void filterFleet() {
        Chedui_Activity fleet = fleet();
        // Filters add up. Type row 2 leaves one car, and year row 1 on top of it leaves none.
        // Resetting the type to row 0 while the year filter is still set gives two cars. Status
        // row 2 then leaves none.
        filter(fleet, R.id.tv_type, 2);
        ListView lv = (ListView) fleet.findViewById(R.id.lv_list);
        rows(lv, 1);
        assertEquals("大众帕萨特", text(row(lv, 0), R.id.name));
        filter(fleet, R.id.tv_year, 1);
        rows(lv, 0);
        filter(fleet, R.id.tv_type, 0);
        rows(lv, 2);
        assertEquals("京C34567", text(row(lv, 1), R.id.card));
        filter(fleet, R.id.tv_statu, 2);
        rows(lv, 0);
        assertTrue(fleet.findViewById(R.id.swipeLayout).isEnabled()); // pull-to-refresh is back after a filter
    }

    /** Jobs 35-36: booking a car makes it taken today; the booking shows in the statistics and its detail. */
    @Test
    public void bookCarAndStatistics() {
        Chedui_Activity fleet = fleet();
        row((ListView) fleet.findViewById(R.id.lv_list), 0).findViewById(R.id.bt_order).performClick();
        Chedui_Yuding_Activity book = next(fleet, Chedui_Yuding_Activity.class);
        // With the people count empty, the form is refused with a toast before anything is sent.
        click(book, R.id.bt_submit);
        assertEquals("用车人数不能为空", toast());
        // Lets the toast pass before the fields are filled.
        settle(50);
        type(book, R.id.et_personnum, "3");
        type(book, R.id.et_phone, "13800001001");
        type(book, R.id.et_dec, "接客户");
        // Hour and minute are typed separately; 9 and 05 come back as 09:05 in the booking detail
        // checked at the end.
        type(book, R.id.et_starttime2, "9");
        type(book, R.id.et_starttime3, "05");
        type(book, R.id.et_endtime2, "18");
        type(book, R.id.et_endtime3, "30");
        click(book, R.id.bt_submit);
        // After a successful submit the booking screen starts a new fleet screen instead of
        // returning to the old one.
        fleet = next(book, Chedui_Activity.class);
        ListView lv = (ListView) fleet.findViewById(R.id.lv_list);
        rows(lv, 4);
        // Only the car just booked has its order button disabled; the next car stays bookable.
        assertFalse(row(lv, 0).findViewById(R.id.bt_order).isEnabled());
        assertTrue(row(lv, 1).findViewById(R.id.bt_order).isEnabled());
        clickTitleRight(fleet);
        Chedui_Tongji_Activity stats = next(fleet, Chedui_Tongji_Activity.class);
        lv = (ListView) stats.findViewById(R.id.lv_list);
        rows(lv, 2);
        // Clicks with no row view; only the position is used to open the detail.
        lv.performItemClick(null, 0, 0);
        Chedui_Tongji_XiangQing detail = next(stats, Chedui_Tongji_XiangQing.class);
        // The detail screen's views are read through its content root, because `text` takes a
        // View.
        assertEquals("奥迪A6", text(detail.findViewById(android.R.id.content), R.id.name));
        assertEquals("接客户", text(detail.findViewById(android.R.id.content), R.id.content));
        assertEquals("张三", text(detail.findViewById(android.R.id.content), R.id.pp_name));
        assertTrue(text(detail.findViewById(android.R.id.content), R.id.starttime).endsWith(" 09:05:36"));
    }
}
