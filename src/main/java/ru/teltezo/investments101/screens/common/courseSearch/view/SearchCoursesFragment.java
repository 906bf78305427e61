/*
 * Runs the course search screen: a results list plus two horizontal filter rows, difficulty levels
 * and subjects, all driven by an injected HomePresenterImpl with this fragment as its HomeView.
 * Taps on filters are logged to the screen tracker and passed to the presenter, and the HomeView
 * callbacks put data into the three adapters. A course tap goes to checkCourseAccess, while
 * showCourse and showCourseUpdate open the lessons or the purchase screen for a course id. The
 * presenter's view is attached in setupViews and onStart and detached in onStop, and the adapters
 * must exist before it is attached because the callbacks use them.
 */
package ru.teltezo.investments101.screens.common.courseSearch.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import lib.analytics.core.tracking.model.events.AnalyticsEvent;
import lib.analytics.core.tracking.model.events.AnalyticsEventType;
import lib.analytics.core.tracking.model.events.AnalyticsParam;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.models.academy.Course;
import ru.teltezo.investments101.models.billing.UserPurchase;
import ru.teltezo.investments101.models.common.HomeSearchFilterExperience;
import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.screens.common.BaseFragment;
import ru.teltezo.investments101.screens.common.courseSearch.subjects.SubjectsActivity;
import ru.teltezo.investments101.screens.common.courseSearch.utils.DifficultyLevelsAdapter;
import ru.teltezo.investments101.screens.common.courseSearch.utils.SearchCoursesAdapter;
import ru.teltezo.investments101.screens.common.courseSearch.utils.SubjectsAdapter;
import ru.teltezo.investments101.screens.common.home.contract.HomeView;
import ru.teltezo.investments101.screens.common.home.presenter.HomePresenterImpl;
import ru.teltezo.investments101.screens.home.view.HomeActivity;
import ru.teltezo.investments101.screens.traning.lessons.view.LessonsFragment;
import ru.teltezo.investments101.screens.traning.purchase.view.PurchaseFragment;
import ru.teltezo.investments101.views.appbartitle.AppBarTitle;

public class SearchCoursesFragment extends BaseFragment implements HomeView {

    @BindView(R.id.tvDifficultyLevel)
    TextView tvDifficultyLevel;
    @BindView(R.id.tvSubject)
    TextView tvSubject;
    @BindView(R.id.rvSearchResults)
    RecyclerView rvSearchResults;
    @BindView(R.id.rvDifficultyLevels)
    RecyclerView rvDifficultyLevels;
    @BindView(R.id.rvSubjects)
    RecyclerView rvSubjects;

    /**
     * Set by injection in onCreate; the methods below that use it assume it is non-null.
     */
    @Inject
    HomePresenterImpl presenter;

    /**
     * Created in setupViews, so the HomeView callbacks that update these need the view to have
     * been built first.
     */
    private DifficultyLevelsAdapter difficultyLevelsAdapter;
    private SearchCoursesAdapter coursesAdapter;
    private SubjectsAdapter subjectsAdapter;

    public static Fragment newInstance() {
        return new SearchCoursesFragment();
    }

    @Override
    public void showFilters(List<String> filters, List<String> selectedFilters) {

    }

    @Override
    public void showCourses(List<Course> courses, List<UserStatus> attestationHistory, List<UserPurchase> userPurchases) {
        coursesAdapter.setData(courses, attestationHistory, userPurchases);
    }

    @Override
    public void showCourse(Course course) {
        final Fragment fragment = LessonsFragment.newInstance(course.getId());
        showFragment(fragment);
    }

    @Override
    public void showExperienceFilter(HomeSearchFilterExperience selectedExperience, List<String> selectedSubjects) {
        difficultyLevelsAdapter.setSelectedLevel(selectedExperience);
        subjectsAdapter.setSelectedSubjects(selectedSubjects);
    }

    @Override
    public void showExperiences(List<HomeSearchFilterExperience> levels, List<String> subjects) {
        difficultyLevelsAdapter.setLevels(levels);
        subjectsAdapter.setSubjects(subjects);
    }

