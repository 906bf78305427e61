/*
 * Connects the playback speed screen's appBarTitle and rvQuality fields to views in its layout
 * after the base activity binding runs. On unbind it nulls those fields and then lets the base
 * binding release the fields it owns.
 */
package ru.teltezo.investments101.screens.videoPlayer;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.common.BaseActivity_ViewBinding;
import ru.teltezo.investments101.views.appbartitle.AppBarTitle;

public class VideoPlayerOptionPlaybackSpeedActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VideoPlayerOptionPlaybackSpeedActivity target;

  @UiThread
  public VideoPlayerOptionPlaybackSpeedActivity_ViewBinding(VideoPlayerOptionPlaybackSpeedActivity target) {
    // Uses the window's decor view as the lookup root, which works only once the content view is
    // set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayerOptionPlaybackSpeedActivity_ViewBinding(VideoPlayerOptionPlaybackSpeedActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Both lookups are required, so binding throws at once if either id is missing from the layout
    // or the view has an unexpected type.
    target.appBarTitle = Utils.findRequiredViewAsType(source, R.id.appBarTitle, "field 'appBarTitle'", AppBarTitle.class);
    target.rvQuality = Utils.findRequiredViewAsType(source, R.id.rvQuality, "field 'rvQuality'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoPlayerOptionPlaybackSpeedActivity target = this.target;
    // The target reference acts as the bound flag: null means the bindings are already cleared, so
    // a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarTitle = null;
    target.rvQuality = null;

    // This class's fields are cleared before the base binding runs, the reverse of the order used
    // when binding.
    super.unbind();
  }
}
