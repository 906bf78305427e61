/*
 * Loads the list of package courses and opens a chosen one. loadPackageCourses asks
 * courseRepository for the list with this presenter as the receiver, and onPackageCoursesLoaded
 * forwards that list to the view. openPackageCourse hands a single course to the view. View calls
 * are skipped while no view is attached.
 */
package ru.teltezo.investments101.presenter.packagecourse;

import android.content.Context;

import java.util.List;

import ru.teltezo.investments101.lessons.catalog.LessonCatalogRepository;
import ru.teltezo.investments101.models.db.entity.DBPackageCourse;
import ru.teltezo.investments101.mvp.BasePresenter;
import ru.teltezo.investments101.academy.sync.CourseSyncPresenter;
import ru.teltezo.investments101.academy.sync.view.PackageCoursesView;
import ru.teltezo.investments101.presentation.session.SessionPresenter;

public class PackageCoursePresenterImpl extends BasePresenter<PackageCourseView, LessonCatalogRepository>
        implements PackageCoursePresenter,
        PackageCoursesView {
    private CourseSyncPresenter courseRepository;

    public PackageCoursePresenterImpl(Context context,
                                      CourseSyncPresenter courseRepository,
                                      LessonCatalogRepository lessonCatalogRepository,
                                      SessionPresenter sessionPresenter) {
        super(context, lessonCatalogRepository, sessionPresenter);
        this.courseRepository = courseRepository;
    }

    public void openPackageCourse(DBPackageCourse packageCourse) {
        if (view != null) {
            view.showPackageCourse(packageCourse);
        }
    }

    /**
     * Package courses loaded
     */
    @Override
    public void onPackageCoursesLoaded(List<DBPackageCourse> packageCourses) {
        if (view != null) {
            view.showPackageCourses(packageCourses);
        }
    }

    public void loadPackageCourses() {
        CurrentUser.getUserId();
        // The list comes back through onPackageCoursesLoaded, which this class implements as a
        // PackageCoursesView.
        courseRepository.showPackageCourses(this);
    }
}
