/*
 * Binds the options screen's title, close icon and option list to views in its layout after the
 * base activity binding runs, and nulls all three before the base binding is released on unbind.
 */
package ru.teltezo.investments101.screens.videoPlayer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.common.BaseActivity_ViewBinding;

public class VideoPlayerOptionsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VideoPlayerOptionsActivity target;

  @UiThread
  public VideoPlayerOptionsActivity_ViewBinding(VideoPlayerOptionsActivity target) {
    // Falls back to the window's decor view as the root, so setContentView must come first, as it
    // does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayerOptionsActivity_ViewBinding(VideoPlayerOptionsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws here, not later
    // when setUpScreen uses the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.rvOptions = Utils.findRequiredViewAsType(source, R.id.rvOptions, "field 'rvOptions'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoPlayerOptionsActivity target = this.target;
    // Once the target is null the binding counts as cleared, and any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.rvOptions = null;

    // The parent binding is released after this class's three fields.
    super.unbind();
  }
}
