package ru.teltezo.investments101.screens.videoPlayer;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Locale;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.utils.DrawableUtils;
import ru.teltezo.investments101.utils.preferences.UserSession;

/**
 * View over a VideoView with its own control panel. Progress goes to seekBar when expanded is true
 * and to seekBar2 otherwise.
 */
public class VideoPlayerView extends FrameLayout {

    public interface OptionsListener {
        void onOptionsClicked();
    }

    public interface PlayListener {
        /**
         * isPlay is the state being switched to, computed before the toggle happens.
         */
        void onPlayClicked(boolean isPlay, long currentTime, long totalTime, String videoName);
    }

    //Обработчик для отложенного скрытия панели управления
    final Handler handler    = new Handler();
    //Обновление seekBar'ов и текстового представления времени воспроизведения
    private Runnable progressTask;

    /**
     * Seconds, while every position and seek value in this class is in milliseconds.
     */
    private int videoDuration = 0; //Длительность видео (в секундах)

    /**
     * Milliseconds; onGoBackClicked writes it in that unit.
     */
    private int startTime = 0; //Время начала воспроизведения видео

    @BindView(R.id.videoView) VideoView videoView;
    @BindView(R.id.tvDuration) TextView tvDuration;
    @BindView(R.id.tvCurrentTime) TextView tvCurrentTime;
    @BindView(R.id.seekBar) SeekBar seekBar;
    @BindView(R.id.seekBar2) SeekBar seekBar2;
    @BindView(R.id.ivPlayBtn) ImageView ivPlayBtn;
    @BindView(R.id.ivExpandCollapse) ImageView ivExpandCollapse;
    @BindView(R.id.ivVideoOptions) ImageView ivVideoOptions;
    @BindView(R.id.flControls) FrameLayout flControls;
    @BindView(R.id.flGoBack) FrameLayout flGoBack;
    @BindView(R.id.flGoForward) FrameLayout flGoForward;
    /**
     * Заглушка, которая показывается на паузе и скрывается при воспроизведении
     */
    @BindView(R.id.clStub)
    @Nullable
    public ConstraintLayout clStub;

    private MediaPlayer mediaPlayer;

    private boolean isPlaying = false;
    public Double playbackSpeed = 0.0;
    public boolean expanded = false;

    private PlayListener playListener;
    private OptionsListener videoOptionsListener;

    public VideoPlayerView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        Investments101App.getAppComponent().inject(this);

        inflate(getContext(), getViewLayoutId(), this);
        ButterKnife.bind(this);
        // The prepared player is kept so that play() can apply the playback speed to it.
        videoView.setOnPreparedListener(mp -> mediaPlayer = mp);

        seekBar.setOnSeekBarChangeListener(seekBarChangeListener);
        seekBar2.setOnSeekBarChangeListener(seekBarChangeListener);

