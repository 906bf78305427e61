/*
 * Fills a ReasonViewHolder's indicator image and title text from a row view, failing if either id
 * is absent. unbind nulls both fields so the holder drops its views, and unbinding twice throws.
 */
package ru.teltezo.investments101.screens.menu.profile.deleteAccount.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public final class ReasonAdapter$ReasonViewHolder_ViewBinding implements Unbinder {
  private ReasonAdapter.ReasonViewHolder target;

  @UiThread
  public ReasonAdapter$ReasonViewHolder_ViewBinding(ReasonAdapter.ReasonViewHolder target, View source) {
    this.target = target;

    target.ivSelectIndicator = Utils.findRequiredViewAsType(source, R.id.ivSelectIndicator, "field 'ivSelectIndicator'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ReasonAdapter.ReasonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.ivSelectIndicator = null;
    target.tvTitle = null;
  }
}
