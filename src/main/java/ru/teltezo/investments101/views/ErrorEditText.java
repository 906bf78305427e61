/*
 * A compound input view that inflates a layout holding a TextInputLayout, an edit text, an error
 * label and background and icon images, binds them with ButterKnife and applies XML attributes to
 * the inner edit text. The background image shows a normal, error or success look, switched by
 * setError, showError and showNormal, and markSuccess. A success mark lasts until the text next
 * changes. Subclasses can supply another layout through getViewLayoutId, as long as it contains
 * the views the binding requires.
 */
package ru.teltezo.investments101.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.utils.DrawableUtils;

public class ErrorEditText extends FrameLayout
{
	/**
	 * til and tvError are required by the binding. The other three are optional and stay null if
	 * the layout lacks their ids.
	 */
	@BindView(R.id.til) TextInputLayout til;
	@BindView(R.id.et) @Nullable NonEditableEditText et;
	@BindView(R.id.tvError) TextView tvError;
	@BindView(R.id.ivBack) @Nullable ImageView ivBack;
	@BindView(R.id.ivExclamation) @Nullable ImageView ivExclamation;
	/**
	 * Set by markSuccess and cleared by resetState. It lets resetState do nothing unless the
	 * success look is showing.
	 */
	private boolean success = false;

	/**
	 * This constructor runs init without attributes, so the layout is inflated with its own values.
	 */
	public ErrorEditText(@NonNull Context context)
	{
		super(context);
		init(context, null);
	}

