/*
 * Forwards every call from screens and player views to a VideoPlayerPresenterImpl, often under a
 * different method name: savePosition goes to prepareLesson, restorePosition to
 * restorePositionIfPaused, bindView to startPlayback, startPlayback to restorePosition, and
 * getSpeed returns getScreenScale. It holds no state of its own besides that delegate.
 */
package ru.teltezo.investments101.screens.videoPlayer;

import android.content.Context;

import java.util.List;

import ru.teltezo.investments101.playback.VideoPlayerPresenterImpl;

public class VideoPlayerPresenter implements VideoPlayerApi {

    /**
     * Delegate that receives every call; set once in the constructor.
     */
    VideoPlayerPresenterImpl player;

    public VideoPlayerPresenter(Context context, VideoPlayerPresenterImpl player) {
        this.player = player;
    }

    public Integer getCurrentQuality() {
        return player.chooseQuality();
    }

    public void logEvent(String module, String subscreen, String quality){
        player.setVideo(module, subscreen, quality);
    }

    public void onViewReady(VideoPlayerView2 playerView) {

    }

    public void startPlayback(VideoPlayerView2 playerView, long position) {
        player.restorePosition(playerView, position);
    }

    /**
     * The double comes straight from the delegate's getScreenScale.
     */
    public double getSpeed() {
        return player.getScreenScale();
    }

    public void bindView(VideoPlayerView2 playerView) {
        player.startPlayback(playerView);
    }

    public void restorePosition(VideoPlayerView2 playerView, long position) {
        player.restorePositionIfPaused(playerView, position);
    }

    public List<Integer> getAvailableQualities() {
        return player.getQualities();
    }


    public void savePosition(VideoPlayerView2 playerView, long position) {
        // BaseVideoPlayerFragment calls this from onPause with the position its subclass reports.
        player.prepareLesson(playerView, position);
    }
}
