/*
 * Wires a VideoPlayerView to its layout through ButterKnife, the VideoView-based counterpart of
 * the VideoPlayerView2 binding. The constructor finds each view by id, stores it in the target's
 * fields and attaches debounced click listeners that call the target's handlers; unbind clears the
 * fields and removes those listeners. Here the video view itself takes no clicks, the controls
 * layout does, and the background view is bound only for its click, never stored on the target.
 * Every lookup except clStub is required, so a missing id fails at construction, and unbind may be
 * called once only.
 */
package ru.teltezo.investments101.screens.videoPlayer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;

public class VideoPlayerView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are gone.
   */
  private VideoPlayerView target;

  /**
   * Held so unbind can detach the controls layout's listener after target.flControls is nulled.
   */
  private View flControlsClickable;

  private View goBackClickable;

  private View goForwardClickable;

  private View videoOptionsClickable;

  private View playBtnClickable;

  /**
   * The only reference kept to the background view, since the target has no field for it.
   */
  private View backgroundClickable;

  @UiThread
  public VideoPlayerView_ViewBinding(VideoPlayerView target) {
    // One-argument form searches the target itself for its child views.
    this(target, target);
  }

  @UiThread
  public VideoPlayerView_ViewBinding(final VideoPlayerView target, View source) {
    this.target = target;

    View view;
    // Bound as a VideoView with no click handler; lookup fails if the id is missing or the view is
    // of another type.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.flControls, "field 'flControls' and method 'onControlsLayoutClicked'");
    target.flControls = Utils.castView(view, R.id.flControls, "field 'flControls'", FrameLayout.class);
    flControlsClickable = view;
    // Taps anywhere on the controls overlay reach onControlsLayoutClicked, debounced against rapid
    // repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onControlsLayoutClicked();
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.seekBar2 = Utils.findRequiredViewAsType(source, R.id.seekBar2, "field 'seekBar2'", SeekBar.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tvCurrentTime, "field 'tvCurrentTime'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    // Unlike the VideoPlayerView2 binding, the expand/collapse icon gets no click handler here.
    target.ivExpandCollapse = Utils.findRequiredViewAsType(source, R.id.ivExpandCollapse, "field 'ivExpandCollapse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.flGoBack, "field 'flGoBack' and method 'onGoBackClicked'");
    target.flGoBack = Utils.castView(view, R.id.flGoBack, "field 'flGoBack'", FrameLayout.class);
    goBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.flGoForward, "field 'flGoForward' and method 'onGoForwardClicked'");
    target.flGoForward = Utils.castView(view, R.id.flGoForward, "field 'flGoForward'", FrameLayout.class);
    goForwardClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoForwardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivVideoOptions, "field 'ivVideoOptions' and method 'onVideoOptionsClicked'");
    target.ivVideoOptions = Utils.castView(view, R.id.ivVideoOptions, "field 'ivVideoOptions'", ImageView.class);
    videoOptionsClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoOptionsClicked();
      }
    });
    // Optional: clStub is null when the layout lacks the id, so callers must check it.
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
    // The description names only the method, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.flBackground, "method 'onBackgroundClicked'");
    backgroundClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackgroundClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerView target = this.target;
    // A repeated unbind throws rather than running on an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding counts as unbound even if a later step fails.
    this.target = null;

    // The target loses its references to every view bound in the constructor; the background view
    // had none.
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

    // Each of the six click listeners attached in the constructor is removed, then its reference
    // dropped.
    flControlsClickable.setOnClickListener(null);
    flControlsClickable = null;
    goBackClickable.setOnClickListener(null);
    goBackClickable = null;
    goForwardClickable.setOnClickListener(null);
    goForwardClickable = null;
    videoOptionsClickable.setOnClickListener(null);
    videoOptionsClickable = null;
    playBtnClickable.setOnClickListener(null);
    playBtnClickable = null;
    backgroundClickable.setOnClickListener(null);
    backgroundClickable = null;
  }
}
