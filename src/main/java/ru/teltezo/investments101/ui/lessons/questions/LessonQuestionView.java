/*
 * Callbacks a lesson test presenter uses to display the test: the start notice, one question with
 * the answers so far and lesson details, the result of an answer, the final answers summary, and
 * confirmation that feedback was sent.
 */
package ru.teltezo.investments101.ui.lessons.questions;

import java.util.List;

import ru.teltezo.investments101.models.traning.LessonQuestion;
import ru.teltezo.investments101.models.traning.LessonQuestionAnswer;
import ru.teltezo.investments101.mvp.BaseView;

public interface LessonQuestionView extends BaseView {

  void showTestStart();

  void showQuestion(int lessonNumber, LessonQuestion currentQuestion, int questionIndex, int allQuestionCount, List<LessonQuestionAnswer> userAnswers, long courseId, long lessonId, String lessonTitle);

  void showAnswers(int questionsCount, List<LessonQuestionAnswer> answers);

  void showAnswerResult(LessonQuestion currentQuestion, LessonQuestionAnswer lastUserAnswer, boolean testIsComplete, int problemCompelete, boolean isRight, long courseId, long lessonId, String lessonTitle);

  void showCommentSent();

}
