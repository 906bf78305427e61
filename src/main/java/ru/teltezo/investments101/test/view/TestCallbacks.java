/*
 * Screen contract for a test result: show the attempt, lesson and rating, and offer a retry after
 * a comment is sent.
 */
package ru.teltezo.investments101.test.view;

import ru.teltezo.investments101.models.db.entity.DBLesson;
import ru.teltezo.investments101.models.traning.LessonTestAttempt;
import ru.teltezo.investments101.models.traning.result.Rating;
import ru.teltezo.investments101.screens.common.BaseView;

public interface TestCallbacks extends BaseView {

    void showTestResult(LessonTestAttempt lessonTestAttempt, DBLesson lesson, Rating rating);

    void showRetry();

}
