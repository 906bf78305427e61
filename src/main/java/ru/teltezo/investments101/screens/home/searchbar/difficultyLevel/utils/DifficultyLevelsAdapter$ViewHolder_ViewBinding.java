/*
 * Fills a difficulty-level row holder's text view and divider fields with views found by id in the
 * inflated row. unbind nulls those fields and its own target reference, so it may run only once.
 */
package ru.teltezo.investments101.screens.home.searchbar.difficultyLevel.utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class DifficultyLevelsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DifficultyLevelsAdapter.ViewHolder target;

  @UiThread
  public DifficultyLevelsAdapter$ViewHolder_ViewBinding(DifficultyLevelsAdapter.ViewHolder target,
      View source) {
    this.target = target;
    // findRequiredView throws if the id is absent, so item_difficulty_level must contain both
    // views.
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'tvItem'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.vDivider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DifficultyLevelsAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared, and a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvItem = null;
    target.vDivider = null;
  }
}
