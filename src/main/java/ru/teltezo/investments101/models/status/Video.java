package ru.teltezo.investments101.models.status;

import com.google.gson.annotations.SerializedName;

/**
 * Read by Gson from a lesson and stored by Room inside the lesson row (DBLesson embeds it).
 */
public class Video {
    @SerializedName("url")
    private String url;

    public Video() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
