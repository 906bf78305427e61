/*
 * Lists the two player settings, quality and playback speed, and each carries the Russian display
 * title passed to its constructor.
 */
package ru.teltezo.investments101.models.videoPlayer;

public enum VideoPlayerOptionType {

    QUALITY("Качество"),
    PLAYBACK_SPEED("Скорость воспроизведения");

    private String title;

    VideoPlayerOptionType(String title) {
        setTitle(title);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
