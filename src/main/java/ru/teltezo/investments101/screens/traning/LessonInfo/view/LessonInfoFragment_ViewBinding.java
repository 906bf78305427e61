/*
 * Binds the views of the inflated lesson layout to the fields of LessonInfoFragment: each
 * @BindView field is looked up by id and cast to its declared type, and clicks on the save and
 * to-top icons are routed to saveLesson and toTopClicked. unbind reverses this by nulling every
 * bound field and clearing the two click listeners, so the fragment must expect null views after
 * it runs. The constructor must run on the UI thread with the inflated layout as source, before
 * any code reads the fields.
 */
package ru.teltezo.investments101.screens.traning.LessonInfo.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.videoPlayer.VideoPlayerView2;
import ru.teltezo.investments101.utils.ContentSizeWebView;
import ru.teltezo.investments101.views.progress.cources.DarkProgress;

public class LessonInfoFragment_ViewBinding implements Unbinder {
  private LessonInfoFragment target;

  /**
   * Keeps the save icon view that has a click listener, so unbind can remove it; the next field
   * does the same for the to-top icon.
   */
  private View view2131362122;

  private View view2131362135;

  @UiThread
  public LessonInfoFragment_ViewBinding(final LessonInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so the layout must contain every id bound here.
    target.nsvScroll = Utils.findRequiredViewAsType(source, R.id.nsvScroll, "field 'nsvScroll'", NestedScrollView.class);
    target.tvLessonNum = Utils.findRequiredViewAsType(source, R.id.tvLessonNum, "field 'tvLessonNum'", TextView.class);
    target.dpLessonIndicator = Utils.findRequiredViewAsType(source, R.id.dpLessonIndicator, "field 'dpLessonIndicator'", DarkProgress.class);
    target.tvLessonTitle = Utils.findRequiredViewAsType(source, R.id.tvLessonTitle, "field 'tvLessonTitle'", TextView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", VideoPlayerView2.class);
    target.tvStartTest = Utils.findRequiredViewAsType(source, R.id.tvStartTest, "field 'tvStartTest'", TextView.class);
    target.tvStartTestBottom = Utils.findRequiredViewAsType(source, R.id.tvStartTestBottom, "field 'tvStartTestBottom'", TextView.class);
    // The save icon needs both a field and a click handler, so it is found once as a plain View
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.ivSaveLesson, "field 'ivSaveLesson' and method 'saveLesson'");
    target.ivSaveLesson = Utils.castView(view, R.id.ivSaveLesson, "field 'ivSaveLesson'", ImageView.class);
    view2131362122 = view;
    // DebouncingOnClickListener drops a second click that arrives before the current one is
    // handled, so quick repeated taps call saveLesson once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveLesson();
      }
    });
    target.rvLessonNums = Utils.findRequiredViewAsType(source, R.id.rvLessonNums, "field 'rvLessonNums'", RecyclerView.class);
    target.tvLessonTitle2 = Utils.findRequiredViewAsType(source, R.id.tvLessonTitle2, "field 'tvLessonTitle2'", TextView.class);
    target.tvLessonDescription = Utils.findRequiredViewAsType(source, R.id.tvLessonDescription, "field 'tvLessonDescription'", TextView.class);
    target.wvLessonDescription = Utils.findRequiredViewAsType(source, R.id.wvLessonDescription, "field 'wvLessonDescription'", ContentSizeWebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ivToTop, "field 'ivToTop' and method 'toTopClicked'");
    target.ivToTop = Utils.castView(view, R.id.ivToTop, "field 'ivToTop'", ImageView.class);
    view2131362135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTopClicked();
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.tvLessonPart = Utils.findRequiredViewAsType(source, R.id.tvLessonPart, "field 'tvLessonPart'", TextView.class);
    // videoContainer is bound as a plain View, so no cast is done for the flBackground id.
    target.videoContainer = Utils.findRequiredView(source, R.id.flBackground, "field 'videoContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and nulling target first makes a second unbind call fail with the exception below
    // instead of clearing again.
    LessonInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsvScroll = null;
    target.tvLessonNum = null;
    target.dpLessonIndicator = null;
    target.tvLessonTitle = null;
    target.videoPlayer = null;
    target.tvStartTest = null;
    target.tvStartTestBottom = null;
    target.ivSaveLesson = null;
    target.rvLessonNums = null;
    target.tvLessonTitle2 = null;
    target.tvLessonDescription = null;
    target.wvLessonDescription = null;
    target.progressBar = null;
    target.ivToTop = null;
    target.llContent = null;
    target.tvLessonPart = null;
    target.videoContainer = null;

    // Removing the listeners stops the views from keeping references to the fragment after the
    // bindings are cleared.
    view2131362122.setOnClickListener(null);
    view2131362122 = null;
    view2131362135.setOnClickListener(null);
    view2131362135 = null;
  }
}
