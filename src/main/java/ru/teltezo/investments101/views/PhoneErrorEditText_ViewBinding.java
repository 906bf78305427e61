/*
 * Binds the pet field on top of the ErrorEditText bindings. The constructor lets the parent bind
 * first and then looks up pet, throwing if the id is missing or not a CPhoneEditText. unbind
 * clears pet before the parent clears its own fields.
 */
package ru.teltezo.investments101.views;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class PhoneErrorEditText_ViewBinding extends ErrorEditText_ViewBinding {
  private PhoneErrorEditText target;

  @UiThread
  public PhoneErrorEditText_ViewBinding(PhoneErrorEditText target) {
    this(target, target);
  }

  @UiThread
  public PhoneErrorEditText_ViewBinding(PhoneErrorEditText target, View source) {
    super(target, source);

    this.target = target;

    target.pet = Utils.findRequiredViewAsType(source, R.id.pet, "field 'pet'", CPhoneEditText.class);
  }

  @Override
  public void unbind() {
    PhoneErrorEditText target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pet = null;

    super.unbind();
  }
}
