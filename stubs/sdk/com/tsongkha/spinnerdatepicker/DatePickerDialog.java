// Stand-in for spinnerdatepicker's DatePickerDialog (not served here), over the platform's
// android.app.DatePickerDialog: the dialog is built on the platform's Holo light dialog theme,
// whose date picker shows spinners (the calendar beside them is hidden), with the builder's
// spinner theme laid over it. The chosen date goes to this library's OnDateSetListener, with a
// zero-based month as in Calendar.MONTH.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class DatePickerDialog extends android.app.DatePickerDialog {

	public interface OnDateSetListener {
		void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
	}

	DatePickerDialog(Context context, int spinnerTheme, OnDateSetListener callback, int year, int monthOfYear, int dayOfMonth) {
		super(new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog), spinnerTheme,
				(view, y, m, d) -> callback.onDateSet(new DatePicker(view), y, m, d), year, monthOfYear, dayOfMonth);
		getDatePicker().setCalendarViewShown(false);
	}
}
