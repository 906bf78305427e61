/*
 * Fills a PackageCourseViewHolder's title and description fields from a row view and clears them
 * again on unbind.
 */
package ru.teltezo.investments101.screens.traning.packageCourses.utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class PackageCourseAdapter$PackageCourseViewHolder_ViewBinding implements Unbinder {
  private PackageCourseAdapter.PackageCourseViewHolder target;

  @UiThread
  public PackageCourseAdapter$PackageCourseViewHolder_ViewBinding(PackageCourseAdapter.PackageCourseViewHolder target,
      View source) {
    // The target is kept so unbind can null its fields.
    this.target = target;

    // findRequiredViewAsType throws if either id is missing or its view is not a TextView, and
    // names the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageCourseAdapter.PackageCourseViewHolder target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
  }
}
