/*
 * Binds the dark progress bar's required cell container and clears it on unbind, which throws if
 * repeated. The one-argument constructor searches the progress view itself.
 */
package ru.teltezo.investments101.views.progress.cources;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class DarkProgress_ViewBinding implements Unbinder {
  private DarkProgress target;

  @UiThread
  public DarkProgress_ViewBinding(DarkProgress target) {
    // Binds the view's own fields and searches its own children for them.
    this(target, target);
  }

  @UiThread
  public DarkProgress_ViewBinding(DarkProgress target, View source) {
    this.target = target;

    // Throws if the container id is missing or the view is not a LinearLayout.
    target.llProgressContent = Utils.findRequiredViewAsType(source, R.id.llProgressContent, "field 'llProgressContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DarkProgress target = this.target;
    // A null target shows unbind already ran, so the call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llProgressContent = null;
  }
}
