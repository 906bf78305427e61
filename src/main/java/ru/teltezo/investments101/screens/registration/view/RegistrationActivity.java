/*
 * Runs a sign-up form with name, phone, email, city and two password fields. Each field is checked
 * when it loses focus and after each text change, and the register button is enabled only when
 * every check passes. Tapping register sends the raw values to the injected AuthPresenter, which
 * answers through the AuthView and DocumentsView callbacks such as showCity, showError and
 * navigateNext. The presenter must be injected in onCreate before setUpScreen calls
 * presenter.onStart, and it holds this view only between onStart and onStop. The city is picked
 * from a reusable dialog, not typed.
 */
package ru.teltezo.investments101.screens.registration.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appsflyer.AppsFlyerLib;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.HashMap;
import java.util.Locale;

import lib.analytics.core.tracking.model.events.AnalyticsEvent;
import lib.analytics.core.tracking.model.events.AnalyticsEventType;
import lib.analytics.core.tracking.model.events.AnalyticsParam;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.api.result.ApiError;
import ru.teltezo.investments101.screens.auth.presenter.AuthPresenter;
import ru.teltezo.investments101.screens.auth.view.AuthView;
import ru.teltezo.investments101.presentation.documents.contract.DocumentsView;
import ru.teltezo.investments101.screens.common.AuthActivity;
import ru.teltezo.investments101.utils.EmailValidator;
import ru.teltezo.investments101.views.ErrorEditText;
import ru.teltezo.investments101.views.PhoneErrorEditText;
import ru.teltezo.investments101.views.dialog.citySelectionDialog.view.CitySelectionDialog;

