// Stand-in for spinnerdatepicker's SpinnerDatePickerDialogBuilder (not served here), under the
// member names ProfileFragment calls: a(boolean)/b(boolean) are showTitle/showDaySpinner (the
// platform dialog always shows both, the only value the app passes), a(int) spinnerTheme (laid
// over the dialog's theme), a(y, m, d) defaultDate and b(y, m, d) maxDate, months zero-based.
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

	public SpinnerDatePickerDialogBuilder a(boolean showTitle) {
		return this;
	}

	public SpinnerDatePickerDialogBuilder b(boolean showDaySpinner) {
		return this;
	}

	public SpinnerDatePickerDialogBuilder a(int spinnerTheme) {
		this.theme = spinnerTheme;
		return this;
	}

	public SpinnerDatePickerDialogBuilder a(int year, int monthOfYear, int dayOfMonth) {
		this.defaultDate = new GregorianCalendar(year, monthOfYear, dayOfMonth);
		return this;
	}

	public SpinnerDatePickerDialogBuilder b(int year, int monthOfYear, int dayOfMonth) {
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
