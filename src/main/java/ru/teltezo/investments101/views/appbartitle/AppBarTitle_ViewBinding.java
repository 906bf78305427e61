/*
 * Binds AppBarTitle's six annotated fields to views under a source view. Clicks on the account
 * amount, the sub amount and the close icon each go through a debouncing listener to the matching
 * handler. The clickable views are kept apart from the fields, so unbind can detach every listener
 * after it nulls the target's references. A binding can be unbound only once.
 */
package ru.teltezo.investments101.views.appbartitle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class AppBarTitle_ViewBinding implements Unbinder {
  private AppBarTitle target;

  /**
   * Kept apart from target.tvAccountAmount so unbind can still reach the view after the field is
   * cleared; the next two fields follow the same rule.
   */
  private View accountAmountClickView;

  private View subAccountAmountClickView;

  private View closeClickView;

  @UiThread
  public AppBarTitle_ViewBinding(AppBarTitle target) {
    // Searches from the target itself, matching ButterKnife.bind(this) in AppBarTitle.
    this(target, target);
  }

  @UiThread
  public AppBarTitle_ViewBinding(final AppBarTitle target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent or has the wrong type, so the layout must
    // hold all six ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.tvAccountAmount, "field 'tvAccountAmount' and method 'onAccountAmountClicked'");
    target.tvAccountAmount = Utils.castView(view, R.id.tvAccountAmount, "field 'tvAccountAmount'", TextView.class);
    accountAmountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccountAmountClicked();
      }
    });
    target.tvCoinTitle = Utils.findRequiredViewAsType(source, R.id.tvCoinTitle, "field 'tvCoinTitle'", TextView.class);
    // Calls a handler separate from the main amount's, though both end in openAccountScreen.
    view = Utils.findRequiredView(source, R.id.tvSubAccountAmount, "field 'tvSubAccountAmount' and method 'onSubAccountAmountClicked'");
    target.tvSubAccountAmount = Utils.castView(view, R.id.tvSubAccountAmount, "field 'tvSubAccountAmount'", TextView.class);
    subAccountAmountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubAccountAmountClicked();
      }
    });
    // Routes to onCloseBtnClicked, which needs a BaseActivity context.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onCloseBtnClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    closeClickView = view;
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
    AppBarTitle target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvAccountAmount = null;
    target.tvCoinTitle = null;
    target.tvSubAccountAmount = null;
    target.ivClose = null;

    // Listeners are cleared before the view references are dropped, so no anonymous listener keeps
    // the target alive.
    accountAmountClickView.setOnClickListener(null);
    accountAmountClickView = null;
    subAccountAmountClickView.setOnClickListener(null);
    subAccountAmountClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
