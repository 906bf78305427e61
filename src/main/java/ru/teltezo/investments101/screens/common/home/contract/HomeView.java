/*
 * Display callbacks for the home screen, each driven by HomePresenterImpl from the search
 * interactor's results.
 */
package ru.teltezo.investments101.screens.common.home.contract;

import java.util.List;

import ru.teltezo.investments101.models.academy.Course;
import ru.teltezo.investments101.models.billing.UserPurchase;
import ru.teltezo.investments101.models.common.HomeSearchFilterExperience;
import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.screens.common.BaseView;

public interface HomeView extends BaseView {
    /**
     * The three lists are passed together so each course can be shown with the user's status and
     * purchase data.
     */
    void showCourses(List<Course> courses, List<UserStatus> userStatuses, List<UserPurchase> userPurchases);
    /**
     * Receives the interactor's topics and the currently selected ones.
     */
    void showFilters(List<String> filters, List<String> selectedFilter);
    void showExperiences(List<HomeSearchFilterExperience> experiences, List<String> selectedFilter);
    /**
     * Reached from the interactor's showExperience callback.
     */
    void showExperienceFilter(HomeSearchFilterExperience filter, List<String> selectedFilter);
    void showCourse(Course course);
    /**
     * Called when the interactor asks for a purchase dialog for this course.
     */
    void showCourseUpdate(Course course);
}
