/*
 * Shows a greeting screen that asks a UserPresenter for the current user and puts the user's full
 * name into the title. The presenter is injected in onCreate and attached to this activity in
 * setUpScreen. It is attached again on each onResume and detached in onStop, so showUser is
 * reached only while the screen is attached. Tapping the search-course view marks the greeting as
 * shown in UserSession, opens course selection through the analytics tracker and closes the
 * screen.
 */
package ru.teltezo.investments101.screens.greeting.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashMap;
import java.util.Locale;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.user.presenter.UserPresenter;
import ru.teltezo.investments101.user.view.UserView;
import ru.teltezo.investments101.screens.common.BaseActivity;
import ru.teltezo.investments101.utils.preferences.UserSession;

public final class GreetingActivity extends BaseActivity implements UserView {

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    public UserPresenter presenter;

    // Views already looked up by id
    private HashMap<Integer, View> viewCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first because setUpScreen, reached below, calls the presenter; without
        // it presenter would be null.
        Investments101App.getAppComponent().inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_greeting);
        ButterKnife.bind(this);

        setUpScreen();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reattaches the view that onStop detached, so a screen coming back to the foreground
        // receives presenter callbacks again.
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

        getCachedView(R.id.tvSearchCourse).setOnClickListener(v -> {
            UserSession.setGreetingScreenFirstLaunch(this, true);
            analyticsTracker.openPickupCourses(this);
            finish();
        });

        presenter.setView(this);
        presenter.loadUser();
    }

    @Override
    public void showUser(@NonNull User user) {
        tvTitle.setText(String.format(Locale.getDefault(), "Здравствуйте, %s", user.getFullName()));
    }

    public View getCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // A missing id stores null, so the next call looks it up again.
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
