/*
 * Wraps an ExoPlayer in a compact view with a play/pause button, two seek bars, time labels,
 * 15-second skip buttons, an auto-hiding control panel and a rotated fullscreen mode. The player
 * is built lazily by prepare() or the first play() from the URL or local file path given to
 * setDataSource, and releasePlayer discards it, so the next play() builds a fresh one. The
 * player's state callback drives the UI: each time the player reaches state 3 it updates the play
 * icon, starts the progress ticker, performs any pending seek and notifies the PlayListener.
 * resumePosition and pendingSeek carry a position across a quality switch or an external progress
 * update until the player is ready. setWindowManager must be called before fullscreen is entered.
 */
package ru.teltezo.investments101.screens.videoPlayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSourceFactory;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.ui.PlayerView;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.utils.DrawableUtils;
import ru.teltezo.investments101.utils.RepeatingTask;

public class VideoPlayerView2 extends FrameLayout {

    private static final String TAG = VideoPlayerView2.class.toString();

    private WindowManager windowManager;
    /**
     * Latches to true the first time the player reports state 3 and is reset whenever a new source
     * is prepared, so the first-ready label update in the state callback runs once per source.
     */
    private boolean ready = false;
    /**
     * True while a finger is on a seek bar; the progress ticker skips its update then so it does
     * not move the thumb under the user.
     */
    private boolean seeking = false;
    private boolean fullscreen = false;
    /**
     * Layout size saved by enterFullscreen and restored by exitFullscreen; both stay 0 until
     * fullscreen has been entered once.
     */
    private int originalHeight;
    private int originalWidth;

    /**
     * Заглушка поверх видео (может отсутствовать в макете)
     */
    @BindView(R.id.clStub)
    @Nullable
    public ConstraintLayout clStub;

    @BindView(R.id.videoView) PlayerView videoView;
    @BindView(R.id.tvDuration) TextView tvDuration;
    @BindView(R.id.tvCurrentTime) TextView tvCurrentTime;
    @BindView(R.id.seekBar) SeekBar seekBar;
    /**
     * Small-mode seek bar; seekBar is the fullscreen one, and only one of the two is visible at a
     * time.
     */
    @BindView(R.id.seekBar2) SeekBar seekBar2;
    @BindView(R.id.ivPlayBtn) ImageView ivPlayBtn;
    @BindView(R.id.ivExpandCollapse) ImageView ivExpandCollapse;
    @BindView(R.id.ivVideoOptions) ImageView ivVideoOptions;
    @BindView(R.id.flControls) FrameLayout flControls;
    @BindView(R.id.flGoBack) FrameLayout flGoBack;
    @BindView(R.id.flGoForward) FrameLayout flGoForward;

    private Handler handler = new Handler();
    // Объект видеоплеера
    private SimpleExoPlayer player;
    // URL видео
    private String dataSource;

    /**
     * Maps a quality key to its video URL for selectQuality; the map is stored as given, not
     * copied.
     */
    private Map<Integer, String> qualityUrls = new HashMap<>();

    /**
     * Position in milliseconds to jump to once the player is ready; it is applied only while
     * pendingSeek is true.
     */
    private long resumePosition = 0;
    private boolean pendingSeek = false;

    private VideoPlayerView2.OptionsListener videoOptionsListener;
    private VideoPlayerView2.PlayListener playListener;
    private VideoPlayerView2.FullscreenListener fullscreenListener;

    public VideoPlayerView2(@NonNull Context context) {
        super(context);
        init();
    }

