/*
 * Defines what the search presenter draws: filter choices, course results with user statuses and
 * purchases, and either a course or its purchase dialog. The presenter calls it only while a view
 * is attached.
 */
package ru.teltezo.investments101.academy.search;

import java.util.List;

import ru.teltezo.investments101.models.academy.Course;
import ru.teltezo.investments101.models.billing.UserPurchase;
import ru.teltezo.investments101.models.common.HomeSearchFilterExperience;
import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.mvp.BaseView;

public interface HomeSearchView extends BaseView {

    void showTopics(List<String> topics, List<String> selectedTopics);

    /**
     * Statuses and purchases can be null until they have loaded.
     */
    void showCourses(List<Course> courses, List<UserStatus> statuses, List<UserPurchase> purchases);

    void openCourse(Course course);

    void showExperience(HomeSearchFilterExperience experience, List<String> selectedTopics);

    void showExperiences(List<HomeSearchFilterExperience> experiences, List<String> topics);

    void showPurchaseDialog(Course course);
}
