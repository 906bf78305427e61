/*
 * Connects a saved lesson video row's title frame, title and description texts and video player
 * view to its holder. The constructor finds and type-checks each view by id, and unbind clears the
 * four fields together with the holder reference.
 */
package ru.teltezo.investments101.screens.SavedLessons.utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.videoPlayer.VideoPlayerView2;

public class SavedLessonsAdapter$SavedLessonVideoViewHolder_ViewBinding implements Unbinder {
  private SavedLessonsAdapter.SavedLessonVideoViewHolder target;

  @UiThread
  public SavedLessonsAdapter$SavedLessonVideoViewHolder_ViewBinding(
      SavedLessonsAdapter.SavedLessonVideoViewHolder target, View source) {
    this.target = target;

    // Any missing id or mismatched view type fails immediately, and the error message names the
    // field.
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.flTitle, "field 'flTitle'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", VideoPlayerView2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavedLessonsAdapter.SavedLessonVideoViewHolder target = this.target;
    // Calling unbind twice throws, because the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flTitle = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.videoPlayer = null;
  }
}
