/*
 * Screen contract for a course's lesson list: showLessons gets the course, its lessons and
 * statuses, and the other two methods each receive a single id.
 */
package ru.teltezo.investments101.lessons.view;

import java.util.List;

import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.models.db.entity.DBLesson;
import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.screens.common.BaseView;

public interface LessonsCallbacks extends BaseView {

    void showLessons(DBCourse course, List<DBLesson> lessonList, List<UserStatus> statusList);

    void showCourseId(long courseId);

    void showLessonProgress(long lessonId);

}
