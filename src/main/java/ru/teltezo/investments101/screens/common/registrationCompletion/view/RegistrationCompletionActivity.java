/*
 * Registration-completion form with name, phone, email and city fields and a submit button that is
 * enabled only while all four pass their checks. onCreate injects the presenter, binds the views,
 * wires the listeners, and asks the presenter to load cities and the current user; those results
 * come back through the CompletionView callbacks and prefill the fields. Errors appear on focus
 * changes, and the button is rechecked after any text change. Submitting sends the field values
 * plus the stored nickname; the presenter then calls finishWithSuccess once saving is done, while
 * back navigation clears presenter state and closes the screen.
 */
package ru.teltezo.investments101.screens.common.registrationCompletion.view;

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

import com.google.android.material.appbar.CollapsingToolbarLayout;

import javax.inject.Inject;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.screens.common.BaseActivity;
import ru.teltezo.investments101.screens.common.completion.contract.CompletionView;
import ru.teltezo.investments101.screens.common.completion.presenter.CompletionPresenterImpl;
import ru.teltezo.investments101.utils.EmailValidator;
import ru.teltezo.investments101.views.ErrorEditText;
import ru.teltezo.investments101.views.PhoneErrorEditText;
import ru.teltezo.investments101.views.dialog.citySelectionDialog.view.CitySelectionDialog;

public class RegistrationCompletionActivity extends BaseActivity implements CompletionView {

    @Inject
    CompletionPresenterImpl presenter;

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
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Set only in showUserData and sent as the second argument of registerUser; it stays null
     * until a user is loaded.
     */
    private String nickname;

