/*
 * Wires a VideoPlayerView2 to the views of its layout through ButterKnife: the constructor looks
 * up each view by id, stores it in the target's fields and attaches click listeners that call the
 * target's handlers, and unbind reverses all of it. Every lookup except clStub is required, so a
 * layout lacking one of those ids fails at construction. Besides the fields, the binding keeps its
 * own reference to each clicked view so unbind can remove the listeners after the target's fields
 * are cleared. unbind may run once; a second call throws.
 */
package ru.teltezo.investments101.screens.videoPlayer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import ru.teltezo.investments101.R;

public class VideoPlayerView2_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private VideoPlayerView2 target;

  /**
   * Kept separately from target.videoView so its listener can still be removed after the target's
   * fields are nulled.
   */
  private View videoViewClickable;

  private View expandCollapseClickable;

  private View goBackClickable;

  private View goForwardClickable;

  private View videoOptionsClickable;

  private View playBtnClickable;

  @UiThread
  public VideoPlayerView2_ViewBinding(VideoPlayerView2 target) {
    this(target, target);
  }

  @UiThread
  public VideoPlayerView2_ViewBinding(final VideoPlayerView2 target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when the id is missing, naming the
    // field and method that need it.
    view = Utils.findRequiredView(source, R.id.videoView, "field 'videoView' and method 'onControlClicked'");
    // castView throws if the found view is not a PlayerView.
    target.videoView = Utils.castView(view, R.id.videoView, "field 'videoView'", PlayerView.class);
    videoViewClickable = view;
    // DebouncingOnClickListener keeps rapid repeated taps from firing the handler more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onControlClicked();
      }
    });
    // These views get fields only; no click handling is attached.
    target.flControls = Utils.findRequiredViewAsType(source, R.id.flControls, "field 'flControls'", FrameLayout.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.seekBar2 = Utils.findRequiredViewAsType(source, R.id.seekBar2, "field 'seekBar2'", SeekBar.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tvCurrentTime, "field 'tvCurrentTime'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    // Tapping the expand/collapse icon calls showFullScreen, the same method the fragment's
    // fullscreen dialog calls on back press.
    view = Utils.findRequiredView(source, R.id.ivExpandCollapse, "field 'ivExpandCollapse' and method 'showFullScreen'");
    target.ivExpandCollapse = Utils.castView(view, R.id.ivExpandCollapse, "field 'ivExpandCollapse'", ImageView.class);
    expandCollapseClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFullScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.flGoBack, "field 'flGoBack' and method 'goBack'");
    target.flGoBack = Utils.castView(view, R.id.flGoBack, "field 'flGoBack'", FrameLayout.class);
    goBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.flGoForward, "field 'flGoForward' and method 'goForward'");
    target.flGoForward = Utils.castView(view, R.id.flGoForward, "field 'flGoForward'", FrameLayout.class);
    goForwardClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goForward();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivVideoOptions, "field 'ivVideoOptions' and method 'showVideoOptions'");
    target.ivVideoOptions = Utils.castView(view, R.id.ivVideoOptions, "field 'ivVideoOptions'", ImageView.class);
    videoOptionsClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showVideoOptions();
      }
    });
    // Optional lookup: clStub is left null when the layout has no such id, so code using it must
    // check.
    target.clStub = Utils.findOptionalViewAsType(source, R.id.clStub, "field 'clStub'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ivPlayBtn, "field 'ivPlayBtn' and method 'onPlayBtnClicked'");
    target.ivPlayBtn = Utils.castView(view, R.id.ivPlayBtn, "field 'ivPlayBtn'", ImageView.class);
    playBtnClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerView2 target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even a failure later in unbind leaves the binding marked
    // as cleared.
    this.target = null;

    // Nulling each field drops the target's references to the layout's views.
    target.videoView = null;
    target.flControls = null;
    target.seekBar = null;
    target.seekBar2 = null;
    target.tvCurrentTime = null;
    target.tvDuration = null;
    target.ivExpandCollapse = null;
    target.flGoBack = null;
    target.flGoForward = null;
    target.ivVideoOptions = null;
    target.clStub = null;
    target.ivPlayBtn = null;

    // Listeners are removed so the views no longer call back into the target.
    videoViewClickable.setOnClickListener(null);
    videoViewClickable = null;
    expandCollapseClickable.setOnClickListener(null);
    expandCollapseClickable = null;
    goBackClickable.setOnClickListener(null);
    goBackClickable = null;
    goForwardClickable.setOnClickListener(null);
    goForwardClickable = null;
    videoOptionsClickable.setOnClickListener(null);
    videoOptionsClickable = null;
    playBtnClickable.setOnClickListener(null);
    playBtnClickable = null;
  }
}
