/*
 * Binds the activity's annotated view fields to the views found by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root. ButterKnife's findRequiredViewAsType throws when an id is missing or the view has the
 * wrong type, and its message names the field concerned.
 */
package ru.teltezo.investments101.screens.common.registrationCompletion.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.common.BaseActivity_ViewBinding;
import ru.teltezo.investments101.views.ErrorEditText;
import ru.teltezo.investments101.views.PhoneErrorEditText;

public class RegistrationCompletionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegistrationCompletionActivity target;

  @UiThread
  public RegistrationCompletionActivity_ViewBinding(RegistrationCompletionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationCompletionActivity_ViewBinding(RegistrationCompletionActivity target,
      View source) {
    // The superclass binds its views first, then this class binds its own.
    super(target, source);

    this.target = target;

    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    target.eetName = Utils.findRequiredViewAsType(source, R.id.eetName, "field 'eetName'", ErrorEditText.class);
    target.peetPhone = Utils.findRequiredViewAsType(source, R.id.peetPhone, "field 'peetPhone'", PhoneErrorEditText.class);
    target.eetEmail = Utils.findRequiredViewAsType(source, R.id.eetEmail, "field 'eetEmail'", ErrorEditText.class);
    target.eetCity = Utils.findRequiredViewAsType(source, R.id.eetCity, "field 'eetCity'", ErrorEditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    RegistrationCompletionActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsingToolbar = null;
    target.tvRegister = null;
    target.eetName = null;
    target.peetPhone = null;
    target.eetEmail = null;
    target.eetCity = null;
    target.toolbar = null;

    // The superclass bindings are cleared last, after this class's fields are set to null.
    super.unbind();
  }
}
