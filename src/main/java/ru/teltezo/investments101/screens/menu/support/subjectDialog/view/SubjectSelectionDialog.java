/*
 * Shows a full-window dialog that lists three fixed support subjects and passes the tapped one to
 * a listener set by the caller. onCreate applies the no-title style, onCreateView inflates and
 * binds the layout and builds the list, and onStart stretches the window over the screen.
 * setSubjectListener must run before the view is created, because setupSubjects hands the field's
 * current value to the adapter. The back row dismisses the dialog.
 */
package ru.teltezo.investments101.screens.menu.support.subjectDialog.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.menu.support.subjectDialog.utils.SubjectsAdapter;
import ru.teltezo.investments101.views.dialog.LoaderDialogFragment;

public class SubjectSelectionDialog extends LoaderDialogFragment {


    @BindView(R.id.rvSubjects)
    RecyclerView rvSubjects;

    /** Адаптер для списка тем обращения */
    protected SubjectsAdapter adapter;

    /** Коллбэк для получения информации о смене темы*/
    protected SubjectsAdapter.SubjectSelectListener listener;


    /**
     * Заполнение списка тем обращения
     */
    private void setupSubjects() {
        ArrayList<String> items = new ArrayList<>();
        items.add("Ошибка в приложении");
        items.add("Предложение");
        items.add("Другое");

        // The adapter keeps the listener value it receives here; a later setSubjectListener call
        // does not reach this adapter.
        adapter = new SubjectsAdapter(getContext(), items, listener);

        // The list never changes size after setup, so item changes cannot alter the RecyclerView's
        // own size.
        rvSubjects.setHasFixedSize(true);
        rvSubjects.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSubjects.setAdapter(adapter);
        // Runs only after the adapter is attached, so the list is in place before hideProgress is
        // called.
        hideProgress();
    }

    /**
     * Установка листенера для выбранной темы
     *
     * @param listener интерфейс SubjectSelectListener
     */
    public void setSubjectListener(SubjectsAdapter.SubjectSelectListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.llBack)
    public void onCancel() {
        dismiss();
    }

    /**
     * Only delegates to the superclass; this overload is unrelated to the no-argument onCancel
     * that the back row triggers.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_support_subject_selection, container, false);
        // Tapping outside the window or pressing back cancels the dialog.
        getDialog().setCanceledOnTouchOutside(true);
        setCancelable(true);

        ButterKnife.bind(this, view);

        setupSubjects();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog can return null, for example when the fragment is not shown as a dialog; the
        // window is resized only when a dialog exists.
        if (dialog != null) {
            // Done in onStart, once the window exists, so the dialog fills the screen in both
            // directions.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        }
    }

}
