/*
 * Callbacks LessonPresenter uses to show saved lessons, save and download flags, download progress
 * and lesson details.
 */
package ru.teltezo.investments101.presentation.lessons;

import java.util.HashMap;
import java.util.List;

import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.models.db.entity.DBLesson;
import ru.teltezo.investments101.models.db.entity.SavedLesson;
import ru.teltezo.investments101.mvp.BaseView;

public interface LessonView extends BaseView {

  void showDownload(String url, String path, String format);

  void setDownloading(boolean isDownloading);

  void setSaved(boolean isSaved);

  void showProgress(int progress);

    /**
     * downloads maps a video URL to its percent for unfinished downloads only.
     */
    void showLessons(List<SavedLesson> lessons, HashMap<String, Integer> downloads);
    void showLessonDetails(DBLesson lesson, DBCourse course);
}
