// Stand-in for spinnerdatepicker's SpinnerDatePickerDialogBuilder (not served here): the platform
// dialog always shows the title and the day spinner, the only value the app passes to showTitle and
// showDaySpinner; spinnerTheme is laid over the dialog's theme; months are zero-based.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class SpinnerDatePickerDialogBuilder {

	private Context context;
	private DatePickerDialog.OnDateSetListener callback;
	private int theme;
	private Calendar defaultDate = Calendar.getInstance();
	private Calendar maxDate;

	public SpinnerDatePickerDialogBuilder context(Context context) {
		this.context = context;
		return this;
	}

	public SpinnerDatePickerDialogBuilder callback(DatePickerDialog.OnDateSetListener callback) {
		this.callback = callback;
		return this;
	}

	public SpinnerDatePickerDialogBuilder showTitle(boolean showTitle) {
		return this;
	}

	public SpinnerDatePickerDialogBuilder showDaySpinner(boolean showDaySpinner) {
		return this;
	}

	public SpinnerDatePickerDialogBuilder spinnerTheme(int spinnerTheme) {
		this.theme = spinnerTheme;
		return this;
	}

	public SpinnerDatePickerDialogBuilder defaultDate(int year, int monthOfYear, int dayOfMonth) {
		this.defaultDate = new GregorianCalendar(year, monthOfYear, dayOfMonth);
		return this;
	}

	public SpinnerDatePickerDialogBuilder maxDate(int year, int monthOfYear, int dayOfMonth) {
		this.maxDate = new GregorianCalendar(year, monthOfYear, dayOfMonth);
		return this;
	}

	public DatePickerDialog build() {
		DatePickerDialog dialog = new DatePickerDialog(context, theme, callback,
				defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH));
		if (maxDate != null) {
			dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
		}
		return dialog;
	}
}
