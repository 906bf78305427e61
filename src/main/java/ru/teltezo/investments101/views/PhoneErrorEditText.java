/*
 * Phone-number field with an error line, built on ErrorEditText around a CPhoneEditText bound as
 * pet. init inflates the layout, binds the views, then reads the ErrorEditText styleable to set
 * pet's hint, length limit, input type, IME options, allowed characters and next focus target.
 * Text, focus and listener calls are forwarded to pet rather than to this container. markSuccess
 * adds a green check at the field's end, and setError removes it.
 */
package ru.teltezo.investments101.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.utils.DrawableUtils;

/**
 * PhoneErrorEditText is a custom view consisting of valid phone input field using CPhoneEditText and error TextView
 */

public class PhoneErrorEditText extends ErrorEditText {

	@BindView(R.id.pet)
	CPhoneEditText pet;

	public PhoneErrorEditText(@NonNull Context context) {
		super(context);
	}

	public PhoneErrorEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public PhoneErrorEditText(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void setError(String error) {
		super.setError(error);
		// The null check covers calls made before init has bound pet. Clearing the drawables
		// removes any success icon.
		if(pet !=null)
			pet.setCompoundDrawables(null, null, null, null);
	}

	@Override
	protected int getViewLayoutId() {
		return R.layout.view_phone_error_edittext;
	}

	@Override
	public void markSuccess() {
		super.markSuccess();
		Drawable icon = DrawableUtils.getDrawable(getContext(), R.drawable.ic_ok_green);
		// Puts the check icon in the right-hand slot at its own size; it stays there until
		// setError clears it.
		pet.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
	}

	@Override
	protected void init(Context context, AttributeSet attrs) {
		// Replaces the base init completely, so inflation and binding happen here, and pet and til
		// can be used only after bind.
		FrameLayout.inflate(getContext(), getViewLayoutId(), this);
		ButterKnife.bind(this);

		if(attrs != null) {
			TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.ErrorEditText);

			String hint = "";
			// Index 0 is the hint. A resource reference is resolved to its string, otherwise the
			// literal string is used, and a missing value falls back to empty.
			int hintId = styledAttrs.getResourceId(0, 0);
			if(hintId != 0)
				hint = getContext().getResources().getString(hintId);
			else {
				hint = styledAttrs.getString(0);
				if(hint == null)
					hint = "";
			}
			// The defaults mean "not set": maxLength 0 adds no filter, -1 for inputType and
			// imeOptions keeps pet's own values, and nextFocusDownId 0 leaves the focus order
			// alone.
			final int maxLength = styledAttrs.getInt(1, 0);
			final int inputType = styledAttrs.getInt(3, -1);
			final int imeOptions = styledAttrs.getInt(4, -1);

			final String microInputAllowedChars = styledAttrs.getString(2);
			final int nextFocusDownId = styledAttrs.getInt(5, 0);

			// Every attribute is read before recycle, because the TypedArray must not be used
			// after it.
			styledAttrs.recycle();

			if(maxLength > 0)
				pet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

			if(imeOptions >= 0)
				pet.setImeOptions(imeOptions);
			if(inputType >= 0)
				pet.setInputType(inputType);

			// DigitsKeyListener limits typing to the listed characters, so "0123456789+" would
			// accept only digits and plus.
			if(!TextUtils.isEmpty(microInputAllowedChars)) {
				final DigitsKeyListener keyListener = DigitsKeyListener.getInstance(microInputAllowedChars);
				pet.setKeyListener(keyListener);
			}
			if(nextFocusDownId > 0)
				pet.setNextFocusDownId(nextFocusDownId);
			til.setHint(hint);

			addResetWatcher();
		}
	}

	private void addResetWatcher() {
	}

	@Override
	public void addTextWatcher(TextWatcher textWatcher) {
		pet.addTextChangedListener(textWatcher);
	}

	@Override
	public NonEditableEditText getEditText() {
		return pet;
	}

	@Override
	public String getError() {
		return tvError.getText().toString();
	}

	@Override
	public TextView getErrorTextView() {
		return tvError;
	}

	/**
	 * Unlike getText, which returns pet's text as shown, this returns whatever
	 * CPhoneEditText.getPhoneNumbers produces.
	 */
	public String getPhoneNumbers(){
		return pet.getPhoneNumbers();
	}

	@Override
	public String getText() {
		return pet.getText().toString();
	}

	@Override
	public void setImeOptions(int imeOptions) {
		// Uses the same sentinels as init: a negative value is ignored here, and
		// setNextFocusDownId below ignores an id of zero or less.
		if (imeOptions >= 0) pet.setImeOptions(imeOptions);
	}

	@Override
	public void setNextFocusDownId(int nextFocusDownId) {
		if (nextFocusDownId > 0) pet.setNextFocusDownId(nextFocusDownId);
	}

	@Override
	public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
		pet.setOnFocusChangeListener(l);
	}

	@Override
	public void setText(String text) {
		pet.setText(text);
	}

	@Override
	public void setTextIsSelectable(boolean isSelectable) {
		pet.setTextIsSelectable(isSelectable);
	}
}
