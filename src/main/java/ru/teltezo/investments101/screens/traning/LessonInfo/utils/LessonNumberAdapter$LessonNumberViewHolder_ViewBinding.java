/*
 * Looks up the tvNumber view inside a row's item view and stores it in the holder's field; unbind
 * clears that field. The lookup fails if the row layout has no such view or it is not a TextView.
 */
package ru.teltezo.investments101.screens.traning.LessonInfo.utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class LessonNumberAdapter$LessonNumberViewHolder_ViewBinding implements Unbinder {
  private LessonNumberAdapter.LessonNumberViewHolder target;

  @UiThread
  public LessonNumberAdapter$LessonNumberViewHolder_ViewBinding(LessonNumberAdapter.LessonNumberViewHolder target,
      View source) {
    this.target = target;

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonNumberAdapter.LessonNumberViewHolder target = this.target;
    // Unbinding twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
  }
}
