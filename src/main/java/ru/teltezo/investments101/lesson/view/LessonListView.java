/*
 * Screen contract for the lesson list. It receives saved lessons with progress keyed by string,
 * one lesson with its course, and a loading flag. It also gets per-video progress, hint, result
 * and error updates, each keyed by video id.
 */
package ru.teltezo.investments101.lesson.view;

import java.util.HashMap;
import java.util.List;

import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.models.db.entity.DBLesson;
import ru.teltezo.investments101.models.db.entity.SavedLesson;
import ru.teltezo.investments101.screens.common.BaseView;

public interface LessonListView extends BaseView {
    void showSavedLessons(List<SavedLesson> lessons, HashMap<String, Integer> progress);
    void showLesson(DBLesson lesson, DBCourse course);
    void setLoading(boolean loading);
    void showHint(String id, String path, String url);
    void showResult(String id, String path, String url);
    void showProgress(String id, int progress);
    void showError(String id, String path, String url);
}
