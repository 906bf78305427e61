/*
 * Lists two player settings, quality and playback speed, each with its current value, and opens
 * the matching picker screen when a row is clicked. Picker results arrive in onActivityResult,
 * which records the changed setting in a Bundle kept for the activity's lifetime and passes it to
 * this screen's own caller with RESULT_OK. The rows are rebuilt from the presenter on every
 * resume, so a value chosen in a picker appears when the user returns.
 */
package ru.teltezo.investments101.screens.videoPlayer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.models.videoPlayer.VideoPlayerOption;
import ru.teltezo.investments101.models.videoPlayer.VideoPlayerOptionType;
import ru.teltezo.investments101.screens.common.BaseActivity;

public class VideoPlayerOptionsActivity extends BaseActivity {

    List<VideoPlayerOption> options = new ArrayList<>();

    @BindView(R.id.rvOptions)
    RecyclerView rvOptions;
    private VideoPlayerOptionsAdapter adapter;

    @Inject
    VideoPlayerPresenter playerSettings;

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Collects flags across picker visits: changing the quality and then the speed leaves both
     * quality_changed and speed_changed set in the result.
     */
    private Bundle resultExtras = new Bundle();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the previously set result unchanged.
        if(resultCode == RESULT_OK) {
            Intent result = new Intent();
            // The request codes match those chosen in the click handler below; any other code adds
            // no flag but still resends the extras collected so far.
            switch (requestCode) {
                case 1944: {
                    resultExtras.putBoolean("quality_changed", true);
                    break;
                }
                case 1943: {
                    resultExtras.putBoolean("speed_changed", true);
                    break;
                }
            }
            // The whole Bundle is sent each time, so the latest setResult carries every change
            // made while this screen was open.
            result.putExtras(resultExtras);
            setResult(RESULT_OK, result);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Investments101App.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player_options);
        ButterKnife.bind(this);
        setUpScreen();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume, which runs after onActivityResult when a picker closes, so the
        // subtitles show the new values.
        List<VideoPlayerOption> options = new ArrayList<>();
        options.add(new VideoPlayerOption(
                VideoPlayerOptionType.QUALITY,
                String.format(Locale.getDefault(), "(%dp)", playerSettings.getCurrentQuality())));
        options.add(new VideoPlayerOption(
                VideoPlayerOptionType.PLAYBACK_SPEED,
                String.format(Locale.getDefault(), "(%.2fx)", playerSettings.getSpeed())));
        // Replacing the list makes the adapter rebind every row.
        adapter.setOptions(options);
    }

    @Override
    public void setUpScreen() {
        tvTitle.setText(R.string.activity_video_player_options_title);
        // The close icon acts like the back key, so any result already set is delivered.
        ivClose.setOnClickListener($ -> {
            onBackPressed();
        });
        // The adapter starts empty; rows appear only after onResume supplies the options.
        adapter = new VideoPlayerOptionsAdapter(this, new ArrayList<>(), type -> {
            Intent intent;
            int requestCode;
            switch (type) {
                case QUALITY: {
                    intent = new Intent(this, VideoPlayerOptionQualityActivity.class);
                    requestCode = 1944;
                    break;
                }
                case PLAYBACK_SPEED: {
                    intent = new Intent(this, VideoPlayerOptionPlaybackSpeedActivity.class);
                    requestCode = 1943;
                    break;
                }
                // Any other option type opens nothing.
                default: {
                    return;
                }
            }
            // Started for a result so the picker's RESULT_OK comes back to onActivityResult with
            // the code chosen above.
            startActivityForResult(intent, requestCode);
        });
        rvOptions.setLayoutManager(new LinearLayoutManager(this));
        rvOptions.hasFixedSize();
        rvOptions.setAdapter(adapter);
    }

}
