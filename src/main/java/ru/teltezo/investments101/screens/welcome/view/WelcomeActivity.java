/*
 * Decides where a launch goes. After injection supplies the session presenter, a logged-in user is
 * sent on to registration completion or home, and the activity finishes. Anyone else sees the
 * welcome layout, whose two buttons open login or registration through analyticsTracker. Injection
 * comes first, so sessionState is set before onCreate reads it.
 */
package ru.teltezo.investments101.screens.welcome.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.presentation.session.SessionPresenter;
import ru.teltezo.investments101.screens.common.BaseActivity;
import ru.teltezo.investments101.utils.preferences.UserSession;

public class WelcomeActivity extends BaseActivity {

    /**
     * Written by WelcomeActivityMembersInjector, which can reach it only because the field is
     * package-private.
     */
    SessionPresenter sessionState;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        Investments101App.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);

        // For a logged-in user the layout is never set, so ButterKnife binding and setUpScreen are
        // both skipped.
        if(sessionState.isLoggedIn()) {
            if (sessionState.isProfileIncomplete()) {
                analyticsTracker.openRegistrationCompletion(this);
            } else {
                analyticsTracker.openHome(this);
            }
            finish();
        } else {
            setContentView(R.layout.activity_welcome);

            ButterKnife.bind(this);

            setUpScreen();
        }
    }

    @OnClick(R.id.btnHaveAccount)
    public void onHaveAccountClicked() {
        analyticsTracker.openLogin(this);
    }

    @OnClick(R.id.btnNewClient)
    public void onNewClientClicked() {
        analyticsTracker.openRegistration(this);
    }

    @Override
    public String getScreenName() {
        return "Welcome";
    }

    @Override
    protected void setUpScreen() {
        // Runs only on the not-logged-in path, so the first-launch flag is recorded only once the
        // welcome layout has actually been shown.
        super.setUpScreen();

        // Set the flag that the app has already been launched for the first time
        UserSession.setFirstLaunch(this, true);
    }
}