public class RegistrationActivity extends AuthActivity implements AuthView, DocumentsView {

    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.tvRegister)
    TextView tvRegister;
    @BindView(R.id.eetName)
    ErrorEditText eetName;
    @BindView(R.id.peetPhone)
    PhoneErrorEditText peetPhone;
    @BindView(R.id.eetEmail)
    ErrorEditText eetEmail;
    @BindView(R.id.eetCity)
    ErrorEditText eetCity;
    @BindView(R.id.eetPassword)
    ErrorEditText eetPassword;
    @BindView(R.id.eetPasswordConfirm)
    ErrorEditText eetPasswordConfirm;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Set by RegistrationActivityInjector during the inject call in onCreate; it stays null until
     * then.
     */
    AuthPresenter presenter;

    /**
     * Created on the first showCityDialog call and reused after that, so its city listener is
     * registered only once.
     */
    private CitySelectionDialog cityDialog;


    /**
     * Only emptiness counts here: a single space is non-empty for TextUtils.isEmpty and passes.
     */
    private void validateName() {
        if (!TextUtils.isEmpty(eetName.getText())) {
            eetName.setError("");
        } else {
            eetName.setError("Не может быть пустым");
        }
    }

    /**
     * Three outcomes: an empty field; a getPhoneNumbers() result of exactly 11 characters, which
     * is marked as success; or any other length, such as 10 or 12, which is flagged as a wrong
     * number.
     */
    private void validatePhone() {
        if (TextUtils.isEmpty(peetPhone.getText())) {
            peetPhone.setError("Введите номер телефона");
        } else if (peetPhone.getPhoneNumbers().length() == 11) {
            peetPhone.markSuccess();
        } else {
            peetPhone.setError("Указан неверный номер телефона");
        }
    }

    /**
     * Uses the same 11-character rule as validatePhone but leaves the field's error state alone,
     * so updateSubmitButton can call it on every edit.
     */
    private boolean isPhoneValid() {
        return peetPhone.getPhoneNumbers().length() == 11;
    }

    /**
     * Both click and focus listeners call this, so one tap can arrive twice; the isVisible check
     * stops the dialog from being shown again while it is already up.
     */
    private void showCityDialog() {
        if (cityDialog == null) {
            cityDialog = new CitySelectionDialog();
            cityDialog.setCancelable(true);
            // Choosing a city fills the read-only city field and closes the dialog.
            cityDialog.setCityListener(city -> {
                eetCity.setText(city);
                cityDialog.dismiss();
            });
        }
        if (!cityDialog.isVisible()) {
            cityDialog.show(getSupportFragmentManager(), CitySelectionDialog.class.getSimpleName());
        }
    }

    /**
     * Runs after every text change. Because && short-circuits, isPasswordValid (the only check
     * here that writes errors) runs only once name, phone, email and city pass. When all five
     * pass, every field is marked valid and the button is enabled; otherwise only the button is
     * disabled.
     */
    private void updateSubmitButton() {
        if (isNameValid() && isPhoneValid() && isEmailValid() && isCityValid() && isPasswordValid()) {
            eetName.setError("");
            peetPhone.markSuccess();
            eetEmail.markSuccess();
            eetCity.markSuccess();
            eetPassword.markSuccess();
            eetPasswordConfirm.markSuccess();
            tvRegister.setEnabled(true);
            return;
        }
        tvRegister.setEnabled(false);
    }


    public boolean isNameValid() {
       return !TextUtils.isEmpty(eetName.getText());
    }

    @Override
    public void showDocument(ApiError url) {

    }

    /**
     * A presenter callback; a null or empty city is ignored, so a city the user already picked is
     * not wiped.
     */
    @Override
    public void showCity(String city) {
        if (!TextUtils.isEmpty(city)) {
            eetCity.setText(city);
        }
    }

    /**
     * Checks run in order: empty, under 6, over 128, then equality with the confirmation. For
     * example, a 5-character password fails on length before any match is tried, while two equal
     * 8-character values return true. Errors go only on the password field, never on the
     * confirmation.
     */
    public boolean isPasswordValid() {
        final String password = eetPassword.getText();
        final String passwordConfirm = eetPasswordConfirm.getText();
        if (TextUtils.isEmpty(password)) {
            eetPassword.setError("Пароль не должен быть пустым");
        } else if (password.length() < 6) {
            eetPassword.setError(String.format(Locale.getDefault(), "Пароль должен быть не менее %d символов", 6));
        } else if (password.length() > 128) {
            eetPassword.setError(String.format(Locale.getDefault(), "Пароль должен быть не более %d символов", 128));
        } else if (password.equals(passwordConfirm)) {
            return true;
        } else {
            eetPassword.setError("Пароли не совпадают");
        }
        return false;

    }


    public boolean isCityValid() {
        return !TextUtils.isEmpty(eetCity.getText());
    }

    public boolean isEmailValid() {
        return EmailValidator.isValid(eetEmail.getText());
    }

    /**
     * Only reports the API error's code and message to the screen tracker under the
     * RegistrationError event; nothing is shown on screen here.
     */
    @Override
    public void showError(ApiError error) {
        screenTracker.handleEvent(new AnalyticsEvent(AnalyticsEventType.RegistrationError,
                new AnalyticsParam("errorCode", error.getCode()),
                new AnalyticsParam("errorDesc", error.getMessage())), getScreenName());
    }

    /**
     * After the base handling, it opens the home screen through analyticsTracker and closes this
     * activity.
     */
    @Override
    public void showError() {
        super.showError();
        analyticsTracker.openHome(this);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes first so that presenter is non-null when setUpScreen calls
        // presenter.onStart.
        Investments101App.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        // Binding must come before setUpScreen, which attaches listeners to the bound views.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        setUpScreen();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pairs with onStop, which detaches the view before the base stop runs.
        presenter.setView(this);
    }

    @Override
    protected void onStop() {
        presenter.detachView();
        super.onStop();
    }

    /**
     * Logs the submit event, then sends af_complete_registration to AppsFlyer with an empty value
     * map. Finally it passes the email and password to authPresenter, a field not declared in this
     * class and separate from the presenter field used elsewhere here.
     */
    @Override
    public void navigateNext() {
        screenTracker.handleEvent(new AnalyticsEvent(AnalyticsEventType.RegistrationSubmit),
                getScreenName());
        final HashMap<String, Object> eventValues = new HashMap<String, Object>();
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "af_complete_registration", eventValues);
        authPresenter.logEvent(eetEmail.getText(), eetPassword.getText());
    }

    @Override
    public String getScreenName() {
        return "Registration";
    }

    @Override
    protected void setUpScreen() {
        super.setUpScreen();
        // The phone is sent to the presenter as getPhoneNumbers() rather than as the displayed
        // text.
        tvRegister.setOnClickListener(v -> presenter.register(eetName.getText(),
                peetPhone.getPhoneNumbers(), eetEmail.getText(), eetCity.getText(),
                eetPassword.getText(), eetPasswordConfirm.getText()));
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbar
                .getLayoutParams();
        // Setting only SCROLL_FLAG_SCROLL replaces any flags from the layout, so the collapsing
        // toolbar scrolls away with the content.
        params.setScrollFlags(AppBarLayout.LayoutParams.
                SCROLL_FLAG_SCROLL);
        collapsingToolbar.setLayoutParams(params);

        eetName.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                validateName();
            }
        });
        eetEmail.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                validateEmail();
            }

        });

        eetCity.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus)
                validateCity();
        });

        eetPassword.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus)
                validatePasswords();
        });
        eetPasswordConfirm.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus)
                validatePasswords();
        });

        // Each field gets its own watcher, and each watcher's afterTextChanged calls
        // updateSubmitButton, so any edit re-evaluates the register button.
        eetName.addTextWatcher(new ErrorTextWatcher(eetName));
        peetPhone.addTextWatcher(new ErrorTextWatcher(peetPhone));
        eetEmail.addTextWatcher(new ErrorTextWatcher(eetEmail));
        eetCity.addTextWatcher(new ErrorTextWatcher(eetCity));

        eetPassword.addTextWatcher(new ErrorTextWatcher(eetPassword));
        eetPasswordConfirm.addTextWatcher(new ErrorTextWatcher(eetPasswordConfirm));

        // When an empty phone field gains focus it is seeded with 7; validatePhone then runs on
        // both gaining and losing focus.
        peetPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (TextUtils.isEmpty(peetPhone.getText())) {
                    peetPhone.setText("7");
                }
            }
            validatePhone();
        });

        // TYPE_NULL keeps the soft keyboard from typing into the city field, so its text comes
        // only from the dialog or from showCity.
        eetCity.getEditText().setInputType(InputType.TYPE_NULL);

        eetCity.setOnClickListener(v -> showCityDialog());
        eetCity.getEditText().setOnClickListener(v -> {
            hideKeyboard();
            showCityDialog();
        });
        eetCity.setOnClickListener(v -> {
            hideKeyboard();
            showCityDialog();
        });
        // Gaining focus hides the keyboard and opens the city dialog; losing focus checks that a
        // city is set.
        eetCity.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                hideKeyboard();
                showCityDialog();
            } else {
                validateCity();
            }
        });

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Called last, once every listener is in place, so values the presenter pushes, such as a
        // city, land in a ready form.
        presenter.onStart();
    }

    /**
     * Applies the same emptiness rule as isCityValid, but also writes the field's error or success
     * state.
     */
    public void validateCity() {
        if (TextUtils.isEmpty(eetCity.getText())) {
            eetCity.setError("не может быть пустым");
        } else eetCity.markSuccess();
    }

    /**
     * Checks run in order: empty, format, then length over 64. So a malformed 70-character address
     * reports the format error, not the length one.
     */
    public void validateEmail() {
        if (TextUtils.isEmpty(eetEmail.getText())) {
            eetEmail.setError("Не может быть пустым");
        } else if (!EmailValidator.isValid(eetEmail.getText())) {
            eetEmail.setError("Введен некорректный имейл");
        } else if (eetEmail.getText().length() > 64) {
            eetEmail.setError("Слишком большой длинны (не может быть больше чем 64 символа)");
        } else {
            eetEmail.markSuccess();
            return;
        }
    }

    /**
     * The focus-loss counterpart of isPasswordValid. Under 6 characters (an empty password
     * included) flags the password field. Over 128 cuts it to its first 128 characters, moves the
     * cursor to the end and still shows the length error. A match marks both fields valid. A
     * mismatch clears the password field's error and puts the error on the confirmation field.
     */
    public  void validatePasswords() {

        final String password = eetPassword.getText();
        final String passwordConfirm = eetPasswordConfirm.getText();

        if (password.length() < 6) {
            eetPassword.setError(String.format(Locale.getDefault(),
                    "Пароль не должен быть менее 6-ти символов", 6));
        } else if (password.length() > 128) {
            eetPassword.setText(eetPassword.getText().substring(0, 128));
            eetPassword.setSelection(eetPassword.getText().length());
            eetPassword.setError(String.format(Locale.getDefault(),
                    "слишком большой длины (не может быть больше чем 128 символов)",
                    128));
        } else if (password.equals(passwordConfirm)) {
            eetPasswordConfirm.markSuccess();
            eetPassword.markSuccess();
            return;
        }
        else {
            eetPassword.setError("");
            eetPasswordConfirm.setError("Пароли не совпадают");
        }
    }

    /**
     * Watches one field: on each edit it caps the password fields at 128 characters, then
     * refreshes the register button.
     */
    private class ErrorTextWatcher implements TextWatcher {

        private ErrorEditText editText;

        public ErrorTextWatcher(ErrorEditText iErrorEditText) {
            editText = iErrorEditText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Nothing
        }

        /**
         * An edit to the password field checks its own length first and, if it is within 128,
         * falls through to check the confirmation field too; the confirmation watcher checks only
         * itself. For other fields, or when no limit is exceeded, the edited field gets the empty
         * error string, the same value validateName sets for a valid name. For example, pasting
         * 130 characters into the password cuts it to 128 and shows the length error there.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            ErrorEditText errorView = editText;
            String error = "";
            final int id = editText.getId();
            switch (id) {
                case R.id.eetPassword:
                    if (eetPassword.getText().length() > 128) {
                        eetPassword.setText(eetPassword.getText().substring(0, 128));
                        eetPassword.setSelection(eetPassword.getText().length());
                        errorView = eetPassword;
                        error = String.format(Locale.getDefault(),
                                "слишком большой длины (не может быть больше чем 128 символов)",
                                128);
                        break;
                    }
                    // falls through to the confirmation length check
                case R.id.eetPasswordConfirm:
                    if (eetPasswordConfirm.getText().length() > 128) {
                        eetPasswordConfirm.setText(eetPasswordConfirm.getText().substring(0, 128));
                        eetPasswordConfirm.setSelection(eetPasswordConfirm.getText().length());
                        errorView = eetPasswordConfirm;
                        error = String.format(Locale.getDefault(),
                                "слишком большой длины (не может быть больше чем 128 символов)",
                                128);
                        break;
                    }
            }
            errorView.setError(error);
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitButton();
        }
    }
}
