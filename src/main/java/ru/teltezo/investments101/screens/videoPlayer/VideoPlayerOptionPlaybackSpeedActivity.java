/*
 * Lets the user pick a playback speed from a fixed list of seven values, saves the choice in
 * UserSession and returns RESULT_OK to the caller. The current speed read from UserSession marks
 * the initial selection. A click stores the speed, moves the selection, sets the result and closes
 * the screen. The screen reuses the quality picker's layout, including its rvQuality list.
 */
package ru.teltezo.investments101.screens.videoPlayer;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.common.BaseActivity;
import ru.teltezo.investments101.utils.preferences.UserSession;
import ru.teltezo.investments101.views.appbartitle.AppBarTitle;

public class VideoPlayerOptionPlaybackSpeedActivity extends BaseActivity {

    @BindView(R.id.rvQuality)
    RecyclerView rvQuality;
    @BindView(R.id.appBarTitle)
    AppBarTitle appBarTitle;
    /**
     * The click lambda below reads this field, so it must be assigned before any row can be
     * clicked; it is, because the adapter is built before it is attached to the list.
     */
    private VideoPlayerOptionsSelectionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Investments101App.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player_option_quality);
        ButterKnife.bind(this);
        setUpScreen();
    }

    @Override
    public void setUpScreen() {

        appBarTitle.setTitle(R.string.activity_video_player_option_playback_speed_title);
        appBarTitle.showCloseButton();
        // Options are Doubles, so the initial selection is the Double speed from UserSession and
        // each click passes back one of the listed values.
        adapter = new VideoPlayerOptionsSelectionAdapter<>(this,
                buildSpeedOptions(),
                UserSession.getPlaybackSpeed(this),
                speed -> {
                    // Saved before finishing so the caller reads the new speed once it gets
                    // RESULT_OK; tapping the speed already in use still saves it and still returns
                    // RESULT_OK.
                    UserSession.setPlaybackSpeed(this, speed);
                    adapter.setSelected(speed);
                    setResult(RESULT_OK);
                    finish();
                });
        rvQuality.setLayoutManager(new LinearLayoutManager(this));
        rvQuality.setHasFixedSize(true);
        rvQuality.setAdapter(adapter);
    }

    /**
     * Speeds rise from 0.25 to 2, with 1 as normal speed; the list order is the order shown on
     * screen.
     */
    private List<Double> buildSpeedOptions() {
        List<Double> quality = new ArrayList<>();
        quality.add(0.25D);
        quality.add(0.5D);
        quality.add(0.75D);
        quality.add(1D);
        quality.add(1.25D);
        quality.add(1.5D);
        quality.add(2D);

        return quality;
    }
}
