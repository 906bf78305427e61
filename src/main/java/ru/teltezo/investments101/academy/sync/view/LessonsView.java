/*
 * Receives the stored lessons of one course, first from the cache and then after syncing.
 */
package ru.teltezo.investments101.academy.sync.view;

import java.util.List;

import ru.teltezo.investments101.models.db.entity.DBLesson;
import ru.teltezo.investments101.mvp.BaseView;

public interface LessonsView extends BaseView {
    void onLessonsLoaded(List<DBLesson> lessons);
}
