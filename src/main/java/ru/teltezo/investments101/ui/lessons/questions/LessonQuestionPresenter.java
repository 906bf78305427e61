/*
 * Runs a lesson test one question at a time. startAttempt opens a new server attempt.
 * showNextQuestion and answerQuestion then alternate: one shows a question, the other records the
 * chosen variant locally, and each later showNextQuestion sends the latest answer before moving
 * on. loadLastAttempt instead resumes the newest server attempt at its first unanswered question.
 * attempt, attemptAnswer and questionIndex are shared by all paths, and loadLesson must run first
 * because every display reads the lesson field.
 */
package ru.teltezo.investments101.ui.lessons.questions;

import android.content.Context;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import ru.teltezo.investments101.lessons.test.LessonTestRepository;
import ru.teltezo.investments101.models.db.entity.DBLesson;
import ru.teltezo.investments101.models.traning.LessonQuestion;
import ru.teltezo.investments101.models.traning.LessonQuestionAnswer;
import ru.teltezo.investments101.models.traning.LessonQuestionAnswerRequest;
import ru.teltezo.investments101.models.traning.LessonQuestionAnswerVariant;
import ru.teltezo.investments101.models.traning.LessonTestAttempt;
import ru.teltezo.investments101.models.traning.LessonTestAttemptAnswer;
import ru.teltezo.investments101.mvp.BasePresenter;
import ru.teltezo.investments101.academy.sync.CourseSyncPresenter;
import ru.teltezo.investments101.presentation.session.SessionPresenter;

public class LessonQuestionPresenter extends BasePresenter<LessonQuestionView, LessonTestRepository> implements LessonQuestionScreen {

  /**
   * After a question is shown and this is incremented, it sits one past that question, so the
   * question on screen is at questionIndex - 1.
   */
  private int questionIndex = 0;
  private LessonTestAttempt attempt;
  private DBLesson lesson;
  private CourseSyncPresenter repository;
  private LessonTestAttemptAnswer attemptAnswer;

  public LessonQuestionPresenter(Context context, CourseSyncPresenter repository, LessonTestRepository model, SessionPresenter sessionPresenter) {
    super(context, model, sessionPresenter);
    this.repository = repository;
  }


  /**
   * Rebuilds the local record from server details; the answer count is the index of the first
   * unanswered question. With five questions and two answers it shows question 2 and leaves
   * questionIndex at 3; with five answers it shows the summary.
   */
  private void restoreAttempt(LessonTestAttempt attemptDetails) {
    attempt = attemptDetails;
    attemptAnswer = new LessonTestAttemptAnswer(attempt.getId(), attempt.getCreatedAt(),
                                                attempt.getFinishedAt(), attempt.getScore(),
                                                attempt.getAttemptNumber());

    attemptAnswer.setUser_answers(attemptDetails.getUserAnswers());
    questionIndex = attemptDetails.getUserAnswers().size();

    // Continue with the first unanswered question, or show the results if all are answered
    if (attempt.getQuestions().size() > questionIndex) {
      view.showQuestion(lesson.getNumber(), attempt.getQuestions().get(questionIndex),
                        questionIndex, attempt.getQuestions().size(),
                        attemptAnswer.getUser_answers(), lesson.getCourseId(),
                        lesson.getId(), lesson.getTitle());
      questionIndex++;
    } else {
      view.showAnswers(attempt.getQuestions().size(), attemptAnswer.getUser_answers());
    }
  }

  private void loadAttemptAnswers(LessonTestAttempt attempt) {
    executeSimple(model.getLessonAttemptInfo(lesson.getId(), attempt.getId()), response -> {
      LessonTestAttempt result = response.getData();
      restoreAttempt(result);
    });
  }

  /**
   * Sends only the latest answer, at questionIndex - 1, then shows the next question or, once
   * questionIndex reaches the question count, the summary. With three questions, questionIndex is
   * 3 after question 2 is answered, so the summary follows.
   */
  private void submitAnswer() {
    List<LessonQuestionAnswerRequest> answers = new ArrayList<>();
    LessonQuestionAnswer answer = attemptAnswer.getUser_answers().get(questionIndex - 1);
    answers.add(new LessonQuestionAnswerRequest(answer));

    executeSimple(model.sendTestAnswers(lesson.getId(), attemptAnswer.getId(), answers),
                  response -> {
                    if (attempt.getQuestions().size() > questionIndex) {
                      view.showQuestion(lesson.getNumber(), attempt.getQuestions().get(questionIndex),
                                        questionIndex, attempt.getQuestions().size(),
                                        attemptAnswer.getUser_answers(), lesson.getCourseId(),
                                        lesson.getId(), lesson.getTitle());
                      questionIndex++;
                    } else {
                      view.showAnswers(attempt.getQuestions().size(), attemptAnswer.getUser_answers());
                    }
                  });
  }

