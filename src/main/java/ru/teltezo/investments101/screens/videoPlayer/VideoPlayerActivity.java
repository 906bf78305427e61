/*
 * Hosts a VideoPlayerView2 in full screen, hands it to an injected VideoPlayerPresenter and adapts
 * the system bars to the screen orientation. Injection runs before super.onCreate. The system UI
 * flags are applied at creation and again on each delivered configuration change. The presenter
 * receives the view through bindView on every resume and through onViewReady on every pause.
 */
package ru.teltezo.investments101.screens.videoPlayer;

import android.app.ActionBar;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.common.BaseActivity;

public class VideoPlayerActivity extends BaseActivity {

    @BindView(R.id.videoPlayer)
    VideoPlayerView2 videoPlayer;

    @Inject
    VideoPlayerPresenter playerSettings;
    private ActionBar actionBar;

    /**
     * Picks one system UI flag per orientation: landscape hides the status bar and the action bar,
     * portrait keeps a stable layout and shows the action bar, and any other value resets to
     * visible without touching the action bar.
     */
    private void applySystemUiVisibility(int orientation) {
        int flags;
        // getActionBar returns null for themes without a framework action bar, hence the null
        // checks below.
        actionBar = getActionBar();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            flags = View.SYSTEM_UI_FLAG_FULLSCREEN;
            if (actionBar != null)
                actionBar.hide();
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            if (actionBar != null)
                actionBar.show();
        } else {
            flags = View.SYSTEM_UI_FLAG_VISIBLE;
        }
        // setSystemUiVisibility replaces the whole flag set, so each call discards the flags
        // applied for the previous orientation.
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Delivered only for changes the activity handles itself; when the activity is recreated
        // instead, onCreate applies the flags.
        applySystemUiVisibility(configuration.orientation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // playerSettings is injected first, before the base class onCreate runs.
        Investments101App.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        applySystemUiVisibility(getResources().getConfiguration().orientation);
        setContentView(R.layout.activity_video_player);
        // Binding must follow setContentView, because videoPlayer is a required view looked up in
        // the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        // The presenter is called before super.onPause, while the activity still holds its view.
        playerSettings.onViewReady(videoPlayer);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, pairing with the presenter call made in onPause.
        setUpScreen();
    }

    @Override
    public void setUpScreen() {
        playerSettings.bindView(videoPlayer);
    }
}
