/*
 * Formats typed input as a phone number against the mask "+7 (###) ###-##-##" and rebuilds the
 * whole text after each edit. It relies on the parent class registering it as its own TextWatcher.
 * afterTextChanged strips non-digits, drops a leading 7 belonging to the country code, fills the
 * mask and sets the styled result back with the cursor at the end.
 */
package ru.teltezo.investments101.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.utils.CustomTypefaceSpan;

public class CPhoneEditText extends CTextInputEditText
{
	String phoneMask = "+7 (###) ###-##-##";
	int minDigits = 3;
	TypefaceSpan fontSpan;

	public CPhoneEditText(Context context)
	{
		super(context);
		init(context);
	}

	public CPhoneEditText(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	public CPhoneEditText(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context)
	{
		Typeface font = ResourcesCompat.getFont(context, R.font.geometria_medium);
		fontSpan = new CustomTypefaceSpan("regular", font);
		this.setTextIsSelectable(false);
	}

	@Override
	public void afterTextChanged(Editable s)
	{
		// The listener is detached so that setText below does not re-enter this method. It is
		// attached again at the end.
		this.removeTextChangedListener(this);
		String digits = this.getText().toString().replaceAll("\\D", "");

		// The mask's own "+7" comes back as a leading 7 on every reparse. For example, "+7 (912"
		// gives "7912", then "912".
		if(digits.length() > 0 && digits.charAt(0) == '7')
			digits = digits.substring(1);

		StringBuilder result = new StringBuilder();

		for(int i = 0, j = 0; i < phoneMask.length(); ++i)
		{
			if(phoneMask.charAt(i) == '#')
				result.append(digits.charAt(j++));
			else
				result.append(phoneMask.charAt(i));
			// Stops once the mask prefix is written and the digits run out. With digits "9", the
			// result is "+7 (9". With no digits, it is "+7 (". Digits beyond ten are dropped when
			// the mask ends.
			if(i >= minDigits && j >= digits.length()) break;
		}

		final SpannableString characterSpan = new SpannableString(result);
		characterSpan.setSpan(this.fontSpan, 0, characterSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

		this.setText(characterSpan);
		this.setSelection(characterSpan.length());
		this.addTextChangedListener(this);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{

	}

	/**
	 * The result includes the 7 from the mask prefix.
	 */
	public String getPhoneNumbers()
	{
		return this.getText().toString().replaceAll("\\D", "");
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{

	}
}
