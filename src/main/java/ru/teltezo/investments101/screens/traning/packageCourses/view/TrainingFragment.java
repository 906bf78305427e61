/*
 * Shows the list of package courses on the home screen's training tab, with pull-to-refresh, and
 * opens a courses screen for a chosen package. onCreate injects the presenter before any view
 * exists; onCreateView binds the views, and setupList wires the adapter, attaches this fragment to
 * the presenter and starts the first load. The presenter answers through showPackageCourses and
 * openCourses. It is attached in onStart and detached in onStop. While this screen is in front,
 * onResume configures the shared HomeActivity app bar and onPause restores it.
 */
package ru.teltezo.investments101.screens.traning.packageCourses.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.packagecourse.presenter.PackageCoursePresenter;
import ru.teltezo.investments101.mvp.training.packagecourses.view.PackageCourseView;
import ru.teltezo.investments101.models.db.entity.DBPackageCourse;
import ru.teltezo.investments101.screens.common.BaseFragment;
import ru.teltezo.investments101.screens.home.view.HomeActivity;
import ru.teltezo.investments101.screens.traning.courses.view.CoursesFragment;
import ru.teltezo.investments101.screens.traning.packageCourses.utils.PackageCourseAdapter;
import ru.teltezo.investments101.views.appbartitle.AppBarTitle;

public class TrainingFragment extends BaseFragment implements PackageCourseView {

    @Inject
    PackageCoursePresenter presenter;

    @BindView(R.id.srlAllCourses)
    SwipeRefreshLayout srlAllCourses;
    @BindView(R.id.rvAllCourses)
    RecyclerView rvAllCourses;

    /**
     * Created in setupList with no items and refilled by showPackageCourses each time the
     * presenter delivers a list.
     */
    private PackageCourseAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_traning, container, false);
        // Binding must come before setupList, which uses rvAllCourses and srlAllCourses; the
        // unbinder is kept on the base fragment.
        unbinder = ButterKnife.bind(this, view);
        setupList();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so presenter is already set when onCreateView
        // reaches setupList.
        Investments101App.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    private void setupList() {
        // The adapter starts with null items, and its click lambda hands the tapped package course
        // to the presenter instead of navigating here.
        adapter = new PackageCourseAdapter(getContext(), null, course -> presenter.onPackageCourseClicked(course));
        rvAllCourses.setHasFixedSize(true);
        rvAllCourses.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAllCourses.setAdapter(adapter);

        // A swipe reloads through the same presenter call as the first load, and the spinner is
        // stopped in showPackageCourses.
        srlAllCourses.setOnRefreshListener(() -> {
            presenter.loadPackageCourses();
        });

        // The view is attached here as well as in onStart because onCreateView runs before
        // onStart, so the load on the next line has a view to report to.
        presenter.setView(this);
        presenter.loadPackageCourses();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only under HomeActivity: sets the default bar height, shows a search button that opens
        // the course picker, turns scroll flags off and shows the account amount with the training
        // title.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).setDefaultAppBarHeight();
            ((HomeActivity) getActivity()).getAppBarButtons().showSearchCourses();
            ((HomeActivity) getActivity()).getAppBarButtons().setOnSearchCoursesClickListener(view -> {
                ((HomeActivity) getActivity()).openPickupCourses();
            });
            ((HomeActivity) getContext()).setScrollFlagsEnabled(false);

            AppBarTitle title = ((HomeActivity) getActivity()).getAppBarTitle();
            ((HomeActivity) getActivity()).getAppBarTitle().showAccountAmount();
            title.hideSubTitle();
            title.setTitle(R.string.f_training_title);
        }
        // Every return to this screen starts the list at its first item.
        rvAllCourses.scrollToPosition(0);
    }

    @Override
    public void onPause() {
        // Clears the search listener and turns scroll flags back on, so the next screen does not
        // inherit this screen's app bar setup.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).getAppBarButtons().setOnSearchCoursesClickListener(null);
            ((HomeActivity) getContext()).setScrollFlagsEnabled(true);
        }
        super.onPause();
    }

    @Override
    public String getScreenName() {
        return "Training";
    }

    @Override
    public void openCourses(DBPackageCourse course) {
        showFragment(CoursesFragment.newInstance(course.getId(), course.getTitle()));
    }

    @Override
    public void showPackageCourses(List<DBPackageCourse> packageCourseList) {
        // Stops the refresh spinner whether the load came from a swipe or from setupList.
        srlAllCourses.setRefreshing(false);
        adapter.setItems(packageCourseList);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.setView(this);
    }

    @Override
    public void onStop() {
        // Detaching before super.onStop keeps the presenter from calling back into a stopped
        // fragment.
        presenter.detachView();
        super.onStop();
    }
}
