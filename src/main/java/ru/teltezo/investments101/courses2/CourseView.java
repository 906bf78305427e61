/*
 * Callbacks CoursePresenter uses to show a course with the balance, list purchases and confirm a
 * purchase.
 */
package ru.teltezo.investments101.courses2;

import java.util.List;

import ru.teltezo.investments101.mvp.BaseView;
import ru.teltezo.investments101.models.billing.UserPurchase;
import ru.teltezo.investments101.models.db.entity.DBCourse;

public interface CourseView extends BaseView {

    void showCourseBalance(DBCourse dbCourse, double balance);

    void showPurchases(List<UserPurchase> data);

    void onPurchased();
}
