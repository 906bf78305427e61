// Stand-in for spinnerdatepicker's DatePicker (not served here): the picker an OnDateSetListener is
// told about, here the platform date picker of the dialog (see DatePickerDialog).
package com.tsongkha.spinnerdatepicker;

public class DatePicker {

	private final android.widget.DatePicker picker;

	DatePicker(android.widget.DatePicker picker) {
		this.picker = picker;
	}
}
