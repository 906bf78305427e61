/*
 * ButterKnife binding that looks up the required webView in the activity's view tree after the
 * base class binds its own views, and clears the field on unbind.
 */
package ru.teltezo.investments101.screens.common;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class MMAuthActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MMAuthActivity target;

  @UiThread
  public MMAuthActivity_ViewBinding(MMAuthActivity target) {
    // Uses the decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MMAuthActivity_ViewBinding(MMAuthActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    MMAuthActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
