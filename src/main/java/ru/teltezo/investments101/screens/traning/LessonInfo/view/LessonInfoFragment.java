/*
 * Shows one lesson of a course: a video player, a row of section numbers, the selected section's
 * HTML text in a web view, and buttons for the lesson test and for saving the lesson. After the
 * view is inflated, setupViews wires the scroll and page listeners and hands this fragment to
 * LessonPresenter, which then drives the screen through the LessonView callbacks.
 * showLessonDetails stores the course, lesson and test attempt, configures the player and the
 * section adapter, and opens section 0. Picking a section number, or pressing the bottom Next
 * button, goes through openLessonSection, and onPageFinished then decides what the bottom button
 * offers. The presenter is attached in onStart and detached in onStop and onDestroyView.
 */
package ru.teltezo.investments101.screens.traning.LessonInfo.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;
import java.util.Locale;

import lib.analytics.core.tracking.model.events.AnalyticsEvent;
import lib.analytics.core.tracking.model.events.AnalyticsEventType;
import lib.analytics.core.tracking.model.events.AnalyticsParam;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.mvp.training.lesson.presenter.LessonPresenter;
import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.models.db.entity.DBLesson;
import ru.teltezo.investments101.models.db.entity.InternalVideo;
import ru.teltezo.investments101.models.status.LessonSection;
import ru.teltezo.investments101.models.traning.LessonTestAttempt;
import ru.teltezo.investments101.screens.home.view.HomeActivity;
import ru.teltezo.investments101.screens.lesson.view.LessonView;
import ru.teltezo.investments101.screens.traning.LessonInfo.utils.LessonNumberAdapter;
import ru.teltezo.investments101.screens.traning.lessonResult.view.LessonResultFragment;
import ru.teltezo.investments101.screens.traning.lessonTest.view.LessonTestFragment;
import ru.teltezo.investments101.screens.videoPlayer.BaseVideoPlayerFragment;
import ru.teltezo.investments101.screens.videoPlayer.VideoPlayerPresenter;
import ru.teltezo.investments101.screens.videoPlayer.VideoPlayerView2;
import ru.teltezo.investments101.utils.ContentSizeWebView;
import ru.teltezo.investments101.utils.DrawableUtils;
import ru.teltezo.investments101.utils.NetworkUtils;
import ru.teltezo.investments101.utils.PermissionUtils;
import ru.teltezo.investments101.views.appbartitle.AppBarTitle;
import ru.teltezo.investments101.views.progress.cources.DarkProgress;

public class LessonInfoFragment extends BaseVideoPlayerFragment implements LessonView {

    /**
     * Bundle key under which newInstance stores the lesson id and onCreate reads it back.
     */
    private static final String EXTRA_LESSON_ID = "extra_lesson_id";

    /**
     * Attempt passed to showLessonDetails; setupTestButton picks one of three button states from
     * it: null, finished (non-empty finishedAt) or still running.
     */
    private LessonTestAttempt lessonTestAttempt;

