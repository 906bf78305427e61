/*
 * Connects the variant row holder to its layout. The constructor finds the answer frame and the
 * variant text in the row and stores them on the holder, and unbind clears both fields and this
 * binding's target, so a second unbind throws.
 */
package ru.teltezo.investments101.screens.traning.lessonTest.utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class LessonsTestAdapter$LessonTestViewHolder_ViewBinding implements Unbinder {
  private LessonsTestAdapter.LessonTestViewHolder target;

  @UiThread
  public LessonsTestAdapter$LessonTestViewHolder_ViewBinding(
      LessonsTestAdapter.LessonTestViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.flContentAnswer = Utils.findRequiredViewAsType(source, R.id.flContentAnswer, "field 'flContentAnswer'", FrameLayout.class);
    target.tvTestVariantText = Utils.findRequiredViewAsType(source, R.id.tvTestVariantText, "field 'tvTestVariantText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonsTestAdapter.LessonTestViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContentAnswer = null;
    target.tvTestVariantText = null;
  }
}
