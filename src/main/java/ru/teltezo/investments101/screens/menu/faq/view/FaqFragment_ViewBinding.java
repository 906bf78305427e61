/*
 * Connects a FaqFragment to its inflated layout: the list, the all-questions button and the
 * content container are looked up by id and written into the fragment's fields, and debounced
 * clicks on the button call onAllQuestionsClicked. unbind nulls those fields and removes the click
 * listener, and calling it a second time throws IllegalStateException.
 */
package ru.teltezo.investments101.screens.menu.faq.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class FaqFragment_ViewBinding implements Unbinder {
  private FaqFragment target;

  /**
   * Held separately because unbind clears the fragment's btnAllQuestions field before it removes
   * the listener from this view.
   */
  private View btnAllQuestionsView;

  @UiThread
  public FaqFragment_ViewBinding(final FaqFragment target, View source) {
    this.target = target;

    View view;
    target.rvAnswers = Utils.findRequiredViewAsType(source, R.id.rvAnswers, "field 'rvAnswers'", RecyclerView.class);
    // The lookup message names both the field and the click method, because this one view serves
    // both bindings.
    view = Utils.findRequiredView(source, R.id.btnAllQuestions, "field 'btnAllQuestions' and method 'onAllQuestionsClicked'");
    target.btnAllQuestions = Utils.castView(view, R.id.btnAllQuestions, "field 'btnAllQuestions'", Button.class);
    btnAllQuestionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllQuestionsClicked();
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAnswers = null;
    target.btnAllQuestions = null;
    target.llContent = null;

    btnAllQuestionsView.setOnClickListener(null);
    btnAllQuestionsView = null;
  }
}
