/*
 * Connects a ChatFragment to its inflated layout: the constructor looks up the message list, input
 * field and send button by id, stores them in the fragment's fields, and routes debounced clicks
 * on the send button to onSendClick. unbind reverses this by nulling those fields and removing the
 * click listener, and a second call throws IllegalStateException.
 */
package ru.teltezo.investments101.screens.menu.chat.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  /**
   * Kept separately because unbind nulls the fragment's ivSend field before it still needs this
   * view to remove its click listener.
   */
  private View ivSendView;

  @UiThread
  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    View view;
    target.rvMessages = Utils.findRequiredViewAsType(source, R.id.rvMessages, "field 'rvMessages'", RecyclerView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivSend, "field 'ivSend' and method 'onSendClick'");
    target.ivSend = Utils.castView(view, R.id.ivSend, "field 'ivSend'", ImageView.class);
    ivSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMessages = null;
    target.etMessage = null;
    target.ivSend = null;

    ivSendView.setOnClickListener(null);
    ivSendView = null;
  }
}
