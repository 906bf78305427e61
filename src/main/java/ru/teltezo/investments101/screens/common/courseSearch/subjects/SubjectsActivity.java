/*
 * Reuses the home presenter, so it implements the whole HomeView but acts only on the filter
 * callbacks; the course and experience callbacks are empty. The selection lives in the presenter,
 * and this screen calls clearFilters each time it starts.
 */
package ru.teltezo.investments101.screens.common.courseSearch.subjects;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.models.academy.Course;
import ru.teltezo.investments101.models.billing.UserPurchase;
import ru.teltezo.investments101.models.common.HomeSearchFilterExperience;
import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.screens.common.BaseActivity;
import ru.teltezo.investments101.screens.common.courseSearch.utils.SubjectsLightThemeAdapter;
import ru.teltezo.investments101.screens.common.home.contract.HomeView;
import ru.teltezo.investments101.screens.common.home.presenter.HomePresenterImpl;

/**
 * Topic picker of the course search. Taps toggle topics in the search presenter's selection;
 * the search button hands back to the search screen, which searches again.
 */
public class SubjectsActivity extends BaseActivity implements HomeView {

    @BindView(R.id.rvSubjects)
    RecyclerView rvSubjects;

    /**
     * Injected by the app component at the start of onCreate, before super.onCreate.
     */
    @Inject
    HomePresenterImpl presenter;

    private SubjectsLightThemeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Investments101App.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjects);
        ButterKnife.bind(this);
        setUpScreen();
    }

    @Override
    protected void setUpScreen() {
        // Each tap goes straight to presenter.search; the adapter shows the selection it is handed
        // back through showFilters or showExperienceFilter.
        adapter = new SubjectsLightThemeAdapter(this, subject -> presenter.search(subject));
        rvSubjects.setLayoutManager(new LinearLayoutManager(this));
        rvSubjects.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.setView(this);
        // Runs on every start, including a return to this screen, after setView so that any
        // callback it triggers reaches this screen.
        presenter.clearFilters();
    }

    @Override
    protected void onStop() {
        // Detaching stops callbacks to a stopped screen.
        presenter.detachView();
        super.onStop();
    }

    @OnClick(R.id.btnSearch)
    public void onSearchClicked() {
        // RESULT_OK tells the caller to search again; the selection stays in the presenter, not in
        // a result intent.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showFilters(List<String> filters, List<String> selectedFilter) {
        // Replaces both the subject list and the highlighted subjects.
        adapter.setSubjectsAndSelection(filters, selectedFilter);
    }

    @Override
    public void showExperienceFilter(HomeSearchFilterExperience filter, List<String> selectedFilter) {
        // Only the selection is used; this screen does not show the experience filter itself.
        adapter.setSelectedSubjects(selectedFilter);
    }

    @Override
    public void showCourses(List<Course> courses, List<UserStatus> userStatuses, List<UserPurchase> userPurchases) {
    }

    @Override
    public void showExperiences(List<HomeSearchFilterExperience> experiences, List<String> selectedFilter) {
    }

    @Override
    public void showCourse(Course course) {
    }

    @Override
    public void showCourseUpdate(Course course) {
    }
}
