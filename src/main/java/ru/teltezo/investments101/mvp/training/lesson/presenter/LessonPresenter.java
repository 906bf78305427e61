/*
 * Drives a single lesson screen through three collaborators: a LessonVideoPresenter interactor, a
 * VideoKeeperInteractor that fetches videos, and a presenter from the presentation.lessons package
 * that handles saving, downloading and completion. The constructor registers this object as that
 * presenter's view, so its callbacks arrive here alongside the interactor's. Each non-empty
 * callback forwards to the attached LessonView only when one is present. Two callbacks have empty
 * bodies. Action methods call the collaborators directly without checking the view.
 */
package ru.teltezo.investments101.mvp.training.lesson.presenter;

import java.util.HashMap;
import java.util.List;

import ru.teltezo.investments101.ui.lessons.video.LessonVideoPresenter;
import ru.teltezo.investments101.ui.lessons.video.LessonVideoView;
import ru.teltezo.investments101.videodownload.VideoKeeperInteractor;
import ru.teltezo.investments101.videodownload.VideoKeeperListener;
import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.models.db.entity.DBLesson;
import ru.teltezo.investments101.models.db.entity.InternalVideo;
import ru.teltezo.investments101.models.db.entity.SavedLesson;
import ru.teltezo.investments101.models.traning.LessonTestAttempt;
import ru.teltezo.investments101.screens.lesson.view.LessonScreen;
import ru.teltezo.investments101.screens.lesson.view.LessonView;
import ru.teltezo.investments101.screens.common.BasePresenter;

public class LessonPresenter extends BasePresenter<LessonView, LessonVideoPresenter>
    implements LessonScreen, LessonVideoView, ru.teltezo.investments101.presentation.lessons.LessonView {

    /**
     * Used only by loadAnswers to fetch a lesson's video.
     */
    VideoKeeperInteractor videoKeeper;
    /**
     * Receives the saving, completion and download requests; it is set once in the constructor and
     * reports back to this object.
     */
    ru.teltezo.investments101.presentation.lessons.LessonPresenter lessonPresenter;

    public LessonPresenter(LessonVideoPresenter interactor, VideoKeeperInteractor videoKeeper,
                           ru.teltezo.investments101.presentation.lessons.LessonPresenter lessonPresenter) {
        super(interactor);
        // Assigned before the setView call below, so the presenter already holds both
        // collaborators when it is registered as a view.
        this.videoKeeper = videoKeeper;
        this.lessonPresenter = lessonPresenter;
        // this presenter receives the saved-lesson callbacks
        lessonPresenter.setView(this);
    }

    @Override
    public void showProgress(int savedLessons) {
        if (view != null) {
            view.showQuestionNumber(savedLessons);
        }
    }

    @Override
    public void openTestScreen(long lessonId) {
        if (view != null) {
            view.showTimer(lessonId);
        }
    }

    public void saveProgress(long courseId,long lessonId){
        lessonPresenter.checkSaved(courseId,lessonId);
    }

    public void loadAnswers(long lessonId, String videoUrl) {
        // The anonymous listener holds a reference to this presenter and reads view only when the
        // video is ready. If the view has been cleared by then, the result is dropped.
        videoKeeper.loadVideo(lessonId,videoUrl, new VideoKeeperListener() {
            @Override
            public void onDownloadProgress(String videoUrl, int progress) {

            }

            @Override
            public void onVideoReady(String videoUrl, String videoUri, String videoTitle) {
                if(view != null){
                    view.showTestResult(videoUrl,videoUri,videoTitle);
                }
            }
        });
    }

    @Override
    public void openLessonDetails(long lessonId, String videoUrl, String videoTitle) {
        if(view != null){
            view.showAttemptResult(lessonId,videoUrl,videoTitle);
        }
    }

    @Override
    public void showDownload(String videoUrl, String videoUri, String videoTitle) {
        if(view != null){
            view.showLessonInfo(videoUrl,videoUri,videoTitle);
        }
    }

    @Override
    public void showLessons(List<SavedLesson> lessonList,HashMap<String, Integer> lessonInCourseList) {

    }

    @Override
    public void showLesson(DBCourse course, DBLesson lesson, LessonTestAttempt attempt, InternalVideo video) {
        if(view != null){
            view.showLessonDetails(course,lesson,attempt,video);
        }
    }

    public void openLesson(DBLesson lesson) {
        // Only starts the download; playback and download state reach the screen later through
        // playVideo and setDownloading.
        lessonPresenter.downloadVideo(lesson);
    }

    @Override
    public void showLessonDetails(DBLesson lesson, DBCourse course) {

    }

    @Override
    public void playVideo(InternalVideo video) {
        if(view != null){
            view.playVideo(video);
        }
    }

    @Override
    public void setDownloading(boolean downloading) {
        if(view != null){
            // The flag is passed through as is; true here becomes true for setNavigationEnabled.
            view.setNavigationEnabled(downloading);
        }
    }

    public void markCompleted(DBLesson lesson,DBCourse course){
        // The completed state on screen is driven by the setSaved callback, not by this call.
        lessonPresenter.saveLesson(lesson,course);
    }

    @Override
    public void setSaved(boolean isSaved) {
        if(view != null){
            view.setLessonCompleted(isSaved);
        }
    }

    public void startTest(long lessonId){
        // This and the following action methods delegate straight to the video interactor and do
        // not check the view.
        interactor.loadLesson(lessonId);
    }

    public void finishTest(long lessonId){
        interactor.loadVideo(lessonId);
    }

    /**
     * Each of these three calls a no-argument interactor method, so they act on whatever lesson
     * the interactor already holds.
     */
    public void restartLesson(){interactor.openLessonDetails();}

    public void nextQuestion(){interactor.openTestScreen();}

    public void previousQuestion(){interactor.startTest();}

}
