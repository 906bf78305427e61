/*
 * Binds LoginActivity's annotated fields and click handlers to views found by id under a source
 * view, and undoes that wiring in unbind. The constructor fills each field and keeps the three
 * clickable views, so unbind can detach their listeners. Each listener forwards to the matching
 * activity method. unbind can run once: it clears the fields and listeners, then hands off to the
 * parent binding.
 */
package ru.teltezo.investments101.screens.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.common.AuthActivity_ViewBinding;
import ru.teltezo.investments101.views.ErrorEditText;

public class LoginActivity_ViewBinding extends AuthActivity_ViewBinding {
  private LoginActivity target;

  private View viewSignIn;

  private View viewSignUp;

  private View viewForgetPassword;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The one-argument form looks views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // The parent binding runs first and binds the fields that LoginActivity inherits.
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes this lookup throw, with the quoted field name
    // in the message.
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.eetEmail = Utils.findRequiredViewAsType(source, R.id.eetEmail, "field 'eetEmail'", ErrorEditText.class);
    target.eetPassword = Utils.findRequiredViewAsType(source, R.id.eetPassword, "field 'eetPassword'", ErrorEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSignIn, "field 'btnSignIn' and method 'onSignInClicked'");
    target.btnSignIn = Utils.castView(view, R.id.btnSignIn, "field 'btnSignIn'", Button.class);
    // Each clickable view is kept in its own field, so unbind can remove the listener set on it.
    viewSignIn = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap triggers a single sign-in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignInClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSignUp, "field 'btnSignUp' and method 'onSignUpClicked'");
    target.btnSignUp = Utils.castView(view, R.id.btnSignUp, "field 'btnSignUp'", Button.class);
    viewSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignUpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPassword, "field 'tvForgetPassword' and method 'onForgetPasswordClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tvForgetPassword, "field 'tvForgetPassword'", TextView.class);
    viewForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onForgetPasswordClicked();
      }
    });
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsingToolbar = null;
    target.toolbar = null;
    target.eetEmail = null;
    target.eetPassword = null;
    target.btnSignIn = null;
    target.btnSignUp = null;
    target.tvForgetPassword = null;
    target.clRoot = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    viewSignIn.setOnClickListener(null);
    viewSignIn = null;
    viewSignUp.setOnClickListener(null);
    viewSignUp = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;

    // The parent binding clears its part only after this class has cleared its own fields.
    super.unbind();
  }
}
