/*
 * Drives the saved-lessons screen: it keeps SavedLesson rows in InvestmentsDatabase, caches or
 * removes lesson videos through VideoKeeperInteractor, and reports state to a LessonView.
 * saveLesson toggles a lesson between saved and unsaved, resolving its video through
 * VimeoPresenter and handing the result to the video cache, while removeLesson deletes by id and
 * refreshes the list. loadLessons joins saved rows with InternalVideo rows by video URL to
 * separate finished downloads from ones still in progress. Most methods call the inherited view
 * without a null check, so a view must be attached before they run.
 */
package ru.teltezo.investments101.presentation.lessons;

import android.content.Context;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import ru.teltezo.investments101.session.SessionRepository;
import ru.teltezo.investments101.models.db.InvestmentsDatabase;
import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.models.db.entity.DBLesson;
import ru.teltezo.investments101.models.db.entity.InternalVideo;
import ru.teltezo.investments101.models.db.entity.SavedLesson;
import ru.teltezo.investments101.mvp.BasePresenter;
import ru.teltezo.investments101.academy.sync.CourseSyncPresenter;
import ru.teltezo.investments101.video.VimeoPresenter;
import ru.teltezo.investments101.video.VideoView2;
import ru.teltezo.investments101.presentation.session.SessionPresenter;
import ru.teltezo.investments101.mvp.status.UserStatusPresenter;
import ru.teltezo.investments101.videodownload.VideoKeeperInteractor;
import ru.teltezo.investments101.videodownload.VideoKeeperListener;

public class LessonPresenter extends BasePresenter<LessonView, SessionRepository> implements LessonContract {

    private InvestmentsDatabase database;
    /**
     * Source of the lesson and course records that openLesson shows.
     */
    private CourseSyncPresenter lessonRepository;
    private VimeoPresenter downloader;
    /**
     * Video cache whose addVideo, removeVideo and download listener are all called with the
     * lesson's own video URL as the key.
     */
    private VideoKeeperInteractor videoCache;

    public LessonPresenter(Context context,
                           InvestmentsDatabase database, CourseSyncPresenter lessonRepository,
                           VimeoPresenter downloader, VideoKeeperInteractor videoCache,
                           UserStatusPresenter statusPresenter, SessionRepository rep,
                           SessionPresenter session) {
        super(context, rep, session);
        this.database = database;
        this.downloader = downloader;
        this.videoCache = videoCache;
        this.lessonRepository = lessonRepository;
    }

    /**
     * Removes the cached video by the row's URL, then the row itself; the list is reloaded even
     * when no row matched the lesson and course ids.
     */
    public void removeLesson(long id, long courseId) {
        SavedLesson lesson = database.savedLessonDao().findById(id, courseId);
        if (lesson != null) {
            videoCache.removeVideo(lesson.getVideoUrl());
            database.savedLessonDao().delete(lesson);
        }
        loadLessons();
    }

    public void downloadVideo(DBLesson lesson) {
        // Callbacks can arrive for any cached video, so each one compares its context string with
        // this lesson's video URL and ignores the rest; a lesson with no video never updates the
        // view.
        videoCache.setListener(new VideoKeeperListener() {
            @Override
            public void onDownloadProgress(String context, int percentage) {
                if (lesson.getVideo() != null
                        && lesson.getVideo().getUrl().equals(context)) {
                    view.showProgress(percentage);
                }
            }

            @Override
            public void onVideoReady(String context, String url, String path) {
                if (lesson.getVideo() != null
                        && lesson.getVideo().getUrl().equals(context)) {
                    view.showDownload(context, url, path);
                }
            }
        });
    }

    public void checkSaved(long lessonId, long courseId) {
        view.setSaved(database.savedLessonDao().findById(lessonId, courseId) != null);
    }

