package ru.teltezo.investments101.screens.course.presenter;

import java.util.List;

import ru.teltezo.investments101.models.billing.UserPurchase;
import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.mvp.training.purchase.view.CourseView;
import ru.teltezo.investments101.screens.common.BasePresenter;

/**
 * Links the course purchase interactor to the purchase screen. The interactor type has the same
 * simple name as this class, so it is written with its full package name.
 */
public class CoursePresenter extends BasePresenter<CourseView, ru.teltezo.investments101.courses2.CoursePresenter>
        implements ru.teltezo.investments101.courses2.CourseView {

    public CoursePresenter(ru.teltezo.investments101.courses2.CoursePresenter interactor) {
        super(interactor);
    }

    @Override
    public void showCourseBalance(DBCourse course, double balance) {
        if (view != null) {
            view.showCourse(course, balance);
        }
    }

    /**
     * The purchase screen shows no purchase list.
     */
    @Override
    public void showPurchases(List<UserPurchase> purchases) {
    }

    @Override
    public void onPurchased() {
        if (view != null) {
            view.showPurchaseUpdate();
        }
    }

    public void loadCourse(long courseId) {
        interactor.loadCourse(courseId);
    }

    public void buyCourse(long courseId) {
        interactor.buyCourse(courseId);
    }
}