  /**
   * Records the variant for the question on screen and shows its result without a request;
   * testIsComplete is true on the last question, as 3 == 3 for the third of three.
   */
  public void answerQuestion(LessonQuestionAnswerVariant variant) {
    attemptAnswer.getUser_answers().add(new LessonQuestionAnswer(attempt.getQuestions().get(questionIndex - 1).getId(), variant.getId(), variant.isCorrect()));
    view.showAnswerResult(attempt.getQuestions().get(questionIndex - 1),
                          attemptAnswer.getUser_answers().get(attemptAnswer.getUser_answers().size() - 1),
                          attempt.getQuestions().size() == questionIndex,
                          questionIndex, variant.isCorrect(), lesson.getCourseId(), lesson.getId(),
                          lesson.getTitle());
  }

  /**
   * Posts the rating and text as a JSON object with score and comment fields, then confirms to the
   * view.
   */
  public void sendComment(String text, int rating) {
    JsonObject data = new JsonObject();
    data.addProperty("score", rating);
    data.addProperty("comment", text);
    executeSimple(model.sendFeedback(lesson.getId(), data),
                  response -> view.showCommentSent());
  }

  public void loadLesson(long lessonId) {
    lesson = repository.getLesson(lessonId);
  }

  public DBLesson getLesson() {
    return lesson;
  }

  /**
   * Resumes the last attempt the server lists; with none, it falls back to local state.
   */
  public void loadLastAttempt() {
    executeSimple(model.getAllLessonAttempts(lesson.getId()), response -> {
      List<LessonTestAttempt> data = response.getData();
      if (data != null && data.size() > 0) {
        loadAttemptAnswers(data.get(data.size() - 1));
      } else {
        showCurrentQuestion();
      }
    });
  }

  /**
   * Redisplays from local state: nothing is shown without an attempt, and showNextQuestion runs
   * when there are no answers. If questionIndex equals the last answer's index, that question is
   * shown with its stored result, passing -1 and false. Otherwise questionIndex moves back to the
   * last answered question, which is shown. Neither branch increments it.
   */
  private void showCurrentQuestion() {
    if (attemptAnswer != null && attemptAnswer.getUser_answers().size() > 0) {
      if (questionIndex == attemptAnswer.getUser_answers().size() - 1) {
        // The current question is already answered: show it together with its result
        view.showQuestion(lesson.getNumber(), attempt.getQuestions().get(questionIndex),
                          questionIndex, attempt.getQuestions().size(),
                          attemptAnswer.getUser_answers(), lesson.getCourseId(),
                          lesson.getId(), lesson.getTitle());
        view.showAnswerResult(attempt.getQuestions().get(questionIndex),
                              attemptAnswer.getUser_answers().get(questionIndex),
                              attempt.getQuestions().size() == questionIndex + 1,
                              -1, false, lesson.getCourseId(),
                              lesson.getId(), lesson.getTitle());
      } else {
        questionIndex = attemptAnswer.getUser_answers().size() - 1;
        view.showQuestion(lesson.getNumber(), attempt.getQuestions().get(questionIndex),
                          questionIndex, attempt.getQuestions().size(),
                          attemptAnswer.getUser_answers(), lesson.getCourseId(),
                          lesson.getId(), lesson.getTitle());
      }
    } else if (attemptAnswer != null) {
      showNextQuestion();
    }
  }

  /**
   * Shows a question without a request only while no answer exists; after that it submits the
   * latest answer, and submitAnswer's callback shows what follows.
   */
  public void showNextQuestion() {
    if (attemptAnswer.getUser_answers().size() == 0) {
      view.showQuestion(lesson.getNumber(), attempt.getQuestions().get(questionIndex),
                        questionIndex, attempt.getQuestions().size(),
                        attemptAnswer.getUser_answers(), lesson.getCourseId(),
                        lesson.getId(), lesson.getTitle());
      questionIndex++;
    } else {
      submitAnswer();
    }
  }

  /**
   * Opens a new server attempt, builds a fresh answer record and resets questionIndex to 0; only
   * the passed lesson's id is read, so the lesson field is still needed later.
   */
  public void startAttempt(DBLesson lesson) {
    executeSimple(model.startNewAttempt(lesson.getId()), response -> {
      attempt = response.getData();
      attemptAnswer = new LessonTestAttemptAnswer(attempt.getId(), attempt.getCreatedAt(),
                                                  attempt.getFinishedAt(), attempt.getScore(),
                                                  attempt.getAttemptNumber());

      questionIndex = 0;

      view.showTestStart();
    });
  }

  public void resumeTest() {
    loadLastAttempt();
  }
}
