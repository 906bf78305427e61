/*
 * Binds a city row holder's text view and sends debounced taps on it to the holder's click method.
 * The tapped view is kept so unbind can remove the listener. unbind clears the holder reference,
 * the field and the listener, and may run only once.
 */
package ru.teltezo.investments101.views.dialog.citySelectionDialog.utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class CitiesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CitiesAdapter.ViewHolder target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View view7f0a025f;

  @UiThread
  public CitiesAdapter$ViewHolder_ViewBinding(final CitiesAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the row layout lacks this id; the description string is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onItemClicked'");
    target.tvCity = Utils.castView(view, R.id.tvCity, "field 'tvCity'", TextView.class);
    view7f0a025f = view;
    // The debouncing listener drops rapid repeat taps, so one tap reaches the holder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CitiesAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;

    view7f0a025f.setOnClickListener(null);
    view7f0a025f = null;
  }
}
