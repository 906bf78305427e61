/*
 * Attaches ChangePasswordFragment to its layout. The three password inputs and the submit button
 * are looked up by id and stored in the fragment, and the button's taps go through a debouncing
 * listener to onSubmitBtnClicked. unbind nulls every stored view and removes the button listener,
 * throwing if called a second time.
 */
package ru.teltezo.investments101.screens.menu.profile.changePassword.view;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.views.ErrorEditText;

public final class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  private View view7f0a0071;

  @UiThread
  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    target.eetOldPassword = Utils.findRequiredViewAsType(source, R.id.eetOldPassword, "field 'eetOldPassword'", ErrorEditText.class);
    target.eetNewPassword = Utils.findRequiredViewAsType(source, R.id.eetNewPassword, "field 'eetNewPassword'", ErrorEditText.class);
    target.eetNewPasswordRepeat = Utils.findRequiredViewAsType(source, R.id.eetNewPasswordRepeat, "field 'eetNewPasswordRepeat'", ErrorEditText.class);
    // The button uses the untyped lookup plus a cast because the plain view is also kept in
    // view7f0a0071, so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    view7f0a0071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eetOldPassword = null;
    target.eetNewPassword = null;
    target.eetNewPasswordRepeat = null;
    target.btnSubmit = null;

    view7f0a0071.setOnClickListener(null);
    view7f0a0071 = null;
  }
}
