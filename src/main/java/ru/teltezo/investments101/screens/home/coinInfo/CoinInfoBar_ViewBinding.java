/*
 * Wires a CoinInfoBar's three view fields and its close-button click to views inside the bar, and
 * undoes all of it on unbind.
 */
package ru.teltezo.investments101.screens.home.coinInfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class CoinInfoBar_ViewBinding implements Unbinder {
  private CoinInfoBar target;

  /**
   * Holds the close button so unbind can remove its click listener.
   */
  private View view7f0a0136;

  @UiThread
  public CoinInfoBar_ViewBinding(CoinInfoBar target) {
    // The bar is its own source, since it inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public CoinInfoBar_ViewBinding(CoinInfoBar target, View source) {
    this.target = target;

    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.llSearchBar = Utils.findRequiredViewAsType(source, R.id.llSearchBar, "field 'llSearchBar'", LinearLayout.class);
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsvContent, "field 'nsvContent'", NestedScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivCloseBtn, "method 'onCloseBtnClicked'");
    view7f0a0136 = view;
    // DebouncingOnClickListener drops clicks that follow too soon after one already handled, so a
    // fast double tap calls onCloseBtnClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinInfoBar target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.llSearchBar = null;
    target.nsvContent = null;

    view7f0a0136.setOnClickListener(null);
    view7f0a0136 = null;
  }
}
