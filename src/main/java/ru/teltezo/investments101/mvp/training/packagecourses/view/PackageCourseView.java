package ru.teltezo.investments101.mvp.training.packagecourses.view;

import java.util.List;

import ru.teltezo.investments101.models.db.entity.DBPackageCourse;
import ru.teltezo.investments101.screens.common.BaseView;

/**
 * View contract for the package-course list screen: shows the list and opens the courses of one
 * package.
 */
public interface PackageCourseView extends BaseView {

    void openCourses(DBPackageCourse packageCourse);

    void showPackageCourses(List<DBPackageCourse> packageCourses);
}
