/*
 * Callbacks from VideoKeeperInteractor: download percentages per video URL, and playback sources
 * once a video is ready.
 */
package ru.teltezo.investments101.videodownload;

public interface VideoKeeperListener {
    void onDownloadProgress(String videoUrl, int progress);
    void onVideoReady(String videoUrl, String path, String qualities);
}
