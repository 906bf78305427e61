/*
 * Fills a subject row holder's text view and divider fields with views looked up by id in the
 * inflated row. unbind clears those fields and the target reference, so calling unbind a second
 * time throws.
 */
package ru.teltezo.investments101.screens.home.searchbar.SelectSubjectDialog.utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class SubjectsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubjectsAdapter.ViewHolder target;

  @UiThread
  public SubjectsAdapter$ViewHolder_ViewBinding(SubjectsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing, so the row layout must contain both tvItem and
    // vDivider.
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'tvItem'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.vDivider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectsAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
    target.vDivider = null;
  }
}
