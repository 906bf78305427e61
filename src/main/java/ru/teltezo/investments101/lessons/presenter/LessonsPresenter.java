/*
 * Connects a lesson-list screen with a LessonPresenterImpl interactor. Action methods call the
 * interactor directly, and the interactor's LessonView callbacks are forwarded to LessonsCallbacks
 * only while a view is attached. setView attaches a view and detachView clears the shared view
 * field, so callbacks that arrive after detaching are silently dropped.
 */
package ru.teltezo.investments101.lessons.presenter;

import java.util.List;

import ru.teltezo.investments101.presenter.lesson.LessonView;
import ru.teltezo.investments101.presenter.lesson.LessonPresenterImpl;
import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.models.db.entity.DBLesson;
import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.lessons.view.LessonsCallbacks;
import ru.teltezo.investments101.lessons.view.LessonsView;
import ru.teltezo.investments101.screens.common.BasePresenter;

/**
 * Lessons presenter that also acts as the interactor's LessonView. It relays a course's
 * lessons and per-lesson events to the attached LessonsCallbacks.
 */
public class LessonsPresenter extends BasePresenter<LessonsCallbacks, LessonPresenterImpl>
        implements LessonsView, LessonView {

    public LessonsPresenter(LessonPresenterImpl interactor) {
        super(interactor);
    }

    public void setView(LessonsCallbacks view) {
        this.view = view;
    }

    @Override
    public void showCourse(DBCourse course, List<DBLesson> lessonList, List<UserStatus> statusList) {
        if (view != null) {
            view.showLessons(course, lessonList, statusList);
        }
    }

    /**
     * This and the other action methods skip the view check because they touch only the interactor
     * passed in at construction.
     */
    public void continueLesson(DBLesson lesson) {
        interactor.openLesson(lesson);
    }

    @Override
    public void showLessonDetails(long lessonId) {
        if (view != null) {
            // The id received here is forwarded unchanged to showCourseId.
            view.showCourseId(lessonId);
        }
    }

    @Override
    public void showLesson(long lessonId) {
        if (view != null) {
            // Forwarded only while a screen is attached; otherwise the lesson id is discarded.
            view.showLessonProgress(lessonId);
        }
    }

    public void showResults(DBLesson lesson) {
        interactor.openLessonDetails(lesson);
    }

    public void finishLessonInCourse(DBLesson lesson, DBCourse course) {
        // Passes both the lesson and its course, so the interactor gets the course context along
        // with the lesson.
        interactor.openLessonVideo(lesson, course);
    }

    public void loadCourse(long courseId) {
        interactor.loadCourse(courseId);
    }

    public void startLesson(DBLesson dbLesson) {
        interactor.onLessonClicked(dbLesson);
    }

    @Override
    public void detachView() {
        // After this, showCourse, showLessonDetails and showLesson do nothing until setView is
        // called again.
        view = null;
    }
}