    public void saveLesson(DBLesson lesson, DBCourse course) {
        // Works as a toggle keyed by lesson id and course id: an existing row is removed along
        // with its cached video, and a missing one is created and its video download started.
        SavedLesson saved = database.savedLessonDao().findById(lesson.getId(), course.getId());
        boolean isSaved = true;
        if (saved == null) {
            // The resolved URL from VimeoPresenter arrives in showVideo and is registered with the
            // cache under the lesson's own video URL; the other callbacks do nothing.
            downloader.setView(new VideoView2() {
                @Override
                public void showProgress() {
                    if (view != null) {
                        view.showProgress();
                    }
                }

                @Override
                public void showEmpty() {

                }

                @Override
                public void showMessage(String str) {

                }

                @Override
                public void showVideo(String videoUrl, String videoUrlMp4) {
                    videoCache.addVideo(lesson.getVideo() != null ? lesson.getVideo().getUrl() : "", videoUrl);
                }

                @Override
                public void hideProgress() {

                }
            });
            // A lesson with no video passes an empty string here, and the same empty string is
            // stored as its videoUrl.
            downloader.loadVideo(lesson.getVideo() != null ? lesson.getVideo().getUrl() : "");

            // The row copies the course title, badge and lesson count, so the saved list can be
            // shown from this table alone; it is inserted without waiting for showVideo.
            saved = new SavedLesson();
            saved.setLessonId(lesson.getId());
            saved.setCourseId(course.getId());
            saved.setCourseBadge(course.getBadge());
            saved.setCourseTitle(course.getTitle());
            saved.setCourseSustringTitle(course.getSustringTitle());
            saved.setCourseLessonsNum(course.getLessonsCount());
            saved.setLessonNumber(lesson.getNumber());
            saved.setLessonTitle(lesson.getTitle());
            saved.setVideoUrl(lesson.getVideo() != null ? lesson.getVideo().getUrl() : "");
            saved.setVideoUrlMp4(lesson.getUrlMp4());
            // Stored as epoch milliseconds.
            saved.setAddedTime(Calendar.getInstance().getTimeInMillis());
            database.savedLessonDao().insert(saved);
        } else {
            videoCache.removeVideo(lesson.getVideo() != null ? lesson.getVideo().getUrl() : "");
            database.savedLessonDao().delete(saved);
            isSaved = false;
        }
        // Both flags take the new state: true right after saving, false after unsaving.
        view.setSaved(isSaved);
        view.setDownloading(isSaved);
    }

    /**
     * Does nothing when the id is unknown; the course is looked up from the lesson's courseId and
     * passed on as returned.
     */
    public void openLesson(long lessonId) {
        DBLesson lesson = lessonRepository.getLesson(lessonId);
        if (lesson != null) {
            DBCourse course = lessonRepository.getCourse(lesson.getCourseId());
            view.showLessonDetails(lesson, course);
        }
    }

    public void loadLessons() {
        List<SavedLesson> savedLessons = database.savedLessonDao().all();
        List<InternalVideo> videos = database.internalVideoDao().all();
        // Maps a video URL to its download percent, only for videos still below 100.
        HashMap<String, Integer> dwnlds = new HashMap<>();
        for (SavedLesson lesson : savedLessons) {
            // indexOf matches through InternalVideo.equals against a probe built from the saved
            // URL; -1 means no download row exists for it.
            int i = videos.indexOf(new InternalVideo(lesson.getVideoUrl()));
            // No video row, or one at 100 or more, counts as not downloading; a finished one also
            // has its file path copied onto the saved row and written back via insert. Example:
            // progress 40 puts url→40 in the map, while progress 100 stores the path and adds
            // nothing.
            if (i < 0 || videos.get(i).getProgress() >= 100) {
                if (i >= 0) {
                    lesson.setFilePath(videos.get(i).getFilePath());
                    database.savedLessonDao().insert(lesson);
                }
            } else {
                dwnlds.put(videos.get(i).getUrl(), videos.get(i).getProgress());
            }
        }
        view.showLessons(savedLessons, dwnlds);
    }
}
