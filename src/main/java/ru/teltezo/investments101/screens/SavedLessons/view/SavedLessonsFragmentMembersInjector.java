/*
 * Static setters that each store one presenter into the matching package-visible field of
 * SavedLessonsFragment. The fields are not private, so code in this package can assign them
 * directly, and each call overwrites any earlier value.
 */
package ru.teltezo.investments101.screens.SavedLessons.view;

import ru.teltezo.investments101.lesson.presenter.LessonListPresenter;
import ru.teltezo.investments101.lessons.presenter.LessonsPresenter;
import ru.teltezo.investments101.screens.videoPlayer.VideoPlayerPresenter;

public final class SavedLessonsFragmentMembersInjector {
  public static void injectSavedLessonsPresenter(SavedLessonsFragment instance,
      LessonListPresenter savedLessonsPresenter) {
    instance.savedLessonsPresenter = savedLessonsPresenter;
  }

  public static void injectLessonPresenter(SavedLessonsFragment instance,
      LessonsPresenter lessonPresenter) {
    instance.lessonPresenter = lessonPresenter;
  }

  public static void injectVideoPlayerPresenter(SavedLessonsFragment instance,
      VideoPlayerPresenter videoPlayerPresenter) {
    instance.videoPlayerPresenter = videoPlayerPresenter;
  }
}
