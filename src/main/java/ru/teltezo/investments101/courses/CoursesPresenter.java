/*
 * Builds the user's course list through a chain of callbacks. reload loads purchases, their
 * arrival starts the user-status load, and the statuses then start the package-course load. After
 * that, the statuses are sorted and mapped to stored courses for the view. Purchases and statuses
 * are kept in fields between steps, so each stage relies on the one before it. A course click
 * opens the course or offers its purchase.
 */
package ru.teltezo.investments101.courses;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import ru.teltezo.investments101.academy.sync.CourseSyncPresenter;
import ru.teltezo.investments101.academy.sync.view.PackageCoursesView;
import ru.teltezo.investments101.presentation.session.SessionPresenter;
import ru.teltezo.investments101.mvp.status.UserStatusPresenter;
import ru.teltezo.investments101.mvp.status.UserStatusView;
import ru.teltezo.investments101.courses2.CoursePresenter;
import ru.teltezo.investments101.courses2.CourseView;
import ru.teltezo.investments101.mvp.BasePresenter;
import ru.teltezo.investments101.data.profile.settings.SettingsRepository;
import ru.teltezo.investments101.models.billing.UserPurchase;
import ru.teltezo.investments101.models.db.InvestmentsDatabase;
import ru.teltezo.investments101.models.db.dao.CoursesDao;
import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.models.db.entity.DBPackageCourse;
import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.models.status.UserStatusCommon;
import ru.teltezo.investments101.utils.FormatUtils;

public class CoursesPresenter extends BasePresenter<CoursesView, SettingsRepository> implements CoursesContract, PackageCoursesView, CourseView {

    private CourseSyncPresenter statusLoader;

    /**
     * Filled by showUserStatus and sorted in place by onPackageCoursesLoaded, so the view later
     * receives this same list newest first.
     */
    private List<UserStatus> statuses;

    private List<UserPurchase> purchases;

    private UserStatusPresenter statusRepository;

    private InvestmentsDatabase database;

    private CoursePresenter purchaseManager;

    public CoursesPresenter(
            Context context, InvestmentsDatabase database, SettingsRepository settingsRepository, UserStatusPresenter statusRepository, CourseSyncPresenter statusLoader, CoursePresenter purchaseManager, SessionPresenter sessionPresenter) {

        super(context, settingsRepository, sessionPresenter);

        this.database = database;
        this.statusRepository = statusRepository;
        this.purchaseManager = purchaseManager;
        this.statusLoader  = statusLoader;

        // Forwards each session user change to the view, skipped while no view is attached.
        sessionPresenter.addUserListener(user -> {
            if(view != null) {
                view.onUserChanged(user);
            }

        });
    }

    public void checkUser() {
        if(navigator.getUser() == null) {
            navigator.reloadSession();
        }
        else {
            view.onUserChanged(navigator.getUser());
        }
    }

    public void reload() {
        navigator.reloadSession();

        startStatusLoading();
    }

    /**
     * First step of the chain: registering this presenter as the view makes the purchase result
     * come back through showPurchases.
     */
    private void startStatusLoading(){
        purchaseManager.setView(this);
        purchaseManager.loadPurchases();
    }

    /**
     * Second step: the anonymous view stores the statuses and moves on to observeStatuses; it must
     * be set before loadUserStatus is called.
     */
    private void subscribeToUpdates() {
        statusRepository.setView(new UserStatusView() {
            @Override
            public void showProgress() {
                if(view != null) {
                    view.showProgress();
                }
            }

            @Override
            public void showMessage(String message) {
                view.showMessage(message);
            }

            @Override
            public void showUserStatus(UserStatusCommon userStatusCommon, List<UserStatus> userStatuses) {
                view.showStatus(userStatusCommon);

                statuses = userStatuses;

                observeStatuses(statuses);
            }

            @Override
            public void hideProgress() {
                view.hideProgress();
            }

            @Override
            public void showEmpty() {
                view.showEmpty();
            }
        });




        statusRepository.loadUserStatus();
    }

    private void observeStatuses(List<UserStatus> statuses) {

        // Third step: with this presenter as receiver, the package courses arrive in
        // onPackageCoursesLoaded.
        statusLoader.showPackageCourses(this);

    }

    @Override
    public void showCourseBalance(DBCourse course, double balance) {

    }

    @Override
    public void onPurchased() {
    }

    @Override
    public void showPurchases(List<UserPurchase> purchases) {
        this.purchases = purchases;
        // Statuses are requested only after purchases are stored, so purchases are already set
        // when the course list is shown.
        subscribeToUpdates();
    }

    @Override
    public void onPackageCoursesLoaded(List<DBPackageCourse> libraryCourses) {

        CoursesDao coursesDao = database.coursesDao();

        List<DBCourse> courses;
        courses = new ArrayList<>();

        // Most recently started first
        Collections.sort(statuses, (userStatus, t1) -> {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(FormatUtils.parseIsoDateTime(userStatus.getStartedAt()));

            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(FormatUtils.parseIsoDateTime(t1.getStartedAt()));

            // Comparing the second against the first reverses the natural order, so a status
            // started later sorts ahead of an earlier one; both start times are parsed from ISO
            // strings on every comparison.
            return calendar2.compareTo(calendar1);
        });

        // Each course is listed once
        for(UserStatus status: statuses) {
            // The id-only probe is matched through DBCourse.equals against courses already listed,
            // so the database lookup runs only for a status whose probe matches none of them.
            DBCourse course = new DBCourse(status.getCourseId());

            if(!courses.contains(course)) {

                course = coursesDao.findById(status.getCourseId());
                // Statuses whose course is not in the local database are dropped, and the rest
                // keep the sorted status order.
                if(course != null) {
                    courses.add(course);
                }
            }

        }

        view.hideProgress();
        view.showCourses(courses, statuses, purchases);
    }

    public void onCourseClicked(DBCourse course) {

        // The free check runs first, so a free course opens even before purchases load; a paid
        // course needs purchases already set by showPurchases, matched through a probe built from
        // its id.
        if(course.getPrices().getType().equals("free") || purchases.contains(new UserPurchase(course.getId()))) {
            view.openCourse(course);
        }
        else {
            view.showPurchaseDialog(course);
        }
    }

}
