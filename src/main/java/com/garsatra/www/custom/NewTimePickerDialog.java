package com.garsatra.www.custom;

import android.app.TimePickerDialog;
import android.content.Context;

/**
 * A time picker whose listener fires once, when the user confirms.
 */
public class NewTimePickerDialog extends TimePickerDialog {

	public NewTimePickerDialog(Context context, OnTimeSetListener listener, int hour, int minute, boolean is24Hour) {
		super(context, listener, hour, minute, is24Hour);
	}

	@Override
	protected void onStop() {
		// closing the dialog sets no time: only its confirm button does
	}
}
