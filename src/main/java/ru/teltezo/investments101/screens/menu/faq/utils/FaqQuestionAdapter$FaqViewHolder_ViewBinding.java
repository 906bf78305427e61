/*
 * Looks up the question and answer TextViews by id in a FAQ row's item view and writes them into
 * the holder's fields; unbind nulls both fields again.
 */
package ru.teltezo.investments101.screens.menu.faq.utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class FaqQuestionAdapter$FaqViewHolder_ViewBinding implements Unbinder {
  private FaqQuestionAdapter.FaqViewHolder target;

  @UiThread
  public FaqQuestionAdapter$FaqViewHolder_ViewBinding(FaqQuestionAdapter.FaqViewHolder target,
                                                      View source) {
    this.target = target;

    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqQuestionAdapter.FaqViewHolder target = this.target;
    // Unbind works only once: the first call sets target to null, so any later call fails here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
    target.tvAnswer = null;
  }
}
