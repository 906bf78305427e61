/*
 * Display callbacks for a lesson's test result: the attempt, lesson and rating shown together, and
 * confirmation that feedback was sent.
 */
package ru.teltezo.investments101.ui.lessons.result;

import ru.teltezo.investments101.models.db.entity.DBLesson;
import ru.teltezo.investments101.models.traning.LessonTestAttempt;
import ru.teltezo.investments101.models.traning.result.Rating;
import ru.teltezo.investments101.mvp.BaseView;

public interface LessonTestView extends BaseView {

  void showRating(LessonTestAttempt attempt, DBLesson lesson, Rating rating);

  void showCommentSent();

}
