/*
 * Screen where the user types a promo code and submits it to a balance presenter, which answers
 * with either an inline error or a success dialog. onCreate injects the presenter, inflates the
 * layout, binds the views and calls setUpScreen. The presenter has this activity as its view only
 * between onStart and onStop. The send button and the keyboard Enter key both submit the current
 * text, and only when it is non-empty. The presenter answers through showError, which puts the
 * message into the field's hint, or through showBalance.
 */
package ru.teltezo.investments101.screens.menu.purchases.promo.view;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Locale;

import lib.analytics.core.tracking.model.events.AnalyticsEventType;
import lib.analytics.core.tracking.model.events.AnalyticsEvent;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.balance.presenter.BalancePresenter;
import ru.teltezo.investments101.screens.balance.view.BalanceView;
import ru.teltezo.investments101.screens.common.BaseActivity;
import ru.teltezo.investments101.utils.DrawableUtils;
import ru.teltezo.investments101.utils.FormatUtils;
import ru.teltezo.investments101.views.ErrorEditText;

public class PromoActivity
        extends BaseActivity
        implements BalanceView {

    /**
     * Filled in by the app component's inject call at the start of onCreate.
     */
    BalancePresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.eetCode)
    ErrorEditText eetCode;
    @BindView(R.id.btnPromoCodeSend)
    TextView btnPromoCodeSend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate, so the presenter is set before any base-class
        // setup and before setUpScreen wires the handlers that use it.
        Investments101App.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo_code);
        ButterKnife.bind(this);
        setUpScreen();
    }

    @Override
    protected void onStart() {
        super.onStart();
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
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> this.onBackPressed());

        // Runs once before the watcher is attached, so the button starts disabled when the field
        // opens empty.
        updateSendButtonState();
        eetCode.setFocusedTextColor(DrawableUtils.getColor(this, R.color.text_white));
        eetCode.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSendButtonState();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit restores the normal hint and style. This clears an error shown by
                // showError, which had replaced the hint with the error text.
                eetCode.setHint(getString(R.string.activity_promo_profile_promo_code_hint));
                eetCode.showNormal();
            }
        });
        // Enter on the keyboard sends the code
        eetCode.getEditText().setOnKeyListener((v, keyCode, event) -> {
            // Only the key-down of Enter is handled and consumed, even when the field is empty, so
            // Enter never reaches the edit text. Other keys, and Enter's key-up, return false and
            // pass through.
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                if (!TextUtils.isEmpty(eetCode.getText())) {
                    presenter.loadBalance(eetCode.getText());
                }
                return true;
            }
            return false;
        });
    }

    @OnClick(R.id.btnPromoCodeSend)
    public void onSendPromoCodeClicked() {
        if (!TextUtils.isEmpty(eetCode.getText())) {
            presenter.loadBalance(eetCode.getText());
        }
    }

    /**
     * Example: empty text gives the 50% white colour and a disabled button, while the text "A"
     * gives full white and enables it. This matches the emptiness check in both submit paths.
     */
    private void updateSendButtonState() {
        btnPromoCodeSend.setTextColor(DrawableUtils.getColor(this,
                TextUtils.isEmpty(eetCode.getText()) ? R.color.text_white_50 : R.color.text_white));
        btnPromoCodeSend.setEnabled(!TextUtils.isEmpty(eetCode.getText()));
    }

    @Override
    public void showError(String errorText) {
        eetCode.setHint(errorText);
        eetCode.showError();
    }

    @Override
    public void showBalance(int balance) {
        // Logs a promo activation event under this screen's name before the dialog is shown.
        screenTracker.handleEvent(new AnalyticsEvent(AnalyticsEventType.PromoCodeActivationAction), getScreenName());

        // The dialog has one item, so position is always 0 and the equals check always holds.
        // Choosing it leaves the screen through onBackPressed and then dismisses the dialog.
        final CharSequence[] message = new CharSequence[]{"Завершить"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The credited amount is formatted by FormatUtils.formatShares and inserted using the
        // device's default locale.
        builder.setTitle(String.format(Locale.getDefault(), "Код активирован, на ваш счет зачислено %s", FormatUtils.formatShares(balance)));
        builder.setItems(message, (dialog, position) -> {
            if (message[position].equals("Завершить")) {
                onBackPressed();
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public String getScreenName() {
        return "Promo code";
    }
}
