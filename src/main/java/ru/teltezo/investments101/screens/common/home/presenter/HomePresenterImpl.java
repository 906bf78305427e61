/*
 * Links HomeView and a HomeSearchPresenter interactor in both directions. User actions become
 * interactor calls, and the interactor's HomeSearchView callbacks become HomeView calls, some
 * under other names: showTopics to showFilters, openCourse to showCourse, showExperience to
 * showExperienceFilter, showPurchaseDialog to showCourseUpdate. setView has to run first, because
 * it registers this presenter as the interactor's view. Every callback checks that a view is
 * attached, so results are dropped while none is.
 */
package ru.teltezo.investments101.screens.common.home.presenter;

import androidx.annotation.Nullable;

import java.util.List;

import ru.teltezo.investments101.academy.search.HomeSearchPresenter;
import ru.teltezo.investments101.academy.search.HomeSearchView;
import ru.teltezo.investments101.models.academy.Course;
import ru.teltezo.investments101.models.billing.UserPurchase;
import ru.teltezo.investments101.models.common.HomeSearchFilterExperience;
import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.screens.common.BasePresenter;
import ru.teltezo.investments101.screens.common.home.contract.HomePresenter;
import ru.teltezo.investments101.screens.common.home.contract.HomeView;

public class HomePresenterImpl extends BasePresenter<HomeView, HomeSearchPresenter> implements HomePresenter, HomeSearchView {

    public HomePresenterImpl(HomeSearchPresenter interactor) {
        super(interactor);
    }

    /**
     * Asks the interactor to refresh; any new data comes back through the callbacks below.
     */
    public void refreshCourses() {
        interactor.refresh();
    }

    @Override
    public void showTopics(List<String> topics, List<String> selectedTopics) {
        if (view != null)
            view.showFilters(topics, selectedTopics);
    }

    @Override
    public void showCourses(List<Course> courses, List<UserStatus> userStatuses, List<UserPurchase> userPurchases) {
        if (view != null)
            view.showCourses(courses, userStatuses, userPurchases);
    }

    @Override
    public void openCourse(Course course) {
        if (view != null)
            view.showCourse(course);
    }

    public void searchExperience(HomeSearchFilterExperience experience) {
        interactor.selectExperience(experience);
    }

    @Override
    public void showExperience(HomeSearchFilterExperience filter, List<String> selectedTopics) {
        if (view != null)
            view.showExperienceFilter(filter, selectedTopics);
    }

    /**
     * Attaches the screen and then registers this presenter with the interactor as its
     * HomeSearchView; the second call is what lets the interactor call back into this class.
     */
    public void setView(HomeView view) {
        super.setView(view);
        interactor.setView(this);
    }

    @Override
    public void showExperiences(List<HomeSearchFilterExperience> experiences, List<String> selectedFilter) {
        if (view != null)
            view.showExperiences(experiences, selectedFilter);
    }

    @Override
    public void showPurchaseDialog(Course course) {
        if (view != null)
            view.showCourseUpdate(course);
    }

    public void checkCourseAccess(Course course) {
        interactor.checkCourseAccess(course);
    }

    /**
     * filter may be null and is passed to onTopicSelected unchanged.
     */
    public void search(@Nullable String filter) {
        interactor.onTopicSelected(filter);
    }

    /**
     * Forwards the given topic to the interactor's onTopicRemoved.
     */
    public void setFilter(String filter) {
        interactor.onTopicRemoved(filter);
    }

    public void fetchCourses() {
        interactor.clearSelectedTopics();
    }

    /**
     * Returns the list produced by the interactor's copySelectedTopics; this class holds no
     * selection of its own.
     */
    public List<String> getSelectedFilters() {
        return interactor.copySelectedTopics();
    }

    public void clearFilters() {
        interactor.refreshTopicsView();
    }

    public void refreshHome() {
        interactor.resetPurchases();
    }
}
