package ru.teltezo.investments101.screens.videoPlayer;

/**
 * Assigns the given presenter to the quality activity's playerSettings field, nothing more.
 */
public final class VideoPlayerOptionQualityActivity_MembersInjector {
  public static void injectPresenter(VideoPlayerOptionQualityActivity instance, VideoPlayerPresenter presenter) {
    instance.playerSettings = presenter;
  }
}
