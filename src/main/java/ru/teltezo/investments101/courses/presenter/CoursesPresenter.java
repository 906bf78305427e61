/*
 * Sits between a course-list screen and a PackageCoursesPresenter interactor. Screen actions
 * (selectCourse, loadCourse) go down to the interactor, and the interactor's results come back
 * through the CoursesView overrides. The shared view field is set by setView and cleared by
 * detachView. Each override checks it for null, so results arriving while no screen is attached
 * are dropped, and setView must run before anything reaches a screen.
 */
package ru.teltezo.investments101.courses.presenter;

import java.util.List;

import ru.teltezo.investments101.mvp.courses.packages.PackageCoursesPresenter;
import ru.teltezo.investments101.models.billing.UserPurchase;
import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.courses.view.CoursesCallbacks;
import ru.teltezo.investments101.courses.view.CoursesView;
import ru.teltezo.investments101.screens.common.BasePresenter;

/**
 * Courses presenter that also acts as the interactor's CoursesView. It forwards course
 * lists, course openings and purchase prompts to the attached CoursesCallbacks.
 */
public class CoursesPresenter extends BasePresenter<CoursesCallbacks, PackageCoursesPresenter> implements CoursesView, ru.teltezo.investments101.mvp.courses.packages.CoursesView {

    public CoursesPresenter(PackageCoursesPresenter insteractor) {
        super(insteractor);
    }

    @Override
    public void showCourses(List<DBCourse> dbCourseList, List<UserStatus> userStatusList, List<UserPurchase> userPurchaseList) {

        if (view != null) {
            view.showCourses(dbCourseList, userStatusList, userPurchaseList);
        }

    }

    public void setView(CoursesCallbacks view) {
        this.view = view;
    }

    @Override
    public void openCourse(DBCourse course) {
        if (view != null) {
            view.showCourse(course);
        }
    }

    @Override
    public void showPurchaseRequired(DBCourse course) {
        if (view != null) {
            view.showPurchase(course);
        }
    }

    public void selectCourse(DBCourse course) {
        // Only calls the interactor, so this works whether or not a view is attached. What the
        // screen then shows depends on which override the interactor calls back.
        interactor.onCourseSelected(course);
    }

    public void loadCourse(long courseId) {
        // The single course id is passed unchanged to the interactor's loadCourses.
        interactor.loadCourses(courseId);
    }

    @Override
    public void detachView() {
        // Clearing the reference releases the screen, and the null checks in the overrides turn
        // any later result into a no-op.
        view = null;
    }
}
