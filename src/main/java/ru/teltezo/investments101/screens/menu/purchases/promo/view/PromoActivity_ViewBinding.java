/*
 * Binds the promo activity's toolbar, code field and send button after the base activity's
 * bindings. Clicks on the send button go to onSendPromoCodeClicked through a debounced listener.
 * unbind clears these fields and the listener and then calls the base unbind, so teardown runs in
 * the reverse order of setup.
 */
package ru.teltezo.investments101.screens.menu.purchases.promo.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.common.BaseActivity_ViewBinding;
import ru.teltezo.investments101.views.ErrorEditText;

public class PromoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PromoActivity target;

  private View viewBtnPromoCodeSend;

  @UiThread
  public PromoActivity_ViewBinding(PromoActivity target) {
    // Without an explicit root, views are searched under the window's decor view, which contains
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromoActivity_ViewBinding(final PromoActivity target, View source) {
    // The base binding runs first, so the base fields are set before these ones.
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.eetCode = Utils.findRequiredViewAsType(source, R.id.eetCode, "field 'eetCode'", ErrorEditText.class);
    view = Utils.findRequiredView(source, R.id.btnPromoCodeSend, "field 'btnPromoCodeSend' and method 'onSendPromoCodeClicked'");
    target.btnPromoCodeSend = Utils.castView(view, R.id.btnPromoCodeSend, "field 'btnPromoCodeSend'", TextView.class);
    viewBtnPromoCodeSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendPromoCodeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PromoActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.eetCode = null;
    target.btnPromoCodeSend = null;

    viewBtnPromoCodeSend.setOnClickListener(null);
    viewBtnPromoCodeSend = null;

    // The base bindings are released last.
    super.unbind();
  }
}
