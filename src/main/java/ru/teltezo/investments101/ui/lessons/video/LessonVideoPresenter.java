/*
 * Prepares a lesson screen. loadLesson reads the lesson and course, looks for a fully downloaded
 * local video, and then either asks navigator2 to resolve the remote video or goes straight to
 * loading the user's attempts. The showVideo callback stores the resolved mp4 URL in the lesson,
 * downloaded-video and saved-lesson records before loading attempts, and loadLastAttempt ends with
 * showLesson. startTest hands the test start to LessonQuestionPresenter with this class as its
 * view; of that view's callbacks only showTestStart acts, opening the lesson details.
 */
package ru.teltezo.investments101.ui.lessons.video;

import android.content.Context;

import java.io.File;
import java.util.List;

import ru.teltezo.investments101.lessons.attempts.LessonAttemptsRepository;
import ru.teltezo.investments101.models.db.InvestmentsDatabase;
import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.models.db.entity.DBLesson;
import ru.teltezo.investments101.models.db.entity.InternalVideo;
import ru.teltezo.investments101.models.db.entity.SavedLesson;
import ru.teltezo.investments101.models.traning.LessonQuestion;
import ru.teltezo.investments101.models.traning.LessonQuestionAnswer;
import ru.teltezo.investments101.models.traning.LessonTestAttempt;
import ru.teltezo.investments101.ui.lessons.questions.LessonQuestionPresenter;
import ru.teltezo.investments101.ui.lessons.questions.LessonQuestionView;
import ru.teltezo.investments101.ui.lessons.result.LessonTestPresenter;
import ru.teltezo.investments101.mvp.BasePresenter;
import ru.teltezo.investments101.academy.sync.CourseSyncPresenter;
import ru.teltezo.investments101.video.VideoView2;
import ru.teltezo.investments101.video.VimeoPresenter;
import ru.teltezo.investments101.presentation.session.SessionPresenter;

public class LessonVideoPresenter extends BasePresenter<LessonVideoView, LessonAttemptsRepository> implements LessonVideoScreen, LessonQuestionView, VideoView2 {

  private CourseSyncPresenter repository;
  private DBLesson lesson;
  private DBCourse course;
  private LessonQuestionPresenter questionPresenter;
  private InternalVideo video;
  private InvestmentsDatabase database;
  private VimeoPresenter navigator2;

  public LessonVideoPresenter(Context context, InvestmentsDatabase database, CourseSyncPresenter repository, LessonAttemptsRepository model, VimeoPresenter navigator2, LessonQuestionPresenter questionPresenter, LessonTestPresenter testPresenter, SessionPresenter sessionPresenter) {
    super(context, model, sessionPresenter);
    this.database = database;
    this.navigator2 = navigator2;
    this.questionPresenter = questionPresenter;
    this.repository = repository;
  }

  @Override
  public void showAnswers(int questionsCount, List<LessonQuestionAnswer> answers) {

  }

  @Override
  public void showQuestion(int courseId, LessonQuestion question, int questionIndex, int allQuestionCount, List<LessonQuestionAnswer> allAnswers, long courseId2, long lessonId, String lessonTitle) {

  }

  @Override
  public void showAnswerResult(LessonQuestion currentQuestion, LessonQuestionAnswer lastUserAnswer, boolean testIsComplete, int problemCompelete, boolean isRight, long courseId2, long lessonId, String lessonTitle) {

  }

  @Override
  public void showCommentSent() {

  }

  /**
   * Writes the mp4 URL and preview onto the lesson and saves it. It then updates the
   * downloaded-video record found by the lesson's video URL and the saved-lesson record found by
   * lesson and course id, each only if present. When the lesson has a video, loadLesson leaves
   * loadLastAttempt to this method, so the lesson is shown only after the URL arrives.
   */
  @Override
  public void showVideo(String videoUrl, String preview) {
    lesson.setUrlMp4(videoUrl);
    lesson.setVideos(preview);
    database.lessonDao().insert(lesson);

    InternalVideo iVideo = database.internalVideoDao().findByUrl(lesson.getVideo().getUrl());
    if (iVideo != null) {
      iVideo.setUrlMp4(videoUrl);
      database.internalVideoDao().insert(iVideo);
    }

    SavedLesson sLesson = database.savedLessonDao().findById(lesson.getId(), lesson.getCourseId());
    if (sLesson != null) {
      sLesson.setVideoUrlMp4(videoUrl);
      database.savedLessonDao().insert(sLesson);
    }

    loadLastAttempt();
  }

  @Override
  public void showTestStart() {
    view.openLessonDetails(lesson.getId(), course.getSustringTitle(), lesson.getTitle());
  }

  public void openLessonDetails() {
    view.openLessonDetails(lesson.getId(), course.getSustringTitle(), lesson.getTitle());
  }

  public void loadLesson(long lessonId) {
    lesson = repository.getLesson(lessonId);
    course = repository.getCourse(lesson.getCourseId());

    // Only a fully downloaded local copy of the video is used
    video = null;
    if (lesson.getVideo() != null) {
      video = database.internalVideoDao().findByUrl(lesson.getVideo().getUrl());
      // A record below 100 progress counts as not downloaded, so showLesson receives null for it.
      if (video != null && video.getProgress() < 100) {
        video = null;
      }
    }

    // Drop the record if the downloaded file is gone
    if (video != null) {
      File upFile = new File(video.getFilePath());
      if (!upFile.exists()) {
        database.internalVideoDao().delete(video);
        video = null;
      }
    }

    // With a remote video, attempts are loaded only after showVideo; without one, they are loaded
    // at once.
    if (lesson.getVideo() != null) {
      navigator2.setView(this);
      navigator2.loadVideo(lesson.getVideo().getUrl());

    } else {
      loadLastAttempt();
    }
  }

  /**
   * Passes the last attempt in the list, or null when the list is null or empty, together with the
   * local video found in loadLesson, which may be null.
   */
  public void loadLastAttempt() {
    executeSimple(model.getAllLessonAttempts(lesson.getId()),
        response -> {
          List<LessonTestAttempt> data = response.getData();
          if (data != null && data.size() > 0) {
            view.showLesson(course, lesson, data.get(data.size() - 1), video);
          } else {
            view.showLesson(course, lesson, null, video);
          }
        });
  }

  /**
   * Looks up the record by the lesson's video URL without the progress and file checks done in
   * loadLesson, and passes it, or null, to the view.
   */
  public void loadVideo(long lessonId) {
    video = null;
    if (lesson.getVideo() != null) {
      video = database.internalVideoDao().findByUrl(lesson.getVideo().getUrl());
    }
    view.playVideo(video);
  }

  public void openTestScreen() {
    view.openTestScreen(lesson.getId());
  }

  /**
   * Makes this presenter the question presenter's view before starting, so the showTestStart
   * callback opens the lesson details here.
   */
  public void startTest() {
    questionPresenter.setView(this);
    questionPresenter.startAttempt(lesson);
  }
}
