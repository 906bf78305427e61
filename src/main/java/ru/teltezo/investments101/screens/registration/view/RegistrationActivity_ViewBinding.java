/*
 * Looks up each view the registration screen needs by its layout id and stores it in the matching
 * activity field, after the parent binding has bound its own views. The single-argument
 * constructor searches from the activity window's decor view. unbind reverses this: it nulls every
 * field it set, then lets the parent clear its own.
 */
package ru.teltezo.investments101.screens.registration.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.common.AuthActivity_ViewBinding;
import ru.teltezo.investments101.views.ErrorEditText;
import ru.teltezo.investments101.views.PhoneErrorEditText;

public class RegistrationActivity_ViewBinding extends AuthActivity_ViewBinding {
  private RegistrationActivity target;

  @UiThread
  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationActivity_ViewBinding(RegistrationActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view has another type;
    // the quoted field name appears in that error message.
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    target.eetName = Utils.findRequiredViewAsType(source, R.id.eetName, "field 'eetName'", ErrorEditText.class);
    target.peetPhone = Utils.findRequiredViewAsType(source, R.id.peetPhone, "field 'peetPhone'", PhoneErrorEditText.class);
    target.eetEmail = Utils.findRequiredViewAsType(source, R.id.eetEmail, "field 'eetEmail'", ErrorEditText.class);
    target.eetCity = Utils.findRequiredViewAsType(source, R.id.eetCity, "field 'eetCity'", ErrorEditText.class);
    target.eetPassword = Utils.findRequiredViewAsType(source, R.id.eetPassword, "field 'eetPassword'", ErrorEditText.class);
    target.eetPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.eetPasswordConfirm, "field 'eetPasswordConfirm'", ErrorEditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    RegistrationActivity target = this.target;
    // A second unbind fails here, because the first call nulls target before clearing any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsingToolbar = null;
    target.tvRegister = null;
    target.eetName = null;
    target.peetPhone = null;
    target.eetEmail = null;
    target.eetCity = null;
    target.eetPassword = null;
    target.eetPasswordConfirm = null;
    target.toolbar = null;

    // The parent's fields are cleared last, the reverse of the constructor, which binds the parent
    // first.
    super.unbind();
  }
}
