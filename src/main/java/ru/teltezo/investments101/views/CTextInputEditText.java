/*
 * An EditText base class that registers itself as its own TextWatcher with empty callbacks, so
 * subclasses such as CPhoneEditText receive edit events just by overriding them. Each constructor
 * loads a font into a field during init.
 */
package ru.teltezo.investments101.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.utils.CustomTypefaceSpan;

public class CTextInputEditText extends NonEditableEditText implements TextWatcher
{
	/**
	 * Loaded in init. This class does not apply it to the text.
	 */
	Typeface font;

	public CTextInputEditText(Context context)
	{
		super(context);
		init(context, null);
	}

	public CTextInputEditText(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context, attrs);
	}

	public CTextInputEditText(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs)
	{
		font = ResourcesCompat.getFont(context, R.font.geometria_medium);
		TypefaceSpan font2 = new CustomTypefaceSpan("regular", font);

		// Done in every constructor, so a subclass override of afterTextChanged runs for every
		// edit.
		this.addTextChangedListener(this);

		Typeface font1 = ResourcesCompat.getFont(context, R.font.geometria);
	}

	@Override
	public void afterTextChanged(Editable s)
	{

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{

	}
}
