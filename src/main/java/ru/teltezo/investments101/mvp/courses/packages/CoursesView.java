/*
 * Callbacks a package course screen receives: the course list with its statuses and purchases, a
 * course to open, or a course that must be bought first.
 */
package ru.teltezo.investments101.mvp.courses.packages;

import java.util.List;

import ru.teltezo.investments101.models.billing.UserPurchase;
import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.mvp.BaseView;

public interface CoursesView extends BaseView {
    void openCourse(DBCourse course);

    void showCourses(List<DBCourse> courses, List<UserStatus> statuses, List<UserPurchase> purchases);

    void showPurchaseRequired(DBCourse course);
}
