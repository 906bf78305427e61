/*
 * Full-screen dialog where the user toggles subjects in a list and then passes the result to a
 * listener by pressing search. show() copies the preselected subjects into a working list. The
 * adapter's click callback toggles entries in that list and pushes it back to the adapter to
 * redraw, and onSearchClicked hands it to the listener. Injection runs in onCreate before the
 * superclass call so the presenter field is set. The presenter is attached to the view in onStart
 * and detached in onStop.
 */
package ru.teltezo.investments101.screens.home.searchbar.SelectSubjectDialog.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.course.contract.CourseView;
import ru.teltezo.investments101.presentation.course.operations.detail.presenter.OperationDetailPresenter;
import ru.teltezo.investments101.screens.home.searchbar.SelectSubjectDialog.utils.SubjectsAdapter;
import ru.teltezo.investments101.views.dialog.LoaderDialogFragment;

public class SubjectsDialog extends LoaderDialogFragment implements CourseView {

    @BindView(R.id.rvSubjects)
    RecyclerView rvSubjects;
    private List<String> subjects;
    private List<String> selectedSubjects;

    /**
     * Working selection that row clicks edit. It is reset from selectedSubjects on each show() and
     * is what the search button passes on.
     */
    private List<String> chosenSubjects;
    private SubjectsDialog.SubjectsSelectionListener listener;
    private SubjectsAdapter adapter;

    @Inject
    OperationDetailPresenter presenter;

    private void setupRecyclerView() {
        // Clicking a subject toggles it in the working selection
        adapter = new SubjectsAdapter(getContext(), subjects, selectedSubjects, (subject) -> {
            // Creates the list if no show() has created it yet.
            if (chosenSubjects == null) {
                chosenSubjects = new ArrayList<>();
            }
            if (chosenSubjects.contains(subject)) {
                // Toggles the subject. For example, with [A, B], clicking B leaves [A] and
                // clicking C gives [A, B, C].
                chosenSubjects.remove(subject);
            } else {
                chosenSubjects.add(subject);
            }
            // The same list object is passed, and this call is what makes the rows redraw with the
            // new marks.
            adapter.setSelectedSubjects(chosenSubjects);
        });
        rvSubjects.setHasFixedSize(true);
        rvSubjects.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSubjects.setAdapter(adapter);
        hideProgress();
    }

    @OnClick(R.id.ivCancel)
    public void onCancel() {
        dismiss();
    }

    @OnClick(R.id.btnSearch)
    public void onSearchClicked() {
        // Passes the working list itself. The next show() assigns a new list, so later showings
        // don't change what the listener got. With no listener set, the button only closes.
        if (listener != null) {
            listener.onSubjectsSelected(chosenSubjects);
        }
        dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Investments101App.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_subject_selection, container, false);
        // Tapping outside or pressing back also closes the dialog, and the listener is not called.
        this.getDialog().setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        ButterKnife.bind(this, view);
        // Must follow ButterKnife.bind, because setupRecyclerView uses rvSubjects, which the
        // binding fills in.
        setupRecyclerView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.setView(this);
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Stretches the dialog window to fill the screen in both directions.
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void show(FragmentManager transaction, String tag) {
        // Start each showing from a copy of the preselected subjects
        chosenSubjects = new ArrayList<>();
        if (selectedSubjects != null) {
            for (String subject: selectedSubjects) {
                chosenSubjects.add(subject);
            }
        }
        // On the first show() the view hasn't been created yet, so the adapter is null.
        // setupRecyclerView later starts the adapter from selectedSubjects, which holds the same
        // entries, and the first click switches it to chosenSubjects.
        if (adapter != null) {
            adapter.setSelectedSubjects(chosenSubjects);
        }
        super.show(transaction, tag);
    }

    public interface SubjectsSelectionListener {
        void onSubjectsSelected(List<String> subjects);
    }
}
