/*
 * Fills a VideoPlayerOptionsSelectionAdapter row holder's title and check-mark fields from a row
 * view, and clears them on unbind.
 */
package ru.teltezo.investments101.screens.videoPlayer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class VideoPlayerOptionsSelectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoPlayerOptionsSelectionAdapter.ViewHolder target;

  @UiThread
  public VideoPlayerOptionsSelectionAdapter$ViewHolder_ViewBinding(VideoPlayerOptionsSelectionAdapter.ViewHolder target,
      View source) {
    // The target is kept so unbind can null its fields.
    this.target = target;

    // Throws if either id is missing from the row or its view has another type, and names the
    // field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.ivSelected, "field 'ivSelected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerOptionsSelectionAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivSelected = null;
  }
}
