/*
 * Links a question screen to a LessonQuestionPresenter interactor. User actions and logEvent go to
 * the interactor, and its LessonQuestionView callbacks are relayed to QuestionCallbacks.
 * showAnswers, showQuestion and showAnswerResult call the view without a null check, so setView
 * must have run and detachView must not have run when they arrive. showCommentSent checks the
 * view, and showTestStart does nothing.
 */
package ru.teltezo.investments101.question.presenter;

import java.util.List;

import ru.teltezo.investments101.ui.lessons.questions.LessonQuestionPresenter;
import ru.teltezo.investments101.ui.lessons.questions.LessonQuestionView;
import ru.teltezo.investments101.models.db.entity.DBLesson;
import ru.teltezo.investments101.models.traning.LessonQuestion;
import ru.teltezo.investments101.models.traning.LessonQuestionAnswer;
import ru.teltezo.investments101.models.traning.LessonQuestionAnswerVariant;
import ru.teltezo.investments101.question.view.QuestionCallbacks;
import ru.teltezo.investments101.question.view.QuestionView;
import ru.teltezo.investments101.screens.common.BasePresenter;

public class QuestionPresenter extends BasePresenter<QuestionCallbacks, LessonQuestionPresenter>
        implements QuestionView, LessonQuestionView {

    public QuestionPresenter(LessonQuestionPresenter interactor) {
        super(interactor);
    }

    @Override
    public void showAnswers(int questionCount, List<LessonQuestionAnswer> answerList) {
            // No null guard here, so a call after detachView throws a NullPointerException.
            view.showAnswers(questionCount, answerList);
    }

    @Override
    public void showQuestion(int lessonNumber, LessonQuestion question, int questionIndex, int questionCount, List<LessonQuestionAnswer> answers, long courseId, long lessonId, String lessonTitle) {
        view.showQuestion(lessonNumber, question, questionIndex, questionCount, answers, courseId, lessonId, lessonTitle);
    }

    public void logEvent(String name, int rating) {
        // Passes both values unchanged to the interactor's sendComment.
        interactor.sendComment(name, rating);
    }

    @Override
    public void showTestStart() {
    }

    public void setView(QuestionCallbacks view) {
        this.view = view;
    }

    @Override
    public void showAnswerResult(LessonQuestion question, LessonQuestionAnswer lessonQuestionAnswer, boolean testIsComplete,
                                 int questionNumber, boolean isRight, long courseId, long lessonId,
                                 String lessonTitle) {
        // The booleans are reordered. The incoming order is testIsComplete, questionNumber,
        // isRight, but the view takes isRight third and testIsComplete fifth. Passing them in
        // incoming order would show a right answer as the final question.
        view.showAnswerResult(question, lessonQuestionAnswer, isRight, questionNumber, testIsComplete,
                courseId, lessonId, lessonTitle);
    }

    public void selectVariant(LessonQuestionAnswerVariant answerVariant) {
        interactor.answerQuestion(answerVariant);
    }

    public void loadQuestion(long lessonId) {
        interactor.loadLesson(lessonId);
    }

    @Override
    public void showCommentSent() {
        if (view != null) {
            // Unlike the question callbacks, this one tolerates a detached view.
            view.showRetry();
        }
    }

    @Override
    public void detachView() {
        view = null;
    }

    public DBLesson getCurrentLesson() {
        // Reads from the interactor, so it works with or without an attached view.
        return interactor.getLesson();
    }

    /**
     * Both navigation methods only call the interactor; the new question arrives through
     * showQuestion.
     */
    public void nextQuestion() {interactor.showNextQuestion();}

    public void previousQuestion() {interactor.resumeTest();}

}
