/*
 * Attaches a course row holder's five view fields to views found by id inside the row's root view,
 * and detaches them on unbind. Each lookup is required, so a missing id or a view of the wrong
 * class makes the constructor throw with the field named in the message. The holder reference also
 * serves as the bound flag, so unbind works once per binding.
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
import ru.teltezo.investments101.views.progress.cources.DarkProgress;

public class CoursesAdapter$CourseViewHolder_ViewBinding implements Unbinder {
  private CoursesAdapter.CourseViewHolder target;

  @UiThread
  public CoursesAdapter$CourseViewHolder_ViewBinding(CoursesAdapter.CourseViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.courseProgress = Utils.findRequiredViewAsType(source, R.id.courseProgress, "field 'courseProgress'", DarkProgress.class);
    target.ivInto = Utils.findRequiredViewAsType(source, R.id.ivInto, "field 'ivInto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursesAdapter.CourseViewHolder target = this.target;
    // A null target means unbind already ran. Clearing the reference before the fields makes any
    // second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.tvProgress = null;
    target.courseProgress = null;
    target.ivInto = null;
  }
}
