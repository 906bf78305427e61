/*
 * Binds the test screen's views to the fragment's fields. The constructor looks up the question
 * counter, progress indicator, question text, variant list, finish text and rating view in the
 * fragment layout, and unbind sets all of them back to null. The fragment keeps this binding in
 * unbinder.
 */
package ru.teltezo.investments101.screens.traning.lessonTest.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.traning.lessonTest.utils.TestProgress;
import ru.teltezo.investments101.views.RateAndCommentView;

public class LessonTestFragment_ViewBinding implements Unbinder {
  private LessonTestFragment target;

  @UiThread
  public LessonTestFragment_ViewBinding(LessonTestFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the requested type, so the
    // layout must contain all six views.
    target.tvQuestionNum = Utils.findRequiredViewAsType(source, R.id.tvQuestionNum, "field 'tvQuestionNum'", TextView.class);
    target.tpQuestionIndicator = Utils.findRequiredViewAsType(source, R.id.tpQuestionIndicator, "field 'tpQuestionIndicator'", TestProgress.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.rvVariants = Utils.findRequiredViewAsType(source, R.id.rvVariants, "field 'rvVariants'", RecyclerView.class);
    target.tvFinished = Utils.findRequiredViewAsType(source, R.id.tvFinished, "field 'tvFinished'", TextView.class);
    target.rateAndCommentView = Utils.findRequiredViewAsType(source, R.id.rateAndCommentView, "field 'rateAndCommentView'", RateAndCommentView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonTestFragment target = this.target;
    // A cleared target marks this binding as spent, so a second call to unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionNum = null;
    target.tpQuestionIndicator = null;
    target.tvQuestion = null;
    target.rvVariants = null;
    target.tvFinished = null;
    target.rateAndCommentView = null;
  }
}
