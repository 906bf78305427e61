/*
 * Attaches a shortcut row holder's title text and icon image to views found by id in the row, and
 * nulls both fields on unbind. The constructor fails with the field name if either view is missing
 * or of another class.
 */
package ru.teltezo.investments101.screens.home.profile.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class NoCoursesAvailableAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private NoCoursesAvailableAdapter.ItemViewHolder target;

  @UiThread
  public NoCoursesAvailableAdapter$ItemViewHolder_ViewBinding(
      NoCoursesAvailableAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoCoursesAvailableAdapter.ItemViewHolder target = this.target;
    // The cleared reference makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivIcon = null;
  }
}
