/*
 * Connects the views of a saved lesson progress row to its holder. The constructor looks up four
 * views by id in the inflated row and stores each one in the matching holder field, and unbind
 * later clears them. The holder's view fields stay null until this constructor has run.
 */
package ru.teltezo.investments101.screens.SavedLessons.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.views.progress.cources.CourseProgress;

public class SavedLessonsAdapter$SavedLessonProgressViewHolder_ViewBinding implements Unbinder {
  private SavedLessonsAdapter.SavedLessonProgressViewHolder target;

  @UiThread
  public SavedLessonsAdapter$SavedLessonProgressViewHolder_ViewBinding(
      SavedLessonsAdapter.SavedLessonProgressViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row or the view has another type,
    // and the quoted field name goes into that error message.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.courseProgress = Utils.findRequiredViewAsType(source, R.id.courseProgress, "field 'courseProgress'", CourseProgress.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavedLessonsAdapter.SavedLessonProgressViewHolder target = this.target;
    // A second unbind throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before the fields are cleared, so this binding keeps nothing
    // alive after unbinding.
    this.target = null;

    target.ivDelete = null;
    target.tvProgress = null;
    target.courseProgress = null;
    target.progressBar = null;
  }
}
