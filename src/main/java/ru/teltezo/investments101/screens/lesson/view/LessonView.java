/*
 * Callbacks a lesson screen implements. They cover the lesson details with their course, attempt
 * and video, the timer and question number, test and attempt results, whether navigation is
 * enabled and video playback.
 */
package ru.teltezo.investments101.screens.lesson.view;

import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.models.db.entity.DBLesson;
import ru.teltezo.investments101.models.db.entity.InternalVideo;
import ru.teltezo.investments101.models.traning.LessonTestAttempt;
import ru.teltezo.investments101.screens.common.BaseView;

public interface LessonView extends BaseView {
    void setLessonCompleted(boolean completed);

    void showTimer(long timeSpent);

    void showAttemptResult(long allottedTime, String courseId, String lessonId);

    void showTestResult(String headerText, String dateTimeText, String resultValue);

    void setNavigationEnabled(boolean enabled);

    /**
     * Course, lesson, test attempt and video all arrive in one call, so the view can draw the
     * whole lesson at once.
     */
    void showLessonDetails(DBCourse dbCourse, DBLesson dbLesson, LessonTestAttempt lessonAttempt,
                           InternalVideo video);

    /**
     * A lighter call than showLessonDetails that carries only the course title and the two ids,
     * with no entity objects.
     */
    void showLessonInfo(String courseTitle, String courseId, String lessonId);

    void showQuestionNumber(int questionNumber);

    void playVideo(InternalVideo video);
}
