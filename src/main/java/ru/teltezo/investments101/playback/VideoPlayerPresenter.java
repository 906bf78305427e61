package ru.teltezo.investments101.playback;

/**
 * Marker type for the video player presenter; it declares no methods.
 */
public interface VideoPlayerPresenter {
}
