package ru.teltezo.investments101.question.view;

import java.util.List;

import ru.teltezo.investments101.models.traning.LessonQuestion;
import ru.teltezo.investments101.models.traning.LessonQuestionAnswer;
import ru.teltezo.investments101.screens.common.BaseView;

/**
 * View side of the question screen. The question, answer and result methods are called without a
 * null check, so a view must stay attached while they can arrive.
 */
public interface QuestionCallbacks extends BaseView {

    void showQuestion(int questionIndex, LessonQuestion question, int questionCount, int completedQuestions,
                      List<LessonQuestionAnswer> answers, long finishTime, long durationSeconds,String videoTitle);

    void showAnswerResult(LessonQuestion question, LessonQuestionAnswer lessonQuestionAnswer, boolean answeredCorrectly,
                          int questionCount, boolean showFullAnswer, long finishTime, long durationSeconds,
                          String videoTitle);

    void showAnswers(int questionCount,List<LessonQuestionAnswer> answerList);

    void showRetry();

}
