/*
 * Binds RateAndCommentView's six view fields from the source view, throwing if any id is missing
 * or has the wrong type. It also attaches debounced click listeners that call
 * onSendFeedbackBtnClicked and onNesxtQuestionClicked. The two clickable views are kept in fields
 * of this binder, so unbind can detach their listeners after clearing the target's fields.
 * Unbinding twice throws.
 */
package ru.teltezo.investments101.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class RateAndCommentView_ViewBinding implements Unbinder {
  private RateAndCommentView target;

  /**
   * Holds the send-feedback button so unbind can remove its click listener.
   */
  private View view2131361901;

  /**
   * Holds the next-question view for the same reason.
   */
  private View view2131362432;

  @UiThread
  public RateAndCommentView_ViewBinding(RateAndCommentView target) {
    this(target, target);
  }

  @UiThread
  public RateAndCommentView_ViewBinding(final RateAndCommentView target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.etFeedback, "field 'etFeedback'", EditText.class);
    // findRequiredView is followed by castView, rather than findRequiredViewAsType, because the
    // untyped view is also needed to attach the listener and to keep for unbind.
    view = Utils.findRequiredView(source, R.id.btnSendFeedback, "field 'btnSendFeedback' and method 'onSendFeedbackBtnClicked'");
    target.btnSendFeedback = Utils.castView(view, R.id.btnSendFeedback, "field 'btnSendFeedback'", Button.class);
    view2131361901 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // sends the feedback only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendFeedbackBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNextQuestion, "field 'tvNextQuestion' and method 'onNesxtQuestionClicked'");
    target.tvNextQuestion = Utils.castView(view, R.id.tvNextQuestion, "field 'tvNextQuestion'", TextView.class);
    view2131362432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNesxtQuestionClicked();
      }
    });
    target.tvFeedbackSentSuccess = Utils.findRequiredViewAsType(source, R.id.tvFeedbackSentSuccess, "field 'tvFeedbackSentSuccess'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RateAndCommentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ratingBar = null;
    target.etFeedback = null;
    target.btnSendFeedback = null;
    target.tvNextQuestion = null;
    target.tvFeedbackSentSuccess = null;

    // Listeners are detached so the views can no longer call the target, which is now cleared.
    view2131361901.setOnClickListener(null);
    view2131361901 = null;
    view2131362432.setOnClickListener(null);
    view2131362432 = null;
  }
}
