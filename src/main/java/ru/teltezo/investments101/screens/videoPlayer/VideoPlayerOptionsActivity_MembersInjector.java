package ru.teltezo.investments101.screens.videoPlayer;

import c.b_2;

/**
 * Writes the presenter straight into the field, so that field cannot be private.
 */
public final class VideoPlayerOptionsActivity_MembersInjector implements b_2<VideoPlayerOptionsActivity> {
  public static void injectPresenter(VideoPlayerOptionsActivity instance, VideoPlayerPresenter presenter) {
    instance.presenter = presenter;
  }
}
