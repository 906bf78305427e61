/*
 * Fills the option row holder's title and subtitle fields from its item view and clears them on
 * unbind; it implements Unbinder directly, with no parent binding to call.
 */
package ru.teltezo.investments101.screens.videoPlayer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class VideoPlayerOptionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoPlayerOptionsAdapter.ViewHolder target;

  @UiThread
  public VideoPlayerOptionsAdapter$ViewHolder_ViewBinding(VideoPlayerOptionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required, so the row layout must contain tvTitle and tvSubTitle as
    // TextViews or binding throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerOptionsAdapter.ViewHolder target = this.target;
    // The first unbind drops the target, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
  }
}
