/*
 * Display callbacks for a lesson screen: the course, lesson, last attempt and local video shown
 * together, video playback, and navigation to the test screen or lesson details by lesson id.
 */
package ru.teltezo.investments101.ui.lessons.video;

import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.models.db.entity.DBLesson;
import ru.teltezo.investments101.models.db.entity.InternalVideo;
import ru.teltezo.investments101.models.traning.LessonTestAttempt;
import ru.teltezo.investments101.mvp.BaseView;

public interface LessonVideoView extends BaseView {
  void showLesson(DBCourse course, DBLesson lesson, LessonTestAttempt attempt, InternalVideo visualVideo);

  void playVideo(InternalVideo visualVideo);

  void openTestScreen(long lessonId);

  void openLessonDetails(long lessonId, String title, String title2);
}
