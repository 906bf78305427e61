/*
 * Drives one course's lesson list and the opening of its lessons. loadCourse sets courseId and
 * asks courseLoader for user statuses; showUserStatus stores them and asks statusRepository for
 * that course's lessons. onLessonsLoaded then passes the course, the lessons and the stored
 * statuses to the view together. Because the steps are chained through these callbacks, the view
 * never gets lessons before statuses. Clicking a lesson runs model.startLesson first and shows the
 * lesson when it completes, while the open methods show a lesson or its details at once.
 */
package ru.teltezo.investments101.presenter.lesson;

import android.content.Context;

import java.util.List;

import ru.teltezo.investments101.lesson.start.LessonStarter;
import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.models.db.entity.DBLesson;
import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.models.status.UserStatusCommon;
import ru.teltezo.investments101.ui.lessons.result.LessonTestPresenter;
import ru.teltezo.investments101.ui.lessons.video.LessonVideoPresenter;
import ru.teltezo.investments101.mvp.BasePresenter;
import ru.teltezo.investments101.academy.sync.CourseSyncPresenter;
import ru.teltezo.investments101.academy.sync.view.LessonsView;
import ru.teltezo.investments101.presentation.session.SessionPresenter;
import ru.teltezo.investments101.mvp.status.UserStatusPresenter;
import ru.teltezo.investments101.mvp.status.UserStatusView;

public class LessonPresenterImpl extends BasePresenter<LessonView, LessonStarter> implements LessonPresenter, UserStatusView, LessonsView {
    private UserStatusPresenter courseLoader;
    private CourseSyncPresenter statusRepository;
    private List<UserStatus> userStatuses;
    /**
     * Course being loaded; each callback reads it again instead of receiving it, so a second
     * loadCourse before the callbacks arrive changes which course they use.
     */
    private long courseId;

    public LessonPresenterImpl(Context context,
                               CourseSyncPresenter courseSyncPresenter,
                               LessonStarter lessonStarter,
                               LessonVideoPresenter lessonVideoPresenter,
                               LessonTestPresenter lessonTestPresenter,
                               UserStatusPresenter courseLoader,
                               SessionPresenter sessionPresenter) {
        super(context, lessonStarter, sessionPresenter);
        this.courseLoader = courseLoader;
        this.statusRepository = courseSyncPresenter;
    }

    private void loadStatuses(long courseId) {
        this.courseId = courseId;
        // Registers this presenter as the receiver, so the lessons come back through
        // onLessonsLoaded.
        statusRepository.showLessons(courseId, this);
    }

    private void fetchLessonVideo(DBLesson lesson) {
        // executeSimple comes from BasePresenter; the lesson screen opens only in its result
        // callback, after startLesson completes.
        executeSimple(model.startLesson(lesson.getId()), result -> {
            // The view may be detached by the time the result arrives, hence the null check.
            if (view != null) {
                view.showLesson(lesson.getId());
            }
        });
    }

    public void openLesson(DBLesson lesson) {
        if (view != null) {
            view.showLesson(lesson.getId());
        }
    }

    /**
     * User statuses were loaded: load the lessons
     */
    @Override
    public void showUserStatus(UserStatusCommon userStatusCommon, List<UserStatus> statuses) {
        userStatuses = statuses;
        loadStatuses(courseId);
    }

    public void openLessonDetails(DBLesson lesson) {
        if (view != null) {
            view.showLessonDetails(lesson.getId());
        }
    }

    public void openLessonVideo(DBLesson lesson, DBCourse course) {
        if (view != null) {
            view.showLesson(lesson.getId());
        }
    }

    public void loadCourse(long courseId) {
        // user statuses are loaded first, the lessons follow once they arrive
        this.courseId = courseId;
        courseLoader.setView(this);
        courseLoader.loadUserStatus();
    }

    public void onLessonClicked(DBLesson course) {
        fetchLessonVideo(course);
    }

    /**
     * Lessons were loaded: show them with the course and user statuses
     */
    @Override
    public void onLessonsLoaded(List<DBLesson> lessons) {
        if (view != null) {
            // The course is fetched from statusRepository by the stored courseId rather than
            // delivered with the lessons.
            view.showCourse(statusRepository.getCourse(courseId), lessons, userStatuses);
        }
    }
}
