/*
 * Fills a question-and-answer holder's two text fields from its row view. Each lookup throws if
 * tvQuestion or tvAnswer is missing or has the wrong type. unbind nulls both fields and the stored
 * target, has no listeners to remove, and throws on a second call.
 */
package ru.teltezo.investments101.screens.menu.support.utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class SupportQuestionAdapter$SupportViewHolder_ViewBinding implements Unbinder {
  private SupportQuestionAdapter$SupportViewHolder target;

  @UiThread
  public SupportQuestionAdapter$SupportViewHolder_ViewBinding(
      SupportQuestionAdapter$SupportViewHolder target, View source) {
    this.target = target;

    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportQuestionAdapter$SupportViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, so any later unbind fails instead of
    // repeating the work.
    this.target = null;

    target.tvQuestion = null;
    target.tvAnswer = null;
  }
}
