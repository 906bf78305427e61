/*
 * Wires the email form to the registration presenter. The presenter is attached only between
 * onStart and onStop, and it fills the field from the stored user. On save, the address is checked
 * locally and, if valid, handed to presenter.loadCities.
 */
package ru.teltezo.investments101.screens.common.changeEmail.view;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.screens.common.BaseActivity;
import ru.teltezo.investments101.screens.common.registration.contract.RegistrationView;
import ru.teltezo.investments101.screens.common.registration.presenter.RegistrationPresenterImpl;
import ru.teltezo.investments101.utils.EmailValidator;
import ru.teltezo.investments101.views.ErrorEditText;

/**
 * Screen for changing the e-mail address: shows the current one, sends the new one and closes
 * once the request succeeded.
 */
public class ChangeEmailActivity extends BaseActivity implements RegistrationView {

    /**
     * Set by ChangeEmailActivity_MembersInjector during the component's inject call in onCreate.
     */
    RegistrationPresenterImpl presenter;

    @BindView(R.id.eetEmail)
    ErrorEditText eetEmail;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the presenter exists before any base setup
        // runs.
        Investments101App.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_email);
        // Binding must follow setContentView because it looks views up in the inflated layout.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Runs after binding because setUpScreen uses the toolbar.
        setUpScreen();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The view is attached before loadUser so that the result can reach showUserData.
        presenter.setView(this);
        presenter.loadUser();
    }

    @Override
    protected void onStop() {
        // Detaching first keeps late presenter callbacks from reaching a stopped screen.
        presenter.detachView();
        super.onStop();
    }

    @OnClick(R.id.btnSave)
    public void onSaveClicked() {
        if (EmailValidator.isValid(eetEmail.getText())) {
            presenter.loadCities(eetEmail.getText());
        } else {
            // When the address is invalid, the field shows an error and nothing is sent.
            eetEmail.setError("Введен некорректный имейл");
        }
    }

    @Override
    public void showUserData(User user) {
        // Only an empty field is filled, so a typed address survives a restart of the screen.
        if (TextUtils.isEmpty(eetEmail.getText())) {
            eetEmail.setText(user.getEmail());
        }
    }

    @Override
    public void showRegistrationDone() {
        // Closing the screen is the only reaction to success.
        finish();
    }

    @Override
    protected void setUpScreen() {
        super.setUpScreen();
        // getSupportActionBar is non-null here because setSupportActionBar already ran in
        // onCreate.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }
}
