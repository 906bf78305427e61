/*
 * Shows the courses of one package through two chained loads: purchases first through the
 * CoursePresenter, then user status through the UserStatusPresenter, with this presenter acting as
 * view for both. When the status arrives, the courses for the stored packageId are read from the
 * database and passed to the CoursesView with the statuses and purchases. Selecting a course opens
 * it when it is free or bought, and otherwise asks for a purchase.
 */
package ru.teltezo.investments101.mvp.courses.packages;

import android.content.Context;

import java.util.List;

import ru.teltezo.investments101.models.billing.UserPurchase;
import ru.teltezo.investments101.models.db.InvestmentsDatabase;
import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.models.status.UserStatusCommon;
import ru.teltezo.investments101.mvp.BasePresenter;
import ru.teltezo.investments101.courses2.CoursePresenter;
import ru.teltezo.investments101.courses2.CourseView;
import ru.teltezo.investments101.presentation.session.SessionPresenter;
import ru.teltezo.investments101.mvp.status.UserStatusPresenter;
import ru.teltezo.investments101.mvp.status.UserStatusView;

public class PackageCoursesPresenter extends BasePresenter<CoursesView, Object> implements CoursesPresenterApi, CourseView, UserStatusView {
    private CoursePresenter coursesLoader;
    private InvestmentsDatabase database;
    /**
     * Set on each load and read back when the status arrives to choose the package's courses.
     */
    private long packageId;
    /**
     * Null until showPurchases runs; read by showUserStatus and onCourseSelected.
     */
    private List<UserPurchase> purchases;
    private UserStatusPresenter statusPresenter;

    public PackageCoursesPresenter(Context context, InvestmentsDatabase database, UserStatusPresenter statusPresenter, CoursePresenter coursesLoader, SessionPresenter navigator) {
        super(context, navigator);
        this.database = database;
        this.statusPresenter = statusPresenter;
        this.coursesLoader = coursesLoader;
    }

    public void loadCourses(long packageCode) {
        loadPackageCourses(packageCode);
    }

    /**
     * Called only from showPurchases, so the status is requested after the purchases arrive.
     */
    private void loadUserStatus(long packageCode) {
        this.packageId = packageCode;
        this.statusPresenter.setView(this);
        this.statusPresenter.loadUserStatus();
    }

    private void loadPackageCourses(long packageCode) {
        this.packageId = packageCode;
        this.coursesLoader.setView(this);
        // The loader answers through showPurchases, which continues the chain.
        this.coursesLoader.loadPurchases();
    }

    @Override
    public void showUserStatus(UserStatusCommon status, List<UserStatus> statusList) {
        // Courses come from the database only at this point, after both network results are in.
        List<DBCourse> courses = this.database.coursesDao().findByPackageId(this.packageId);
        if (this.view != null) {
            ((CoursesView) this.view).showCourses(courses, statusList, this.purchases);
        }
    }

    public void onCourseSelected(DBCourse course) {
        // A paid course needs purchases set first. Example: a course with price type "free" opens
        // regardless of purchases; a paid course opens only if purchases holds a UserPurchase
        // equal to one built from its id, and otherwise gets showPurchaseRequired.
        if (course.getPrices().getType().equals("free") || this.purchases.contains(new UserPurchase(course.getId()))) {
            if (this.view != null) {
                ((CoursesView) this.view).openCourse(course);
            }
        } else if (this.view != null) {
            ((CoursesView) this.view).showPurchaseRequired(course);
        }
    }

    @Override
    public void showPurchases(List<UserPurchase> purchas) {
        this.purchases = purchas;
        loadUserStatus(this.packageId);
    }

    @Override
    public void showCourseBalance(DBCourse course, double summ) {
    }

    @Override
    public void onPurchased() {
    }
}
