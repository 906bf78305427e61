/*
 * A full-screen dialog that lists difficulty levels in a RecyclerView and takes list results
 * through OperationsView. The presenter is injected in onCreate and the list is built in
 * onCreateView. The view is attached to the presenter and levels are requested in onStart, and the
 * view is detached again in onStop.
 */
package ru.teltezo.investments101.screens.home.searchbar.difficultyLevel.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.presentation.course.operations.list.contract.OperationsView;
import ru.teltezo.investments101.presentation.course.operations.list.presenter.OperationsPresenterImpl;
import ru.teltezo.investments101.models.common.HomeSearchFilterExperience;
import ru.teltezo.investments101.screens.home.searchbar.difficultyLevel.utils.DifficultyLevelsAdapter;
import ru.teltezo.investments101.views.dialog.LoaderDialogFragment;

public class DifficultyLevelDialog extends LoaderDialogFragment implements OperationsView {

    /**
     * Set by injection in onCreate and null before it, which onStart and onStop rely on.
     */
    OperationsPresenterImpl presenter;

    @BindView(R.id.rvLevels)
    RecyclerView rvLevels;

    protected DifficultyLevelsAdapter adapter;

    private List<HomeSearchFilterExperience> levels;

    private HomeSearchFilterExperience selectedLevel;
    protected DifficultyLevelsAdapter.OnDifficultyLevelClickListener listener;

    public DifficultyLevelDialog() {
    }

    private void setupList() {
        // The adapter gets levels, selectedLevel and listener as they stand now; hideProgress
        // follows only once the adapter is attached.
        adapter = new DifficultyLevelsAdapter(getContext(), levels, selectedLevel, listener);
        rvLevels.setHasFixedSize(true);
        rvLevels.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLevels.setAdapter(adapter);
        hideProgress();
    }

    @OnClick(R.id.llBack)
    public void onCancel() {
        dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injecting before super.onCreate leaves the presenter set for every later lifecycle step.
        Investments101App.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_search_course_difficulty_level_selection, container, false);

        // Touches outside the dialog and the back key both cancel it.
        getDialog().setCanceledOnTouchOutside(true);
        setCancelable(true);

        ButterKnife.bind(this, view);
        setupList();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view is attached before loadLevels so the loaded results can reach it.
        presenter.setView(this);
        presenter.loadLevels();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog; the window is sized after
        // super.onStart so that it fills the screen.
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onStop() {
        // Detaching before super.onStop keeps presenter callbacks off a stopped dialog.
        presenter.detachView();
        super.onStop();
    }
}