    /**
     * Opens the purchase screen for the course, where showCourse opens its lessons.
     */
    @Override
    public void showCourseUpdate(Course course) {
        final Fragment fragment = PurchaseFragment.newInstance(course.getId());
        showFragment(fragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any requestCode and resultCode, including the return from SubjectsActivity
        // started with code 0; the view is attached again and courses reloaded after
        // onShowSubjectsClicked cleared the presenter's data.
        presenter.setView(this);
        presenter.refreshCourses();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection happens before super.onCreate, so presenter is set before onCreateView reaches
        // setupViews.
        Investments101App.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_search_courses, container, false);
        // setupViews uses the bound RecyclerViews, so it must run after this binding.
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes the hideBottomMenuFrame call from onResume when hosted by HomeActivity; other
        // hosts are left alone.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).showBottomMenuFrame();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        final AppBarTitle appBarTitle;
        // Only a HomeActivity host has its app bar and bottom menu adjusted; refreshHome below
        // runs for any host.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).getAppBarButtons().hideSearchCourses();
            ((HomeActivity) getActivity()).resetAppBarHeight();
            ((HomeActivity) getActivity()).hideBottomMenuFrame();
            appBarTitle = ((HomeActivity) getActivity()).getAppBarTitle();
            appBarTitle.hideAll();
            appBarTitle.setTitle(R.string.f_search_course_title);
        }
        presenter.refreshHome();
    }

    @OnClick(R.id.ivShowAllSubjects)
    public void onShowSubjectsClicked() {
        // Clears the presenter's data before leaving; onActivityResult reloads courses on return.
        presenter.clearData();
        final Intent intent = new Intent(getContext(), SubjectsActivity.class);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.setView(this);
    }

    @Override
    public void onStop() {
        // Pairs with setView in onStart so the presenter has no view while the fragment is
        // stopped; afterwards only a HomeActivity host gets its default app bar height back,
        // undoing resetAppBarHeight from onResume.
        presenter.detachView();
        super.onStop();
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).setDefaultAppBarHeight();
        }
    }

    @Override
    public String getScreenName() {
        return "Search courses";
    }

    private void refreshCourses() {
        presenter.refreshCourses();
    }

    private void setupViews() {
        coursesAdapter = new SearchCoursesAdapter(getContext(),
                new ArrayList<>(),
                course -> presenter.checkCourseAccess(course));
        coursesAdapter.setShowHeader(false);
        rvSearchResults.setHasFixedSize(true);
        rvSearchResults.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSearchResults.setAdapter(coursesAdapter);

        // Each level tap is logged with a fixed filter name and the level as the value, then
        // passed to searchExperience.
        difficultyLevelsAdapter = new DifficultyLevelsAdapter(getContext(), level -> {
            screenTracker.handleEvent(new AnalyticsEvent(AnalyticsEventType.CourseFilterAction,
                    new AnalyticsParam("filterName", "Уровень сложности"),
                    new AnalyticsParam("value", level)
            ), getScreenName());
            presenter.searchExperience(level);
        });
        rvDifficultyLevels.setHasFixedSize(true);
        rvDifficultyLevels.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvDifficultyLevels.setAdapter(difficultyLevelsAdapter);


        subjectsAdapter = new SubjectsAdapter(getContext(), subject -> {

            // Reports whether the subject filter is being switched on or off
            screenTracker.handleEvent(new AnalyticsEvent(AnalyticsEventType.CourseFilterAction,
                    new AnalyticsParam("filterName", "Тематика"),
                    new AnalyticsParam("value", String.format(Locale.getDefault(), "%s_%s",
                            subject, presenter.getSelectedFilters().contains(subject)
                            ? "off"
                            : "on"
                    ))
            ), getScreenName());

            presenter.setFilter(subject);
        });
        rvSubjects.setHasFixedSize(true);
        rvSubjects.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvSubjects.setAdapter(subjectsAdapter);

        // Attaches the view only after all three adapters exist, since callbacks like showCourses
        // and showExperiences write into them, then loads the first course list.
        presenter.setView(this);
        refreshCourses();

    }

}