        // Ticks once a second: it refreshes the bar and labels, then posts itself again while
        // isPlaying holds.
        progressTask  = new Runnable() {
            @Override
            public void run() {
                // Positions of 100 ms or less are skipped, so the labels and bar keep their
                // previous values until playback has moved past that point.
                if(videoView.getCurrentPosition() > 100) {
                    updateSeekBarProgress(videoView.getCurrentPosition());
                    updateTimeLabels(videoView.getCurrentPosition());
                }

                // The chain ends when isPlaying turns false; pause() clears the flag and also
                // removes the pending post.
                if(isPlaying)
                    scheduleProgressUpdate();
            }
        };
    }

    /**
     * ID макета VideoPlayerView (файл view_video_player.xml)
     *
     * @return id макета VideoPlayerView
     */
    protected int getViewLayoutId() {
        return R.layout.view_video_player;
    }

    /**
     * Обработчик для события перемещения ползунка seekBar'а для перемотки видео (к таким событиям, например, относится нажатие на ползунок пальцем и перемещение пальца)
     */
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            if(b) //Если пользователь изменил позицию для воспроизведения видео в панели seekBar'а (т.е. переместил пальцем ползунок прогресс бара на определённое значение)
                videoView.seekTo(i); //Возобновляем воспроизведение видео от указанной позиции. Единицы измерения указанной позиции - миллисекунды
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * Метод для начала воспроизведения видео
     */
    public void play() {
        isPlaying = true;

        // Drops any pending tick before posting a new one at the end, so repeated play() calls
        // leave one chain and not several running at once.
        stopProgressUpdates();
        hideStub();

        if(!videoView.isPlaying()) {
            flControls.setVisibility(INVISIBLE);

            ivPlayBtn.setImageDrawable(DrawableUtils.getDrawable(getContext(), R.drawable.ic_pause));
            applyPlaybackSpeed();

            videoView.start();
        }
        scheduleProgressUpdate();
    }

    /**
     * Метод для паузы воспроизведения видео
     */
    public void pause() {
        isPlaying = false;

        showStub();

        if(videoView.isPlaying()) {
            ivPlayBtn.setImageDrawable(DrawableUtils.getDrawable(getContext(), R.drawable.ic_play));
            // Cancels a delayed hide so the panel stays visible while paused.
            handler.removeCallbacks(dragHandler);
            flControls.setVisibility(VISIBLE);

            videoView.pause();
        }

        stopProgressUpdates();
    }

    /**
     * Отменяем запланированное обновление прогресса воспроизведения
     */
    private void stopProgressUpdates() {
        // A callback is only removed from the bar it was posted to. expanded must therefore hold
        // the same value here as when the task was scheduled.
        if(!expanded)
            seekBar2.removeCallbacks(progressTask);
        else
            seekBar.removeCallbacks(progressTask);
    }

    /**
     * Планируем обновление прогресса воспроизведения через секунду
     */
    private void scheduleProgressUpdate() {
        // Posts on the bar that matches the current mode; stopProgressUpdates relies on the same
        // choice.
        if(!expanded)
            seekBar2.postDelayed(progressTask, 1000);
        else
            seekBar.postDelayed(progressTask, 1000);
    }

    /**
     * Скрываем заглушку поверх видео
     */
    protected void hideStub() {
        if(clStub != null) {
            clStub.setVisibility(GONE);
        }
    }

    protected void showStub() {
        if(clStub != null)
            clStub.setVisibility(VISIBLE);
    }

    /**
     * Обновляем текстовое представление прошедшего и оставшегося времени воспроизведения
     *
     * @param duration текущая позиция воспроизведения, в миллисекундах
     */
    private void updateTimeLabels(int duration) {
        //На выходе получаем прошедшее и оставшееся время воспроизведения видео в формате минуты:секунды
        if(duration > 0) {
            duration /= 1000; //Переводим миллисекунды в секунды

            // Example: videoDuration 125 and position 47_500 ms give 47 s, so the remaining time
            // is "01:18" and the current time is "00:47".
            tvDuration.setText(String.format(Locale.getDefault(), "%02d:%02d", (videoDuration - duration) / 60, (videoDuration - duration) % 60));
            tvCurrentTime.setText(String.format(Locale.getDefault(), "%02d:%02d", duration / 60, duration % 60));
        }
        else {
            // A position of zero or below shows the full length as the remaining time.
            tvCurrentTime.setText("00:00");
            tvDuration.setText(String.format(Locale.getDefault(), "%02d:%02d", videoDuration / 60, videoDuration % 60));
        }
    }

    private void updateSeekBarProgress(int duration) {
        // Progress is set in milliseconds, so the bar's max has to be in milliseconds for the
        // thumb to line up.
        if(expanded && seekBar != null) {
            seekBar.setProgress(duration);
        }
        else if(!expanded && seekBar2 != null) {
            seekBar2.setProgress(duration);
        }
    }

    /**
     * Метод для перемотки видео назад
     */
    @OnClick(R.id.flGoBack) public void onGoBackClicked() {
        stopProgressUpdates();

        //Текущее время воспроизведения видео в миллисекундах
        int currentTime = videoView.getCurrentPosition();

        //Переводим время в секунды
        //
        //Отнимаем от текущего времени 15 секунд для перемотки видео назад
        currentTime = currentTime / 1000 - 15;

        // The position is cut to whole seconds before the 15 s step. For example, 37_800 ms
        // becomes 37 - 15 = 22, which gives 22_000. Anything under 16 s goes to 0.
        if(currentTime > 0)
            startTime = currentTime * 1000; //В проигрываемом видео возвращаемся назад на 15 секунд от текущего времени
        else
            startTime = 0;

        updateSeekBarProgress(startTime); //Обновляем положение seekBar'а

        videoView.seekTo(startTime); //Сдвигаем время воспроизведения проигрываемого видео назад на 15 секунд

        //Планируем дальнейшее обновление прогресса воспроизведения
        scheduleProgressUpdate();
    }


    /**
     * Метод для перемотки видео вперёд
     */
    @OnClick(R.id.flGoForward) public void onGoForwardClicked() {
        stopProgressUpdates();

        //Текущее время воспроизведения видео в миллисекундах
        int currentTime = videoView.getCurrentPosition();

        //Переводим время в секунды
        //
        //Прибавляем к текущему времени 15 секунд, но не дальше конца видео
        currentTime = currentTime / 1000 + 15;

        // The target is capped at the end. For example, videoDuration 120 and position 110_400
        // give 125, so the seek goes to 120_000. Unlike going back, startTime is left unchanged.
        if(currentTime < videoDuration)
            currentTime *= 1000;
        else
            currentTime = videoDuration * 1000;

        updateSeekBarProgress(currentTime); //Обновляем положение seekBar'а
        videoView.seekTo(currentTime);  //Сдвигаем время воспроизведения видео вперёд на 15 секунд

        //Планируем дальнейшее обновление прогресса воспроизведения
        scheduleProgressUpdate();
    }

    /**
     * Метод для изменения картинки кнопки-переключателя и изменения состояния видео (воспроизведение и пауза)
     */
    @OnClick(R.id.ivPlayBtn) public void onPlayBtnClicked() {
        // Does nothing until a caller has set videoUrl. currentPosition and totalDuration are
        // public fields filled by callers, not read from the VideoView.
        if(!TextUtils.isEmpty(videoUrl)) {
            if(playListener != null)
                playListener.onPlayClicked(!videoView.isPlaying(), currentPosition, totalDuration, videoName);

            if(videoView.isPlaying())
                pause();
            else
                play();
        }
    }

    /**
     * Включаем меню с настройками видео
     */
    @OnClick(R.id.ivVideoOptions) public void onVideoOptionsClicked() {
        // With no listener set, the options screen is opened directly as an activity.
        if(videoOptionsListener != null) {
            videoOptionsListener.onOptionsClicked();
        }
        else {
            getContext().startActivity(new Intent(getContext(), VideoPlayerOptionsActivity.class));
        }
    }

    /**
     * Скрываем панель управления во время воспроизведения видео
     */
    @OnClick(R.id.flControls) public void onControlsLayoutClicked() {
        // Hides the panel only during playback, and cancels any delayed hide that is still
        // pending.
        if(videoView.isPlaying()) {
            handler.removeCallbacks(dragHandler);
            flControls.setVisibility(GONE);
        }
    }

    /**
     * Скрывает панель управления
     */
    private Runnable dragHandler = new Runnable() {
        @Override
        public void run() {
            flControls.setVisibility(GONE);
        }
    };

    /**
     * Показываем панель управления и скрываем её через 2 секунды
     */
    @OnClick(R.id.flBackground)
    @Nullable
    public void onBackgroundClicked() {
        flControls.setVisibility(VISIBLE);
        handler.postDelayed(dragHandler, 2000);
    }

    /**
     * Устанавливаем время начала воспроизведения видео
     *
     * @param startTime время начала воспроизведения видео
     */
    public void setStartTime(int startTime) {
        // Milliseconds, matching what onGoBackClicked stores.
        this.startTime = startTime;
    }

    /**
     * Устанавливаем длительность видео
     *
     * @param videoDuration длительность видео (в секундах)
     */
    public void setVideoDuration(int videoDuration) {
        // Must be in seconds. The labels and the forward cap both multiply or divide by 60 and
        // 1000 on that basis.
        this.videoDuration = videoDuration;
    }

    /**
     * Возвращаем текущее время воспроизведения видео в плеере (в миллисекундах)
     *
     * @return текущее время воспроизведения видео в плеере (в миллисекундах)
     */
    public int getCurrentTime() {
        return videoView.getCurrentPosition();
    }

    /**
     * Возвращаем начальное время воспроизведения видео
     *
     * @return начальное время воспроизведения видео
     */
    public int getStartTime() {
        return startTime;
    }

    /**
     * Возвращаем общую длительность видео (в секундах)
     *
     * @return длительность видео (в секундах)
     */
    public int getVideoDuration() {
        return videoDuration;
    }

    public String videoUrl;
    public String videoName;
    public long currentPosition;
    public long totalDuration;

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setIsPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setOnExpandeClicked(View.OnClickListener onClickListener) {
        ivExpandCollapse.setOnClickListener(onClickListener);
    }

    public void setOnVideoOptionsClickListener(OptionsListener videoOptionsListener) {
        this.videoOptionsListener = videoOptionsListener;
    }

    public void setOnPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }

    /**
     * Reads the speed from the user settings on every play(), so a new setting takes effect at the
     * next start. PlaybackParams needs API 23.
     */
    private void applyPlaybackSpeed() {
        //Применяем скорость воспроизведения из настроек
        if(mediaPlayer != null && Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // If the player rejects the parameters in its current state, playback goes on at the
            // speed it already has.
            try {
                playbackSpeed = UserSession.getPlaybackSpeed(getContext());
                PlaybackParams playbackParams = new PlaybackParams();
                playbackParams.setSpeed(playbackSpeed.floatValue());
                mediaPlayer.setPlaybackParams(playbackParams);
            }
            catch (IllegalStateException ex) {

            }
        }
    }
}
