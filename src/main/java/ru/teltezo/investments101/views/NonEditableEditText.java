/*
 * Text field that can be switched into a display-only state for prefilled values. Until
 * prepareForPrefill is called, it behaves as a normal TextInputEditText.
 */
package ru.teltezo.investments101.views;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

public class NonEditableEditText extends TextInputEditText {

	public NonEditableEditText(Context context) {
		super(context);
	}

	public NonEditableEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NonEditableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void prepareForPrefill() {
		setLongClickable(false);
		setTextIsSelectable(false);
		setFocusable(false);
		// TYPE_NULL keeps the soft keyboard from opening, and the calls above block long-press
		// menus, selection and focus. Text can still be set from code but not edited by the user.
		setInputType(InputType.TYPE_NULL);
	}

}
