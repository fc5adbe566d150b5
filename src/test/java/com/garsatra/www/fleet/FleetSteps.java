package com.garsatra.www.fleet;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import com.garsatra.www.AppTestBase;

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
