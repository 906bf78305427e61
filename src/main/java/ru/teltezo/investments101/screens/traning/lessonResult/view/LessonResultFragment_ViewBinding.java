/*
 * Wires LessonResultFragment's six view fields to an inflated layout and routes clicks on the
 * tvNextQuestion view to onNextQuestionClicked. Every lookup is required, so a missing id or a
 * view of the wrong type fails in the constructor. unbind clears the fields and the click listener
 * and may run only once, because a second call throws IllegalStateException.
 */
package ru.teltezo.investments101.screens.traning.lessonResult.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.traning.lessonTest.utils.TestProgress;
import ru.teltezo.investments101.views.RateAndCommentView;

public class LessonResultFragment_ViewBinding implements Unbinder {
  private LessonResultFragment target;

  /**
   * Held so that unbind can remove the click listener set on it, since this view is not one of the
   * fragment's fields.
   */
  private View tvNextQuestionView;

  @UiThread
  public LessonResultFragment_ViewBinding(final LessonResultFragment target, View source) {
    this.target = target;

    target.tvFinished = Utils.findRequiredViewAsType(source, R.id.tvFinished, "field 'tvFinished'", TextView.class);
    target.tvQuestionNum = Utils.findRequiredViewAsType(source, R.id.tvQuestionNum, "field 'tvQuestionNum'", TextView.class);
    target.tpQuestionIndicator = Utils.findRequiredViewAsType(source, R.id.tpQuestionIndicator, "field 'tpQuestionIndicator'", TestProgress.class);
    target.rvVariants = Utils.findRequiredViewAsType(source, R.id.rvVariants, "field 'rvVariants'", RecyclerView.class);
    target.clHeader = Utils.findRequiredViewAsType(source, R.id.clHeader, "field 'clHeader'", ConstraintLayout.class);
    target.rateAndCommentView = Utils.findRequiredViewAsType(source, R.id.rateAndCommentView, "field 'rateAndCommentView'", RateAndCommentView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvNextQuestion, "method 'onNextQuestionClicked'");
    tvNextQuestionView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not switch fragments twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextQuestionClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFinished = null;
    target.tvQuestionNum = null;
    target.tpQuestionIndicator = null;
    target.rvVariants = null;
    target.clHeader = null;
    target.rateAndCommentView = null;

    // Removing the listener drops the anonymous class's reference to the fragment along with the
    // view reference below.
    tvNextQuestionView.setOnClickListener(null);
    tvNextQuestionView = null;
  }
}
