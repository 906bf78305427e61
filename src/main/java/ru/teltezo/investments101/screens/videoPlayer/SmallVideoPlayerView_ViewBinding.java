/*
 * Links SmallVideoPlayerView's flStub field to its view on top of the parent binding, which
 * handles the inherited fields, and nulls it again on unbind.
 */
package ru.teltezo.investments101.screens.videoPlayer;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class SmallVideoPlayerView_ViewBinding extends VideoPlayerView_ViewBinding {
  private SmallVideoPlayerView target;

  @UiThread
  public SmallVideoPlayerView_ViewBinding(SmallVideoPlayerView target) {
    // The view itself serves as the root searched for child views.
    this(target, target);
  }

  @UiThread
  public SmallVideoPlayerView_ViewBinding(SmallVideoPlayerView target, View source) {
    super(target, source);

    this.target = target;

    // The optional lookup leaves the field null instead of throwing when the layout has no such
    // view.
    target.flStub = Utils.findOptionalViewAsType(source, R.id.flStub, "field 'flStub'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SmallVideoPlayerView target = this.target;
    // The first unbind drops the target reference, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flStub = null;

    super.unbind();
  }
}
