/*
 * Binds the socnetView field of AuthActivity by id, on top of the views the BaseActivity binding
 * handles. The one-argument constructor searches from the window's decor view. unbind clears this
 * class's field before the base class clears its own, and throws if called twice.
 */
package ru.teltezo.investments101.screens.common;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.views.socnetView.SocnetView;

public class AuthActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AuthActivity target;

  @UiThread
  public AuthActivity_ViewBinding(AuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthActivity_ViewBinding(AuthActivity target, View source) {
    super(target, source);

    this.target = target;

    target.socnetView = Utils.findRequiredViewAsType(source, R.id.socnetView, "field 'socnetView'", SocnetView.class);
  }

  @Override
  public void unbind() {
    AuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.socnetView = null;

    super.unbind();
  }
}
