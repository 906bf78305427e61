/*
 * Binds the six views of one lesson row to a LessonViewHolder's fields, then clears them again.
 * The constructor looks up each view by id inside the row's root view and assigns it. unbind may
 * run only once, and after it the holder's view fields are null.
 */
package ru.teltezo.investments101.screens.traning.lessons.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class LessonsAdapter$LessonViewHolder_ViewBinding implements Unbinder {
  private LessonsAdapter.LessonViewHolder target;

  @UiThread
  public LessonsAdapter$LessonViewHolder_ViewBinding(LessonsAdapter.LessonViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is not of the given
    // class, and the message names the field.
    target.tvLessonNum = Utils.findRequiredViewAsType(source, R.id.tvLessonNum, "field 'tvLessonNum'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.ivAction, "field 'ivAction'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonsAdapter.LessonViewHolder target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLessonNum = null;
    target.tvAction = null;
    target.ivAction = null;
    target.tvName = null;
    target.tvDescription = null;
    target.tvStatus = null;
  }
}
