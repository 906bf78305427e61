/*
 * Connects the help row holder to its layout. The constructor looks up the answer description
 * TextView in the inflated row and stores it on the holder, and unbind later drops that reference;
 * unbind may run only once per binding.
 */
package ru.teltezo.investments101.screens.traning.lessonTest.utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class LessonsTestAdapter$LessonTestHelpViewHolder_ViewBinding implements Unbinder {
  private LessonsTestAdapter.LessonTestHelpViewHolder target;

  @UiThread
  public LessonsTestAdapter$LessonTestHelpViewHolder_ViewBinding(
      LessonsTestAdapter.LessonTestHelpViewHolder target, View source) {
    this.target = target;

    // Fails with an exception if the row lacks this id or the view is not a TextView.
    target.tvAnswerDescription = Utils.findRequiredViewAsType(source, R.id.tvAnswerDescription, "field 'tvAnswerDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonsTestAdapter.LessonTestHelpViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnswerDescription = null;
  }
}
