/*
 * Looks up the number, title and subtitle views inside a TextListItem and nulls them on unbind.
 */
package ru.teltezo.investments101.screens.home.coinInfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class TextListItem_ViewBinding implements Unbinder {
  private TextListItem target;

  @UiThread
  public TextListItem_ViewBinding(TextListItem target) {
    // The item searches its own children, since it inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public TextListItem_ViewBinding(TextListItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextListItem target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
  }
}
