/*
 * Sits between PackageCourseView screens and PackageCoursePresenterImpl. It receives the
 * PackageCoursePresenterImpl through the constructor and keeps it in the base class's interactor
 * field.
 */
package ru.teltezo.investments101.screens.packagecourse.presenter;

import java.util.List;

import ru.teltezo.investments101.models.db.entity.DBPackageCourse;
import ru.teltezo.investments101.mvp.training.packagecourses.view.PackageCourseView;
import ru.teltezo.investments101.presenter.packagecourse.PackageCoursePresenterImpl;
import ru.teltezo.investments101.screens.common.BasePresenter;

/**
 * Links the package-course interactor to the screen: requests go to the interactor, and its
 * callbacks come back to the view only while one is attached.
 */
public class PackageCoursePresenter extends BasePresenter<PackageCourseView, PackageCoursePresenterImpl>
        implements ru.teltezo.investments101.presenter.packagecourse.PackageCourseView {

    public PackageCoursePresenter(PackageCoursePresenterImpl interactor) {
        super(interactor);
    }

    @Override
    public void showPackageCourse(DBPackageCourse packageCourse) {
        // An answer arriving after the view has detached is dropped instead of touching a screen
        // that is gone.
        if (view != null) {
            // A single loaded package makes the screen open its courses rather than redraw the
            // list.
            view.openCourses(packageCourse);
        }
    }

    @Override
    public void showPackageCourses(List<DBPackageCourse> packageCourses) {
        if (view != null) {
            view.showPackageCourses(packageCourses);
        }
    }

    public void loadPackageCourses() {
        interactor.loadPackageCourses();
    }

    /**
     * A click is handed to the interactor's openPackageCourse. The screen opens courses only when
     * showPackageCourse is called back.
     */
    public void onPackageCourseClicked(DBPackageCourse packageCourse) {
        interactor.openPackageCourse(packageCourse);
    }
}
