/*
 * Drives the course search screen: it fetches filter options once, keeps the chosen experience
 * level and topics, runs course searches with them and pushes the results to the attached view.
 * refresh is the entry point, and with no topics yet it goes through loadFilters, which resets the
 * choices and then calls loadCourses. The first course result starts a chain where purchases are
 * loaded, then user statuses, and each status update redraws the last course list with both. Topic
 * edits change selectedTopics in place, and only applySelectedTopics or refresh reruns the search.
 */
package ru.teltezo.investments101.academy.search;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.api.result.ResultCallback;
import ru.teltezo.investments101.data.repository.search.SearchRepository;
import ru.teltezo.investments101.models.academy.Course;
import ru.teltezo.investments101.models.academy.CoursePrice;
import ru.teltezo.investments101.models.billing.UserPurchase;
import ru.teltezo.investments101.models.common.HomeSearchFilter;
import ru.teltezo.investments101.models.common.HomeSearchFilterExperience;
import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.models.status.UserStatusCommon;
import ru.teltezo.investments101.mvp.BasePresenter;
import ru.teltezo.investments101.courses2.CoursePresenter;
import ru.teltezo.investments101.courses2.CourseView;
import ru.teltezo.investments101.presentation.session.SessionPresenter;
import ru.teltezo.investments101.mvp.status.UserStatusPresenter;
import ru.teltezo.investments101.mvp.status.UserStatusView;

public final class HomeSearchPresenter extends BasePresenter<HomeSearchView, SearchRepository> implements HomeSearchListener, CourseView, UserStatusView {
    private final UserStatusPresenter statusInteractor;
    private final CoursePresenter purchaseInteractor;
    /**
     * Null until the first status update arrives; loadCourses takes null as the sign that
     * purchases and statuses still have to be requested.
     */
    private List<? extends UserStatus> userStatuses;
    /**
     * Null until showPurchases runs; checkCourseAccess then treats the course as not bought.
     */
    private List<? extends UserPurchase> userPurchases;
    /**
     * Last search result, kept so that a later status update can redraw it.
     */
    private List<? extends Course> courses;
    /**
     * Null until the filters load; refresh uses this to choose between loadFilters and a plain
     * reload.
     */
    private List<String> topics;
    /**
     * Holds whatever list applySelectedTopics was given, by reference, so toggleTopic and
     * clearSelectedTopics also edit that caller's list.
     */
    private List<String> selectedTopics;
    /**
     * Null means no experience filter, and loadCourses then sends a null id.
     */
    private HomeSearchFilterExperience experience;
    private List<? extends HomeSearchFilterExperience> experiences;

    public HomeSearchPresenter(Context context, SearchRepository repository, CoursePresenter purchaseInteractor, UserStatusPresenter statusInteractor, SessionPresenter sessionInteractor) {
        super(context, repository, sessionInteractor);
        Intrinsics.checkParameterIsNotNull(purchaseInteractor, "purchaseInteractor");
        Intrinsics.checkParameterIsNotNull(statusInteractor, "statusInteractor");
        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");
        this.purchaseInteractor = purchaseInteractor;
        this.statusInteractor = statusInteractor;
    }

