/*
 * Fills ErrorEditText's view fields by id from a source view, as ButterKnife.bind does for it. til
 * and tvError are required, so a missing id fails at bind time, while the other three fields
 * become null if absent. unbind nulls every field and works once; a second call throws.
 */
package ru.teltezo.investments101.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import ru.teltezo.investments101.R;

public class ErrorEditText_ViewBinding implements Unbinder
{
	private ErrorEditText target;

	@UiThread
	public ErrorEditText_ViewBinding(ErrorEditText target)
	{
		// Uses the target itself as the source, so lookups search its inflated children.
		this(target, target);
	}

	@UiThread
	public ErrorEditText_ViewBinding(ErrorEditText target, View source)
	{
		this.target = target;

		target.til = Utils.findRequiredViewAsType(source, R.id.til, "field 'til'", TextInputLayout.class);
		target.et = Utils.findOptionalViewAsType(source, R.id.et, "field 'et'", NonEditableEditText.class);
		target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
		target.ivBack = Utils.findOptionalViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
		target.ivExclamation = Utils.findOptionalViewAsType(source, R.id.ivExclamation, "field 'ivExclamation'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		ErrorEditText target = this.target;
		// target is nulled below, so this check is what makes a second unbind throw.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.til = null;
		target.et = null;
		target.tvError = null;
		target.ivBack = null;
		target.ivExclamation = null;
	}
}
