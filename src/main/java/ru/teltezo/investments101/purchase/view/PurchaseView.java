/*
 * Screen contract for purchases. It receives a single course to open, the courses with the user's
 * statuses and purchases as three separate lists, the current user, a common status and course
 * details.
 */
package ru.teltezo.investments101.purchase.view;

import java.util.List;

import ru.teltezo.investments101.models.billing.UserPurchase;
import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.models.status.UserStatusCommon;
import ru.teltezo.investments101.screens.common.BaseView;

public interface PurchaseView  extends BaseView {

    void showCourse(DBCourse course);

    void showPurchases(List<DBCourse> courses, List<UserStatus> statuses, List<UserPurchase> purchases);

    void showUser(User user);
    void showStatus(UserStatusCommon status);
    void showCourseDetails(DBCourse course);
}
