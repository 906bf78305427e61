/*
 * Home screen fragment that lists courses with pull-to-refresh and passes course taps to the
 * purchase presenter. The presenter answers through the PurchaseView methods. Course lists go into
 * the adapter and toggle the empty placeholder, and ending progress also stops the refresh
 * spinner. The presenter is injected in onCreate, views are bound and set up in onCreateView, and
 * the presenter holds this view between onStart and onStop. While resumed, the fragment also
 * configures the host activity's app bar.
 */
package ru.teltezo.investments101.screens.home.profile.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.models.billing.UserPurchase;
import ru.teltezo.investments101.models.db.entity.DBCourse;
import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.models.status.UserStatusCommon;
import ru.teltezo.investments101.purchase.presenter.PurchasePresenter;
import ru.teltezo.investments101.purchase.view.PurchaseView;
import ru.teltezo.investments101.screens.common.BaseFragment;
import ru.teltezo.investments101.screens.home.profile.utils.CoursesAdapter;
import ru.teltezo.investments101.screens.home.profile.utils.NoCoursesAvailableAdapter;
import ru.teltezo.investments101.screens.home.view.HomeActivity;
import ru.teltezo.investments101.screens.traning.lessons.view.LessonsFragment;
import ru.teltezo.investments101.screens.traning.purchase.view.PurchaseFragment;
import ru.teltezo.investments101.views.appbartitle.AppBarTitle;

public class HomeFragment extends BaseFragment implements PurchaseView {

    PurchasePresenter presenter;

    @BindView(R.id.tvBalance)
    TextView tvBalance;

    @BindView(R.id.tvProfit)
    TextView tvProfit;

    @BindView(R.id.rvCompletedCourses)
    RecyclerView rvCompletedCourses;

    @BindView(R.id.srlCourses)
    SwipeRefreshLayout srlCourses;

    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;

    private CoursesAdapter coursesAdapter;

    // setup views
    private void setupViews() {
        // The placeholder starts hidden, and showPurchases decides its visibility once data
        // arrives.
        llEmpty.setVisibility(View.GONE);
        // The adapter starts with no courses, so it shows only its header until showPurchases
        // supplies data. Tapping a course asks the presenter to buy it.
        coursesAdapter = new CoursesAdapter(getContext(), null,
                course -> presenter.buyCourse(course));

        NoCoursesAvailableAdapter coursesAvailableAdapter = new NoCoursesAvailableAdapter(getContext(),
                new NoCoursesAvailableAdapter.NoCoursesListener() {
                    @Override
                    public void onFinancialPlanClick() {
                        showFragment(LessonsFragment.newInstance(41L));
                    }

                    @Override
                    public void onTrainerClick() {
                    }

                    @Override
                    public void onCryptoClick() {
                    }
                });


        rvCompletedCourses.setHasFixedSize(true);
        rvCompletedCourses.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCompletedCourses.setAdapter(coursesAdapter);
        // The first load is requested here, once views are bound, and a swipe repeats the same
        // refresh.
        presenter.refresh();

        srlCourses.setOnRefreshListener(() -> {
            presenter.refresh();
        });
    }

    @Override
    public void showPurchases(List<DBCourse> courses, List<UserStatus> statuses, List<UserPurchase> purchases) {
        coursesAdapter.setData(courses, statuses, purchases);
        // The placeholder shows when the list is null or empty, so with zero courses the list
        // keeps only its header row.
        llEmpty.setVisibility((courses != null && courses.size() != 0) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showCourse(DBCourse course) {
        showFragment(LessonsFragment.newInstance(course.getId()));
    }

    @Override
    public void showUser(User user) {
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity)getActivity()).showUser(user);
        }
    }

    @Override
    public void showStatus(UserStatusCommon statusCommon) {}

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Also ends the swipe spinner, so a pull-to-refresh stops spinning when the presenter
        // finishes.
        srlCourses.setRefreshing(false);
    }

    @Override
    public void showCourseDetails(DBCourse course) {
        showFragment(PurchaseFragment.newInstance(course.getId()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes first, so the presenter field is set before onCreateView runs
        // setupViews, which calls it.
        Investments101App.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // The returned binding is kept in unbinder, the handle that releases these view fields.
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onPause() {
        // Removes the search click listener and re-enables the scroll flags that onResume turned
        // off, but only when hosted by HomeActivity.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity)getActivity()).getAppBarButtons().setOnSearchCoursesClickListener(null);
            ((HomeActivity)getContext()).setScrollFlagsEnabled(true);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reconfigures the shared app bar: default height, search button wired to the
        // course picker, scroll flags off, and a title showing an account amount reset to 0.0.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity)getActivity()).setDefaultAppBarHeight();
            ((HomeActivity)getActivity()).getAppBarButtons().showSearchCourses();
            ((HomeActivity)getActivity()).getAppBarButtons().setOnSearchCoursesClickListener(v -> ((HomeActivity)getActivity()).openPickupCourses());
            ((HomeActivity)getContext()).setScrollFlagsEnabled(false);
            AppBarTitle title = ((HomeActivity)getActivity()).getAppBarTitle();
            title.hideAll();
            title.showAccountAmount();
            title.setAccountAmount(0.0);
            title.setTitle(R.string.f_home_title);
        }
        // Returns the list to the top on each resume, then asks the presenter to check the user.
        rvCompletedCourses.scrollToPosition(0);
        presenter.checkUser();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching in onStart and detaching in onStop limits the presenter's hold on this view to
        // the started part of the lifecycle.
        presenter.attach(this);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    public String getScreenName() {
        return "Home";
    }

}
