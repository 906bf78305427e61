/*
 * Connects a subject-list row holder to its row view. The constructor finds the required tvItem
 * view, stores it in the holder's field and adds a debouncing click listener that calls the
 * holder's onItemClicked. unbind undoes both steps and must run only once per binding.
 */
package ru.teltezo.investments101.screens.menu.support.subjectDialog.utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class SubjectsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubjectsAdapter.ViewHolder target;

  /**
   * Kept apart from the holder's field so that unbind can still remove the click listener from the
   * same view.
   */
  private View tvItemView;

  @UiThread
  public SubjectsAdapter$ViewHolder_ViewBinding(final SubjectsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvItem, "field 'tvItem' and method 'onItemClicked'");
    target.tvItem = Utils.castView(view, R.id.tvItem, "field 'tvItem'", TextView.class);
    tvItemView = view;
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
    SubjectsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;

    tvItemView.setOnClickListener(null);
    tvItemView = null;
  }
}
