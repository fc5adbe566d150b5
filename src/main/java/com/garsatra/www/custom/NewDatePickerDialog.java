package com.garsatra.www.custom;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * A date picker whose listener fires once, when the user confirms (callers chain a time picker on it).
 */
public class NewDatePickerDialog extends DatePickerDialog {

	public NewDatePickerDialog(Context context, OnDateSetListener listener, int year, int month, int day) {
		super(context, listener, year, month, day);
	}

	@Override
	protected void onStop() {
		// closing the dialog sets no date: only its confirm button does
	}
}
