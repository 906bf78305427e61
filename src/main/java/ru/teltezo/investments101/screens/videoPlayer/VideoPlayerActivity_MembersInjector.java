package ru.teltezo.investments101.screens.videoPlayer;

/**
 * Assigns the given presenter to the activity's playerSettings field and does nothing else.
 */
public final class VideoPlayerActivity_MembersInjector {
  public static void injectPresenter(VideoPlayerActivity instance, VideoPlayerPresenter presenter) {
    instance.playerSettings = presenter;
  }
}
