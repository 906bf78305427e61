/*
 * Plain-text variant of ErrorEditText that adds no behaviour of its own; it differs from the base
 * class only in the layout resource id it returns.
 */
package ru.teltezo.investments101.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.teltezo.investments101.R;

/**
 * ErrorMessageEditText is a custom view consisting of pure text input field and error TextView
 */

public class ErrorMessageEditText extends ErrorEditText {

	public ErrorMessageEditText(@NonNull Context context) {
		super(context);
	}

	public ErrorMessageEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public ErrorMessageEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected int getViewLayoutId() {
		// Returning a different id here is the only way this variant changes its layout.
		return R.layout.view_error_message_edittext;
	}
}
