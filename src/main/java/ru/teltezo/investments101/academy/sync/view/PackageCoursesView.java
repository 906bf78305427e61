/*
 * Receives the stored package courses, first from the cache and then after each sync.
 */
package ru.teltezo.investments101.academy.sync.view;

import java.util.List;

import ru.teltezo.investments101.models.db.entity.DBPackageCourse;
import ru.teltezo.investments101.mvp.BaseView;

public interface PackageCoursesView extends BaseView {
    void onPackageCoursesLoaded(List<DBPackageCourse> packages);
}
