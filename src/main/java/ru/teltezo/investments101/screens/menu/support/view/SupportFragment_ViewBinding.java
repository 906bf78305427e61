/*
 * Connects SupportFragment to its layout. The constructor looks up seven required views and
 * assigns each to the matching fragment field, throwing if one is missing or has the wrong type.
 * The send button and the send-more text get debouncing click listeners that call
 * onSendQuestionClicked and onSendMoreClicked. unbind nulls every field, removes both listeners,
 * and throws if the bindings were already cleared.
 */
package ru.teltezo.investments101.screens.menu.support.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.views.ErrorEditText;
import ru.teltezo.investments101.views.ErrorMessageEditText;

public class SupportFragment_ViewBinding implements Unbinder {
  private SupportFragment target;

  /**
   * Kept apart from the fragment's fields so that unbind can still remove the listener after those
   * fields are nulled.
   */
  private View btnSendQuestionView;

  private View tvSendMoreView;

  @UiThread
  public SupportFragment_ViewBinding(final SupportFragment target, View source) {
    this.target = target;

    View view;
    target.eetSubject = Utils.findRequiredViewAsType(source, R.id.eetSubject, "field 'eetSubject'", ErrorEditText.class);
    target.emetMessage = Utils.findRequiredViewAsType(source, R.id.emetMessage, "field 'emetMessage'", ErrorMessageEditText.class);
    // Looked up as a plain View first, so the same object both gets the click listener and is cast
    // to Button for the field.
    view = Utils.findRequiredView(source, R.id.btnSendQuestion, "field 'btnSendQuestion' and method 'onSendQuestionClicked'");
    target.btnSendQuestion = Utils.castView(view, R.id.btnSendQuestion, "field 'btnSendQuestion'", Button.class);
    btnSendQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendQuestionClicked();
      }
    });
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.llSuccess, "field 'llSuccess'", LinearLayout.class);
    target.tvEmailForResponse = Utils.findRequiredViewAsType(source, R.id.tvEmailForResponse, "field 'tvEmailForResponse'", TextView.class);
    // Same pattern as the send button: one lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.tvSendMore, "field 'tvSendMore' and method 'onSendMoreClicked'");
    target.tvSendMore = Utils.castView(view, R.id.tvSendMore, "field 'tvSendMore'", TextView.class);
    tvSendMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendMoreClicked();
      }
    });
    target.llQuestion = Utils.findRequiredViewAsType(source, R.id.llQuestion, "field 'llQuestion'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets this.target be cleared first, which marks the binding as used before the
    // fields are released.
    SupportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eetSubject = null;
    target.emetMessage = null;
    target.btnSendQuestion = null;
    target.llSuccess = null;
    target.tvEmailForResponse = null;
    target.tvSendMore = null;
    target.llQuestion = null;

    // Removing the listeners keeps the views from calling back into a fragment that has already
    // been unbound.
    btnSendQuestionView.setOnClickListener(null);
    btnSendQuestionView = null;
    tvSendMoreView.setOnClickListener(null);
    tvSendMoreView = null;
  }
}
