/*
 * Pairs a video player option kind with a subtitle string in a plain mutable holder, and the
 * two-argument constructor simply routes through the setters.
 */
package ru.teltezo.investments101.models.videoPlayer;

public class VideoPlayerOption {
    private VideoPlayerOptionType optionType;
    /**
     * Free text shown with the option; no check for null is made here.
     */
    private String subTitle;

    public VideoPlayerOption() {
    }

    public VideoPlayerOption(VideoPlayerOptionType optionType, String subTitle) {
        setOptionType(optionType);
        setSubTitle(subTitle);
    }

    public VideoPlayerOptionType getOptionType() {
        return optionType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setOptionType(VideoPlayerOptionType optionType) {
        this.optionType = optionType;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
