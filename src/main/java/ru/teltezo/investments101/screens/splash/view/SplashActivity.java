/*
 * Launch screen that runs the injected SettingsPresenter's check on every resume and then routes
 * onward. The presenter is attached in onResume and detached in onPause. The version-checked flag
 * is reset to false before each check and set to true when moving on. A success callback shows an
 * update dialog that opens the store, while either error callback goes straight to the next
 * screen.
 */
package ru.teltezo.investments101.screens.splash.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.common.BaseActivity;
import ru.teltezo.investments101.screens.intro.view.IntroActivity;
import ru.teltezo.investments101.screens.settings.presenter.SettingsPresenter;
import ru.teltezo.investments101.screens.settings.view.SettingsView;
import ru.teltezo.investments101.screens.welcome.view.WelcomeActivity;
import ru.teltezo.investments101.utils.preferences.UserSession;

public class SplashActivity extends BaseActivity implements SettingsView {

    SettingsPresenter presenter;
    private boolean paused = false;
    private AlertDialog updateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Investments101App.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Handler handler = new Handler();
    }

    @Override
    protected void onPause() {
        presenter.detachView();
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.setView(this);

        // Resetting the flag before each check makes the check run again after returning to this
        // screen, for example from the store.
        UserSession.setAppVersionChecked(this, false);
        presenter.onStart();

    }

    @Override
    public void showProgress() {}

    @Override
    public void showError(String message) {
        openNextScreen(); }

    @Override
    public void showError(String message, DialogInterface.OnClickListener listener) {
        openNextScreen(); }

    @Override
    public void hideProgress() {}

    @Override
    public void onSaveSuccess() {
        // This guard prevents a second update dialog from stacking on the first when the callback
        // fires again on a later resume.
        if (updateDialog != null && updateDialog.isShowing()) return;
        AlertDialog.Builder alert = new AlertDialog.Builder(SplashActivity.this);
        alert.setTitle("").setMessage("Для дальнейшей работы необходимо скачать свежую версию");
        // The button only dismisses the dialog and does not open the next screen, so the app stays
        // on the splash screen. The next resume then repeats the check.
        alert.setPositiveButton("Установить", (dialog, id) -> {
            analyticsTracker.openStore(this);
            UserSession.setAppVersionChecked(this, true);
            dialog.dismiss();
        });
        alert.setOnCancelListener(dialogInterface -> openNextScreen());
        alert.setCancelable(false);
        AlertDialog dialog = alert.create();
        updateDialog = dialog;
        dialog.show();
    }

    private void openNextScreen(){
        UserSession.setAppVersionChecked(this, true);
        // The isFinishing guard stops a second startActivity when more than one callback reaches
        // this method.
        if(!isFinishing()) {
            // A first launch goes to WelcomeActivity; every other launch goes to IntroActivity.
            startActivity(UserSession.isFirstLaunch(SplashActivity.this)
                    ? new Intent(SplashActivity.this, WelcomeActivity.class)
                    : new Intent(SplashActivity.this, IntroActivity.class));
            // Finishing removes the splash screen from the back stack.
            finish();
        }
    }

    @Override
    public void onSaveError() {
        openNextScreen();
    }
}
