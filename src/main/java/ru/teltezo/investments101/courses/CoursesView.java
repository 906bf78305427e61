/*
 * Screen contract for the course list: receives the current user and summary status, the courses
 * with their statuses and purchases, and requests to open a course or offer its purchase.
 */
package ru.teltezo.investments101.courses;

import java.util.List;

import ru.teltezo.investments101.mvp.BaseView;
import ru.teltezo.investments101.models.billing.UserPurchase;
import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.models.status.UserStatusCommon;

public interface CoursesView extends BaseView {

    void openCourse(DBCourse course);

    void onUserChanged(User user);

    void showStatus(UserStatusCommon userStatusCommon);

    void showCourses(List<DBCourse> courses, List<UserStatus> statuses, List<UserPurchase> purchases);

    void showPurchaseDialog(DBCourse course);
}
