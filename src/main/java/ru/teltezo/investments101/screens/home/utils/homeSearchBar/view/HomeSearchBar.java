/*
 * A search bar view that takes a text query, opens difficulty-level and subject pickers as
 * dialogs, and passes progress and error display on to its host activity. Construction injects the
 * presenter, inflates and binds the layout, then wires the text watcher and the results list, in
 * that order. The back arrow reports through SearchBarListener. Showing dialogs, progress and
 * errors all cast getContext to BaseActivity, so the bar must sit in a BaseActivity context.
 */
package ru.teltezo.investments101.screens.home.utils.homeSearchBar.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import ru.teltezo.investments101.screens.common.home.contract.HomeView;
import ru.teltezo.investments101.screens.common.home.presenter.HomePresenterImpl;
import ru.teltezo.investments101.screens.home.profile.utils.CoursesAdapter;
import ru.teltezo.investments101.screens.home.searchbar.SelectSubjectDialog.view.SubjectsDialog;
import ru.teltezo.investments101.screens.home.searchbar.difficultyLevel.view.DifficultyLevelDialog;

public class HomeSearchBar extends LinearLayout implements HomeView {

    /**
     * Set through setIntf; told when the back arrow is tapped.
     */
    public interface SearchBarListener {
        void onCancel();
    }

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvDifficultyLevel)
    TextView tvDifficultyLevel;
    @BindView(R.id.tvSubject)
    TextView tvSubject;
    @BindView(R.id.rvSearchResults)
    RecyclerView rvSearchResults;
    @BindView(R.id.llSearchBar)
    LinearLayout llSearchBar;

    /**
     * Filled by injection at the start of init.
     */
    HomePresenterImpl presenter;

    /**
     * Created on first use and reused by later taps.
     */
    private DifficultyLevelDialog difficultyLevelDialog;
    private SubjectsDialog subjectsDialog;

    private CoursesAdapter coursesAdapter;

    private SearchBarListener listener;

    public HomeSearchBar(Context context) {
        super(context);
        init(context, null);
    }

    public HomeSearchBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HomeSearchBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Injection runs before inflation and binding, so the presenter is already set when the
        // views are wired.
        Investments101App.getAppComponent().inject(this);
        // The layout is inflated into this view, and binding has to follow because the bound ids
        // come from that layout.
        inflate(getContext(), R.layout.view_home_search_bar, this);
        ButterKnife.bind(this);

        setupViews();
    }

    private void onSearchTextChanged(String query) {

    }

    private void setupViews() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole current text from etSearch on each change rather than just the
                // changed span.
                onSearchTextChanged(etSearch.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // setHasFixedSize tells the RecyclerView that changes to its items do not alter its own
        // size, so it can skip a relayout.
        rvSearchResults.setHasFixedSize(true);
        rvSearchResults.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSearchResults.setAdapter(coursesAdapter);
    }

    @OnClick(R.id.ivBack)
    public void onBackPressed() {
        // Without a listener the back arrow does nothing.
        if (listener != null) {
            listener.onCancel();
        }
    }

    @OnClick(R.id.tvDifficultyLevel)
    public void onDifficultyLevelClicked() {
        showDifficultyLevelDialog();
    }

    @OnClick(R.id.tvSubject)
    public void onSubjectClicked() {
        showSubjectDialog();
    }

    private void showDifficultyLevelDialog() {
        // The dialog is built once and kept, so the same fragment instance is reused across taps.
        if (difficultyLevelDialog == null) {
            difficultyLevelDialog = new DifficultyLevelDialog();
            difficultyLevelDialog.setCancelable(true);
        }
        // Showing is skipped while the dialog is already visible, so the same fragment is not
        // added again; the cast needs a BaseActivity host.
        if (!difficultyLevelDialog.isVisible()) {
            difficultyLevelDialog.show(((BaseActivity) getContext()).getSupportFragmentManager(), DifficultyLevelDialog.class.getSimpleName());
        }
    }

    private void showSubjectDialog() {
        // Same create-once-and-reuse pattern as the difficulty dialog.
        if (subjectsDialog == null) {
            subjectsDialog = new SubjectsDialog();
            subjectsDialog.setCancelable(true);
        }
        if (!subjectsDialog.isVisible()) {
            subjectsDialog.show(((BaseActivity) getContext()).getSupportFragmentManager(), SubjectsDialog.class.getSimpleName());
        }
    }

    /**
     * Progress and error display are passed on to the host activity.
     */
    @Override
    public void showProgress() {
        ((BaseActivity) getContext()).showProgress();
    }

    @Override
    public void showError(String errorMessage) {
        ((BaseActivity) getContext()).showError(errorMessage);
    }

    @Override
    public void showError(String errorMessage, DialogInterface.OnClickListener onClickListener) {
        ((BaseActivity) getContext()).showError(errorMessage, onClickListener);
    }

    @Override
    public void showFilters(List<String> tags, List<String> statuses) {

    }

    @Override
    public void showCourses(List<Course> courses, List<UserStatus> courseUserStatuses, List<UserPurchase> userPurchases) {

    }

    @Override
    public void showExperiences(List<HomeSearchFilterExperience> homeSearchFilterExperiences, List<String> availableTags) {

    }

    @Override
    public void showExperienceFilter(HomeSearchFilterExperience experience, List<String> availableTags) {

    }

    @Override
    public void showCourse(Course course) {

    }

    @Override
    public void showCourseUpdate(Course course) {

    }

    @Override
    public void hideProgress() {
        ((BaseActivity) getContext()).hideProgress();
    }

    /**
     * Replaces any earlier listener; passing null turns the back arrow into a no-op.
     */
    public void setIntf(SearchBarListener intf) {
        this.listener = intf;
    }
}
