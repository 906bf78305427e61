/*
 * Binds SubjectsDialog to its view after the base loader binding has run. It fills the recycler
 * view field and attaches debouncing click listeners, which drop rapid repeat taps. The cancel
 * icon is forwarded to onCancel() and the search button to onSearchClicked(). The clicked views
 * are kept in fields so unbind can detach their listeners, clear the dialog's field and then let
 * the superclass unbind.
 */
package ru.teltezo.investments101.screens.home.searchbar.SelectSubjectDialog.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.views.dialog.LoaderDialogFragment_ViewBinding;

public class SubjectsDialog_ViewBinding extends LoaderDialogFragment_ViewBinding {
  private SubjectsDialog target;

  /**
   * Kept only so unbind can remove the click listener attached below.
   */
  private View view7f0a0134;

  private View view7f0a006a;

  @UiThread
  public SubjectsDialog_ViewBinding(final SubjectsDialog target, View source) {
    super(target, source);

    this.target = target;

    target.rvSubjects = Utils.findRequiredViewAsType(source, R.id.rvSubjects, "field 'rvSubjects'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivCancel, "method 'onCancel'");
    view7f0a0134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onSearchClicked'");
    view7f0a006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SubjectsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubjects = null;

    // Removing the listeners stops clicks on detached views from reaching the dialog after unbind.
    view7f0a0134.setOnClickListener(null);
    view7f0a0134 = null;
    view7f0a006a.setOnClickListener(null);
    view7f0a006a = null;

    super.unbind();
  }
}
