/*
 * Looks up the player activity's videoPlayer view after the base activity binding has run, and
 * nulls the field again when unbound.
 */
package ru.teltezo.investments101.screens.videoPlayer;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.common.BaseActivity_ViewBinding;

public class VideoPlayerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VideoPlayerActivity target;

  @UiThread
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
    super(target, source);

    this.target = target;

    // Required lookup: it throws if the layout has no view with this id or the view is not a
    // VideoPlayerView2.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", VideoPlayerView2.class);
  }

  @Override
  public void unbind() {
    VideoPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw instead of nulling the fields twice.
    this.target = null;

    target.videoPlayer = null;

    super.unbind();
  }
}
