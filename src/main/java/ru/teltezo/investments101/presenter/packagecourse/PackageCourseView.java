/*
 * Screen contract for package courses: showPackageCourses displays the loaded list, and
 * showPackageCourse opens a single chosen course.
 */
package ru.teltezo.investments101.presenter.packagecourse;

import java.util.List;

import ru.teltezo.investments101.models.db.entity.DBPackageCourse;
import ru.teltezo.investments101.mvp.BaseView;

public interface PackageCourseView extends BaseView {
    void showPackageCourse(DBPackageCourse packageCourse);

    void showPackageCourses(List<DBPackageCourse> packageCourses);
}
