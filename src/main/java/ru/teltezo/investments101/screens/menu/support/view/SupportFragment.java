/*
 * Support form screen: the user picks a subject from SubjectSelectionDialog, types a message and
 * sends both to FeedbackPresenter. The screen then switches to a success panel with the reply
 * e-mail, from which the user can return to an empty form. onCreate injects the presenter before
 * super. onCreateView binds the views and runs setupViews, which also attaches the fragment as the
 * presenter's view and calls presenter.onStart. setView is called again in onStart and detachView
 * in onStop. onResume and onPause reshape the host HomeActivity's app bar, bottom menu and scroll
 * flags.
 */
package ru.teltezo.investments101.screens.menu.support.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Locale;

import javax.inject.Inject;

import lib.analytics.core.tracking.model.events.AnalyticsEvent;
import lib.analytics.core.tracking.model.events.AnalyticsEventType;
import lib.analytics.core.tracking.model.events.AnalyticsParam;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.features.profile.feedback.presenter.FeedbackPresenter;
import ru.teltezo.investments101.screens.feedback.view.FeedbackView;
import ru.teltezo.investments101.screens.common.BaseActivity;
import ru.teltezo.investments101.screens.common.BaseFragment;
import ru.teltezo.investments101.screens.home.view.HomeActivity;
import ru.teltezo.investments101.screens.menu.support.subjectDialog.view.SubjectSelectionDialog;
import ru.teltezo.investments101.utils.DrawableUtils;
import ru.teltezo.investments101.views.ErrorEditText;
import ru.teltezo.investments101.views.ErrorMessageEditText;
import ru.teltezo.investments101.views.appbartitle.AppBarTitle;

public class SupportFragment extends BaseFragment implements FeedbackView {

    @BindView(R.id.eetSubject)
    ErrorEditText eetSubject;

    @BindView(R.id.emetMessage)
    ErrorMessageEditText emetMessage;

    @BindView(R.id.btnSendQuestion)
    Button btnSendQuestion;

    @BindView(R.id.llSuccess)
    LinearLayout llSuccess;

    @BindView(R.id.tvEmailForResponse)
    TextView tvEmailForResponse;

    @BindView(R.id.tvSendMore)
    TextView tvSendMore;

    @BindView(R.id.llQuestion)
    LinearLayout llQuestion;

    /** Диалог выбора темы обращения */
    private SubjectSelectionDialog subjectDialog;

    /**
     * Filled in by injection in onCreate, before onCreateView, so setupViews can use it.
     */
    @Inject
    FeedbackPresenter presenter;

    /** валидация вопроса пользователю */
    private boolean validate() {
        // The subject is checked first; if it is empty, only its error is shown and the message is
        // not checked. Example: with both fields empty, only the subject error appears and the
        // result is false.
        if (TextUtils.isEmpty(eetSubject.getText())) {
            eetSubject.setError("Введите тему вопроса");
            return false;
        } else if (TextUtils.isEmpty(emetMessage.getText())) {
            emetMessage.setError("Введите сообщение");
            return false;
        }
        return true;
    }

    public static Fragment newInstance() {
        return new SupportFragment();
    }

