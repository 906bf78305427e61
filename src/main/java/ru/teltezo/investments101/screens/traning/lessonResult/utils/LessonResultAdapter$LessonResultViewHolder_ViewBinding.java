/*
 * Fills a LessonResultViewHolder's question, correct-answer, user-answer and divider fields from
 * its item view, and clears them on unbind. Every lookup is required, so a layout that lacks one
 * of these ids, or holds a view of another type for the three text fields, fails at construction.
 * The divider is taken as a plain View. unbind nulls target before clearing, so a second call
 * throws IllegalStateException.
 */
package ru.teltezo.investments101.screens.traning.lessonResult.utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class LessonResultAdapter$LessonResultViewHolder_ViewBinding implements Unbinder {
  private LessonResultAdapter.LessonResultViewHolder target;

  @UiThread
  public LessonResultAdapter$LessonResultViewHolder_ViewBinding(LessonResultAdapter.LessonResultViewHolder target,
      View source) {
    this.target = target;

    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.tvCorrectAnswer, "field 'tvCorrectAnswer'", TextView.class);
    target.tvUserAnswer = Utils.findRequiredViewAsType(source, R.id.tvUserAnswer, "field 'tvUserAnswer'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.vDivider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonResultAdapter.LessonResultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
    target.tvCorrectAnswer = null;
    target.tvUserAnswer = null;
    target.vDivider = null;
  }
}
