/*
 * Presenter for the course list and purchases. It acts as the CoursesView for the courses
 * presenter and as a UserListener, and it forwards these callbacks to the attached PurchaseView.
 * View actions go the other way into the courses presenter: buying a course, checking the user and
 * refreshing. The view is set by attach and cleared by detachView, and the guarded callbacks do
 * nothing while no view is attached.
 */
package ru.teltezo.investments101.purchase.presenter;

import java.util.List;

import ru.teltezo.investments101.presentation.session.UserListener;
import ru.teltezo.investments101.courses.CoursesPresenter;
import ru.teltezo.investments101.courses.CoursesView;
import ru.teltezo.investments101.models.billing.UserPurchase;
import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.models.status.UserStatusCommon;
import ru.teltezo.investments101.purchase.view.PurchaseContract;
import ru.teltezo.investments101.purchase.view.PurchaseView;
import ru.teltezo.investments101.screens.common.BasePresenter;

/**
 * Presenter интерактивности списка курсов
 */
public class PurchasePresenter extends BasePresenter<PurchaseView, CoursesPresenter> implements PurchaseContract, UserListener, CoursesView  {

    public PurchasePresenter(CoursesPresenter interactor) {
        super(interactor);
    }

    public void attach(PurchaseView view)
    {
        // Only stores the view; unlike the session presenter's attach, it registers no listener.
        this.view = view;
    }

    @Override
    public void openCourse(DBCourse course) {
        if(view != null) view.showCourse(course);
    }

    @Override
    public void onUserChanged(User user) {
        if(view != null) view.showUser(user);
    }

    @Override
    public void showStatus(UserStatusCommon status) {
        if(view != null) view.showStatus(status);
    }

    @Override
    public void showCourses(List<DBCourse> list, List<UserStatus> owned, List<UserPurchase> purchases) {
        view.showPurchases(list, owned, purchases);
    }

    @Override
    public void showPurchaseDialog(DBCourse course) {
        // A purchase dialog request is shown on the view as the course's details.
        if(view != null) view.showCourseDetails(course);
    }

    public void buyCourse(DBCourse course) {
        // Buying is passed to the courses presenter as a click on that course.
        interactor.onCourseClicked(course);
    }

    @Override
    public void detachView(){
        // Clearing the view turns the null-checked callbacks into no-ops until attach is called
        // again.
        this.view = null;
    }

    public void checkUser() {
        interactor.checkUser();
    }

    /**
     * Refreshing reloads the session and the purchases through the interactor.
     */
    public void refresh() {
        interactor.reload();
    }
}
