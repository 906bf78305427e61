/*
 * Shows the lessons of one course, whose id comes from the fragment arguments. onCreateView binds
 * the views and builds an adapter with no data. On resume the app bar is reset and the presenter
 * is asked to load the course. The presenter answers through showLessons, which sets the title,
 * logs a course screen event and fills the adapter. Row taps go straight to the presenter, which
 * may call showCourseId or showLessonProgress to open another fragment. The presenter is attached
 * to this view between onStart and onStop.
 */
package ru.teltezo.investments101.screens.traning.lessons.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import lib.analytics.core.tracking.model.events.AnalyticsEvent;
import lib.analytics.core.tracking.model.events.AnalyticsEventType;
import lib.analytics.core.tracking.model.events.AnalyticsParam;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.lessons.presenter.LessonsPresenter;
import ru.teltezo.investments101.lessons.view.LessonsCallbacks;
import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.models.db.entity.DBLesson;
import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.screens.common.BaseFragment;
import ru.teltezo.investments101.screens.home.view.HomeActivity;
import ru.teltezo.investments101.screens.traning.LessonInfo.view.LessonInfoFragment;
import ru.teltezo.investments101.screens.traning.lessonResult.view.LessonResultFragment;
import ru.teltezo.investments101.screens.traning.lessons.utils.LessonsAdapter;
import ru.teltezo.investments101.views.appbartitle.AppBarTitle;

public class LessonsFragment extends BaseFragment implements LessonsCallbacks {
    @Inject
    LessonsPresenter presenter;

    @BindView(R.id.rvAllCourses)
    RecyclerView rvAllCourses;

    private LessonsAdapter adapter;


    /**
     * Stores the id under the same key that onCreateView reads back.
     */
    public static LessonsFragment newInstance(long id) {
        LessonsFragment fragment = new LessonsFragment();
        Bundle args = new Bundle();
        args.putLong("extra_course_id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stays 0 when the fragment was created without arguments.
     */
    private long courseId;

    private void setupRecyclerView() {
        // A null list makes the adapter report zero rows until showLessons supplies data.
        adapter = new LessonsAdapter(getContext(), null, new LessonsAdapter.LessonActionListener() {
            @Override
            public void showResults(DBLesson lesson) {
                presenter.showResults(lesson);
            }

            @Override
            public void startLesson(DBLesson lesson) {
                presenter.startLesson(lesson);
            }

            @Override
            public void continueLesson(DBLesson lesson) {
                presenter.continueLesson(lesson);
            }
        });
        rvAllCourses.setHasFixedSize(true);
        rvAllCourses.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAllCourses.setAdapter(adapter);
    }

    @Override
    public void showCourseId(long lessonId) {
        // Opens the lesson result screen for the given lesson id.
        showFragment(LessonResultFragment.newInstance(lessonId));
    }

    @Override
    public void showLessons(DBCourse course, List<DBLesson> lessons, List<UserStatus> statuses) {
        // The title and analytics event apply only inside HomeActivity, while the adapter is
        // updated in any host; course must be non-null here because its title is read.
        if (getActivity() instanceof HomeActivity) {
            final AppBarTitle appBarTitle = ((HomeActivity) getActivity()).getAppBarTitle();
            final String title = (course.getTitle());
            screenTracker.handleEvent(new AnalyticsEvent(AnalyticsEventType.CourseScreenView,
                            new AnalyticsParam("courseName", course.getTitle()),
                            new AnalyticsParam("courseId", course.getId())),
                    getScreenName());
            appBarTitle.setTitle(title);
        }
        adapter.updateData(lessons, statuses);
    }

    @Override
    public void showLessonProgress(long lessonId) {
        showFragment(LessonInfoFragment.newInstance(lessonId));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so presenter is already set when the base class's
        // onCreate runs.
        Investments101App.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_lessons, container, false);
        // Kept so the bindings can be released later.
        unbinder = ButterKnife.bind(this, v);
        if (getArguments() != null) {
            courseId = getArguments().getLong("extra_course_id");
        }
        // Must come after binding, since it configures rvAllCourses.
        setupRecyclerView();
        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).resetAppBarHeight();
            ((HomeActivity) getActivity()).resetAppBarButtons();
            final AppBarTitle appBarTitle = ((HomeActivity) getActivity()).getAppBarTitle();
            appBarTitle.hideAll();
            appBarTitle.showSubTitle();
            // The titles stay blank until showLessons sets the course title.
            appBarTitle.setSubTitle("");
            appBarTitle.setTitle("");
        }
        // Each resume scrolls back to the top and reloads. Android calls onStart before onResume,
        // so the presenter already holds this view when loadCourse runs.
        rvAllCourses.scrollToPosition(0);
        presenter.loadCourse(courseId);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.setView(this);

    }

    @Override
    public void onStop() {
        // Pairs with setView in onStart, so the presenter holds this view only while the fragment
        // is started.
        presenter.detachView();
        super.onStop();
    }
}
