/*
 * Password-restore screen where the user enters an email and asks the injected
 * VerificationPresenter to send restore instructions. The restore button is enabled only while
 * EmailValidator accepts the field text, and a click passes that text to verifyCode. The presenter
 * is attached in onStart and detached in onStop. Its showResult callback shows a dialog whose only
 * button leaves the screen.
 */
package ru.teltezo.investments101.screens.restorePassword.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.common.BaseActivity;
import ru.teltezo.investments101.screens.verification.presenter.VerificationPresenter;
import ru.teltezo.investments101.screens.verification.view.VerificationView;
import ru.teltezo.investments101.utils.EmailValidator;
import ru.teltezo.investments101.views.ErrorEditText;

public class RestorePasswordActivity extends BaseActivity implements VerificationView {

    VerificationPresenter presenter;

    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.eetEmail)
    ErrorEditText eetEmail;
    @BindView(R.id.btnRestorePassword)
    Button btnRestorePassword;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before everything else so that the presenter field is filled before
        // onStart first uses it.
        Investments101App.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restore_password);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout. setUpScreen reads those fields, so it must come after the binding.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        setUpScreen();
    }

    @OnClick(R.id.btnRestorePassword)
    public void onRestorePasswordClicked() {
        // The raw field text is passed on; the button can only be clicked after
        // updateRestoreButton has found it valid.
        presenter.verifyCode(eetEmail.getText());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaching here and detaching in onStop means presenter callbacks such as showResult
        // arrive only while the screen is visible.
        presenter.setView(this);
    }

    @Override
    protected void onStop() {
        // The view is detached before super.onStop, so no callback lands during the stop.
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void showResult() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("")
                .setMessage("На ваш E-mail отправлено письмо с инструкцией по восстановлению пароля.");
        alert.setNegativeButton("Ок", (dialogInterface, i) -> {
                dialogInterface.dismiss();
                onBackPressed();});
        // Non-cancelable, so the dialog can only be closed with its button, which also leaves the
        // screen through onBackPressed.
        alert.setCancelable(false);
        AlertDialog dialog = alert.create();
        dialog.show();
    }

    @Override
    protected void setUpScreen() {
        super.setUpScreen();
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams)collapsingToolbar.getLayoutParams();
        // This replaces any flags from the layout with SCROLL alone, so the collapsing toolbar
        // scrolls off together with the content.
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        collapsingToolbar.setLayoutParams(params);
        // The error is re-evaluated on every focus change, whether the field gains or loses focus.
        eetEmail.setOnFocusChangeListener((view, b) -> showEmailError());
        eetEmail.addTextWatcher(new EmailTextWatcher(eetEmail));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // This sets the starting button state, because the text watcher fires only after an edit.
        updateRestoreButton();
    }

    public void showEmailError(){
        // An empty field gets its own message; otherwise an empty string is set when valid and an
        // invalid-email message when not.
        if(TextUtils.isEmpty(eetEmail.getText())) eetEmail.setError("Не может быть пустым");
        else eetEmail.setError(EmailValidator.isValid(eetEmail.getText()) ? "" : "Введен некорректный имейл");
    }

    public boolean isEmailValid(){
        return EmailValidator.isValid(eetEmail.getText());
    }

    /**
     * Only afterTextChanged acts, so the button's enabled state is recomputed after every edit of
     * the email field.
     */
    private class EmailTextWatcher implements TextWatcher {

        public EmailTextWatcher(ErrorEditText eetEmail) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void afterTextChanged(Editable editable) {
            updateRestoreButton();
        }
    }

    private void updateRestoreButton() {
        btnRestorePassword.setEnabled(isEmailValid());
    }
}