    private View rootView;
    private long lessonId;
    /**
     * Package-private so that LessonInfoFragmentInjector in this package can assign both
     * presenters directly.
     */
    LessonPresenter lessonPresenter;
    VideoPlayerPresenter videoPresenter;
    @BindView(R.id.nsvScroll)
    NestedScrollView nsvScroll;
    /**
     * Cleared by scrollToTop and set back only when the scroll offset returns to 0, so the to-top
     * button stays hidden during the animated scroll up.
     */
    private boolean topButtonEnabled = true;
    /**
     * Scroll offset in pixels past which the to-top button appears; 150 until the post in
     * setupViews replaces it with a value based on the measured height.
     */
    private int scrollThreshold = 150;
    @BindView(R.id.tvLessonNum)
    TextView tvLessonNum;
    @BindView(R.id.dpLessonIndicator)
    DarkProgress dpLessonIndicator;
    @BindView(R.id.tvLessonTitle)
    TextView tvLessonTitle;
    @BindView(R.id.videoPlayer)
    VideoPlayerView2 videoPlayer;
    @BindView(R.id.flBackground)
    View videoContainer;
    @BindView(R.id.tvStartTest)
    TextView tvStartTest;
    @BindView(R.id.tvStartTestBottom)
    TextView tvStartTestBottom;
    @BindView(R.id.ivSaveLesson)
    ImageView ivSaveLesson;
    @BindView(R.id.rvLessonNums)
    RecyclerView rvLessonNums;
    @BindView(R.id.tvLessonTitle2)
    TextView tvLessonTitle2;
    @BindView(R.id.tvLessonDescription)
    TextView tvLessonDescription;
    @BindView(R.id.wvLessonDescription)
    ContentSizeWebView wvLessonDescription;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.ivToTop)
    ImageView ivToTop;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.tvLessonPart)
    TextView tvLessonPart;

    /**
     * lesson, lessonSections, lessonNumberAdapter and course are null until showLessonDetails sets
     * them; only updateActionBarTitle and saveLesson check lesson for null.
     */
    private DBLesson lesson;
    private List<LessonSection> lessonSections;
    LessonNumberAdapter lessonNumberAdapter;
    private DBCourse course;

    /**
     * setRetainInstance keeps this instance across configuration changes, so the loaded lesson
     * fields survive while the view is rebuilt.
     */
    public static LessonInfoFragment newInstance(long lessonId) {
        LessonInfoFragment fragment = new LessonInfoFragment();
        Bundle args = new Bundle();
        args.putLong(EXTRA_LESSON_ID, lessonId);
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        return fragment;
    }

    /**
     * fling(0) stops any fling still in progress so it does not fight the smooth scroll to the
     * top.
     */
    private void scrollToTop() {
        topButtonEnabled = false;
        nsvScroll.fling(0);
        nsvScroll.smoothScrollTo(0, 0);
    }

    /**
     * True only when the content is taller than twice the visible height: with a 1000 px viewport,
     * 2500 px of content gives 1500 > 1000 and returns true, while 1800 px gives 800 and returns
     * false.
     */
    private boolean isContentScrollable() {
        boolean contentScrollable = false;

        if (nsvScroll != null) {
            View contentView = nsvScroll.getChildAt(0);
            if (contentView != null) {
                int contentHeight = contentView.getHeight();
                int parentHeight = nsvScroll.getHeight();

                int mod = contentHeight - parentHeight;

                if (parentHeight < mod) {
                    contentScrollable = true;
                }
            }
        }

        return contentScrollable;
    }

    /**
     * Hands the lesson id, not a time offset, to BaseVideoPlayerFragment as the playback position
     * value.
     */
    @Override
    protected long getPlaybackPosition() {
        return lessonId;
    }

    @Override
    protected VideoPlayerPresenter getPresenter() {
        return videoPresenter;
    }

    @Override
    protected VideoPlayerView2 getPlayerView() {
        return videoPlayer;
    }

    private void setupViews() {
        rvLessonNums.setHasFixedSize(true);
        // Six columns is only the starting value; showLessonDetails resets the span count to the
        // number of sections.
        rvLessonNums.setLayoutManager(new GridLayoutManager(getContext(), 6));
        // Both test buttons stay hidden until setupTestButton or onPageFinished makes them
        // visible.
        tvStartTest.setVisibility(View.INVISIBLE);
        tvStartTestBottom.setVisibility(View.INVISIBLE);

        // Posted so it runs after layout, when getHeight is real; the context check skips it if
        // the fragment is detached by then. With a 1600 px height at density 2, 220 dp is 440 px,
        // so the threshold becomes 1160.
        nsvScroll.post(() -> {
            Context context = getContext();
            if (context != null) {
                scrollThreshold = nsvScroll.getHeight() - (int) DrawableUtils.dpToPx(context, 220.0F);
            }
        });
        nsvScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The button shows only past the threshold and while not disabled by scrollToTop;
            // every other scroll event hides it.
            if (topButtonEnabled && scrollY > scrollThreshold) {
                showToTopButton();
            } else {
                if (scrollY == 0) {
                    topButtonEnabled = true;
                }
                hideToTopButton();
            }
        });

        wvLessonDescription.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgress();

                // The bound views are nulled when the bindings are cleared, and a page load can
                // finish after that.
                if (tvStartTestBottom == null) {
                    return;
                }

                // On the last section the bottom button becomes the test button, but only when the
                // text is long enough that the top button has scrolled out of view; on any other
                // section it becomes Next. With 3 sections and section 1 selected, 2 differs from
                // 1, so Next is shown.
                if (lessonSections.size() - 1 == lessonNumberAdapter.getSelectedNumber()) {
                    if (isContentScrollable()) {
                        tvStartTestBottom.setVisibility(View.VISIBLE);

                        setupTestButton(lessonTestAttempt, tvStartTestBottom);
                    }
                } else {
                    tvStartTestBottom.setVisibility(View.VISIBLE);

                    DrawableUtils.setBackgroundDrawable(getContext(), R.drawable.round_btn_blue_filled, tvStartTestBottom);

                    tvStartTestBottom.setText(R.string.next);
                    tvStartTestBottom.setOnClickListener(v -> {
                        // Checked again at click time; with 3 sections, Next from section 1 opens
                        // section 2, and a click while section 2 is selected does nothing.
                        if (lessonSections.size() - 1 > lessonNumberAdapter.getSelectedNumber()) {
                            openLessonSection(lesson, lessonNumberAdapter.getSelectedNumber() + 1);
                            scrollToTop();
                        }
                    });
                }
            }

            // Web links are opened outside of the lesson text view
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the web view from loading the page itself; any other scheme
                // returns false and is left to the web view.
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } else {
                    return false;
                }
            }

        });

        // Runs last so that the listeners above are in place before the presenter starts loading
        // this lesson.
        lessonPresenter.setView(this);
        lessonPresenter.startTest(lessonId);
    }

    private void showToTopButton() {
        ivToTop.setVisibility(View.VISIBLE);
    }

    private void hideToTopButton() {
        ivToTop.setVisibility(View.GONE);
    }

    private void updateActionBarTitle() {
        // Only fills the app bar when a lesson is loaded and the host is HomeActivity, whose app
        // bar this screen uses.
        if (lesson != null && getActivity() instanceof HomeActivity) {
            AppBarTitle appBarTitle = ((HomeActivity) getActivity()).getAppBarTitle();
            appBarTitle.setTitle(lesson.getTitle());
            appBarTitle.setSubTitle("");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection and the lesson id are in place before super.onCreate runs.
        Investments101App.getAppComponent().inject(this);
        if (getArguments() != null) {
            lessonId = getArguments().getLong(EXTRA_LESSON_ID);
        }
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base view returned here is discarded; this fragment inflates its own layout instead.
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_lesson_info, container, false);
        // unbinder is kept so the bindings can be cleared later; after that the bound view fields
        // are null.
        unbinder = ButterKnife.bind(this, rootView);
        setupViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Detaching the presenter and releasing the player keeps them from holding the destroyed
        // views while the retained fragment lives on.
        super.onDestroyView();

        if (lessonPresenter != null) {
            lessonPresenter.detachView();
        }
        if (getPlayerView() != null) {
            getPlayerView().releasePlayer(false);
        }
    }

    private void setupTestButton(LessonTestAttempt lessonTestAttempt, TextView view) {
        // No attempt gives the blue start button, a finished attempt gives the green result
        // button, and an unfinished one gives the orange continue button; each case binds its own
        // presenter call.
        if (lessonTestAttempt == null) {
            DrawableUtils.setBackgroundDrawable(getContext(), R.drawable.round_btn_blue_filled, view);
            view.setText(R.string.f_lesson_info_text_btn_text);
            view.setOnClickListener((v) -> lessonPresenter.previousQuestion());

        } else if (!TextUtils.isEmpty(lessonTestAttempt.getFinishedAt())) {
            DrawableUtils.setBackgroundDrawable(getContext(), R.drawable.round_btn_green_filled, view);
            view.setText(R.string.f_lesson_info_result_btn_text);
            view.setOnClickListener((v) -> lessonPresenter.nextQuestion());

        } else {
            DrawableUtils.setBackgroundDrawable(getContext(), R.drawable.round_btn_orange_filled, view);
            view.setText(R.string.f_lesson_info_continue_test_btn_text);
            view.setOnClickListener((v) -> lessonPresenter.restartLesson());
        }

        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Undoes what onResume changed in the host: the subtitle and the bottom menu return for
        // the next screen.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).getAppBarTitle().showSubTitle();
            ((HomeActivity) getActivity()).showBottomMenuFrame();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the host's app bar and hides its bottom menu, blanks title and subtitle, then
        // updateActionBarTitle refills the title if a lesson is already loaded.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).resetAppBarHeight();
            ((HomeActivity) getActivity()).resetAppBarButtons();
            ((HomeActivity) getActivity()).hideBottomMenuFrame();
            AppBarTitle appBarTitle = ((HomeActivity) getActivity()).getAppBarTitle();

            appBarTitle.hideAll();
            appBarTitle.showSubTitle();
            appBarTitle.setSubTitle("");
            appBarTitle.setTitle("");

            updateActionBarTitle();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        lessonPresenter.setView(this);
    }

    @Override
    public void onStop() {
        // The presenter is detached before the fragment stops, so no callback reaches a stopped
        // view; onStart attaches it again.
        lessonPresenter.detachView();
        super.onStop();
    }

    private void openLessonSection(DBLesson lesson, int sectionNumber) {
        // The bottom button is hidden first and stays hidden until onPageFinished sets it up for
        // the new section.
        tvStartTestBottom.setVisibility(View.INVISIBLE);

        // The adapter selection moves even when the index is out of range; the bounds check below
        // only skips loading text.
        lessonNumberAdapter.selectNumber(sectionNumber);
        if (lessonSections == null || lessonSections.size() <= sectionNumber) {
            return;
        }
        // Section indexes are 0-based but the label is 1-based: section 0 is shown as part 1.
        tvLessonPart.setText(String.format(Locale.getDefault(),"Часть %d", (sectionNumber+1)));

        tvLessonTitle2.setText(lessonSections.get(sectionNumber).getTitle());

        // The spinner stays on until onPageFinished hides it.
        showProgress();

        wvLessonDescription.setupWebView(
                lessonSections.get(sectionNumber).getText());
    }

    @Override
    public void showQuestionNumber(final int number) {
        // Returns early when the fragment is not attached, since it touches views and the context.
        if (!isAdded()) {
            return;
        }

        // Values below 100 are shown as progress on the bar; at 100 or more the bar is hidden, the
        // icon becomes the trash icon and the presenter is told to finish the test for this
        // lesson. For example, 40 shows the bar at 40.
        if (number < 100) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(number);

            ivSaveLesson.setImageDrawable(DrawableUtils.getDrawable(getContext(), R.drawable.ic_close_blue));
        } else {
            progressBar.setVisibility(View.INVISIBLE);

            ivSaveLesson.setImageDrawable(DrawableUtils.getDrawable(getContext(), R.drawable.ic_trash));

            lessonPresenter.finishTest(lessonId);
        }
    }

    @Override
    public void showTimer(long questionId) {
        // Replaces this screen with LessonResultFragment for the given id.
        showFragment(LessonResultFragment.newInstance(questionId));
    }

    @Override
    public void showAttemptResult(long answerId, String fileId, String text) {
        showFragment(LessonTestFragment.newInstance(answerId, fileId, text));
    }

    @Override
    public void showLessonInfo(String text, String link, String header) {
        videoPresenter.logEvent(text, link, header);
    }

    @Override
    public void showLessonDetails(DBCourse course, DBLesson lesson, LessonTestAttempt lessonTestAttempt, InternalVideo video) {
        screenTracker.handleEvent(
                new AnalyticsEvent(AnalyticsEventType.LessonScreenView,
                        new AnalyticsParam("courseId", course.getId()),
                        new AnalyticsParam("lessonId", lesson.getId()),
                        new AnalyticsParam("lessonName",  lesson.getTitle())),
                getScreenName());
        this.course = course;
        this.lesson = lesson;
        this.lessonTestAttempt = lessonTestAttempt;
        lessonPresenter.openLesson(lesson);
        lessonPresenter.saveProgress(lesson.getId(), course.getId());
        updateActionBarTitle();

        // Lesson number over lesson count, for example lesson 3 of 10 shows 3/10; the indicator
        // below uses the same two values.
        tvLessonNum.setText(String.format(Locale.getDefault(), "Урок: %d/%d", lesson.getNumber(), course.getLessonsCount()));

        dpLessonIndicator.setMaxSize(course.getLessonsCount());
        dpLessonIndicator.setProgress(lesson.getNumber());

        tvLessonTitle.setText(lesson.getTitle());

        videoPresenter.savePosition(null, lessonId);
        videoPresenter.bindView(videoPlayer);
        videoPlayer.setQualityUrls(lesson.getQualityUrls());
        videoPlayer.setWindowManager(getActivity().getWindowManager());
        videoPlayer.setFullscreenListener(new VideoPlayerView2.FullscreenListener() {
            @Override
            public void onFullscreenExited(VideoPlayerView2 player) {
                exitFullScreen();
            }

            @Override
            public void onFullscreenEntered(VideoPlayerView2 player) {
                enterFullScreen();
            }
        });

        videoPlayer.setVideoOptionsListener(() -> {
            // An empty URL is passed when the lesson has no video.
            lessonPresenter.loadAnswers(lessonId, lesson.getVideo() != null ? lesson.getVideo().getUrl() : "");
        });
        // lessonSections must be non-null and non-empty here, because size() is read and
        // GridLayoutManager rejects a span count below 1.
        lessonSections = lesson.getLessonSections();

        lessonNumberAdapter = new LessonNumberAdapter(getContext(), lessonSections.size(), (selectedNumber) -> {
            openLessonSection(lesson, selectedNumber);
        });

        GridLayoutManager layoutManager = (GridLayoutManager) rvLessonNums.getLayoutManager();
        // One column per section puts every section number on a single row.
        layoutManager.setSpanCount(lessonSections.size());

        rvLessonNums.setAdapter(lessonNumberAdapter);

        // Both test buttons are set up now, but openLessonSection below hides the bottom one again
        // until the first section's page has loaded.
        setupTestButton(lessonTestAttempt, tvStartTest);
        setupTestButton(lessonTestAttempt, tvStartTestBottom);
        openLessonSection(lesson, 0);
    }

    @Override
    public void playVideo(InternalVideo internalVideo) {
    }

    @Override
    public void setNavigationEnabled(boolean isEnabled) {
        if (isEnabled) {
            screenTracker.handleEvent(
                    new AnalyticsEvent(AnalyticsEventType.LessonSaveAction,
                            new AnalyticsParam("courseId", course.getId()),
                            new AnalyticsParam("lessonId", lesson.getId()),
                            new AnalyticsParam("lessonName",  lesson.getTitle())),
                    getScreenName());
        } else {
            screenTracker.handleEvent(
                    new AnalyticsEvent(AnalyticsEventType.LessonSavedRemoveAction,
                            new AnalyticsParam("source", "LessonScreen"),
                            new AnalyticsParam("courseId", course.getId()),
                            new AnalyticsParam("lessonId", lesson.getId()),
                            new AnalyticsParam("lessonName",  lesson.getTitle())),
                    getScreenName());
            lessonPresenter.finishTest(lessonId);
        }
        // Confirms the change in a dialog whose message says whether the lesson was saved or
        // removed, then updates the save icon to match.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("")
                .setMessage(String.format(Locale.getDefault(), "Урок %s",
                        isEnabled ? "добавлен в сохраненные. Сейчас начнется скачивание" : "убран из сохраненных уроков"))
                .setPositiveButton("Ок", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setCancelable(true)
                .create()
                .show();

        ivSaveLesson.setImageDrawable(DrawableUtils.getDrawable(getContext(), isEnabled ? R.drawable.ic_close_blue : R.drawable.ic_save));
    }

    @Override
    public void showTestResult(String text, String title, String action) {
        // Forwards the three strings to the video presenter's log call, then opens the player's
        // options.
        videoPresenter.logEvent(text, title, action);
        showOptions();
    }

    /**
     * Called from the page's JavaScript, not on the UI thread, hence runOnUiThread. The height
     * arrives in CSS pixels and is scaled by the display density: 500 at density 2.0 becomes 1000
     * px, with the width set to the full screen width.
     */
    @JavascriptInterface
    public void resize(final float height) {
        getActivity().runOnUiThread(() -> {
            wvLessonDescription.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels,
                    (int) (height * getResources().getDisplayMetrics().density)));
        });
    }

    @Override
    public void setLessonCompleted(boolean isCompleted) {
        // Hides the test progress bar and sets the icon to trash for a completed lesson or to save
        // otherwise.
        progressBar.setVisibility(View.INVISIBLE);

        ivSaveLesson.setImageDrawable(DrawableUtils.getDrawable(getContext(), isCompleted ? R.drawable.ic_trash : R.drawable.ic_save));
    }

    @OnClick(R.id.ivSaveLesson)
    public void saveLesson() {
        // Marks the lesson only when storage permission is granted, the network is available and a
        // lesson has been loaded; without a network an error message is shown instead.
        if (PermissionUtils.requestStoragePermissions(getContext(), this)) {
            if (NetworkUtils.isNetworkAvailable(getActivity())) {
                if (lesson != null) {
                    lessonPresenter.markCompleted(lesson, course);
                }
            } else {
                showError("Отсутствует интернет соединение");
            }
        }
    }

    @Override
    public boolean handleBackPressed() {
        return super.handleBackPressed();
    }

    @OnClick(R.id.ivToTop)
    public void toTopClicked() {
        scrollToTop();
    }
}