    public VideoPlayerView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoPlayerView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by both seek bars, whose progress is a percentage from 0 to 100 rather than a time,
     * so it is scaled by the duration here.
     */
    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser && player != null) {
                long duration = player.getDuration();
                // Duration is divided before multiplying, e.g. 200000 ms at 25% gives 2000 * 25 =
                // 50000 ms.
                long seekPosition = (duration / 100) * progress;
                player.seekTo(seekPosition);
                updateTimeLabels(player.getDuration(), player.getCurrentPosition());
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            seeking = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            seeking = false;
        }
    };

    private Runnable hideControlsTask = new Runnable() {
        @Override
        public void run() {
            flControls.setVisibility(INVISIBLE);
        }
    };

    /**
     * Removing first keeps at most one pending hide, so each call restarts the 3-second countdown.
     */
    private void scheduleHideControls() {
        handler.removeCallbacks(hideControlsTask);
        handler.postDelayed(hideControlsTask, 3000);
    }

    /**
     * Reads the player on every run, so it has to be stopped before the player is released and set
     * to null.
     */
    RepeatingTask progressTicker = new RepeatingTask(new Runnable() {
        @Override
        public void run() {
            if(!seeking) {
                updateSeekBars(player.getCurrentPosition(), player.getDuration());
            }
        }
    });

    private void init() {
        Investments101App.getAppComponent().inject(this);

        inflate(getContext(), getViewLayoutId(), this);
        ButterKnife.bind(this);

        // The fullscreen seek bar stays hidden until enterFullscreen swaps it in.
        seekBar.setVisibility(INVISIBLE);
    }

    /**
     * Does nothing when a player already exists, so repeated prepare() calls keep the current
     * playback.
     */
    private void initPlayer() {
        // Если видеоплеер не существует (впервые открыли, или только что пересоздали)
        if (player == null) {
            ready = false;
            player = new SimpleExoPlayer.Builder(getContext(),
                    new DefaultRenderersFactory(getContext()))
                    .setTrackSelector(new DefaultTrackSelector())
                    .setLoadControl(new DefaultLoadControl()).build();
            videoView.setPlayer(player);
            // Only prepares the source; playback begins when play() sets playWhenReady.
            player.setPlayWhenReady(false);

            player.addListener(new Player.EventListener() {
                @Override
                public void onSeekProcessed() {
                }

                @Override
                public void onPositionDiscontinuity(int reason) {
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                }

                @Override
                public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters parameters) {
                }

                @Override
                public void onLoadingChanged(boolean isLoading) {
                }

                @Override
                public void onShuffleModeEnabledChanged(boolean enabled) {
                }

                @Override
                public void onRepeatModeChanged(int mode) {
                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // Состояние 3 — видео загружено и готово к воспроизведению
                    // Обновляем текстовое представление времени воспроизведения видео сразу после загрузки видео
                    if(playbackState == 3 && !ready) {
                        // When a quality switch or external update left a pending seek, the
                        // current-time label already shows the target position before the seek
                        // runs.
                        updateTimeLabels(player.getDuration(), pendingSeek ? resumePosition : 0);
                    }

                    if (!ready) {
                        ready = playbackState == 3;
                    }

                    if (playbackState == 3) {
                        setUiPlayState(playWhenReady);

                        // The isScheduled check keeps later ready transitions, such as after a
                        // seek or rebuffering, from starting a second ticker loop.
                        if (player.getPlayWhenReady() && !progressTicker.isScheduled()) {
                            progressTicker.runTask();
                        }

                        // The seek is deferred to this point because it is only meaningful once
                        // the new source is ready; clearing the flag keeps later ready transitions
                        // from jumping back again.
                        if (pendingSeek) {
                            player.seekTo(resumePosition);
                            pendingSeek = false;
                        }

                        // Fires on every transition into state 3, not only on play or pause, so
                        // listeners can receive the same value repeatedly.
                        if(playListener != null) {
                            playListener.onPlayStateChanged(VideoPlayerView2.this, playWhenReady);
                        }
                    }
                }
            });

            // Инициализируем видеоплеер
            if (!ready) {
                // Since ready was reset just above, a new player always prepares its source here.
                // An existing local file path is read through the file data source; anything else
                // goes through HTTP.
                player.prepare(new ProgressiveMediaSource.Factory(
                        new File(dataSource).exists() ? new FileDataSourceFactory(): new DefaultHttpDataSourceFactory("exoplayer")
                ).createMediaSource(Uri.parse(dataSource)));
            }

            // Listeners are attached only when a player is created, which the seek handler needs
            // because it reads the player.
            seekBar.setOnSeekBarChangeListener(seekBarListener);
            seekBar2.setOnSeekBarChangeListener(seekBarListener);
        }
    }

    private void setUiPlayState(boolean isPlaying) {
        if (isPlaying) {
            ivPlayBtn.setImageDrawable(DrawableUtils.getDrawable(getContext(), R.drawable.ic_pause));
            // Starting playback also starts the auto-hide countdown for the control panel.
            scheduleHideControls();
        } else {
            ivPlayBtn.setImageDrawable(DrawableUtils.getDrawable(getContext(), R.drawable.ic_play));
        }
    }

    /**
     * Dereferences player, so it must be called after prepare() or play() and before
     * releasePlayer.
     */
    public void setPlaybackSpeed(double speed) {
        PlaybackParameters playbackParameters = new PlaybackParameters((float)speed);
        player.setPlaybackParameters(playbackParameters);
    }

    /**
     * An unknown key is ignored. Otherwise the existing player is re-prepared with the new URL,
     * and the position saved here is restored by the state callback once the new source is ready.
     */
    public void selectQuality(int quality) {
        String qualityUrl = qualityUrls.get(quality);
        if(qualityUrl != null) {
            resumePosition = player.getCurrentPosition();

            ready = false;
            dataSource = qualityUrl;
            pendingSeek = true;

            // Подготавливаем к проигрыванию видео с другим качеством
            player.prepare(new ProgressiveMediaSource.Factory(
                    new File(dataSource).exists() ? new FileDataSourceFactory(): new DefaultHttpDataSourceFactory("exoplayer")
            ).createMediaSource(Uri.parse(dataSource)));
        }
    }

    /**
     * Обновляет позицию воспроизводимого видео и продолжительность видео
     *
     * @param currentTime текущее положение проигрывания видео
     * @param duration длительность проигрываемого видео
     */
    public void onProgressUpdate(long currentTime, long duration) {
        // Ненулевую позицию запоминаем, чтобы перейти к ней, когда плеер будет готов
        if(currentTime > 1) {
            // Values of 0 or 1 are not stored, so an update at the very start leaves any earlier
            // pending position in place.
            resumePosition = currentTime;
            pendingSeek = true;
        }

        updateSeekBars(currentTime, duration);
    }

    private void updateSeekBars(long currentTime, long duration) {
        // Percentage of the duration, computed in long to avoid overflow, e.g. 45000 of 180000 ms
        // gives 25. A duration of 1 or less, including an unknown one, gives 0.
        int progress = (int)(duration > 1 ? (currentTime * 100 / duration) : 0);

        // Both bars get the same value so the one revealed by a fullscreen switch already shows
        // the right position.
        seekBar.setProgress(progress);
        seekBar2.setProgress(progress);

        updateTimeLabels(duration, currentTime);
    }

    /**
     * Formats minutes without an hour field, e.g. 185000 ms gives "03:05" and 3700 s gives
     * "61:40". With a known duration and a current time of 0 or less the current label is left
     * unchanged.
     */
    private void updateTimeLabels(long duration, long currentTime) {
        if (duration > 0) {
            long totalSec = duration / 1000;
            tvDuration.setText(String.format(Locale.getDefault(), "%02d:%02d", totalSec / 60, totalSec % 60));

            if (currentTime > 0) {
                long currentSec = currentTime / 1000;
                tvCurrentTime.setText(String.format(Locale.getDefault(), "%02d:%02d", currentSec / 60, currentSec % 60));
            }
        } else {
            tvCurrentTime.setText("00:00");
            tvDuration.setText(String.format(Locale.getDefault(), "%02d:%02d", 0L, 0L));
        }
    }

    /**
     * Освобождаем ресурсы видеоплеера
     */
    public void releasePlayer(boolean autoStart) {
        // The ticker and the hide timer are cancelled before the player is nulled, because both
        // would otherwise run against a missing player or hide the controls after release.
        progressTicker.stop();
        handler.removeCallbacks(hideControlsTask);
        setUiPlayState(false);
        showControls();

        if (player != null) {
            // The flag is passed straight through to ExoPlayer's stop. After release the field is
            // null, so the next play() goes through prepare() and builds a new player.
            player.stop(autoStart);
            player.release();
            player = null;
        }
    }

    /**
     * Возвращаем, воспроизводится ли в настоящий момент проигрываемое видео в плеере
     *
     * @return true (видео воспроизводится)
     *         false (видео не воспроизводится)
     */
    public boolean isPlayerPlaying() {
        // Requires playbackState 3 as well as player.getPlayWhenReady(). A buffering player counts as not
        // playing, so the skip buttons do nothing then.
        return player != null && player.getPlayWhenReady() && player.getPlaybackState() == 3;
    }

    public boolean isReady() {
        return ready;
    }


    /**
     * Метод для паузы воспроизведения видео
     */
    public void pause() {
        // The UI is switched to the paused state even when no player exists.
        setUiPlayState(false);
        showControls();

        handler.removeCallbacks(hideControlsTask);

        if (player != null) {
            progressTicker.stop();
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }
    }

    /**
     * Метод для начала воспроизведения видео
     */
    public void play() {
        // An empty source only logs an error; with a source and no player, prepare() builds one
        // first, so the player is non-null on the next line.
        if (!TextUtils.isEmpty(dataSource)) {
            if (player == null) {
                prepare();
            }

            // Говорим плееру, что нужно воспроизводить видео, когда всё будет готово
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        } else {
            Log.e(TAG, "Unable to play video: url is null or empty");
        }
    }

    /**
     * Развёртываемся во весь экран
     */
    public void enterFullscreen() {
        // Swaps in the fullscreen seek bar before the layout is changed.
        seekBar.setVisibility(VISIBLE);
        seekBar2.setVisibility(INVISIBLE);

    	originalWidth = getLayoutParams().width;
    	originalHeight = getLayoutParams().height;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        // The view is given the screen's width as its height and the screen's height as its width,
        // because the 270-degree rotation turns it on its side.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = width;
        layoutParams.width = height;

        setRotation(270);
        setLayoutParams(layoutParams);
        // Rotation happens about the view's centre, so these shifts move that centre to the screen
        // centre. On a 1080 x 1920 screen the view becomes 1920 x 1080 with a translation of
        // (-420, 420), moving its centre from (960, 540) to (540, 960).
        setTranslationX((width - height) / 2);
        setTranslationY((height - width) / 2);

        fullscreen = true;
    }

    /**
     * Возвращаемся из полноэкранного режима
     */
    public void exitFullscreen() {
        // Restores the values saved by enterFullscreen, so it is meant to be called only after
        // entering fullscreen.
        seekBar.setVisibility(INVISIBLE);
        seekBar2.setVisibility(VISIBLE);

        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = originalHeight;
        layoutParams.width = originalWidth;

        setRotation(0);
        setLayoutParams(layoutParams);
        setTranslationX(0);
        setTranslationY(0);

        fullscreen = false;
    }


    protected int getViewLayoutId() {
        return R.layout.view_small_video_player;
    }

    /**
     * Подготовить к воспроизведению видео
     */
    public void prepare() {
        initPlayer();
    }

    /**
     * Возвращаем текущее время воспроизведения видео в плеере (в миллисекундах)
     *
     * @return текущее время воспроизведения видео в плеере (в миллисекундах)
     */
    public long getCurrentTime() {
        // Returns 0 before prepare() and after releasePlayer.
        return player != null ? player.getCurrentPosition() : 0;
    }

    /**
     * Возвращаем общую длительность видео (в миллисекундах)
     * @return длительность видео (в миллисекундах)
     */
    public long getDuration () {
        return player != null ? player.getDuration() : 0;
    }

    public String getVideoUrl() {
        return dataSource;
    }

    /**
     * Only acts while actually playing, not while paused or buffering. The target is clamped at 0,
     * e.g. 10000 ms gives -5000 and seeks to 0. The labels are refreshed here rather than waiting
     * for the next ticker run.
     */
    @OnClick(R.id.flGoBack) public void goBack() {
        if(player != null && isPlayerPlaying()) {
            long goBackTime = player.getCurrentPosition() - 15 * 1000;

            if(goBackTime >= 0)
                player.seekTo(goBackTime);
            else
                player.seekTo(0L);

            updateTimeLabels(player.getDuration(), player.getCurrentPosition());
        }
    }

    /**
     * Clamps the target at the duration, e.g. 170000 ms in a 180000 ms video seeks to 180000.
     */
    @OnClick(R.id.flGoForward) public void goForward() {
        if(player != null && isPlayerPlaying()) {
            long totalDuration = player.getDuration();
            long goForwardTime = player.getCurrentPosition() + 15 * 1000;

            if(goForwardTime <= totalDuration)
                player.seekTo(goForwardTime);
            else
                player.seekTo(totalDuration);

            updateTimeLabels(player.getDuration(), player.getCurrentPosition());
        }
    }

    /**
     * Показываем все кнопки для управления видеоплеером
     */
    public void showControls() {
        flControls.setVisibility(VISIBLE);
    }

    /**
     * The controls stay visible while paused; the auto-hide countdown is scheduled only during
     * playback.
     */
    @OnClick(R.id.videoView) public void onControlClicked() {
        if(player != null) {
            showControls();

            if(isPlayerPlaying()) {
                scheduleHideControls();
            }
        }
    }

    /**
     * A buffering player counts as not playing, so a tap then calls play() again instead of
     * pausing.
     */
    @OnClick(R.id.ivPlayBtn) public void onPlayBtnClicked() {
        if (!isPlayerPlaying()) {
            play();
        } else {
            pause();
        }
    }

    @OnClick(R.id.ivVideoOptions) public void showVideoOptions() {
        if(player != null && videoOptionsListener != null) {
            videoOptionsListener.onOptionsClicked();
        }
    }

    /**
     * Does nothing without a player or a FullscreenListener. Otherwise it toggles the mode and
     * reports which way it went.
     */
    @OnClick(R.id.ivExpandCollapse) public void showFullScreen() {
        if(player != null && fullscreenListener != null) {
            if(!fullscreen) {
                enterFullscreen();
                fullscreenListener.onFullscreenEntered(this);
            }
            else {
                exitFullscreen();
                fullscreenListener.onFullscreenExited(this);
            }
        }
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setWindowManager(WindowManager windowManager) {
        this.windowManager = windowManager;
    }

    public void setPlayListener(VideoPlayerView2.PlayListener playListener) {
        this.playListener = playListener;
    }

    public void setFullscreenListener(VideoPlayerView2.FullscreenListener fullscreenListener) {
        this.fullscreenListener = fullscreenListener;
    }

    public void setVideoOptionsListener(VideoPlayerView2.OptionsListener videoOptionsListener) {
        this.videoOptionsListener = videoOptionsListener;
    }

    /**
     * Keys must match the values later passed to selectQuality.
     */
    public void setQualityUrls(Map<Integer, String> qualityUrls) {
        this.qualityUrls = qualityUrls;
    }

    public interface OptionsListener {
        void onOptionsClicked();
    }

    /**
     * Called from the player's state callback with playWhenReady each time the player becomes
     * ready.
     */
    public interface PlayListener {
        void onPlayStateChanged(VideoPlayerView2 videoPlayerView2, boolean isPlaying);
    }

    public interface FullscreenListener {
        void onFullscreenExited(VideoPlayerView2 videoPlayerView2);
        void onFullscreenEntered(VideoPlayerView2 videoPlayerView2);
    }
}
