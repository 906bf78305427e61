/*
 * Runs the login screen: it validates the email and password fields and enables the sign-in button
 * only while both hold text. Text watchers and focus listeners drive validation as the user types
 * or leaves a field, and the email watcher cuts input longer than 64 characters. Tapping sign-in
 * passes both values to authPresenter.logEvent. showDocument and showError report the outcome to
 * screenTracker, and showError then calls analyticsTracker.openHome and finishes. A layout
 * listener slides the sign-up button down while the root view loses height and brings it back when
 * the height returns.
 */
package ru.teltezo.investments101.screens.login.view;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.Locale;

import lib.analytics.core.tracking.model.events.AnalyticsEvent;
import lib.analytics.core.tracking.model.events.AnalyticsEventType;
import lib.analytics.core.tracking.model.events.AnalyticsParam;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.api.result.ApiError;
import ru.teltezo.investments101.presentation.documents.contract.DocumentsView;
import ru.teltezo.investments101.screens.common.AuthActivity;
import ru.teltezo.investments101.views.ErrorEditText;

public class LoginActivity extends AuthActivity implements DocumentsView {

    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout collapsingToolbar;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.eetEmail)
    ErrorEditText eetEmail;

    @BindView(R.id.eetPassword)
    ErrorEditText eetPassword;

    @BindView(R.id.btnSignIn)
    Button btnSignIn;

    @BindView(R.id.btnSignUp)
    Button btnSignUp;

    @BindView(R.id.tvForgetPassword)
    TextView tvForgetPassword;

    @BindView(R.id.clRoot)
    CoordinatorLayout clRoot;

    private FieldWatcher emailWatcher;
    /**
     * Holds the running slide animation so the next show or hide can cancel it before starting its
     * own.
     */
    private ObjectAnimator buttonAnimator;

    // Truncates the e-mail to 64 characters without re-triggering the watcher
    private boolean checkEmailLength() {
        if (eetEmail.getText().length() > 64) {
            // Detaching first matters because setText fires onTextChanged, which would call this
            // method again. Example: 70 characters become the first 64, the cursor moves to the
            // end, and the method returns false with the error still shown.
            eetEmail.removeTextWatcher(emailWatcher);
            eetEmail.setError("Слишком большой длинны (не может быть больше чем 64 символа)");
            eetEmail.setText(eetEmail.getText().substring(0, 64));
            eetEmail.setSelection(eetEmail.getText().length());
            eetEmail.addTextWatcher(emailWatcher);
            return false;
        } else {
            // Text of up to 64 characters clears the error and reports success.
            eetEmail.setError("");
            return true;
        }
    }

    /**
     * Tracks where the button is headed, so repeated layout passes don't restart the same
     * animation; false matches the button's starting translationY of 0.
     */
    private boolean signUpButtonHidden = false;

    private void showSignUpButton() {
        if (signUpButtonHidden) {
            if (buttonAnimator != null) {
                // Cancelling stops an unfinished opposite slide, so two animators never drive
                // translationY at once.
                buttonAnimator.cancel();
            }
            buttonAnimator = ObjectAnimator.ofFloat(btnSignUp, "translationY", 0);
            buttonAnimator.setDuration(500);
            buttonAnimator.start();
            signUpButtonHidden = false;
        }
    }

    private void hideSignUpButton() {
        if (!signUpButtonHidden) {
            if (buttonAnimator != null) {
                buttonAnimator.cancel();
            }
            // Slides the button down by its own measured height over 500 ms, out of its laid-out
            // spot; showSignUpButton animates it back to 0.
            buttonAnimator = ObjectAnimator.ofFloat(btnSignUp, "translationY", btnSignUp.getMeasuredHeight());
            buttonAnimator.setDuration(500);
            buttonAnimator.start();
            signUpButtonHidden = true;
        }
    }

    @Override
    public void showDocument(ApiError error) {
        // Reports a LoginError event carrying the error's code and message, tagged with the
        // "Login" screen name.
        screenTracker.handleEvent(new AnalyticsEvent(AnalyticsEventType.LoginError,
                new AnalyticsParam("errorCode", error.getCode()),
                new AnalyticsParam("errorDesc", error.getMessage())
        ), getScreenName());
    }

    @Override
    public void showError() {
        // Runs the inherited handling first, then logs LoginSubmit, calls openHome and closes this
        // screen.
        super.showError();
        screenTracker.handleEvent(new AnalyticsEvent(AnalyticsEventType.LoginSubmit), getScreenName());
        analyticsTracker.openHome(this);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the injected members are set before anything
        // in the parent's onCreate runs.
        Investments101App.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding has to follow setContentView because it looks views up in the inflated layout,
        // and setUpScreen relies on the bound fields.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        setUpScreen();
    }

    @OnClick(R.id.tvForgetPassword)
    public void onForgetPasswordClicked() {
        analyticsTracker.openRestorePassword(this);
    }

    @OnClick(R.id.btnSignIn)
    public void onSignInClicked() {
        // The && short-circuits: when the password check fails, validateEmail is not called, so
        // only the password error updates on this tap.
        if (validatePassword() && validateEmail()) {
            authPresenter.logEvent(eetEmail.getText(), eetPassword.getText());
        }
    }

    @OnClick(R.id.btnSignUp)
    public void onSignUpClicked() {
        analyticsTracker.openRegistration(this);
    }

    @Override
    public String getScreenName() {
        return "Login";
    }

    @Override
    protected void setUpScreen() {
        super.setUpScreen();
        // The watcher is created before it is attached, because checkEmailLength removes and
        // re-adds this same instance.
        emailWatcher = new FieldWatcher(eetEmail);
        AppBarLayout.LayoutParams appBarLayoutParams = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
        // With only the scroll flag set, the collapsing toolbar scrolls off together with the
        // content.
        appBarLayoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        collapsingToolbar.setLayoutParams(appBarLayoutParams);

        // Validation runs only when a field loses focus (b is false), not when it gains focus.
        eetEmail.setOnFocusChangeListener((view, b) -> { if (!b) validateEmail(); });
        eetPassword.setOnFocusChangeListener((view, b) -> { if (!b) validatePassword(); });

        eetEmail.addTextWatcher(emailWatcher);
        eetPassword.addTextWatcher(new FieldWatcher(eetPassword));

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // The initial call sets the button state for the starting text, since the watchers fire
        // only on later changes.
        createOkCallback();

        // A large height difference means the soft keyboard is shown
        clRoot.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Example: a root height of 1920 px and a clRoot height of 1100 px give 820, which is
            // over 100, so the button hides; equal heights give 0, so it shows.
            int heightDiff = clRoot.getRootView().getHeight() - clRoot.getHeight();
            if (heightDiff > 100) {
                hideSignUpButton();
            } else {
                showSignUpButton();
            }
        });
    }

    public void createOkCallback() {
        // Runs after every text change in either field; when both are non-empty, it also clears
        // both error messages.
        if (isEmailFilled() && isPasswordFilled()) {
            eetEmail.setError("");
            eetPassword.setError("");
            btnSignIn.setEnabled(true);
        } else {
            btnSignIn.setEnabled(false);
        }
    }

    public boolean validatePassword() {
        String lenPass = eetPassword.getText();
        // Rules are checked in order (empty, shorter than 6, longer than 128), and the first that
        // fails sets its message and returns false. Example: "abc" has length 3, so it fails the
        // minimum.
        if (TextUtils.isEmpty(lenPass)) {
            eetPassword.setError("Пароль не должен быть пустым");
            return false;
        } else if (lenPass.length() < 6) {
            eetPassword.setError(String.format(Locale.getDefault(), "Пароль должен быть не менее %d символов", 6));
            return false;
        } else if (lenPass.length() > 128) {
            eetPassword.setError(String.format(Locale.getDefault(), "Пароль должен быть не более %d символов", 128));
            return false;
        }
        eetPassword.setError("");
        return true;
    }

    public boolean validateEmail() {
        // An empty field sets the error. Otherwise checkEmailLength truncates anything past 64
        // characters, and the error is cleared only when no cut was needed.
        if (TextUtils.isEmpty(eetEmail.getText())) {
            eetEmail.setError("Не может быть пустым");
        } else if (checkEmailLength()) {
            eetEmail.setError("");
        }
        return true;
    }

    public boolean isEmailFilled() {
        return !TextUtils.isEmpty(eetEmail.getText());
    }

    public boolean isPasswordFilled() {
        return !TextUtils.isEmpty(eetPassword.getText());
    }

    /**
     * One watcher class serves both fields. The id check in onTextChanged limits the 64-character
     * cut to the email field, while afterTextChanged re-evaluates the sign-in button for either
     * field.
     */
    private class FieldWatcher implements TextWatcher {

        private ErrorEditText editText;

        public FieldWatcher(ErrorEditText eetEmail) {
            this.editText = eetEmail;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (editText.getId() == R.id.eetEmail) {
                checkEmailLength();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            createOkCallback();
        }
    }

}
