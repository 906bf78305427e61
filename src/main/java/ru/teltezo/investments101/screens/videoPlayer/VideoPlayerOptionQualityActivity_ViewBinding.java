/*
 * Connects the quality screen's appBarTitle and rvQuality fields to views in its layout on top of
 * the base activity binding, and releases them in reverse order on unbind.
 */
package ru.teltezo.investments101.screens.videoPlayer;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.common.BaseActivity_ViewBinding;
import ru.teltezo.investments101.views.appbartitle.AppBarTitle;

public class VideoPlayerOptionQualityActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VideoPlayerOptionQualityActivity target;

  @UiThread
  public VideoPlayerOptionQualityActivity_ViewBinding(VideoPlayerOptionQualityActivity target) {
    // The decor view root means the lookup finds the views only after setContentView, which
    // onCreate calls before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayerOptionQualityActivity_ViewBinding(VideoPlayerOptionQualityActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong type makes these required lookups throw, so the layout
    // must provide both views.
    target.appBarTitle = Utils.findRequiredViewAsType(source, R.id.appBarTitle, "field 'appBarTitle'", AppBarTitle.class);
    target.rvQuality = Utils.findRequiredViewAsType(source, R.id.rvQuality, "field 'rvQuality'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoPlayerOptionQualityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null marks the binding as cleared; calling unbind again then throws
    // instead of touching the activity.
    this.target = null;

    target.appBarTitle = null;
    target.rvQuality = null;

    // The base binding is unbound last, after this class has dropped its own view references.
    super.unbind();
  }
}
