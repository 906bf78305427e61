/*
 * Screen contract for a lesson quiz: display a question with its answers, report an answer's
 * result, show an answer list, and offer a retry after a comment is sent.
 */
package ru.teltezo.investments101.question.view;

import java.util.List;

import ru.teltezo.investments101.models.traning.LessonQuestion;
import ru.teltezo.investments101.models.traning.LessonQuestionAnswer;
import ru.teltezo.investments101.screens.common.BaseView;

public interface QuestionCallbacks extends BaseView {

    void showQuestion(int lessonNumber, LessonQuestion question, int questionIndex, int questionCount,
                      List<LessonQuestionAnswer> answers, long courseId, long lessonId,String lessonTitle);

    /**
     * The correctness flag comes third and the last-question flag fifth, which is a different
     * order from LessonQuestionView's showAnswerResult.
     */
    void showAnswerResult(LessonQuestion question, LessonQuestionAnswer lessonQuestionAnswer, boolean answeredCorrectly,
                          int questionNumber, boolean isLast, long courseId, long lessonId,
                          String lessonTitle);

    void showAnswers(int questionCount,List<LessonQuestionAnswer> answerList);

    void showRetry();

}