    /**
     * Throws NullPointerException when there is no repository. On success it replaces topics and
     * experiences, clears both choices, redraws both views and starts a course search, so any
     * earlier selection is lost.
     */
    private void loadFilters() {
        SearchRepository repository = this.model;
        if (repository == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(repository, "repository!!");
        executeSimple(repository.getFilterOptions(), new ResultCallback<ApiResponse<Object, HomeSearchFilter>>() {
            @Override
            public final void accept(ApiResponse<Object, HomeSearchFilter> response) {
                Intrinsics.checkParameterIsNotNull(response, "response");
                HomeSearchPresenter.this.topics = ((HomeSearchFilter) response.getData()).getTopics();
                // A fresh mutable list, since toggleTopic adds to it and removes from it.
                HomeSearchPresenter.this.selectedTopics = new ArrayList();
                HomeSearchPresenter.this.experiences = ((HomeSearchFilter) response.getData()).getExperience();
                HomeSearchPresenter.this.experience = null;
                HomeSearchView currentView = HomeSearchPresenter.this.view;
                if (currentView != null) {
                    currentView.showExperience(HomeSearchPresenter.this.experience, HomeSearchPresenter.this.selectedTopics);
                }
                currentView = HomeSearchPresenter.this.view;
                if (currentView != null) {
                    currentView.showExperiences((List) HomeSearchPresenter.this.experiences, HomeSearchPresenter.this.topics);
                }
                HomeSearchPresenter.this.loadCourses();
            }
        });
    }

    /**
     * Searches with the current experience id and selected topics. The view gets the new list
     * together with whatever statuses and purchases are already known, and either may still be
     * null.
     */
    private void loadCourses() {
        SearchRepository repository = this.model;
        if (repository == null) {
            Intrinsics.throwNpe();
        }
        HomeSearchFilterExperience homeSearchFilterExperience = this.experience;
        executeSimple(repository.searchCourses(homeSearchFilterExperience != null ? homeSearchFilterExperience.getId() : null, this.selectedTopics), new ResultCallback<ApiResponse<Object, List<Course>>>() {
            @Override
            public final void accept(ApiResponse<Object, List<Course>> response) {
                Intrinsics.checkParameterIsNotNull(response, "response");
                // The newest list is kept, so showUserStatus redraws the current search result.
                HomeSearchPresenter.this.courses = response.getData();
                // Statuses and purchases are requested only once, with the first course list
                if (HomeSearchPresenter.this.userStatuses == null) {
                    HomeSearchPresenter.this.subscribePurchases();
                }
                HomeSearchView currentView = HomeSearchPresenter.this.view;
                if (currentView != null) {
                    currentView.showCourses(response.getData(), (List) HomeSearchPresenter.this.userStatuses, (List) HomeSearchPresenter.this.userPurchases);
                }
            }
        });
    }

    /**
     * Registers this presenter as the purchase presenter's view before loading, so the result can
     * come back through showPurchases.
     */
    private void subscribePurchases() {
        this.purchaseInteractor.setView((CourseView) this);
        this.purchaseInteractor.loadPurchases();
    }

    /**
     * Called only from showPurchases, so statuses are requested after purchases are stored.
     */
    private void subscribeStatuses() {
        this.statusInteractor.setView((UserStatusView) this);
        this.statusInteractor.loadUserStatus();
    }

    /**
     * Removes the topic if it is selected, otherwise adds it, and does nothing while
     * selectedTopics is null, before the filters load. Example: with [a, b] selected, toggling b
     * gives [a], and toggling c then gives [a, c].
     */
    private void toggleTopic(String topic) {
        List arrayList;
        List list = this.selectedTopics;
        if (list != null && list.contains(topic)) {
            arrayList = this.selectedTopics;
            if (arrayList != null) {
                arrayList.remove(topic);
            }
        } else {
            arrayList = this.selectedTopics;
            if (arrayList != null) {
                arrayList.add(topic);
            }
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy, then reruns the search through refresh.
     */
    public void applySelectedTopics(List<String> topics) {
        Intrinsics.checkParameterIsNotNull(topics, "topics");
        this.selectedTopics = topics;
        refresh();
    }

    /**
     * Redraws the choice at once, then refresh searches with it; if the filters are not loaded
     * yet, refresh goes through loadFilters, which sets experience back to null.
     */
    public void selectExperience(HomeSearchFilterExperience experience) {
        Intrinsics.checkParameterIsNotNull(experience, "experience");
        this.experience = experience;
        HomeSearchView currentView = view;
        if (currentView != null) {
            currentView.showExperience(this.experience, this.selectedTopics);
        }
        refresh();
    }

    /**
     * Forgets statuses and purchases, so the next course result requests both again.
     */
    public void resetPurchases() {
        this.userStatuses = null;
        this.userPurchases = null;
    }

    /**
     * Only redraws; topics and the selection are null before the filters load.
     */
    public final void refreshTopicsView() {
        HomeSearchView currentView = view;
        if (currentView != null) {
            currentView.showTopics(this.topics, this.selectedTopics);
        }
    }

    /**
     * Balance updates are ignored on this screen.
     */
    @Override
    public void showCourseBalance(DBCourse course, double balance) {
    }

    @Override
    public void showUserStatus(UserStatusCommon userStatusCommon, List<UserStatus> status) {
        Intrinsics.checkParameterIsNotNull(userStatusCommon, "userStatusCommon");
        Intrinsics.checkParameterIsNotNull(status, "status");
        this.userStatuses = status;
        HomeSearchView currentView = view;
        if (currentView != null) {
            currentView.showCourses((List) this.courses, (List) this.userStatuses, (List) this.userPurchases);
        }
    }

    // Loads the filters on first use, otherwise shows the known ones and reloads the courses.
    public void refresh() {
        List list = this.topics;
        HomeSearchView currentView;
        if (list == null) {
            loadFilters();
        } else {
            // Redraws the known filter choices before the new search, so the view matches the
            // query being run.
            currentView = view;
            if (currentView != null) {
                currentView.showExperience(this.experience, this.selectedTopics);
            }
            currentView = view;
            if (currentView != null) {
                currentView.showExperiences((List) this.experiences, this.topics);
            }
            loadCourses();
        }
    }

    @Override
    public void clear() {
        super.clear();
        this.statusInteractor.setView((UserStatusView) null);
        this.statusInteractor.clear();
        this.purchaseInteractor.setView((CourseView) null);
        this.purchaseInteractor.clear();
    }

    /**
     * Only toggles and redraws the choice; the search is not rerun until applySelectedTopics or
     * refresh is called.
     */
    public final void onTopicSelected(String subject) {
        Intrinsics.checkParameterIsNotNull(subject, "subject");
        toggleTopic(subject);
        HomeSearchView currentView = view;
        if (currentView != null) {
            currentView.showExperience(this.experience, this.selectedTopics);
        }
    }

    /**
     * Unlike onTopicSelected, this reruns the search at once with the same list. If the topic was
     * not selected, the toggle adds it instead.
     */
    public final void onTopicRemoved(String subject) {
        Intrinsics.checkParameterIsNotNull(subject, "subject");
        toggleTopic(subject);
        List list = this.selectedTopics;
        if (list != null) {
            applySelectedTopics(list);
        }
    }

    @Override
    public void showPurchases(List<UserPurchase> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.userPurchases = data;
        subscribeStatuses();
    }

    // Courses priced in coins open only once purchased; otherwise the purchase dialog is shown.
    public void checkCourseAccess(Course course) {
        Intrinsics.checkParameterIsNotNull(course, "course");
        // Only the first price is checked, so prices must not be empty.
        Object obj = course.getPrices().get(0);
        Intrinsics.checkExpressionValueIsNotNull(obj, "course.prices[0]");
        // Matches purchases by a UserPurchase built from the course id, so the match depends on
        // UserPurchase equality. Example: a course priced in coins shows the purchase dialog while
        // purchases are still null, and a course with any other first price type opens at once.
        if (!(Intrinsics.areEqual((Object) ((CoursePrice) obj).getType(), (Object) "coin")) || (this.userPurchases != null && this.userPurchases.contains(new UserPurchase(course.getId())))) {
            HomeSearchView currentView = view;
            if (currentView != null) {
                currentView.openCourse(course);
                return;
            }
            return;
        }
        HomeSearchView currentView = view;
        if (currentView != null) {
            currentView.showPurchaseDialog(course);
        }
    }

    @Override
    public void onPurchased() {
    }

    /**
     * Empties the list in place and redraws it, without starting a new search.
     */
    public final void clearSelectedTopics() {
        List list = this.selectedTopics;
        if (list != null) {
            list.clear();
        }
        HomeSearchView currentView = view;
        if (currentView != null) {
            currentView.showExperience(this.experience, this.selectedTopics);
        }
    }

    /**
     * Returns a separate mutable copy, or null before the filters load, so changes to it reach the
     * presenter only when passed to applySelectedTopics.
     */
    public final List<String> copySelectedTopics() {
        List list = this.selectedTopics;
        return list != null ? kotlin.collections.CollectionsKt.toMutableList((Iterable) list) : null;
    }
}
