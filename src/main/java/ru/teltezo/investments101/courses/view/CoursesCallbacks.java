/*
 * Screen-side contract for the course list: showCourses receives courses with user statuses and
 * purchases, showCourse opens one course, and showPurchase prompts to buy one.
 */
package ru.teltezo.investments101.courses.view;

import java.util.List;

import ru.teltezo.investments101.models.billing.UserPurchase;
import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.screens.common.BaseView;

public interface CoursesCallbacks extends BaseView {

    void showCourses(List<DBCourse> dbCourseList, List<UserStatus> userStatusList,
                     List<UserPurchase> userPurchaseList);

    void showCourse(DBCourse course);

    void showPurchase(DBCourse course);

}
