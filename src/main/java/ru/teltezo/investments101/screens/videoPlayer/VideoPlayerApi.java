/*
 * A method-less interface; VideoPlayerPresenter implements it.
 */
package ru.teltezo.investments101.screens.videoPlayer;

interface VideoPlayerApi {
}
