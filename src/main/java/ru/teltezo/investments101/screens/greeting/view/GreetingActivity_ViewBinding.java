/*
 * Binds the title TextView of a GreetingActivity after the base bindings, and clears it on unbind.
 */
package ru.teltezo.investments101.screens.greeting.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.common.BaseActivity_ViewBinding;

public final class GreetingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GreetingActivity target;

  @UiThread
  public GreetingActivity_ViewBinding(GreetingActivity target) {
    // Without a source view, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GreetingActivity_ViewBinding(GreetingActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if tvTitle is missing or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    GreetingActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    super.unbind();
  }
}