    /**
     * Created on the first showCityPicker call and reused after that, so its listener is attached
     * once.
     */
    private CitySelectionDialog cityDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // Injection runs first, so presenter is non-null by the time setUpScreen uses it.
        Investments101App.getAppComponent().inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_registration_completion);

        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        setUpScreen();

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Reattaches on every start; because onStop detaches, presenter callbacks that arrive
        // while the screen is stopped are skipped by their null checks.
        presenter.setView(this);
    }

    @Override
    protected void onStop() {
        presenter.detachView();
        super.onStop();
    }



    @Override
    protected void setUpScreen() {
        super.setUpScreen();

        // Field values are read when the button is clicked; the phone is sent as getPhoneNumbers()
        // rather than the raw text.
        tvRegister.setOnClickListener(v -> presenter.registerUser(eetName.getText(), nickname, peetPhone.getPhoneNumbers(), eetEmail.getText(), eetCity.getText()) );

        // These focus listeners run on both gaining and losing focus, so an error can appear as
        // soon as a field is entered.
        eetName.setOnFocusChangeListener((v, hasFocus) -> {
            validateName();
        });
        eetEmail.setOnFocusChangeListener((v, hasFocus) -> {
            validateEmail();
        });
        eetCity.setOnFocusChangeListener((v, hasFocus) -> {
            validateCity();
        });
        // Each watcher triggers a recheck of the whole form after any text change.
        eetName.addTextWatcher(new FieldWatcher(eetName));
        peetPhone.addTextWatcher(new FieldWatcher(peetPhone));
        eetEmail.addTextWatcher(new FieldWatcher(eetEmail));
        eetCity.addTextWatcher(new FieldWatcher(eetCity));

        // An empty phone field starts with the country code once focused
        peetPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && TextUtils.isEmpty(peetPhone.getText())) peetPhone.setText("7");
            validatePhone();
        });


        // The city is chosen from a dialog instead of being typed
        eetCity.getEditText().setInputType(InputType.TYPE_NULL);
        eetCity.setOnClickListener(v -> showCityPicker());
        // hideKeyboard runs before the picker opens, so a keyboard left open by another field is
        // closed first.
        eetCity.getEditText().setOnClickListener((view) -> {
            hideKeyboard();
            showCityPicker();
        });

        eetCity.setOnClickListener((view) -> {
            hideKeyboard();
            showCityPicker();
        });

        // This focus handler keeps the earlier validateCity call and also opens the picker when
        // the field gains focus.
        eetCity.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                hideKeyboard();
                showCityPicker();
            }
            validateCity();
        });

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // onStart calls setView as well; calling it here makes sure the view is attached before
        // the two load requests below are issued.
        presenter.setView(this);
        presenter.loadCities();
        presenter.loadUser();
    }


    /**
     * Every field uses this watcher type; the constructor argument is not kept, so any change
     * simply rechecks the whole form.
     */
    private class FieldWatcher implements TextWatcher {

        public FieldWatcher(ErrorEditText errorEditText) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitButton();
        }
    }

    private void validateName() {
        // An empty string is how each validator clears an error that is already shown.
        eetName.setError(TextUtils.isEmpty(eetName.getText()) ? "Не может быть пустым": "");
    }

    public void validateCity() {
        eetCity.setError(TextUtils.isEmpty(eetCity.getText()) ? "не может быть пустым": "");
    }

    public void validateEmail() {
        // The empty check comes first; for non-empty text, EmailValidator chooses between no error
        // and the invalid-email message.
        eetEmail.setError(TextUtils.isEmpty(eetEmail.getText()) ? "Не может быть пустым": EmailValidator.isValid(eetEmail.getText()) ? "" : "Введен некорректный имейл");
    }

    private void validatePhone() {
        // Empty text gives the enter-number message; otherwise the getPhoneNumbers result must
        // have length exactly 11, so a length of 11 clears the error while 10 or 12 shows the
        // wrong-number message.
        peetPhone.setError(TextUtils.isEmpty(peetPhone.getText()) ? "Введите номер телефона": peetPhone.getPhoneNumbers().length() != 11 ? "Указан неверный номер телефона": "");
    }








    public boolean isNameFilled() {
        return !TextUtils.isEmpty(eetName.getText());
    }

    /**
     * Uses the same length-11 rule as validatePhone, so the button state agrees with the error
     * text.
     */
    private boolean isPhoneValid() {
        return peetPhone.getPhoneNumbers().length() == 11;
    }

    /**
     * Unlike validateEmail, there is no separate empty check here; the result depends on
     * EmailValidator alone.
     */
    public boolean isEmailValid() {
        return EmailValidator.isValid(eetEmail.getText());
    }

    public boolean isCityFilled() {
        return !TextUtils.isEmpty(eetCity.getText());
    }


    /**
     * Both the click and focus handlers call this, so the visibility check keeps a second show
     * from running while the dialog is already up.
     */
    private void showCityPicker() {
        if (cityDialog == null) {
            cityDialog = new CitySelectionDialog();
            cityDialog.setCancelable(true);
            cityDialog.setCityListener(value -> {
                // The picked value replaces the city field's text, and the dialog is closed.
                eetCity.setText(value);
                cityDialog.dismiss();
            });
        }

        if (!cityDialog.isVisible())
            cityDialog.show(getSupportFragmentManager(), CitySelectionDialog.class.getSimpleName());
    }


    private void updateSubmitButton() {
        // All four checks must pass, and && stops at the first one that fails.
        tvRegister.setEnabled(isNameFilled() && isPhoneValid() && isEmailValid() && isCityFilled());
    }

    @Override
    public void showCity(String city) {
        // An empty or null city leaves the field's current text as it is.
        if (!TextUtils.isEmpty(city)) eetCity.setText(city);
    }

    @Override
    public void showUserData(User user) {
        // The nickname is stored even when it is null; each field below is overwritten only when
        // the user's value is non-empty, so text already typed survives blank values.
        nickname = user.getNickname();

        if (!TextUtils.isEmpty(user.getEmail())) {
            eetEmail.getEditText().prepareForPrefill();
            eetEmail.setText(user.getEmail());
        }

        if (!TextUtils.isEmpty(user.getPhone())) {
            peetPhone.getEditText().prepareForPrefill();
            peetPhone.setText(user.getPhone());
        }

        if (!TextUtils.isEmpty(user.getCity())) {
            eetCity.getEditText().prepareForPrefill();
            eetCity.setText(user.getCity());
        }

        if (!TextUtils.isEmpty(user.getFullName())) {
            eetName.getEditText().prepareForPrefill();
            eetName.setText(user.getFullName());
        }
    }

    @Override
    public void finishWithSuccess() {
        // The presenter calls this after onSaved; the forward transition is applied before finish.
        ActivityTransitions.applyForwardTransition(this);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The toolbar's up arrow also comes here, so both ways out clear the presenter's state.
        // finish() closes the screen instead of calling super.onBackPressed.
        presenter.clearState();
        ActivityTransitions.applyBackTransition(this);

        finish();
    }
}
