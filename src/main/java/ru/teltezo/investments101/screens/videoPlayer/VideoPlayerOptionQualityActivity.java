/*
 * Lists the video qualities supplied by the injected VideoPlayerPresenter and stores the one the
 * user picks in UserSession. The presenter supplies both the options and the initially highlighted
 * value. Picking a quality that differs from the stored one saves it, sets RESULT_OK and goes
 * back. Picking the stored quality again does nothing and leaves the screen open.
 */
package ru.teltezo.investments101.screens.videoPlayer;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.screens.common.BaseActivity;
import ru.teltezo.investments101.utils.preferences.UserSession;
import ru.teltezo.investments101.views.appbartitle.AppBarTitle;

public class VideoPlayerOptionQualityActivity extends BaseActivity {

    @BindView(R.id.rvQuality)
    RecyclerView rvQuality;
    @BindView(R.id.appBarTitle)
    AppBarTitle appBarTitle;
    @Inject
    VideoPlayerPresenter playerSettings;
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

        appBarTitle.setTitle(R.string.activity_video_player_option_quality_title);
        appBarTitle.showCloseButton();
        // The highlighted row comes from the presenter's current quality, while the click check
        // below compares against the value stored in UserSession.
        adapter = new VideoPlayerOptionsSelectionAdapter<>(this, getQualityOptions(), playerSettings.getCurrentQuality(), quality -> {
            // intValue unboxes the Integer so the values are compared, not the references; for
            // example, picking 720 while 720 is stored does nothing.
            if (quality.intValue() != UserSession.getVideoQuality(this)) {
                UserSession.setVideoQuality(this, quality);
                adapter.setSelected(quality);
                setResult(RESULT_OK);
                // onBackPressed closes the screen but keeps the RESULT_OK set just above, so the
                // caller learns that the quality changed.
                onBackPressed();
            }
        });
        rvQuality.setLayoutManager(new LinearLayoutManager(this));
        rvQuality.hasFixedSize();
        rvQuality.setAdapter(adapter);
    }

    private List<Integer> getQualityOptions() {
        // The presenter's list is used as given, with no filtering or sorting, so the rows keep
        // the presenter's order.
        return playerSettings.getAvailableQualities();
    }
}
