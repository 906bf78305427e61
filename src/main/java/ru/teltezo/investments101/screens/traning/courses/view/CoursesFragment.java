/*
 * Shows the courses of one course pack in a pull-to-refresh list and passes a tapped course to the
 * presenter, which is handed this fragment as its view and answers through showCourses, showCourse
 * and showPurchase. newInstance stores the pack id and title as arguments. onCreate reads them
 * back, and they feed the analytics event, every reload and the app bar title. onCreateView binds
 * the views and starts the first load, while onStart and onStop attach and detach the view around
 * the started lifetime.
 */
package ru.teltezo.investments101.screens.traning.courses.view;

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

import lib.analytics.core.tracking.model.events.AnalyticsEvent;
import lib.analytics.core.tracking.model.events.AnalyticsEventType;
import lib.analytics.core.tracking.model.events.AnalyticsParam;
import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.courses.presenter.CoursesPresenter;
import ru.teltezo.investments101.courses.view.CoursesCallbacks;
import ru.teltezo.investments101.models.billing.UserPurchase;
import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.screens.common.BaseFragment;
import ru.teltezo.investments101.screens.home.profile.utils.CoursesAdapter;
import ru.teltezo.investments101.screens.home.view.HomeActivity;
import ru.teltezo.investments101.screens.traning.lessons.view.LessonsFragment;
import ru.teltezo.investments101.screens.traning.purchase.view.PurchaseFragment;
import ru.teltezo.investments101.views.appbartitle.AppBarTitle;

public class CoursesFragment extends BaseFragment implements CoursesCallbacks {

    @BindView(R.id.rvAllCourses)
    RecyclerView rvAllCourses;
    @BindView(R.id.srlAllCourses)
    SwipeRefreshLayout srlAllCourses;

    CoursesPresenter presenter;

    private CoursesAdapter adapter;

    /**
     * These defaults stand when the fragment has no arguments: an empty title and pack id 0, which
     * is then what gets loaded and logged.
     */
    private String packTitle = "";
    private long packId = 0;

    /**
     * Stores the pack id and title under the keys onCreate reads back, so the key strings must
     * match in both places.
     */
    public static CoursesFragment newInstance(long packId, String title) {
        CoursesFragment fragment = new CoursesFragment();
        Bundle args = new Bundle();
        args.putString("extra_pack_title", title);
        args.putLong("extra_pack_id", packId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getScreenName() {
        return "Package Courses";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection happens first so the members it sets are ready before the tracking call below
        // runs.
        Investments101App.getAppComponent().inject(this);
        if (getArguments() != null) {
            packId = getArguments().getLong("extra_pack_id");
            // Bundle.getString returns null when the key is absent, which would replace the empty
            // default title.
            packTitle = getArguments().getString("extra_pack_title");

        }

        // Logs one screen-view event per onCreate, tagged with the pack name and id, so a
        // recreated fragment logs it again.
        screenTracker.handleEvent(
                new AnalyticsEvent(
                        AnalyticsEventType.CoursePackageScreenView,
                        new AnalyticsParam("coursePackageName", packTitle),
                        new AnalyticsParam("coursePackageId", packId)
                ),
                getScreenName()
        );

        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_traning, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        return view;

    }

    private void setupViews() {
        // Each tapped course is passed to presenter.selectCourse; the list header is switched off
        // right after.
        adapter = new CoursesAdapter(
                getContext(),
                null,
                course -> {
                    presenter.selectCourse(course);
                }
        );
        adapter.setHeaderEnabled(false);
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        rvAllCourses.setHasFixedSize(true);
        rvAllCourses.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAllCourses.setAdapter(adapter);

        // Pull-to-refresh reloads the same pack, and the spinner stays on until showCourses turns
        // it off.
        srlAllCourses.setOnRefreshListener(() -> {presenter.loadCourse(packId);});

        // The view is attached here, before onStart runs, so the first load below already has a
        // view to report to.
        presenter.setView(this);

        presenter.loadCourse(packId);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-attaches the view after an earlier onStop detached it, for example on returning from
        // another screen.
        presenter.setView(this);
    }

    @Override
    public void onStop() {
        // Detaching before super.onStop mirrors the attach in onStart.
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only a HomeActivity host gets its app bar reset and retitled, and under any other
        // activity the app bar is left alone.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).resetAppBarHeight();
            ((HomeActivity) getActivity()).resetAppBarButtons();
            AppBarTitle bigTitle = ((HomeActivity) getActivity()).getAppBarTitle();
            bigTitle.hideAll(); // clears the previous state of the title
            bigTitle.showAccountAmount();
            bigTitle.setTitle(packTitle);
        }

        // Every resume returns the list to its first row.
        rvAllCourses.scrollToPosition(0);
    }

        @Override
    public void showCourses(List<DBCourse> courses, List<UserStatus> statuses, List<UserPurchase> purchases) {
            // Stops the refresh spinner whether the data came from the first load or a swipe, then
            // hands all three lists to the adapter together.
            srlAllCourses.setRefreshing(false);
        adapter.setData(courses, statuses, purchases);
    }

    @Override
    public void showCourse(DBCourse courseId) {
        // Opens the lessons of the chosen course by its id.
        showFragment (LessonsFragment.newInstance(courseId.getId()));
    }

    @Override
    public void showPurchase(DBCourse course) {
        // Opens the purchase screen for the chosen course by its id.
        showFragment (PurchaseFragment.newInstance(course.getId()));
    }

}
