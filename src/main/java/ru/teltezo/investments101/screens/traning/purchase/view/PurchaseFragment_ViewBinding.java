/*
 * Looks up each bound view of PurchaseFragment in the inflated layout, assigns it to the
 * fragment's field and connects the buy button to onBuyCourseClicked; unbind reverses all of it. A
 * missing view or a view of the wrong type fails in the constructor. The button view is also kept
 * in a field of its own, so its click listener can still be removed after the fragment's fields
 * are nulled.
 */
package ru.teltezo.investments101.screens.traning.purchase.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class PurchaseFragment_ViewBinding implements Unbinder {
  private PurchaseFragment target;

  /**
   * Holds the buy button so unbind can clear its listener after target.btnBuy has been set to
   * null.
   */
  private View view7f0a0061;

  @UiThread
  public PurchaseFragment_ViewBinding(final PurchaseFragment target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    View buyView = Utils.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'onBuyCourseClicked'");
    target.btnBuy = Utils.castView(buyView, R.id.btnBuy, "field 'btnBuy'", Button.class);
    this.view7f0a0061 = buyView;
    // Clicks pass through DebouncingOnClickListener, which ignores a click that arrives right
    // after another, so a double tap does not call onBuyCourseClicked twice.
    buyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuyCourseClicked();
      }
    });
    target.flErrorContainer = Utils.findRequiredViewAsType(source, R.id.flErrorContainer, "field 'flErrorContainer'", FrameLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.tvName = null;
      target.tvDescription = null;
      target.tvPrice = null;
      target.btnBuy = null;
      target.flErrorContainer = null;
      target.tvError = null;
      target.llContent = null;
      // Removing the listener stops the button from keeping a reference to the fragment after
      // unbind.
      this.view7f0a0061.setOnClickListener(null);
      this.view7f0a0061 = null;
    }
  }
}
