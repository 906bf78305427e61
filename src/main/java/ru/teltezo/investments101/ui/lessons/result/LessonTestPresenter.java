/*
 * Loads a lesson's test result and rating for display. loadLesson reads the lesson and asks the
 * UserStatusPresenter for user statuses, with this presenter as its view. The showUserStatus
 * callback picks the lesson's last attempt if one is listed. The attempt details and then the
 * rating are fetched in sequence and end in a single showRating call, while sendComment posts
 * feedback separately.
 */
package ru.teltezo.investments101.ui.lessons.result;

import android.content.Context;

import com.google.gson.JsonObject;

import java.util.List;

import ru.teltezo.investments101.lessons.rating.LessonRatingRepository;
import ru.teltezo.investments101.models.db.entity.DBLesson;
import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.models.status.UserStatusCommon;
import ru.teltezo.investments101.models.traning.LessonTestAttempt;
import ru.teltezo.investments101.mvp.BasePresenter;
import ru.teltezo.investments101.academy.sync.CourseSyncPresenter;
import ru.teltezo.investments101.presentation.session.SessionPresenter;
import ru.teltezo.investments101.mvp.status.UserStatusPresenter;
import ru.teltezo.investments101.mvp.status.UserStatusView;

public class LessonTestPresenter extends BasePresenter<LessonTestView, LessonRatingRepository> implements LessonTestScreen, UserStatusView {

  private LessonTestAttempt attempt;
  private CourseSyncPresenter repository;
  private DBLesson lesson;
  private UserStatusPresenter videoPresenter;

  public LessonTestPresenter(Context context, CourseSyncPresenter repository, LessonRatingRepository model, UserStatusPresenter videoPresenter, SessionPresenter sessionPresenter) {
    super(context, model, sessionPresenter);
    this.repository = repository;
    this.videoPresenter = videoPresenter;
  }

  private void loadAttempt(long lessonId, long attemptId) {
    // Stores the attempt before requesting the rating, so showRating receives it.
    executeSimple(model.getLessonAttemptInfo(lessonId, attemptId), response -> {
      attempt = response.getData();
      loadResult(lessonId);
    });
  }

  /**
   * Passes whatever is in attempt, which is still null unless loadAttempt ran before.
   */
  private void loadResult(long lessonId) {
    executeSimple(model.getRating(lessonId), response -> {
      view.showRating(attempt, lesson, response.getData());
    });
  }

  public void sendComment(String text, int rating) {
    JsonObject data = new JsonObject();
    data.addProperty("score", rating);
    data.addProperty("comment", text);
    executeSimple(model.sendFeedback(lesson.getId(), data),
                  response -> view.showCommentSent());
  }

  public void loadLesson(long lessonId) {
    lesson = repository.getLesson(lessonId);
    videoPresenter.setView(this);
    videoPresenter.loadUserStatus();
  }

  /**
   * Scans the per-lesson statuses for this lesson by id. The first match supplies the last attempt
   * id; only when none matches, including an empty list, is the rating shown alone.
   */
  @Override
  public void showUserStatus(UserStatusCommon commonStatus, List<UserStatus> individualStatus) {
    // Load the last attempt of this lesson if the user has one, otherwise only the rating
    for (UserStatus lessonStatus : individualStatus) {
      if (lessonStatus.getLesson().getId() == lesson.getId()) {
        loadAttempt(lesson.getId(), lessonStatus.getLastAttempt().getId());
        return;
      }
    }
    loadResult(lesson.getId());
  }
}
