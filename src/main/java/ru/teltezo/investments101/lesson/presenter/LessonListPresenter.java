/*
 * Connects the lesson presenter and the video keeper to a LessonListView. As a LessonView, it
 * receives lesson lists and lesson details and forwards them to the attached view, with each
 * forward checking the view for null so late callbacks are dropped. The shared progress listener
 * is registered on the video keeper only after a lesson list has been shown, and it is cleared
 * again when a course lesson is started. loadLesson and loadVideoWithErrors start the same video
 * load but pass their own listener, which sends the ready video to a hint or to an error display.
 */
package ru.teltezo.investments101.lesson.presenter;

import java.util.HashMap;
import java.util.List;

import ru.teltezo.investments101.presentation.lessons.LessonPresenter;
import ru.teltezo.investments101.presentation.lessons.LessonView;
import ru.teltezo.investments101.lesson.view.LessonListContract;
import ru.teltezo.investments101.lesson.view.LessonListView;
import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.models.db.entity.DBLesson;
import ru.teltezo.investments101.models.db.entity.SavedLesson;
import ru.teltezo.investments101.playback.VideoPlayerPresenterImpl;
import ru.teltezo.investments101.screens.common.BasePresenter;
import ru.teltezo.investments101.videodownload.VideoKeeperInteractor;
import ru.teltezo.investments101.videodownload.VideoKeeperListener;

public class LessonListPresenter extends BasePresenter<LessonListView, LessonPresenter> implements LessonListContract, LessonView {
    /**
     * Video keeper whose listener is swapped in by subscribeProgress and cleared by
     * unsubscribeProgress; loadLesson and loadVideoWithErrors also start downloads through it.
     */
    VideoKeeperInteractor lessonInteractor;

    public LessonListPresenter(LessonPresenter interactor, VideoKeeperInteractor interactor1, VideoPlayerPresenterImpl presenter) {
        // Hands the lesson presenter to the base class; the calls below reach it through the
        // inherited interactor field.
        super(interactor);
        this.lessonInteractor = interactor1;
    }

    /**
     * Installs a listener that forwards each download's progress and ready result to the view,
     * keyed by video id; showLessons calls this, so updates flow only once a list is on screen.
     */
    private void subscribeProgress() {
        lessonInteractor.setListener(new VideoKeeperListener() {
            @Override
            public void onDownloadProgress(String id, int progress) {
                if(view != null) view.showProgress(id, progress);
            }

            @Override
            public void onVideoReady(String id, String path, String url) {
                if(view != null) view.showResult(id, path, url);
            }
        });
    }

    private void unsubscribeProgress() {
        // Passing null stops progress and result forwarding until showLessons subscribes again.
        lessonInteractor.setListener(null);
    }

    @Override
    public void showProgress(int progress) {
        // This progress carries no id, so an empty id is passed to the view's per-id method.
        if(view != null) view.showProgress("", progress);
    }

    /**
     * Unsubscribes first so download updates stop reaching the view, then asks the lesson
     * presenter to remove the lesson for the given course.
     */
    public void startCourseLesson(long course, long lesson) {
        unsubscribeProgress();
        interactor.removeLesson(course, lesson);
    }

    public void loadLesson(long lesson, String url) {
        // One-off listener for this load: progress is ignored and the ready video is shown as a
        // hint.
        lessonInteractor.loadVideo(lesson, url, new VideoKeeperListener() {
            @Override
            public void onDownloadProgress(String id, int progress) {

            }

            @Override
            public void onVideoReady(String id, String path, String url) {
                if(view != null) view.showHint(id, path, url);
            }
        });
    }

    @Override
    public void showDownload(String id, String file, String details) {

    }

    @Override
    public void showLessons(List<SavedLesson> lessons, HashMap<String, Integer> progress) {
        // Shows the list before subscribing, so download updates only start once the lessons they
        // refer to are displayed.
        if(view != null) view.showSavedLessons(lessons, progress);
        subscribeProgress();
    }

    @Override
    public void showLessonDetails(DBLesson lesson, DBCourse course) {
        if(view != null) view.showLesson(lesson, course);
    }

    @Override
    public void setDownloading(boolean visible) {
        if(view != null) view.setLoading(visible);
    }

    @Override
    public void setSaved(boolean saved) {

    }

    public void loadVideoWithErrors(long lesson, String url) {
        // Same load as loadLesson, but the ready callback goes to showError instead of showHint;
        // progress is again ignored.
        lessonInteractor.loadVideo(lesson, url, new VideoKeeperListener() {
            @Override
            public void onDownloadProgress(String id, int progress) {

            }

            @Override
            public void onVideoReady(String id, String path, String url) {
                if(view != null) view.showError(id, path, url);
            }
        });
    }

    public void completeLesson(long lesson) {
        // Completing a lesson is passed to the lesson presenter as openLesson.
        interactor.openLesson(lesson);
    }

    public void loadLessons() {
        interactor.loadLessons();
    }
}
