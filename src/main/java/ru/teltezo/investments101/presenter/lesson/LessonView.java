/*
 * Screen contract driven by LessonPresenterImpl: showCourse gets a course with its lessons and the
 * user's statuses, and showLesson and showLessonDetails open one lesson by id.
 */
package ru.teltezo.investments101.presenter.lesson;

import java.util.List;

import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.models.db.entity.DBLesson;
import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.mvp.BaseView;

public interface LessonView extends BaseView {
    void showCourse(DBCourse course, List<DBLesson> lessons, List<UserStatus> statuses);
    void showLessonDetails(long lessonId);
    void showLesson(long lessonId);
}
