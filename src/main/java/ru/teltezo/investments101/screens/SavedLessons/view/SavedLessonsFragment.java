/*
 * Shows the user's saved lessons in a pull-to-refresh list with a video player in each row, and
 * turns list actions into calls on three injected presenters. onCreate injects the presenters
 * through the app component. onCreateView binds the views and builds the adapter, and the
 * presenters answer through the LessonListView and LessonsCallbacks methods to fill the list or
 * open other screens. The playingView field tracks the player that last played, paused or went
 * full screen. Starting another player pauses it, and the base player class reads it through
 * getPlayerView. Full screen works by moving that player view out of its row into a dialog and
 * back again.
 */
package ru.teltezo.investments101.screens.SavedLessons.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.analytics.core.tracking.model.events.AnalyticsEvent;
import lib.analytics.core.tracking.model.events.AnalyticsEventType;
import lib.analytics.core.tracking.model.events.AnalyticsParam;
import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.lesson.presenter.LessonListPresenter;
import ru.teltezo.investments101.lesson.view.LessonListView;
import ru.teltezo.investments101.lessons.presenter.LessonsPresenter;
import ru.teltezo.investments101.lessons.view.LessonsCallbacks;
import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.models.db.entity.DBLesson;
import ru.teltezo.investments101.models.db.entity.SavedLesson;
import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.screens.SavedLessons.utils.SavedLessonsAdapter;
import ru.teltezo.investments101.screens.home.view.HomeActivity;
import ru.teltezo.investments101.screens.traning.LessonInfo.view.LessonInfoFragment;
import ru.teltezo.investments101.screens.videoPlayer.BaseVideoPlayerFragment;
import ru.teltezo.investments101.screens.videoPlayer.VideoPlayerActivity;
import ru.teltezo.investments101.screens.videoPlayer.VideoPlayerPresenter;
import ru.teltezo.investments101.screens.videoPlayer.VideoPlayerView2;
import ru.teltezo.investments101.views.appbartitle.AppBarTitle;

public class SavedLessonsFragment extends BaseVideoPlayerFragment implements LessonListView, LessonsCallbacks {

    /**
     * Loads and refreshes the saved list; it is attached in setupList and onStart and detached in
     * onStop.
     */
    LessonListPresenter savedLessonsPresenter;

    /**
     * Finishes lessons handed over by showLesson; its view is attached in onStart and detached in
     * onStop.
     */
    LessonsPresenter lessonPresenter;

    /**
     * Stores and starts playback for the row players and logs the events passed to showHint and
     * showError.
     */
    VideoPlayerPresenter videoPlayerPresenter;

    @BindView(R.id.srlSavedLessons)
    SwipeRefreshLayout srlSavedLessons;
    @BindView(R.id.rvSavedLessons)
    RecyclerView rvSavedLessons;
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * Created in setupList with an empty list; showSavedLessons replaces its contents.
     */
    private SavedLessonsAdapter adapter;

    /**
     * Null until the first play, pause or full-screen event; onPause pauses it and getPlayerView
     * hands it to the base class.
     */
    private VideoPlayerView2 playingView;
    /**
     * Lesson of the last played or paused video; getPlaybackPosition returns this value.
     */
    private long currentLessonId;
    /**
     * Stays null until a video plays or pauses, which gates the loadVideoWithErrors call in
     * onStop.
     */
    private String currentLessonName;
    /**
     * Row container the player was taken from on entering full screen, kept so
     * restoreFromFullscreen can put it back.
     */
    private ViewGroup fullscreenContainer;
    private Dialog fullscreenDialog;
    /**
     * Set by showError from its category; once non-null, onResume stops scrolling the list to the
     * top.
     */
    private String courseFilter;
    // Keeps the player running while the full-screen video activity is opened
    private boolean startingVideoActivity = false;

    public static SavedLessonsFragment newInstance() {
        return new SavedLessonsFragment();
    }

    private void hideEmptyState() {
        tvEmpty.setVisibility(View.GONE);
        ivEmpty.setVisibility(View.GONE);
    }

