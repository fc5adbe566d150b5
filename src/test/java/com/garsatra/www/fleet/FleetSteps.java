package com.garsatra.www.fleet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.garsatra.www.AppTestBase;
import com.garsatra.www.R;

/** Steps the room, car and space tests share: lists drawn by their own adapters, and the pickers. */
abstract class FleetSteps extends AppTestBase {

    /** Row i of the list, as its adapter draws it. */
    static View row(ListView lv, int i) {
        return lv.getAdapter().getView(i, null, lv);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static int count(ListView lv) {
        return lv.getAdapter() == null ? 0 : lv.getAdapter().getCount();
    }

    /** Waits until the list shows n rows. */
    static void rows(ListView lv, int n) {
        idleUntil(() -> count(lv) == n);
    }

    /** Picks the row of the list pop-up (a filter, a meeting type) the tap on that view opens. */
    static void filter(Activity a, int view, int row) {
        click(a, view);
        ListView lv = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_list);
        lv.performItemClick(row(lv, row), row, row);
    }

    /** Picks a date in the open date picker, then a time in the time picker it opens. */
    static void pick(int y, int m, int d, int hour, int minute) {
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(y, m, d);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(50);
        Dialog time = ShadowDialog.getLatestDialog();
        ((android.app.TimePickerDialog) time).updateTime(hour, minute);
        ((android.app.TimePickerDialog) time).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(50);
    }
}