    /**
     * Инициализация окна
     */
    private void setupViews() {

        // TYPE_NULL stops the keyboard from editing the subject, so its text comes only from the
        // dialog through setText.
        eetSubject.getEditText().setInputType(InputType.TYPE_NULL);
        eetSubject.getEditText().setOnClickListener(view -> showSubjectDialog());

        // Gaining focus (b true) also opens the dialog after hiding the keyboard, so reaching the
        // field without a click still offers the subject list.
        eetSubject.getEditText().setOnFocusChangeListener((view, b) -> {
            if (b) {
                ((BaseActivity) getActivity()).hideKeyboard();
                showSubjectDialog();
            }
        });

        DrawableUtils.setDrawable(getContext(), R.drawable.ic_arrow_fill_down_blue, eetSubject.getEditText());


        eetSubject.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any text change clears the error set by validate, including changes from the
                // dialog's setText and from showEmpty.
                eetSubject.setError("");
            }
        });

        emetMessage.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                emetMessage.setError("");
            }
        });


        // Attaching and starting the presenter only after ButterKnife has bound the views lets
        // presenter callbacks such as showTitle reach real views.
        presenter.setView(this);
        presenter.onStart();

    }

    /**
     * Отображение формы отправки вопроса
     */
    private void showQuestionForm() {
        llSuccess.setVisibility(View.GONE);
        llQuestion.setVisibility(View.VISIBLE);
    }

    /**
     * Отображение диалога выбора темы обращения
     */
    private void showSubjectDialog() {
        // The dialog is created once and reused; its listener writes the chosen subject into the
        // field and closes the dialog. It is set before the first show, which matters because the
        // dialog's adapter captures the listener when its view is created.
        if (subjectDialog == null) {
            subjectDialog = new SubjectSelectionDialog();
            subjectDialog.setCancelable(true);
            subjectDialog.setSubjectListener(subject -> {
                eetSubject.setText(subject);
                subjectDialog.dismiss();
            });
        }
        // Both the click and the focus listener can call this method; it skips show while the
        // dialog is already visible.
        if (!subjectDialog.isVisible())
            subjectDialog.show(getActivity().getSupportFragmentManager(), SubjectSelectionDialog.class.getSimpleName());
    }

    /**
     * Отображения экрана с сообщением об успешной отправке обращения
     */
    private void showSuccessMessage() {
        llQuestion.setVisibility(View.GONE);
        llSuccess.setVisibility(View.VISIBLE);
    }

    @Override
    public String getScreenName() {
        return "Support";
    }

    @Override
    public void showTitle(String email) {
        // The presenter supplies the reply address, which the label puts on its own line.
        tvEmailForResponse.setText(
                String.format(
                        Locale.getDefault(),
                        "Вы получите ответ на e-mail:\n%s", email));
    }

    @Override
    public void showEmpty() {
        // Emptying both inputs also clears their errors through the text watchers, before the
        // screen switches to the success panel.
        eetSubject.setText("");
        emetMessage.setText("");
        showSuccessMessage();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so presenter is set before any base-class setup.
        Investments101App.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_support, container, false);
        // Stored in the inherited unbinder field so the bindings can be released later.
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs only under HomeActivity: brings back the search button, the bottom menu and the
        // scroll flags that onResume changed.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).getAppBarButtons().showSearchCourses();
            ((HomeActivity) getActivity()).showBottomMenuFrame();
            ((HomeActivity) getContext()).setScrollFlagsEnabled(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only under HomeActivity: hides search and the bottom menu, sets this screen's title
        // and turns off scroll flags while the form is visible; onPause reverses these steps.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).resetAppBarHeight();
            ((HomeActivity) getActivity()).getAppBarButtons().hideSearchCourses();
            ((HomeActivity) getActivity()).hideBottomMenuFrame();
            AppBarTitle appBarTitle = ((HomeActivity) getActivity()).getAppBarTitle();
            appBarTitle.hideAll();
            appBarTitle.setTitle(R.string.f_support_title);

            ((HomeActivity) getContext()).setScrollFlagsEnabled(false);
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.tvSendMore)
    public void onSendMoreClicked() {
        // Brings back the form; its fields were already emptied by showEmpty.
        showQuestionForm();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btnSendQuestion)
    public void onSendQuestionClicked() {
        // Only a form that passes validate is tracked and sent; the analytics event carries the
        // subject text under "topic".
        if (validate()) {
            screenTracker.handleEvent(new AnalyticsEvent(AnalyticsEventType.SupportSendMessageAction,
                            new AnalyticsParam("topic", eetSubject.getText())),
                    getScreenName());
            presenter.sendFeedback(eetSubject.getText(), emetMessage.getText());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reattaches the view after a previous onStop; on first creation, setupViews has already
        // attached it.
        presenter.setView(this);
    }


    @Override
    public void onStop() {
        // Detaching before super.onStop means the presenter no longer holds this fragment as its
        // view once it is stopped.
        presenter.detachView();
        super.onStop();
    }
}