	public ErrorEditText(@NonNull Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);
		init(context, attrs);
	}

	public ErrorEditText(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	private void addResetWatcher()
	{
		et.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// Runs on every change, including setText from code, so any edit removes a success
				// mark.
				resetState();
			}

			@Override
			public void afterTextChanged(Editable s) {}
		});
	}

	public void resetState()
	{
		if (success)
		{
			success = false;
			et.setCompoundDrawables(null, null, null, null);
			ivBack.setBackground(DrawableUtils.getDrawable(getContext(), R.drawable.edit_text_background));
		}
	}

	/**
	 * Uses reflection to replace TextInputLayout's private focused hint colour and then calls its
	 * private updateLabelState(true) to repaint the label. If the library has no such field or
	 * method, the exception is printed and nothing changes.
	 */
	public void setFocusedTextColor(int hexColor)
	{
		try
		{
			Field mFocusedTextColor = til.getClass().getDeclaredField("mFocusedTextColor");
			mFocusedTextColor.setAccessible(true);
			// An empty state set matches every state, so the one colour applies in all of them.
			int[][] states = new int[][]{new int[]{}};
			int[] colors = new int[]{hexColor};
			ColorStateList myList = new ColorStateList(states, colors);
			mFocusedTextColor.set(til, myList);

			Method m = til.getClass().getDeclaredMethod("updateLabelState", boolean.class);
			m.setAccessible(true);
			m.invoke(til, true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	protected void init(Context context, AttributeSet attrs)
	{
		int layoutResId = getViewLayoutId();
		// The layout must be inflated and bound before the attributes below are applied, because
		// they are applied to the bound views.
		inflate(getContext(), layoutResId, this);
		ButterKnife.bind(this);

		if(attrs != null)
		{
			// Values are read by index: 0 hint, 1 max length, 2 accepted characters, 3 input type,
			// 4 IME options, 5 next-focus id.
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ErrorEditText);

			// The hint may be a string resource or a literal. If neither is given, it becomes "".
			int hintResId = a.getResourceId(0, 0);
			String hint;
			if (hintResId != 0)
				hint = getContext().getResources().getString(hintResId);
			else
			{
				hint = a.getString(0);
				if (hint == null)
					hint = "";
			}
			int maxLength = a.getInt(1, 0);
			// -1 marks an unset value, so the checks below leave the edit text's layout values
			// alone.
			int inputType = a.getInt(3, -1);
			int imeOptions = a.getInt(4, -1);
			String keyListener = a.getString(2);
			int nextFocusDownId = a.getInt(5, 0);

			a.recycle();

			if(maxLength > 0)
			{
				// Replaces any filters already on the edit text with just this length limit.
				InputFilter[] filterArray = new InputFilter[1];
				filterArray[0] = new InputFilter.LengthFilter(maxLength);
				et.setFilters(filterArray);
			}

			if (imeOptions >= 0)
				et.setImeOptions(imeOptions);

			if (inputType >= 0)
				et.setInputType(inputType);

			if (!TextUtils.isEmpty(keyListener))
				et.setKeyListener(DigitsKeyListener.getInstance(keyListener));

			if (nextFocusDownId > 0)
				et.setNextFocusDownId(nextFocusDownId);

			// Set on the TextInputLayout rather than the edit text, so the layout shows it as the
			// floating label.
			til.setHint(hint);
		}

		// The reset watcher is attached with or without attrs, so later edits clear a success mark.
		if (et != null)
			addResetWatcher();
	}

	public void addTextWatcher(TextWatcher textWatcher)
	{
		et.addTextChangedListener(textWatcher);
	}

	public void markSuccess()
	{
		// Must come first: setError clears the icon and resets the background, which the lines
		// below then replace with the success icon and background.
		setError("");
		success = true;
		if (et != null)
			et.setCompoundDrawablesWithIntrinsicBounds(null, null, DrawableUtils.getDrawable(getContext(), R.drawable.ic_ok_green), null);
		ivBack.setBackground(DrawableUtils.getDrawable(getContext(), R.drawable.edit_text_background_success));
	}

	public void removeTextWatcher(TextWatcher textWatcher)
	{
		et.removeTextChangedListener(textWatcher);
	}

	/**
	 * Changes only the icon, background and text colour. The error label's text is left untouched.
	 * showNormal reverses these three changes.
	 */
	public void showError()
	{
		ivExclamation.setVisibility(VISIBLE);
		ivBack.setBackground(DrawableUtils.getDrawable(getContext(), R.drawable.edit_text_error_background_default));
		et.setTextColor(DrawableUtils.getColor(getContext(), R.color.text_red_light));
	}

	public void showNormal()
	{
		ivExclamation.setVisibility(GONE);
		ivBack.setBackground(DrawableUtils.getDrawable(getContext(), R.drawable.edit_text_background));
		et.setTextColor(DrawableUtils.getColor(getContext(), R.color.text_blue_dark));
	}

	public NonEditableEditText getEditText()
	{
		return et;
	}

	public String getError()
	{
		return tvError.getText().toString();
	}

	public TextView getErrorTextView()
	{
		return tvError;
	}

	public String getText()
	{
		return et.getText().toString();
	}

	public TextInputLayout getTil()
	{
		return til;
	}

	protected int getViewLayoutId()
	{
		return R.layout.view_error_edittext;
	}

	public void setError(String error)
	{
		if (et != null)
			et.setCompoundDrawables(null, null, null, null);

		// A null or empty error selects the normal background and any other error selects the
		// error background. The success flag is not changed here.
		ivBack.setBackground(DrawableUtils.getDrawable(getContext(), TextUtils.isEmpty(error) ? R.drawable.edit_text_background : R.drawable.edit_text_error_background));
		tvError.setText(error);
	}

	public void setHint(String hint)
	{
		til.setHint(hint);
	}

	public void setImeOptions(int imeOptions)
	{
		if (imeOptions >= 0)
			et.setImeOptions(imeOptions);
	}

	@Override
	public void setNextFocusDownId(int nextFocusDownId)
	{
		// Forwarded to the inner edit text, and ids that are not positive are ignored, as in init.
		// The frame itself keeps no next-focus id.
		if (nextFocusDownId > 0)
			et.setNextFocusDownId(nextFocusDownId);
	}

	@Override
	public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener)
	{
		// Installed on the inner edit text, so focus events come from the field and not from the
		// frame.
		et.setOnFocusChangeListener(onFocusChangeListener);
	}

	public void setSelection(int index)
	{
		et.setSelection(index);
	}

	public void setText(String text)
	{
		et.setText(text);
	}

	public void setTextIsSelectable(boolean selectable)
	{
		et.setTextIsSelectable(selectable);
	}
}