    /**
     * Builds the dialog but does not show it; its back key first calls showFullScreen on the
     * current player, then runs the dialog's default back handling. It must exist before
     * moveToFullscreen runs.
     */
    private void createFullscreenDialog() {
        fullscreenDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            public void onBackPressed() {
                if (playingView != null) {
                    playingView.showFullScreen();
                }
                super.onBackPressed();
            }
        };
    }

    /**
     * Runs once per created view. The list starts in the empty state until data arrives, then the
     * dialog, adapter and listeners are built, and finally this fragment is attached to the list
     * presenter and the first load is requested. The presenter fields must already be injected,
     * which onCreate does.
     */
    private void setupList() {
        showEmptyState();
        createFullscreenDialog();
        // Each row callback becomes a presenter call carrying that row's own ids and title.
        adapter = new SavedLessonsAdapter(getContext(), new ArrayList<>(), getActivity().getWindowManager(), new SavedLessonsAdapter.SavedLessonActionListener() {
            @Override
            public void onLessonClick(long courseId) {
                savedLessonsPresenter.completeLesson(courseId);
            }

            @Override
            public void onVideoOptionsClick(long lessonId, String lessonTitle) {
                savedLessonsPresenter.loadLesson(lessonId, lessonTitle);
            }

            @Override
            public void onDeleteClick(long lessonId, long courseId, String lessonTitle) {
                // The remove action is logged with course, lesson and title before the presenter
                // acts on the lesson.
                screenTracker.handleEvent(new AnalyticsEvent(AnalyticsEventType.LessonSavedRemoveAction,
                                new AnalyticsParam("source", "SavedLessonsScreen"),
                                new AnalyticsParam("courseId", courseId),
                                new AnalyticsParam("lessonId", lessonId),
                                new AnalyticsParam("lessonName", lessonTitle)),
                        getScreenName());
                savedLessonsPresenter.startCourseLesson(lessonId, courseId);
            }

            @Override
            public void onVideoPause(VideoPlayerView2 playerView, long lessonId, String lessonTitle) {
                // Remembers the paused player and its lesson for onStop and getPlaybackPosition,
                // then has the presenter store its position.
                playingView = playerView;
                currentLessonId = lessonId;
                currentLessonName = lessonTitle;
                videoPlayerPresenter.savePosition(playerView, lessonId);
            }

            @Override
            public void onVideoPlay(VideoPlayerView2 playerView, long lessonId, String issueTitle) {
                // Keeps one row playing at a time: the previous current player is paused before
                // this one takes its place.
                if (playingView != null && playingView != playerView) {
                    playingView.pause();
                }

                playingView = playerView;
                currentLessonId = lessonId;
                currentLessonName = issueTitle;
            }

            @Override
            public void onVideoBound(VideoPlayerView2 playerView, long videoId) {
                // A newly bound row player starts playback through the presenter using its video
                // id.
                videoPlayerPresenter.startPlayback(playerView, videoId);
            }
        });

        adapter.setFullscreenListener(new VideoPlayerView2.FullscreenListener() {
            @Override
            public void onFullscreenExited(VideoPlayerView2 videoPlayerView2) {
                restoreFromFullscreen(videoPlayerView2);
            }

            @Override
            public void onFullscreenEntered(VideoPlayerView2 videoPlayerView2) {
                // The same one-player rule as onVideoPlay, applied before the view moves into the
                // dialog.
                if (playingView != null && playingView != videoPlayerView2) {
                    playingView.pause();
                }

                moveToFullscreen(videoPlayerView2);
            }
        });

        // The playing flag is not read, so a pause toggle also makes that player the current one.
        adapter.setPlayListener((videoPlayerView2, playing) -> {
            if (playingView != null && playingView != videoPlayerView2) {
                playingView.pause();
            }
            playingView = videoPlayerView2;
        });

        // Pull-to-refresh reloads the list; showSavedLessons stops the spinner.
        srlSavedLessons.setOnRefreshListener(() -> {
            savedLessonsPresenter.loadLessons();
        });

        rvSavedLessons.setHasFixedSize(true);
        rvSavedLessons.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSavedLessons.setAdapter(adapter);
        // The view is attached before loadLessons so the result can come back through
        // showSavedLessons.
        savedLessonsPresenter.setView(this);
        savedLessonsPresenter.loadLessons();
    }

    private void showEmptyState() {
        tvEmpty.setVisibility(View.VISIBLE);
        ivEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses moveToFullscreen by detaching the player from the dialog content, putting it back
     * into the saved row container, then closing the dialog. It relies on an earlier
     * moveToFullscreen to set fullscreenContainer.
     */
    private void restoreFromFullscreen(VideoPlayerView2 videoPlayerView2) {
        playingView = videoPlayerView2;
        ((ViewGroup) videoPlayerView2.getParent()).removeView(videoPlayerView2);
        fullscreenContainer.addView(videoPlayerView2);
        fullscreenDialog.dismiss();
    }

    /**
     * A View can have only one parent, so the player leaves its row before becoming the dialog's
     * content, keeping its own layout params. Its old parent is saved for the way back.
     */
    private void moveToFullscreen(VideoPlayerView2 videoPlayerView2) {
        playingView = videoPlayerView2;
        fullscreenContainer = (ViewGroup) playingView.getParent();
        fullscreenContainer.removeView(playingView);
        fullscreenDialog.setContentView(playingView, playingView.getLayoutParams());
        fullscreenDialog.show();
    }

    @Override
    public void showCourseId(long courseId) {
        showFragment(LessonInfoFragment.newInstance(courseId));
    }

    @Override
    public void showProgress(String lessonFilename, int progress) {
        // Progress is keyed by the lesson's file name, not by list position.
        adapter.setDownloadProgress(lessonFilename, progress);
    }

    @Override
    public void showSavedLessons(List<SavedLesson> lessons, HashMap<String, Integer> flavorMap) {
        // Any pull-to-refresh spinner stops, then the adapter takes the new list; an empty list
        // brings the empty-state image and text back.
        srlSavedLessons.setRefreshing(false);
        adapter.updateLessons(lessons, flavorMap);
        if (lessons.size() > 0) {
            hideEmptyState();
        } else {
            showEmptyState();
        }
    }

    @Override
    public void showLessons(DBCourse course, List<DBLesson> lessons, List<UserStatus> statuses) {
        // not implemented
    }

    @Override
    public void showLesson(DBLesson dbLesson, DBCourse course) {
        // A lesson loaded by the list presenter goes to the lessons presenter to be finished
        // within its course.
        lessonPresenter.finishLessonInCourse(dbLesson, course);
    }

    @Override
    public void setLoading(boolean loading) {
        // The flag is ignored: either value triggers a new load.
        savedLessonsPresenter.loadLessons();
    }

    @Override
    public void showLessonProgress(long courseId) {
        showFragment(LessonInfoFragment.newInstance(courseId));
    }

    @Override
    public void showHint(String category, String action, String label) {
        // Logs the event, then shows the base class options.
        videoPlayerPresenter.logEvent(category, action, label);
        showOptions();
    }

    @Override
    public void showResult(String category, String action, String label) {
        // Runs showError first, so the category is stored and logged. The flag then lets onPause
        // leave the player running while the video activity opens.
        showError(category, action, label);
        startingVideoActivity = true;
        startActivity(new Intent(getContext(), VideoPlayerActivity.class));
    }

    @Override
    public void showError(String category, String action, String label) {
        // Only records the category as courseFilter and logs the event; nothing is displayed here.
        this.courseFilter = category;
        videoPlayerPresenter.logEvent(category, action, label);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the presenter fields are set before the base
        // class starts.
        Investments101App.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View navigationView = inflater.inflate(R.layout.fragment_saved_lessons, container, false);
        // Binding must come before setupList, which uses the bound views; the unbinder goes into
        // the inherited field.
        unbinder = ButterKnife.bind(this, navigationView);
        setupList();

        return navigationView;
    }

    @Override
    public void onDestroy() {
        // An open dialog is closed so its window is not left attached to the activity after the
        // fragment is gone.
        if (fullscreenDialog != null && fullscreenDialog.isShowing()) {
            fullscreenDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player keeps running only when showResult has just launched the video activity.
        if (playingView != null && !startingVideoActivity) {
            playingView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // App bar changes apply only when the host is HomeActivity.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).resetAppBarHeight();
            ((HomeActivity) getActivity()).getAppBarButtons().hideSearchCourses();
            AppBarTitle appBarTitle = ((HomeActivity) getActivity()).getAppBarTitle();
            appBarTitle.hideAll();
            appBarTitle.setTitle(R.string.f_saved_lessons_title);
        }
        // Scrolls back to the top only when no row is selected (position -1) and showError has
        // recorded no category.
        if (adapter.getSelectedPosition() == -1 && courseFilter == null) rvSavedLessons.smoothScrollToPosition(0);
        // Cleared after each resume so a later ordinary pause pauses the player again.
        startingVideoActivity = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Views are attached again on every start because onStop detaches them.
        savedLessonsPresenter.setView(this);
        lessonPresenter.setView(this);
    }

    @Override
    public void onStop() {
        // Once a video has played or paused, stopping asks the presenter about that lesson before
        // the views are detached.
        if (currentLessonName != null) savedLessonsPresenter.loadVideoWithErrors(currentLessonId, currentLessonName);
        savedLessonsPresenter.detachView();
        lessonPresenter.detachView();
        super.onStop();
    }

    @Override
    public String getScreenName() {
        return "Saved lessons";
    }

    @Override
    protected long getPlaybackPosition() {
        // Hands the base class the current lesson id.
        return currentLessonId;
    }

    @Override
    protected VideoPlayerPresenter getPresenter() {
        return videoPlayerPresenter;
    }

    @Override
    protected VideoPlayerView2 getPlayerView() {
        return playingView;
    }
}
