package ru.teltezo.investments101.screens.videoPlayer;

import c.b_2;

/**
 * Writes the presenter straight into the field, so that field cannot be private.
 */
public final class VideoPlayerOptionQualityActivity_MembersInjector implements b_2<VideoPlayerOptionQualityActivity> {
  public static void injectPresenter(VideoPlayerOptionQualityActivity instance, VideoPlayerPresenter presenter) {
    instance.presenter = presenter;
  }
}
